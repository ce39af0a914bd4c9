package chat.noko.model

/**
 * Helpers for working with Unicode **code points** rather than UTF-16 chars. Kotlin `String`
 * indexing is UTF-16 char-based, so naive `take(n)` / `.length` / `substring()` can SPLIT a
 * surrogate pair and leave an unpaired high surrogate.
 */

/** Number of Unicode code points, NOT UTF-16 chars. */
fun runeCount(s: String): Int {
    var n = 0
    var i = 0
    while (i < s.length) {
        // A high surrogate only pairs with an immediately following low surrogate; a lone
        // surrogate counts as one code point. Example: "a😀" is 3 chars but 2 code points.
        if (s[i].isHighSurrogate() && i + 1 < s.length && s[i + 1].isLowSurrogate()) i++
        n++
        i++
    }
    return n
}

/** Code-point-aware replacement for `String.take(n)` — never splits a surrogate pair. */
fun String.takeCodePoints(max: Int): String {
    var i = 0
    var taken = 0
    while (i < length && taken < max) {
        val cp = if (this[i].isHighSurrogate() && i + 1 < length && this[i + 1].isLowSurrogate()) 2 else 1
        i += cp
        taken++
    }
    return if (i == length) this else substring(0, i)
}

/** An IntArray of this string's Unicode code points — one element per surrogate pair, not 2 UTF-16 chars. */
fun String.toCodePointArray(): IntArray {
    // The char length is an upper bound because each pair yields one element; the array is shrunk
    // below when any pair was merged.
    val out = IntArray(length)
    var n = 0
    var i = 0
    while (i < length) {
        val ch = this[i]
        if (ch.isHighSurrogate() && i + 1 < length && this[i + 1].isLowSurrogate()) {
            // Example: D83D DE00 gives 0x10000 + (0x3D shl 10) + 0x200 = 0x1F600.
            out[n++] = 0x10000 + ((ch.code - 0xD800) shl 10) + (this[i + 1].code - 0xDC00)
            i += 2
        } else {
            out[n++] = ch.code
            i++
        }
    }
    return if (n == out.size) out else out.copyOf(n)
}

/** Appends a single Unicode code point, as a surrogate pair when it lies above the BMP. */
fun StringBuilder.appendCodePoint(cp: Int) {
    if (cp <= 0xFFFF) append(cp.toChar())
    else {
        // The high 10 bits of off go to the high surrogate and the low 10 bits to the low
        // surrogate.
        val off = cp - 0x10000
        append((0xD800 + (off shr 10)).toChar()).append((0xDC00 + (off and 0x3FF)).toChar())
    }
}
