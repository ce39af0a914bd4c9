package chat.noko.ui.screens

import chat.noko.core.auth.WireEntitlement

// CeScreen reads entitlements by feature and parsed-expiry names; on the wire they are `name` and
// `expires_at`.
internal val WireEntitlement.feature: String get() = name
internal val WireEntitlement.expiresAt: String? get() = expires_at
