/*
 * Scores prose for overused words and three-word phrases, and for vocabulary variety. joinSample
 * builds a sample text, loads the two phrase sets from JSON assets on Dispatchers.Default, then
 * calls analyze. analyze normalises quotes, splits the text into tokens, counts hits per thousand
 * tokens and turns those rates and the type-token ratio into 0–100 scores. The two phrase sets are
 * cached state shared by every call. If analyze runs before they are loaded, it treats them as
 * empty and flags nothing.
 */
package chat.noko.core.creator

import chat.noko.model.nokoJson
import chat.noko.shared.strings.ResourceLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

/**
 * Computes the Voice / Variety / Originality / Composite scores plus the
 * flagged word and trigram lists for a text.
 */
object SlopAnalyzer {
    private val json = nokoJson

    /**
     * These stay null until loadWordLists fills them. They are volatile, so other threads see the
     * loaded sets.
     */
    @Volatile private var slopWords: Set<String>? = null
    @Volatile private var slopTrigrams: Set<String>? = null

    data class FlaggedPhrase(val phrase: String, val count: Int)

    data class Result(
        val voice: Int,
        val variety: Int,
        val originality: Int,
        /** Weighted composite: 0.5 voice + 0.3 originality + 0.2 variety. */
        val composite: Int,
        val flaggedWords: List<FlaggedPhrase>,
        val flaggedTrigrams: List<FlaggedPhrase>,
        val tokenCount: Int,
    ) {
        /** True when fewer than 25 tokens were found. */
        val isTooShort: Boolean get() = tokenCount < 25
    }

    /** Scores the non-blank texts among the first three entries, joined by blank lines. */
    suspend fun joinSample(chapters: Array<String>): Result {
        // This indexes 0, 1 and 2 directly, so chapters must hold at least three entries. Blank
        // entries are dropped before joining.
        val sample = (0 until 3)
            .map { chapters[it] }
            .filter { it.isNotBlank() }
            .joinToString("\n\n")
        return withContext(Dispatchers.Default) {
            loadWordLists()
            analyze(sample)
        }
    }

    private suspend fun loadWordLists() {
        // Once both sets are cached, later calls return here without reading the assets again.
        if (slopWords != null && slopTrigrams != null) return
        val wordBytes = readAsset("files/slop_words.json")
        val trigramBytes = readAsset("files/slop_trigrams.json")
        slopWords = parseWordSet(wordBytes)
        slopTrigrams = parseWordSet(trigramBytes)
    }

    private suspend fun readAsset(name: String): ByteArray =
        ResourceLoader.loadBytes(name)

    /** Each entry is an array whose first element is the phrase. */
    private fun parseWordSet(bytes: ByteArray): Set<String> {
        val array = json.parseToJsonElement(bytes.decodeToString()) as? JsonArray ?: return emptySet()
        val out = HashSet<String>(array.size)
        for (tuple in array) {
            // Elements that are not arrays, or whose first item is not a primitive, are skipped.
            val first = (tuple as? JsonArray)?.firstOrNull() as? JsonPrimitive ?: continue
            // Only the first run of lowercase words that matches phraseRegex is kept, e.g.
            // "Delve!" becomes "delve". Entries with no match are dropped.
            val phrase = phraseRegex.find(first.content.lowercase())?.value?.takeIf { it.isNotEmpty() }
            if (phrase != null) out.add(phrase)
        }
        return out
    }

    /**
     * For example, 3 hits per thousand tokens gives 100 - 5 = 95, and 60 or more per thousand
     * gives 0.
     */
    private fun voiceScore(slopPerK: Double): Int = (100 - slopPerK / 0.6).toInt().coerceIn(0, 100)

    /**
     * Dividing by 0.2 makes trigram hits cost three times as much as word hits, so 20 or more per
     * thousand gives 0.
     */
    private fun originalityScore(slopPerK: Double): Int = (100 - slopPerK / 0.2).toInt().coerceIn(0, 100)

    fun analyze(text: String): Result {
        // Typographic apostrophes and quotes are mapped to ASCII, so tokens compare equal to the
        // loaded phrases.
        val lower = text.lowercase().map { ch ->
            when (ch) {
                // apostrophes: backtick, modifier letters, single quotes, prime, fullwidth
                '\u0060', '\u02BC', '\u2018', '\u2019', '\u201A', '\u201B', '\u2032', '\uFF07' -> '\''
                // double quotes: guillemets, curly quotes, double-prime, fullwidth
                '\u00AB', '\u00BB', '\u201C', '\u201D', '\u201E', '\u201F', '\u2033', '\uFF02' -> '"'
                else -> ch
            }
        }.joinToString("")
        // Apostrophes at either end are trimmed. Then isWord drops empty results and tokens such
        // as "rock'n'roll" that have more than one inner apostrophe.
        val tokens = wordRegex.findAll(lower).map(MatchResult::value).map(::trimApostrophes).filter(::isWord).toList()

        val totalWords = tokens.size
        if (totalWords < 25) {
            // Below 25 tokens, every score is a neutral 70 and both flagged lists are empty.
            return Result(70, 70, 70, 70, emptyList(), emptyList(), totalWords)
        }

        val words = slopWords ?: emptySet()
        val trigrams = slopTrigrams ?: emptySet()

        val flaggedWords = LinkedHashMap<String, Int>()
        var totalWordHits = 0
        for (it in tokens) {
            if (words.contains(it)) {
                flaggedWords[it] = (flaggedWords[it] ?: 0) + 1
                totalWordHits++
            }
        }
        val flaggedTrigrams = LinkedHashMap<String, Int>()
        var totalTrigramHits = 0
        var index = 0
        // n tokens yield n - 2 consecutive triples, joined with single spaces.
        while (index + 2 < totalWords) {
            val gram = "${tokens[index]} ${tokens[index + 1]} ${tokens[index + 2]}"
            if (trigrams.contains(gram)) {
                flaggedTrigrams[gram] = (flaggedTrigrams[gram] ?: 0) + 1
                totalTrigramHits++
            }
            index++
        }

        // For example, 4 word hits in 800 tokens is 5.0 per thousand, so voice is (100 -
        // 8.33).toInt() = 91.
        val wordsPerK = totalWordHits.toDouble() / totalWords * 1000.0
        val trigramsPerK = totalTrigramHits.toDouble() / totalWords * 1000.0
        val ttr = typeTokenRatio(tokens)
        val variety = (ttr * 100.0).toInt().coerceIn(0, 100)

        val voice = voiceScore(wordsPerK)
        val originality = originalityScore(trigramsPerK)
        // For example, voice 91, originality 80 and variety 60 give 45.5 + 24 + 12 = 81.5, which
        // truncates to 81.
        val composite = (0.5 * voice + 0.3 * originality + 0.2 * variety).toInt().coerceIn(0, 100)

        // The sort is stable, so ties keep the order of first occurrence from the LinkedHashMap.
        // At most 25 entries are kept.
        val topWords = flaggedWords.entries
            .sortedByDescending { it.value }
            .take(25)
            .map { FlaggedPhrase(it.key, it.value) }
        val topTrigrams = flaggedTrigrams.entries
            .sortedByDescending { it.value }
            .take(25)
            .map { FlaggedPhrase(it.key, it.value) }

        return Result(voice, variety, originality, composite, topWords, topTrigrams, totalWords)
    }

    /** Unique-token ratio (averaged over all 500-token windows if the text is longer). */
    private fun typeTokenRatio(tokens: List<String>): Double {
        val n = tokens.size
        if (n == 0) return 0.0
        // Below 500 tokens this is simply distinct tokens divided by total tokens.
        if (n < 500) {
            return tokens.toSet().size.toDouble() / n
        }
        // Sliding window of 500 tokens, moved forward one token at a time.
        val counts = HashMap<String, Int>(500)
        for (i in 0 until 500) counts[tokens[i]] = (counts[tokens[i]] ?: 0) + 1
        var ratioSum = counts.size / 500.0
        var chunkCount = 1
        var start = 500
        // n tokens give n - 499 windows in total, e.g. 502 tokens average the windows starting at
        // 0, 1 and 2.
        while (start < n) {
            // Slide the window: drop the oldest token, add the next one.
            val oldest = tokens[start - 500]
            val newCount = (counts[oldest] ?: 0) - 1
            // Removing keys whose count reaches zero keeps counts.size equal to the number of
            // distinct tokens in the current window.
            if (newCount <= 0) counts.remove(oldest) else counts[oldest] = newCount
            val arriving = tokens[start]
            counts[arriving] = (counts[arriving] ?: 0) + 1
            ratioSum += counts.size / 500.0
            chunkCount++
            start++
        }
        return ratioSum / chunkCount
    }

    private val phraseRegex = Regex("[a-z]+(?:'[a-z]+)?(?:\\s+[a-z]+(?:'[a-z]+)?)*")
    private val wordRegex = Regex("[a-z']+")
    private val wordPattern = Regex("^[a-z]+(?:'[a-z]+)?$")

    private fun trimApostrophes(token: String): String = token.trim('\'')

    private fun isWord(token: String): Boolean = token.isNotEmpty() && wordPattern.matches(token)
}
