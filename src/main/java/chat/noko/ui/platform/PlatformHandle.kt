package chat.noko.ui.platform

import androidx.compose.runtime.Composable
import chat.noko.core.platform.PlatformInfo

/** The platform the UI runs on; on desktop that is the fixed [PlatformInfo]. */
@Composable
fun rememberPlatformHandle(): PlatformInfo = PlatformInfo
