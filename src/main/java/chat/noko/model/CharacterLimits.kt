package chat.noko.model

/**
 * Upper-bound caps for character text, grouped per surface.
 */
object CharacterLimits {
    /** Display name cap, counted in code points. */
    const val NAME_MAX_RUNES = 40

    /** Character-form field caps, in chars. */
    object FormChars {
        const val DESCRIPTION = 10_000
        const val PERSONALITY = 5_000
        const val SCENARIO = 5_000
        const val GREETING = 5_000
        const val EXAMPLE = 5_000
    }

    /** Caps applied in import mode. */
    object ImportChars {
        const val NAME = 255
        const val DESCRIPTION = 10_000
        const val PERSONALITY = 5_000
        const val SCENARIO = 5_000
        const val GREETING = 5_000
        const val EXAMPLE = 10_000
        const val ALTERNATE_GREETINGS = 8
        /**
         * 10 * 1024 * 1024 = 10,485,760 bytes, i.e. 10 MiB.
         */
        const val AVATAR_BYTES = 10 * 1024 * 1024
    }

    /**
     * Server-side ceilings in UTF-8 bytes (counts for the list-valued entries).
     */
    object ServerBytes {
        const val NAME = 80
        const val TAGLINE = 160
        /**
         * Below the 10,000-char form and import caps, so a full-length ASCII description still
         * exceeds this.
         */
        const val DESCRIPTION = 8_000
        const val PERSONALITY = 8_000
        const val SCENARIO = 4_000
        const val GREETING = 4_000
        const val EXAMPLE = 8_000
        const val ALT_GREETING = 4_000
        /**
         * A count of entries, not bytes; each entry is capped by ALT_GREETING.
         */
        const val ALT_GREETINGS = 8
        const val CARD_TAGS = 12
    }
}
