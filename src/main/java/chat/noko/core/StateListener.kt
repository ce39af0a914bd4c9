package chat.noko.core

interface StateListener {
  fun setEnabled(requirement: Boolean)

  fun setFlag(
    flag: String?,
    requirement: Boolean?,
  )

  /**
   * Only onCharacterOpened suspends; the two setters are plain calls.
   */
  suspend fun onCharacterOpened(characterId: String?)
}
