package chat.noko.shared

import chat.noko.stubs.NokoStub
import java.io.File
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class MainStartTest {
    /**
     * Starts main() in a child JVM under Xvfb, with a fresh home that holds the AOT-training marker:
     * AotTraining.ExitAfterFirstFrame ends the process with 0 five seconds after the window's first frame.
     */
    @Test
    fun mainOpensTheWindowAndDrawsTheFirstFrame() = runMain()

    /** A start pointed at a local server with DBG_DEVLOGIN_EMAIL set signs in with that e-mail, as the onboarding dev login does. */
    @Test
    fun aStartWithADevLoginSignsInWithIt() = NokoStub(cePort = null).start().use { stub ->
        runMain("NOKO_API_BASE_URL" to stub.baseUrl, "DBG_DEVLOGIN_EMAIL" to " Dev@Example.test ")
        val handles = stub.accounts.users.values.map { it.handle }
        assertTrue("dev@example.test" in handles, handles.toString())
    }

    private fun runMain(vararg env: Pair<String, String>) {
        val home = Files.createTempDirectory("noko-home").toFile()
        File(home, ".noko-aot-training").writeText("")
        val java = File(System.getProperty("java.home"), "bin/java").path
        val log = File(home, "app.log")
        val process = ProcessBuilder(
            "xvfb-run", "-a", "-s", "-screen 0 1280x900x24",
            java,
            "-Duser.home=${home.path}",
            "-Dnoko.aotTraining=true",
            "-Dskiko.renderApi=SOFTWARE",
            "-cp", System.getProperty("java.class.path"),
            "chat.noko.shared.Main_2Kt",
        ).apply { environment().putAll(env) }.redirectErrorStream(true).redirectOutput(log).start()
        val exited = process.waitFor(180, TimeUnit.SECONDS)
        if (!exited) {
            process.descendants().forEach { it.destroyForcibly() }
            process.destroyForcibly()
        }
        assertTrue(exited, "the app did not exit after its first frame:\n" + log.readText())
        assertEquals(0, process.exitValue(), log.readText())
    }
}
