package chat.noko

import java.io.File
import java.nio.file.Files

/**
 * Points the app's process-wide stores at a fresh home directory (Surefire forks one JVM per test
 * class). The AOT-training marker keeps secrets in the home's 0600 file, off the OS keyring.
 */
fun useTemporaryHome() {
    val home = Files.createTempDirectory("noko-home").toFile()
    File(home, ".noko-aot-training").createNewFile()
    System.setProperty("user.home", home.path)
    System.setProperty("noko.aotTraining", "true")
}
