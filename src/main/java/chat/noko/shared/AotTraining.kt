/*
 * Decides once, when the object initializes, whether AOT training mode is on, and then lets a
 * composable stop the process after the UI first renders.
 */
package chat.noko.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.withFrameNanos
import java.io.File
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object AotTraining {
    val isTrainingMode: Boolean = run {
        val trainingPropertySet = System.getProperty("noko.aotTraining") == "true"
        val homePath = System.getProperty("user.home").orEmpty()
        // Needs both the property set to true and a regular file, not a directory, in the home
        // folder.
        trainingPropertySet && File(homePath, ".noko-aot-training").isFile
    }

    // In training mode, exits the process five seconds after the first frame.
    @Composable
    fun ExitAfterFirstFrame() {
        if (!isTrainingMode) return

        LaunchedEffect(Unit) {
            withFrameNanos { }
            delay(5_000)
            withContext(
                Dispatchers.IO,
            ) {
                exitProcess(0)
            }
        }
    }
}
