/*
 * Renders the signed-in account from AuthManager's auth state and sends every server action
 * through launchBusy. launchBusy shares one busy flag and one error slot, so buttons disable while
 * any action runs and the last failure shows under the save button. bannerState derives what the
 * banner group may show and offer from the user's tier. uploadImage passes a picked file to
 * AuthManager, with a content type from imageType for avatars. Sign-out and deletion open confirm
 * dialogs drawn after the scaffold, and deletion signs out once the account is deleted.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import chat.noko.shared.strings.getModelListTitle
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import chat.noko.core.auth.AuthManager
import chat.noko.core.auth.AuthState
import chat.noko.core.auth.AuthUser
import chat.noko.core.auth.handleAuthError
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.account_banner_add
import chat.noko.shared.strings.account_banner_halo_required
import chat.noko.shared.strings.account_banner_hidden
import chat.noko.shared.strings.account_banner_remove
import chat.noko.shared.strings.account_banner_title
import chat.noko.shared.strings.account_dangerous_actions
import chat.noko.shared.strings.account_delete
import chat.noko.shared.strings.account_delete_body
import chat.noko.shared.strings.account_delete_phrase
import chat.noko.shared.strings.account_delete_title
import chat.noko.shared.strings.account_log_out
import chat.noko.shared.strings.account_save_changes
import chat.noko.shared.strings.account_screen_change_avatar
import chat.noko.shared.strings.account_screen_locked_days
import chat.noko.shared.strings.account_screen_locked_hours
import chat.noko.shared.strings.account_screen_nickname_format
import chat.noko.shared.strings.account_screen_remove_avatar
import chat.noko.shared.strings.account_screen_title
import chat.noko.shared.strings.onboarding_account_username_label
import chat.noko.ui.components.AccountAvatar
import chat.noko.ui.components.NicknameField
import chat.noko.ui.components.NokoConfirmDialog
import chat.noko.ui.components.NokoErrorText
import chat.noko.ui.components.NokoImage
import chat.noko.ui.components.NokoListGroup
import chat.noko.ui.components.NokoScreenScaffold
import chat.noko.ui.components.NokoTextButton
import chat.noko.shared.strings.creatorDashboardTitle
import chat.noko.ui.components.SettingsScrollColumn
import chat.noko.ui.media.isPremiumPlan
import chat.noko.ui.media.isValidUsername
import chat.noko.ui.motion.rememberShakeController
import chat.noko.ui.platform.FilePicker
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * The signed-in account: avatar and banner (upload from a file, remove), nickname change with its
 * validation and cool-down, sign out and account deletion.
 */
@Composable
fun AccountScreen(onBack: () -> Unit, onCreatorDashboard: () -> Unit = {}, onModels: () -> Unit = {}) {
    // Collected as state, so the screen recomposes on every auth change.
    val authState by AuthManager.authState.collectAsState()
    // user is null unless the state is SignedIn.
    val user = (authState as? AuthState.SignedIn)?.user
    val scope = rememberCoroutineScope()
    val shake = rememberShakeController()
    val picker = remember { FilePicker() }
    // Keyed on the server's nickname, so a nickname change on the server, such as after a
    // successful save, resets the field to it. Unsaved edits survive other recompositions.
    var nickname by remember(user?.nickname) { mutableStateOf(user?.nickname.orEmpty()) }
    var nicknameError by remember { mutableStateOf<String?>(null) }
    // Error and busy are kept as MutableState objects because launchBusy writes them from a
    // coroutine. The delegated vals below only read them.
    val errorState = remember { mutableStateOf<String?>(null) }
    val error by errorState
    val busyState = remember { mutableStateOf(false) }
    val busy by busyState
    var confirmSignOut by remember { mutableStateOf(false) }
    var confirmDelete by remember { mutableStateOf(false) }
    // Resolved during composition because the save button's onClick is not composable and cannot
    // call stringResource itself.
    val formatError = stringResource(Res.string.account_screen_nickname_format)

    // Every action started from this screen shares this scope and the busy and error states.
    // Leaving the screen cancels the scope and with it a running action.
    fun run(block: suspend () -> Unit) = launchBusy(scope, busyState, errorState, block)

    // The body draws nothing while user is null, so only the scaffold's title bar and back action
    // remain.
    NokoScreenScaffold(stringResource(Res.string.account_screen_title), onBack) { padding ->
        if (user == null) return@NokoScreenScaffold
        // Recomputed on each composition from the current user, so a tier change updates the
        // banner group at once.
        val banner = bannerState(user)
        // Content is inset 16 dp horizontally, with 12 dp between the items of the scrolling
        // column.
        SettingsScrollColumn(padding, Modifier.padding(horizontal = 16.dp), verticalSpacing = 12.dp) {
            // The avatar and banner paths are private media, loaded through the private-media cache.
            AccountAvatar(user.avatar_url.orEmpty(), user.nickname, 96, isLoading = busy, owner = user.avatar_key)
            // Avatar actions sit side by side with an 8 dp gap.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // uploadImage runs inside run, so a closed picker returns without error and only
                // toggles busy briefly.
                OutlinedButton(onClick = { run { uploadImage(picker, avatar = true) } }, enabled = !busy) {
                    Text(stringResource(Res.string.account_screen_change_avatar))
                }
                // Remove is offered only while the user has an avatar URL.
                if (user.avatar_url != null) {
                    NokoTextButton(stringResource(Res.string.account_screen_remove_avatar), { run { AuthManager.removeAvatar() } }, enabled = !busy)
                }
            }

            // The banner group decides what to draw from bannerState alone, not from the tier
            // directly.
            NokoListGroup(title = stringResource(Res.string.account_banner_title)) {
                // visibleUrl is null for non-premium users, so a stored banner is not drawn for
                // them.
                banner.visibleUrl?.let {
                    // The banner is drawn 120 dp high across the full width with 16 dp rounded
                    // corners, keyed by banner_key as its owner.
                    NokoImage(it, null, Modifier.fillMaxWidth().height(120.dp).clip(RoundedCornerShape(16.dp)), owner = user.banner_key)
                }
                // hidden is true only when a banner is stored but the tier is not premium.
                if (banner.hidden) Text(stringResource(Res.string.account_banner_hidden), color = MaterialTheme.colorScheme.onSurfaceVariant)
                // A non-premium user with a stored banner sees both this note and the hidden note.
                if (!banner.canUpload) Text(stringResource(Res.string.account_banner_halo_required), color = MaterialTheme.colorScheme.onSurfaceVariant)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Upload is offered only to premium users.
                    if (banner.canUpload) {
                        OutlinedButton(onClick = { run { uploadImage(picker, avatar = false) } }, enabled = !busy) {
                            Text(stringResource(Res.string.account_banner_add))
                        }
                    }
                    // canRemove depends only on a stored banner, so a non-premium user can still
                    // delete a banner they cannot see.
                    if (banner.canRemove) {
                        NokoTextButton(stringResource(Res.string.account_banner_remove), { run { AuthManager.removeBanner() } }, enabled = !busy)
                    }
                }
            }

            // The server sets when the nickname may change again; until then the field is locked.
            val lockedFor = user.next_nickname_change_at
                ?.let { runCatching { Instant.parse(it) }.getOrNull() }
                ?.let { it - Clock.System.now() }
                ?.takeIf { it.isPositive() }
            // The field is disabled while the cool-down runs or any action is busy. Typing clears
            // the previous format error.
            NicknameField(
                nickname,
                { nickname = it; nicknameError = null },
                stringResource(Res.string.onboarding_account_username_label),
                formatError,
                nicknameError,
                shake,
                enabled = lockedFor == null && !busy,
            )
            // lockedFor is computed at composition and not ticked. For example, 30 hours left is
            // at least 1.days and shows the days text, while 5 hours left shows the hours text. A
            // past or unparsable time gives null and leaves the field unlocked.
            if (lockedFor != null) {
                Text(
                    stringResource(if (lockedFor >= 1.days) Res.string.account_screen_locked_days else Res.string.account_screen_locked_hours),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // Save is enabled only when the field is unlocked, nothing is busy and the trimmed
            // text differs from the server nickname. For example, " Ana " against "Ana" keeps it
            // disabled.
            Button(
                onClick = {
                    val wanted = nickname.trim()
                    if (!isValidUsername(wanted)) {
                        // A bad format is caught locally before any request is made. The field
                        // shows the error and shakes.
                        nicknameError = formatError
                        // shake.reject triggers the shake controller's rejection.
                        shake.reject()
                    } else {
                        // The trimmed value is sent, not the raw field text.
                        run { AuthManager.updateNickname(wanted) }
                    }
                },
                enabled = lockedFor == null && !busy && nickname.trim() != user.nickname.orEmpty(),
            ) { Text(stringResource(Res.string.account_save_changes)) }
            // Shows the last action's failure. launchBusy clears it when the next action starts.
            NokoErrorText(error)

            // The creator dashboard: the cards this account submitted to Explore.
            OutlinedButton(onClick = onCreatorDashboard, modifier = Modifier.fillMaxWidth()) {
                // Opens the creator dashboard through the caller's callback; the screen itself
                // does no work here.
                Text(stringResource(Res.string.creatorDashboardTitle))
            }
            // The hosted model choice (route Models).
            OutlinedButton(onClick = onModels, modifier = Modifier.fillMaxWidth()) {
                // The model-list title comes through the fully qualified Resources.Strings path,
                // not through Res like the other strings on this screen.
                Text(stringResource(chat.noko.shared.strings.Resources.Strings.getModelListTitle()))
            }
            // Sign out only opens the confirmation; nothing is sent until it is confirmed.
            OutlinedButton(onClick = { confirmSignOut = true }, modifier = Modifier.fillMaxWidth(), enabled = !busy) {
                // The button label is the same account_log_out string that is passed to the
                // sign-out dialog as expected.
                Text(stringResource(Res.string.account_log_out))
            }
            // Account deletion is kept in its own group under the dangerous-actions title.
            NokoListGroup(title = stringResource(Res.string.account_dangerous_actions)) {
                // Delete only opens the confirmation dialog below.
                NokoTextButton(stringResource(Res.string.account_delete), { confirmDelete = true }, destructive = true, enabled = !busy)
            }
        }
    }

    // The dialogs are composed after the scaffold, so they draw over the screen.
    if (confirmSignOut) {
        // Confirming clears confirmSignOut before the sign-out starts, so the dialog closes at
        // once while the action runs.
        NokoConfirmDialog(
            title = AccountScreenLambdas.signOutTitle,
            text = AccountScreenLambdas.signOutBody,
            expected = stringResource(Res.string.account_log_out),
            onConfirm = { confirmSignOut = false; run { AuthManager.signOut() } },
            onDismiss = { confirmSignOut = false },
        )
    }
    // The delete dialog disables confirm while busy and can be dismissed with back.
    if (confirmDelete) {
        // Holding the action asks for the phrase; the account goes only once it is typed.
        NokoConfirmDialog(
            title = { Text(stringResource(Res.string.account_delete_title)) },
            text = { Text(stringResource(Res.string.account_delete_body)) },
            expected = stringResource(Res.string.account_delete_phrase),
            onConfirm = {
                confirmDelete = false
                run {
                    // deleteAccount runs before signOut. If it throws, signOut is skipped and the
                    // failure shows through the error text.
                    AuthManager.deleteAccount()
                    // The local session is signed out only after the server deletion returned.
                    AuthManager.signOut()
                }
            },
            onDismiss = { confirmDelete = false },
            isDestructive = true,
            confirmEnabled = !busy,
            dismissOnBack = true,
        )
    }
}

/** The banner shows for Halo (premium) accounts only; a stored banner of another tier stays hidden. */
private fun bannerState(user: AuthUser): AccountBannerState {
    // The tier alone decides whether the banner may be shown or uploaded.
    val premium = isPremiumPlan(user.tier)
    // For example, a non-premium user with a stored banner gets visibleUrl null, canUpload false,
    // canRemove true and hidden true.
    return AccountBannerState(
        visibleUrl = user.banner_url.takeIf { premium },
        canUpload = premium,
        canRemove = user.banner_url != null,
        hidden = user.banner_url != null && !premium,
    )
}

/** Picks an image file and uploads it as the avatar or banner; a closed dialog uploads nothing. */
private suspend fun uploadImage(picker: FilePicker, avatar: Boolean) {
    // A null result from pickImage returns at once, so no upload request is made.
    val bytes = picker.pickImage() ?: return
    // Only the avatar upload passes a content type; the banner upload sends the bytes alone.
    if (avatar) AuthManager.uploadAvatar(bytes, imageType(bytes)) else AuthManager.uploadBanner(bytes)
}

/** PNG by its signature, otherwise JPEG (the picker offers png, jpg and jpeg). */
private fun imageType(bytes: ByteArray): String =
    if (bytes.size > 3 && bytes[0] == 0x89.toByte() && bytes[1] == 'P'.code.toByte()) "image/png" else "image/jpeg"

/** Runs [block] on [scope] with [busy] set while it runs; a failure's message goes to [error]. */
internal fun launchBusy(scope: CoroutineScope, busy: MutableState<Boolean>, error: MutableState<String?>, block: suspend () -> Unit) {
    // Launched on the screen's composition scope, so leaving the screen cancels the block.
    scope.launch {
        // Busy is set and the old error is cleared before the block starts.
        busy.value = true
        error.value = null
        try {
            // The block runs inside the try, so any failure it throws ends up in the catch below.
            block()
        } catch (e: Throwable) {
            // Any Throwable from the block is turned into the message shown on screen by
            // handleAuthError.
            error.value = handleAuthError(e)
        } finally {
            // Runs in finally, so busy is cleared after success, failure or cancellation alike.
            busy.value = false
        }
    }
}
