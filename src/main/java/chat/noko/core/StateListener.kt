package chat.noko.core

interface StateListener {
  fun setEnabled(requirement: Boolean)

  fun setFlag(
    flag: String,
    requirement: Boolean?,
  )

  /**
   * Only saveFlag suspends; the two setters are plain calls.
   */
  suspend fun saveFlag(path: String)
}
