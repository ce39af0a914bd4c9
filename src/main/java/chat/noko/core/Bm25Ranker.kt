/*
 * Ranks a list of text documents against a query with BM25 scoring and returns the best hits, each
 * with its index, score and text. Both sides go through the same tokenizer: lowercase
 * letter-or-digit runs longer than two characters that are not stop words. search holds one
 * remembered result and returns it while the document count, list hash, query, limit and minScore
 * all match; otherwise rank recomputes it and replaces the remembered result.
 */
package chat.noko.core

import kotlin.math.ln
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Lightweight in-memory BM25-style ranker. The most recent search result is
 * kept and returned again for an identical document list and query.
 */
object Bm25Ranker {

    /**
     * index is the position in the list given to search; content is that document's text.
     */
    data class Hit(val index: Int, val score: Double, val content: String)

    private class LastSearch(
        val documentCount: Int,
        val documentsHash: Int,
        val query: String,
        val limit: Int,
        val minScore: Double,
        val hits: List<Hit>
    )

    private val STOP_WORDS = setOf(
        "the", "a", "an", "and", "or", "but", "if", "then", "than", "that", "this", "these", "those",
        "is", "are", "was", "were", "be", "been", "being", "am", "do", "does", "did", "doing",
        "have", "has", "had", "having", "i", "you", "he", "she", "it", "we", "they", "me", "him",
        "her", "us", "them", "my", "your", "his", "its", "our", "their", "of", "to", "in", "on",
        "at", "by", "for", "with", "from", "as", "into", "about", "over", "under", "just", "not",
        "no", "so", "up", "down", "out", "off", "again", "very", "can", "will", "would", "could",
        "should", "what", "when", "where", "who", "how", "why", "there", "here", "all", "any"
    )

    /**
     * One slot only, so any search with different arguments replaces the remembered result.
     */
    private val lastSearch = MutableStateFlow<LastSearch?>(null)

    private fun tokenize(text: String): List<String> {
        val out = ArrayList<String>()
        val cur = StringBuilder()
        for (c in text) {
            if (c.isLetterOrDigit()) {
                cur.append(c.lowercaseChar())
            } else if (cur.isNotEmpty()) {
                val t = cur.toString()
                // Example: "Don't go" gives "don", then drops "t" and "go" as too short.
                if (t.length > 2 && t !in STOP_WORDS) out.add(t)
                cur.clear()
            }
        }
        /**
         * The loop only flushes on a separator, so a token that ends the text is kept here.
         */
        if (cur.isNotEmpty()) {
            val t = cur.toString()
            if (t.length > 2 && t !in STOP_WORDS) out.add(t)
        }
        return out
    }

    /**
     * Ranks [documents] against [query]: at most [limit] hits scoring above [minScore].
     */
    fun search(documents: List<String>, query: String, limit: Int, minScore: Double): List<Hit> {
        if (documents.isEmpty()) return emptyList()
        // Equal lists give equal hashes, so an identical list can reuse the remembered hits.
        val documentsHash = documents.hashCode()
        val cached = lastSearch.value
        if (cached != null && cached.documentCount == documents.size && cached.documentsHash == documentsHash &&
            cached.query == query && cached.limit == limit && cached.minScore == minScore
        ) {
            return cached.hits
        }
        val hits = rank(documents, query, limit, minScore)
        lastSearch.value = LastSearch(documents.size, documentsHash, query, limit, minScore, hits)
        return hits
    }

    private fun rank(documents: List<String>, query: String, limit: Int, minScore: Double): List<Hit> {
        // distinct stops a repeated query word from adding its score twice.
        val q = tokenize(query).distinct()
        if (q.isEmpty()) return emptyList()

        val tokenizedDocs = documents.map { tokenize(it) }
        val docLengths = tokenizedDocs.map { it.size }
        val n = documents.size
        val avgLen = docLengths.sum().toDouble() / n
        // Checked here because tfNorm divides by avgLen.
        if (avgLen == 0.0) return emptyList()

        val k = 1.5
        val b = 0.75

        val queryTokenSet = q.toHashSet()
        // Only query terms are counted, so each map holds at most q.size keys.
        val docTermCounts = tokenizedDocs.map { tokens ->
            HashMap<String, Int>(q.size).apply {
                for (tok in tokens) if (tok in queryTokenSet) this[tok] = (this[tok] ?: 0) + 1
            }
        }
        val documentFrequency = HashMap<String, Int>(q.size)
        for (termCounts in docTermCounts) {
            for (term in termCounts.keys) {
                documentFrequency[term] = (documentFrequency[term] ?: 0) + 1
            }
        }

        return buildList(n) {
            for (i in documents.indices) {
                // A document with no tokens is never a hit.
                if (tokenizedDocs[i].isEmpty()) continue
                val termCounts = docTermCounts[i]
                var score = 0.0
                for (term in q) {
                    val tf = termCounts[term] ?: continue
                    val df = documentFrequency[term] ?: continue
                    // With n = 4 and df = 1: ln(1 + 3.5 / 1.5) ≈ 1.20.
                    val idf = ln(1.0 + (n - df + 0.5) / (df + 0.5))
                    // With tf = 2 and a document of average length: 2 × 2.5 / (2 + 1.5) ≈ 1.43.
                    val tfNorm = tf * (k + 1.0) / (tf + k * (1.0 - b + b * docLengths[i] / avgLen))
                    score += idf * tfNorm
                }
                // Only scores strictly above minScore pass. The stable descending sort keeps ties
                // in document order, and take(limit) rejects a negative limit.
                if (score > minScore) add(Hit(i, score, documents[i]))
            }
        }.sortedWith(HitScoreComparator()).take(limit)
    }
}
