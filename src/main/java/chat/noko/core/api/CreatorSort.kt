/*
 * Creator sort options, each paired with a lowercase wire string.
 */
package chat.noko.core.api

enum class CreatorSort(val wire: String) {
    Recent("recent"),
    Downloads("downloads"),
    Likes("likes"),
}
