package chat.noko.core.creator

// Suspending predicate that returns the negation of its argument.
internal class InvertBooleanLambda : suspend (Boolean) -> Boolean {
    /**
     * Never actually suspends; the suspend modifier only matches the function type.
     */
    override suspend fun invoke(value: Boolean): Boolean = !value
}
