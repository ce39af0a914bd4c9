/*
 * Orders triples by their Long third element only, ascending, ignoring the first two.
 */
package chat.noko.core.media

import kotlin.comparisons.compareValues

internal class TripleThirdComparator<T> : Comparator<Triple<*, *, Long>> {
    override fun compare(a: Triple<*, *, Long>, b: Triple<*, *, Long>): Int =
        compareValues(a.third, b.third)
}
