package chat.noko.ui.screens

import androidx.compose.runtime.Composable
import chat.noko.core.auth.AuthManager
import chat.noko.core.auth.AuthUser
import chat.noko.core.auth.UsageSnapshot
import chat.noko.ui.media.accountPlanLabel
import chat.noko.ui.media.isPremiumPlan
import chat.noko.ui.platform.UrlOpener

// Names the usage screen reads, over the wire fields of GET /v1/usage.
internal val UsageSnapshot.usedMicros: Long get() = cost_used_micros
internal val UsageSnapshot.limitMicros: Long get() = cost_limit_micros
internal val UsageSnapshot.weeklyUsed: Long get() = weekly_cost_used_micros
internal val UsageSnapshot.weeklyLimit: Long get() = weekly_cost_limit_micros
internal val UsageSnapshot.inputTokens: Long get() = prompt_tokens
internal val UsageSnapshot.outputTokens: Long get() = completion_tokens
internal val UsageSnapshot.cachedTokens: Long get() = cached_tokens
internal val UsageSnapshot.creditBalance: Long get() = credit_micros

/**
 * The credit balance. UsageIncreasedLambda compares it with the balance creditsRefreshHandler
 * records before opening a credits checkout, so growth means the purchase went through.
 */
internal fun UsageSnapshot.totalUsage(): Long = credit_micros

internal val AuthUser.planName: String
    @Composable get() = accountPlanLabel(tier)

/** Opens the web checkout of [product] in the browser; throws what the billing call throws. */
internal suspend fun UrlOpener.openCheckout(product: String) {
    openUrl(AuthManager.createCheckoutUrl(product))
}

/** Premium accounts get the plan card with subscription management, every other plan the upsell. */
@Composable
internal fun planCard(user: AuthUser?, reduceMotion: Boolean) {
    val tier = user?.tier.orEmpty()
    if (user != null && isPremiumPlan(tier)) {
        PlanCard(user, hasSubscription = true)
        return
    }
    HaloUpsellCard(accountPlanLabel(tier), reduceMotion)
}
