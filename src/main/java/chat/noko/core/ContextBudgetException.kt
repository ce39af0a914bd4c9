/*
 * Carries the numbers behind a rejected request whose estimated input is larger than the context
 * left after output tokens are reserved.
 */
package chat.noko.core

/**
 * The remaining budget is the limit minus the output reserve; for example, 8192 and 1024 give
 * 7168.
 */
class ContextBudgetException(
    val contextLimitTokens: Long,
    val maxOutputTokens: Int,
    val estimatedInputTokens: Long,
) : IllegalArgumentException(
    "CE input is approximately $estimatedInputTokens tokens, but only " +
        "${contextLimitTokens - maxOutputTokens} remain in the " +
        "$contextLimitTokens-token context after reserving $maxOutputTokens " +
        "for output. Shorten prompt blocks or the latest messages, reduce " +
        "the output limit, or choose a larger context. Estimates are not " +
        "tokenizer guarantees."
)
