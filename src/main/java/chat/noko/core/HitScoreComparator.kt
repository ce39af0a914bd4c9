package chat.noko.core

/** Orders hits by descending score. */
class HitScoreComparator : Comparator<Bm25Ranker.Hit> {
    /**
     * The swapped arguments give descending order. sortedWith is stable, so ties keep document
     * order.
     */
    override fun compare(a: Bm25Ranker.Hit, b: Bm25Ranker.Hit): Int = compareValues(b.score, a.score)
}
