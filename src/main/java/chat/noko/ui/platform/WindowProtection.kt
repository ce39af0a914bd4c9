package chat.noko.ui.platform

import chat.noko.core.platform.OsInfo
import com.sun.jna.Callback
import com.sun.jna.Function
import com.sun.jna.Native
import com.sun.jna.NativeLibrary
import com.sun.jna.Pointer
import java.awt.Component
import java.awt.Window
import java.lang.reflect.Field
import java.util.concurrent.ConcurrentHashMap

/**
 * JNA callback for GCD work functions (`void (*work)(void *context)`).
 */
private fun interface DispatchWork : Callback {
    fun invoke(context: Pointer?)
}

/**
 * Asks the OS to exclude [window] from screen capture:
 *
 * - **macOS** — `setSharingType:` on the native NSWindow through the
 *   Objective-C runtime, dispatched to the main queue with
 *   `dispatch_async_f` when available.
 * - **Windows** — `SetWindowDisplayAffinity` from `user32`.
 * - Other platforms: nothing is done.
 *
 * Any failure is ignored.
 */
fun setWindowExcludedFromCapture(window: Window, excluded: Boolean) {
    try {
        when {
            OsInfo.isMac() -> {
                val handle = getWindowHandle(window)
                // Zero means reflection failed or the window has no peer yet, so there is no
                // native window to change.
                if (handle == 0L) return
                val block = { setSharingTypeMac(handle, excluded) }
                val dispatchMainQ = dispatchMainQueue
                val dispatchAsyncF = dispatchAsyncFunction
                if (dispatchMainQ == null || dispatchAsyncF == null) {
                    // Without GCD the call runs on the calling thread, and any failure is dropped.
                    runCatching(block)
                    return
                }
                val work = object : DispatchWork {
                    // The callback stays in pendingDispatchCallbacks until it
                    // has run, so it is not collected while native code holds it.
                    override fun invoke(context: Pointer?) {
                        try {
                            block()
                        } catch (_: Throwable) {
                        } finally {
                            pendingDispatchCallbacks.remove(this)
                        }
                    }
                }
                // Registered before dispatch, so a strong reference exists for the whole time
                // native code may call it.
                pendingDispatchCallbacks.add(work)
                // dispatch_async_f takes (queue, context, work). The context is null, so invoke
                // receives null.
                dispatchAsyncF.invokeVoid(
                    arrayOf(dispatchMainQ, null, work),
                )
            }
            OsInfo.isWindows() -> {
                // Null means no native window exists yet, so nothing is changed.
                val hwnd = Native.getWindowPointer(window) ?: return
                val user32 = NativeLibrary.getInstance("user32")
                val fn = user32.getFunction("SetWindowDisplayAffinity")
                val affinity = if (excluded) WDA_EXCLUDEFROMCAPTURE else WDA_NONE
                fn.invokeInt(arrayOf(hwnd, affinity))
            }
        }
    } catch (_: Throwable) {
        // Platform call failures are ignored.
    }
}

// ── macOS ──────────────────────────────────────────────────────────
// Sharing type 0 excludes the window from capture, 1 allows read-only capture.
private fun setSharingTypeMac(nsWindow: Long, excluded: Boolean) {
    val objc = NativeLibrary.getInstance("objc")
    // The selector is looked up by name on every call.
    val sel = objc.getFunction("sel_registerName").invokePointer(arrayOf("setSharingType:"))
    val msgSend = objc.getFunction("objc_msgSend")
    // The sharing-type argument is passed as a 64-bit value after the receiver and selector.
    msgSend.invoke(Void.TYPE, arrayOf(Pointer(nsWindow), sel, if (excluded) 0L else 1L))
}

/**
 * Reads the native window pointer (`ptr` field of the platform window)
 * out of an AWT Window via `sun.awt.AWTAccessor`. Returns 0 on any
 * reflection failure or missing peer.
 */
private fun getWindowHandle(window: Window): Long = runCatching {
    val accessorClass = Class.forName("sun.awt.AWTAccessor")
    val getComponent = accessorClass.getMethod("getComponentAccessor")
        .also { it.isAccessible = true }
    val componentAccessor = getComponent.invoke(null)
    val getPeer = componentAccessor.javaClass.getMethod("getPeer", Component::class.java)
        .also { it.isAccessible = true }
    val peer = getPeer.invoke(componentAccessor, window) ?: return 0
    val getPlatformWindow = peer.javaClass.getMethod("getPlatformWindow")
        .also { it.isAccessible = true }
    val platformWindow = getPlatformWindow.invoke(peer) ?: return 0
    // Walk the class hierarchy looking for the `ptr` field.
    var cls: Class<*>? = platformWindow.javaClass
    var ptrField: Field? = null
    // Searches from the concrete class upward and stops at the first class that declares `ptr`.
    while (cls != null && ptrField == null) {
        try {
            ptrField = cls.getDeclaredField("ptr")
        } catch (_: Throwable) {
        }
        cls = cls.superclass
    }
    val field = ptrField ?: return 0
    field.isAccessible = true
    field.getLong(platformWindow)
}.getOrDefault(0L)

// ── GCD ────────────────────────────────────────────────────────────
private val systemLib by lazy {
    // Loaded once. Null on failure, which sends callers to the direct, undispatched path.
    runCatching { NativeLibrary.getInstance("System") }.getOrNull()
}
private val dispatchMainQueue by lazy {
    // The main queue is the address of this global symbol, not a value read from it.
    runCatching { systemLib?.getGlobalVariableAddress("_dispatch_main_q") }.getOrNull()
}
private val dispatchAsyncFunction by lazy {
    runCatching { systemLib?.getFunction("dispatch_async_f") }.getOrNull()
}
/**
 * A concurrent set, because entries are removed from the main-queue thread while others may be
 * added from the caller's thread.
 */
private val pendingDispatchCallbacks = ConcurrentHashMap.newKeySet<DispatchWork>()

// ── Windows ────────────────────────────────────────────────────────
private const val WDA_NONE = 0x00000000
private const val WDA_EXCLUDEFROMCAPTURE = 0x00000011
