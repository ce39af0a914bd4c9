package chat.noko.core

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus

object AgeGroupClassifier {

    /**
     * Classify an age group from a birth date relative to [today].
     */
    @JvmStatic
    fun classify(birthDate: LocalDate, today: LocalDate): AgeGroup {
        // Year addition clamps: a 29 February birth date lands on 28 February in non-leap years.
        val under13Boundary = birthDate.plus(13, DateTimeUnit.YEAR)
        val teenBoundary = birthDate.plus(18, DateTimeUnit.YEAR)
        // Strict < moves a person up on the birthday itself: born 2010-06-15 is Teen on
        // 2023-06-15.
        return when {
            today < under13Boundary -> AgeGroup.Under13
            today < teenBoundary -> AgeGroup.Teen
            else -> AgeGroup.Adult
        }
    }

    /**
     * Parse a DDMMYYYY string into a [LocalDate], or null if invalid.
     */
    fun parseBirthDate(value: String, today: LocalDate): LocalDate? {
        if (value.length != 8) return null
        if (!value.all { it.isDigit() }) return null

        // Only digits remain, so toInt cannot throw: "15062010" gives 15, 6, 2010.
        val day = value.substring(0, 2).toInt()
        val month = value.substring(2, 4).toInt()
        val year = value.substring(4, 8).toInt()

        if (month !in 1..12 || day !in 1..31) return null

        // Catches days the month lacks, such as "31042000".
        val birthDate = runCatching { LocalDate(year, month, day) }.getOrNull() ?: return null

        // Sanity check: not in the future, not unreasonably old
        if (birthDate.year < 1900 || birthDate > today) return null

        return birthDate
    }
}
