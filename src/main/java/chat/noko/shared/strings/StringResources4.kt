/*
 * Defines lazily built StringResource handles for chat, common and creator text keys, each exposed
 * as an extension property on Resources.Strings. Reading a property forces a private Lazy, whose
 * initializer builds the StringResource once from an id, a key and a set of ResourceItem entries,
 * and later reads get that same instance back. Each ResourceItem names a per-locale strings file
 * and the byte offset and size of the key's entry inside it. The chat and common keys have
 * Spanish, Russian, Chinese-with-region-CN and unqualified entries, while the creator_activity
 * keys have only the unqualified one. Nothing here reads those files. The file-level opt-in lets
 * these declarations call StringResource and ResourceItem constructors, which the library marks
 * with InternalResourceApi.
 */
@file:OptIn(InternalResourceApi::class)

package chat.noko.shared.strings

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Returns the locator for key chat_info_memory_status_trimming rather than any text. Callers pass
 * it to the resources library, which picks an entry for the current locale and reads its bytes.
 */
public val Resources.Strings.chat_info_memory_status_trimming: StringResource
  /**
   * Reading value runs createChatInfoMemoryStatusTrimming on the first access only. Every later
   * read returns that same StringResource instance, so code that uses it as an identity or
   * remember key sees a stable object.
   */
  public get() = chatInfoMemoryStatusTrimmingLazy.value

/**
 * Kotlin's lazy without a mode argument is synchronized, so if two threads reach the getter at
 * once the initializer still runs once and both get one instance. The holder is private and
 * top-level, so it lives as long as the process and can only be reached through the property
 * above.
 */
private val chatInfoMemoryStatusTrimmingLazy: Lazy<StringResource> =
    lazy(::createChatInfoMemoryStatusTrimming)

/**
 * The id is the key with a string: prefix, and the key repeats the property name. If one is
 * renamed without the others, this handle no longer names the same entry as its siblings in the
 * strings files.
 */
private fun createChatInfoMemoryStatusTrimming(): StringResource {
  // Four entries are given: es, ru, zh with region CN, and one with an empty qualifier set that
  // points at the unqualified values directory, which the library falls back to when no qualified
  // entry fits. Each entry spans size bytes from offset. The es text takes 136 bytes from 44736
  // and ends before 44872, and the next key's es entry starts at 44873, one byte further on.
  return StringResource(
      id =
          "string:chat_info_memory_status_trimming",
      key = "chat_info_memory_status_trimming",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 44736L,
            size = 136L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 65112L,
            size = 208L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 37835L,
            size = 120L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 38618L,
            size = 112L)
      )
    )
}

/**
 * Locator for chat_info_memory_tokens. Like its neighbours, it holds file positions, not text, so
 * changing a translation means changing the offsets and sizes in the builder below as well.
 */
public val Resources.Strings.chat_info_memory_tokens: StringResource
  public get() = chatInfoMemoryTokensLazy.value

/**
 * Holds the single StringResource for this key once built. Nothing in this file resets or replaces
 * it, so the offsets it captured stay in force for the life of the process.
 */
private val chatInfoMemoryTokensLazy: Lazy<StringResource> =
    lazy(::createChatInfoMemoryTokens)

private fun createChatInfoMemoryTokens(): StringResource {
  // Each locale file lists this key right after chat_info_memory_status_trimming. Trimming's ru
  // entry 65112 + 208 ends before 65320, and this ru entry starts at 65321. The same one-byte step
  // shows in zh-CN (37835 + 120 = 37955, next 37956) and the default file (38618 + 112 = 38730,
  // next 38731).
  return StringResource(
      id = "string:chat_info_memory_tokens",
      key = "chat_info_memory_tokens",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 44873L,
            size = 55L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 65321L,
            size = 67L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 37956L,
            size = 55L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 38731L,
            size = 55L)
      )
    )
}

/**
 * Locator for chat_info_messages, declared here between the memory keys and chat_info_mode.
 */
public val Resources.Strings.chat_info_messages: StringResource
  public get() = chatInfoMessagesLazy.value

/**
 * Builds through createChatInfoMessages on first read, so the set and its four ResourceItem
 * objects are allocated only if some screen actually asks for this key.
 */
private val chatInfoMessagesLazy: Lazy<StringResource> =
    lazy(::createChatInfoMessages)

private fun createChatInfoMessages(): StringResource {
  // In the es file this entry runs 44978 + 38 and ends before 45016, and chat_info_model follows
  // at 45017. In ru it is 65442 + 50 = 65492, with model at 65493. The bytes therefore place
  // messages right before model, whatever order the declarations take.
  return StringResource(
      id = "string:chat_info_messages",
      key = "chat_info_messages",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 44978L,
            size = 38L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 65442L,
            size = 50L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 38053L,
            size = 34L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 38828L,
            size = 38L)
      )
    )
}

/**
 * Locator for chat_info_mode. It is declared before chat_info_model, but its bytes come after it.
 */
public val Resources.Strings.chat_info_mode: StringResource
  public get() = chatInfoModeLazy.value

/**
 * The lazy holder for chat_info_mode. Its initializer is passed as a function reference, so
 * createChatInfoMode itself stays private and cannot be called a second time from outside this
 * file.
 */
private val chatInfoModeLazy: Lazy<StringResource> =
    lazy(::createChatInfoMode)

private fun createChatInfoMode(): StringResource {
  // The es entry starts at 45049, one byte past model's es range (45017 + 31 = 45048), and runs 30
  // bytes to just before 45079. In every file the byte order is model then mode, so nothing should
  // assume that neighbouring declarations hold neighbouring bytes.
  return StringResource(
      id = "string:chat_info_mode",
      key = "chat_info_mode",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 45049L,
            size = 30L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 65533L,
            size = 38L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 38120L,
            size = 30L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 38899L,
            size = 30L)
      )
    )
}

/**
 * Locator for chat_info_model, read through chatInfoModelLazy like the other keys.
 */
public val Resources.Strings.chat_info_model: StringResource
  public get() = chatInfoModelLazy.value

/**
 * Initialized at most once. A read from another thread during construction waits for the first
 * build instead of making a second StringResource.
 */
private val chatInfoModelLazy: Lazy<StringResource> =
    lazy(::createChatInfoModel)

private fun createChatInfoModel(): StringResource {
  // The es, zh-CN and default sizes are all 31 bytes, and ru is 39. In ru this entry ends before
  // 65532 (65493 + 39), and chat_info_mode's ru entry begins at 65533.
  return StringResource(
      id = "string:chat_info_model",
      key = "chat_info_model",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 45017L,
            size = 31L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 65493L,
            size = 39L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 38088L,
            size = 31L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 38867L,
            size = 31L)
      )
    )
}

/**
 * Locator for chat_info_modifiers_desc. The Russian entry is almost twice the default's size, so
 * each locale keeps its own size rather than sharing one.
 */
public val Resources.Strings.chat_info_modifiers_desc: StringResource
  public get() = chatInfoModifiersDescLazy.value

/**
 * Private holder, so the only way to reach this StringResource is the extension property above.
 */
private val chatInfoModifiersDescLazy: Lazy<StringResource> =
    lazy(::createChatInfoModifiersDesc)

private fun createChatInfoModifiersDesc(): StringResource {
  // Sizes run es 108, ru 152, zh-CN 84 and default 80. In the default file the entry ends before
  // 39010 (38930 + 80), and chat_info_new_chat starts at 39011. Likewise zh-CN 38151 + 84 = 38235
  // is followed by 38236.
  return StringResource(
      id = "string:chat_info_modifiers_desc",
      key = "chat_info_modifiers_desc",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 45080L,
            size = 108L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 65572L,
            size = 152L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 38151L,
            size = 84L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 38930L,
            size = 80L)
      )
    )
}

/**
 * Locator for chat_info_new_chat. Like the others, it resolves to one of four entries depending on
 * the locale the library is asked about.
 */
public val Resources.Strings.chat_info_new_chat: StringResource
  public get() = chatInfoNewChatLazy.value

/**
 * Holder for the chat_info_new_chat StringResource, created on first getter access.
 */
private val chatInfoNewChatLazy: Lazy<StringResource> =
    lazy(::createChatInfoNewChat)

private fun createChatInfoNewChat(): StringResource {
  // The es entry spans 45189 + 54 and ends before 45243, with chat_info_preset's es entry at
  // 45244. If a different entry occupies 45189, this key reads the wrong bytes, so offsets must
  // move whenever the strings file changes.
  return StringResource(
      id = "string:chat_info_new_chat",
      key = "chat_info_new_chat",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 45189L,
            size = 54L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 65725L,
            size = 66L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 38236L,
            size = 46L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 39011L,
            size = 50L)
      )
    )
}

/**
 * Locator for chat_info_preset.
 */
public val Resources.Strings.chat_info_preset: StringResource
  public get() = chatInfoPresetLazy.value

/**
 * The first read triggers createChatInfoPreset, and later reads reuse the cached result.
 */
private val chatInfoPresetLazy: Lazy<StringResource> =
    lazy(::createChatInfoPreset)

private fun createChatInfoPreset(): StringResource {
  // In es the entry ends before 45280 (45244 + 36), and in ru before 65832 (65792 + 40). The next
  // entries in both files, at 45281 and 65833, belong to chat_info_remember_persona_desc, not to
  // chat_info_remember_persona, which is declared next.
  return StringResource(
      id = "string:chat_info_preset",
      key = "chat_info_preset",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 45244L,
            size = 36L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 65792L,
            size = 40L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 38283L,
            size = 32L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 39062L,
            size = 32L)
      )
    )
}

/**
 * Locator for chat_info_remember_persona. Its bytes sit after those of
 * chat_info_remember_persona_desc even though it is declared first.
 */
public val Resources.Strings.chat_info_remember_persona: StringResource
  public get() = chatInfoRememberPersonaLazy.value

/**
 * Lazily built holder. Because construction only allocates objects and touches no file, a failure
 * here would surface only when the library later reads the named range.
 */
private val chatInfoRememberPersonaLazy: Lazy<StringResource> =
    lazy(::createChatInfoRememberPersona)

private fun createChatInfoRememberPersona(): StringResource {
  // The es entry begins at 45449, right after the desc entry's 45281 + 167 = 45448, and ends
  // before 45527. chat_info_setup then starts at 45528. The ru entry follows the same pattern:
  // 66101 + 106 = 66207, with setup at 66208.
  return StringResource(
      id = "string:chat_info_remember_persona",
      key = "chat_info_remember_persona",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 45449L,
            size = 78L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 66101L,
            size = 106L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 38472L,
            size = 78L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 39251L,
            size = 70L)
      )
    )
}

/**
 * Locator for chat_info_remember_persona_desc, the longest of the chat_info keys here at 267 bytes
 * in ru.
 */
public val Resources.Strings.chat_info_remember_persona_desc: StringResource
  public get() = chatInfoRememberPersonaDescLazy.value

/**
 * Private lazy holder for the desc key. Only the getter above reads it.
 */
private val chatInfoRememberPersonaDescLazy: Lazy<StringResource> =
    lazy(::createChatInfoRememberPersonaDesc)

private fun createChatInfoRememberPersonaDesc(): StringResource {
  // The ranges are es 45281 to 45448, ru 65833 to 66100 and zh-CN 38316 to 38471, each exclusive
  // at the end and each followed one byte later by the chat_info_remember_persona entry of the
  // same file.
  return StringResource(
      id = "string:chat_info_remember_persona_desc",
      key = "chat_info_remember_persona_desc",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 45281L,
            size = 167L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 65833L,
            size = 267L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 38316L,
            size = 155L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 39095L,
            size = 155L)
      )
    )
}

/**
 * Locator for chat_info_setup.
 */
public val Resources.Strings.chat_info_setup: StringResource
  public get() = chatInfoSetupLazy.value

/**
 * Cached after the first read, like every holder in this file.
 */
private val chatInfoSetupLazy: Lazy<StringResource> =
    lazy(::createChatInfoSetup)

private fun createChatInfoSetup(): StringResource {
  // zh-CN and default are both 31 bytes, es is 43 and ru 47. In zh-CN the entry ends before 38582
  // (38551 + 31), and chat_info_title starts at 38583.
  return StringResource(
      id = "string:chat_info_setup",
      key = "chat_info_setup",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 45528L,
            size = 43L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 66208L,
            size = 47L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 38551L,
            size = 31L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 39322L,
            size = 31L)
      )
    )
}

/**
 * Locator for chat_info_title. It is one of the few keys whose ru entry (39) is shorter than its
 * es entry (51).
 */
public val Resources.Strings.chat_info_title: StringResource
  public get() = chatInfoTitleLazy.value

/**
 * Holder for the chat_info_title resource, filled once by createChatInfoTitle.
 */
private val chatInfoTitleLazy: Lazy<StringResource> =
    lazy(::createChatInfoTitle)

private fun createChatInfoTitle(): StringResource {
  // The default entry takes 35 bytes from 39354 and ends before 39389, and chat_jump_to_latest's
  // default entry is at 39390. The es range 45572 + 51 = 45623 is likewise followed by 45624.
  return StringResource(
      id = "string:chat_info_title",
      key = "chat_info_title",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 45572L,
            size = 51L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 66256L,
            size = 39L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 38583L,
            size = 39L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 39354L,
            size = 35L)
      )
    )
}

/**
 * Locator for chat_jump_to_latest.
 */
public val Resources.Strings.chat_jump_to_latest: StringResource
  public get() = chatJumpToLatestLazy.value

/**
 * Created on demand. Until some caller reads chat_jump_to_latest, neither the StringResource nor
 * its item set exists.
 */
private val chatJumpToLatestLazy: Lazy<StringResource> =
    lazy(::createChatJumpToLatest)

private fun createChatJumpToLatest(): StringResource {
  // The ru entry, 83 bytes from 66296, is the largest of the four and ends before 66379.
  // chat_participants_overflow's ru entry starts at 66380. The es entry 45624 + 47 ends before
  // 45671.
  return StringResource(
      id = "string:chat_jump_to_latest",
      key = "chat_jump_to_latest",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 45624L,
            size = 47L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 66296L,
            size = 83L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 38623L,
            size = 43L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 39390L,
            size = 47L)
      )
    )
}

/**
 * Locator for chat_participants_overflow.
 */
public val Resources.Strings.chat_participants_overflow: StringResource
  public get() = chatParticipantsOverflowLazy.value

/**
 * Lazy holder. The single synchronized build keeps one shared instance even when the getter is
 * first hit from several threads.
 */
private val chatParticipantsOverflowLazy: Lazy<StringResource> =
    lazy(::createChatParticipantsOverflow)

private fun createChatParticipantsOverflow(): StringResource {
  // The es, zh-CN and default entries are all 66 bytes and ru is 70. In es the range 45672 + 66 =
  // 45738 is followed by chat_participants_two at 45739.
  return StringResource(
      id = "string:chat_participants_overflow",
      key = "chat_participants_overflow",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 45672L,
            size = 66L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 66380L,
            size = 70L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 38667L,
            size = 66L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 39438L,
            size = 66L)
      )
    )
}

/**
 * Locator for chat_participants_two.
 */
public val Resources.Strings.chat_participants_two: StringResource
  public get() = chatParticipantsTwoLazy.value

/**
 * Backing lazy for chat_participants_two.
 */
private val chatParticipantsTwoLazy: Lazy<StringResource> =
    lazy(::createChatParticipantsTwo)

private fun createChatParticipantsTwo(): StringResource {
  // Here zh-CN is the odd size out at 49 bytes, while the other three are 45. In es the entry ends
  // before 45784 (45739 + 45), and chat_profile_change_character begins at 45785.
  return StringResource(
      id = "string:chat_participants_two",
      key = "chat_participants_two",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 45739L,
            size = 45L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 66451L,
            size = 45L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 38734L,
            size = 49L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 39505L,
            size = 45L)
      )
    )
}

/**
 * Locator for chat_profile_change_character.
 */
public val Resources.Strings.chat_profile_change_character: StringResource
  public get() = chatProfileChangeCharacterLazy.value

/**
 * Built once from createChatProfileChangeCharacter and held for the rest of the process.
 */
private val chatProfileChangeCharacterLazy: Lazy<StringResource> =
    lazy(::createChatProfileChangeCharacter)

private fun createChatProfileChangeCharacter(): StringResource {
  // The es range 45785 + 65 ends before 45850, and chat_profile_scene starts at 45851. In the
  // default file the range 39551 + 61 = 39612 is followed by 39613, the same one-byte step.
  return StringResource(
      id = "string:chat_profile_change_character",
      key = "chat_profile_change_character",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 45785L,
            size = 65L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 66497L,
            size = 81L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 38784L,
            size = 53L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 39551L,
            size = 61L)
      )
    )
}

/**
 * Locator for chat_profile_scene.
 */
public val Resources.Strings.chat_profile_scene: StringResource
  public get() = chatProfileSceneLazy.value

/**
 * Lazy holder, read only by the getter above.
 */
private val chatProfileSceneLazy: Lazy<StringResource> =
    lazy(::createChatProfileScene)

private fun createChatProfileScene(): StringResource {
  // Three locales use 34 bytes and ru uses 42. The es entry ends before 45885 (45851 + 34), and
  // chat_profile_start_group follows at 45886.
  return StringResource(
      id = "string:chat_profile_scene",
      key = "chat_profile_scene",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 45851L,
            size = 34L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 66579L,
            size = 42L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 38838L,
            size = 34L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 39613L,
            size = 34L)
      )
    )
}

/**
 * Locator for chat_profile_start_group.
 */
public val Resources.Strings.chat_profile_start_group: StringResource
  public get() = chatProfileStartGroupLazy.value

/**
 * On first read it calls createChatProfileStartGroup. On later reads it skips the call.
 */
private val chatProfileStartGroupLazy: Lazy<StringResource> =
    lazy(::createChatProfileStartGroup)

private fun createChatProfileStartGroup(): StringResource {
  // The es entry ends before 45950 (45886 + 64), and the ru entry before 66706 (66622 + 84). The
  // entries after them, at 45951 and 66707, are chat_quota_exceeded_cta, not chat_quota_exceeded,
  // which is declared next.
  return StringResource(
      id = "string:chat_profile_start_group",
      key = "chat_profile_start_group",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 45886L,
            size = 64L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 66622L,
            size = 84L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 38873L,
            size = 48L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 39648L,
            size = 56L)
      )
    )
}

/**
 * Locator for chat_quota_exceeded. In every locale file its bytes come after both the _cta and
 * _weekly variants.
 */
public val Resources.Strings.chat_quota_exceeded: StringResource
  public get() = chatQuotaExceededLazy.value

/**
 * Holder for the chat_quota_exceeded StringResource, created at most once.
 */
private val chatQuotaExceededLazy: Lazy<StringResource> =
    lazy(::createChatQuotaExceeded)

private fun createChatQuotaExceeded(): StringResource {
  // The es entry starts at 46086, right after the weekly variant's 46007 + 78 = 46085, and runs 75
  // bytes to just before 46161. chat_quota_turn_too_big follows at 46162. In ru, weekly ends
  // before 66873 and this entry begins at 66874.
  return StringResource(
      id = "string:chat_quota_exceeded",
      key = "chat_quota_exceeded",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 46086L,
            size = 75L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 66874L,
            size = 79L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 39041L,
            size = 63L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 39824L,
            size = 67L)
      )
    )
}

/**
 * Locator for chat_quota_exceeded_cta.
 */
public val Resources.Strings.chat_quota_exceeded_cta: StringResource
  public get() = chatQuotaExceededCtaLazy.value

/**
 * Lazy holder, kept separate from chat_quota_exceeded's so that each key builds only when read.
 */
private val chatQuotaExceededCtaLazy: Lazy<StringResource> =
    lazy(::createChatQuotaExceededCta)

private fun createChatQuotaExceededCta(): StringResource {
  // The es entry 45951 + 55 ends before 46006, and the ru entry 66707 + 67 ends before 66774. In
  // both files the next byte range, at 46007 and 66775, belongs to chat_quota_exceeded_weekly.
  return StringResource(
      id = "string:chat_quota_exceeded_cta",
      key = "chat_quota_exceeded_cta",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 45951L,
            size = 55L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 66707L,
            size = 67L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 38922L,
            size = 47L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 39705L,
            size = 47L)
      )
    )
}

/**
 * Locator for chat_quota_exceeded_weekly.
 */
public val Resources.Strings.chat_quota_exceeded_weekly: StringResource
  public get() = chatQuotaExceededWeeklyLazy.value

/**
 * Built on first read through createChatQuotaExceededWeekly.
 */
private val chatQuotaExceededWeeklyLazy: Lazy<StringResource> =
    lazy(::createChatQuotaExceededWeekly)

private fun createChatQuotaExceededWeekly(): StringResource {
  // This entry sits between the _cta entry and the base key's entry. In es it runs from 46007 to
  // just before 46085 (46007 + 78), and the base chat_quota_exceeded starts at 46086. zh-CN and
  // default are both 70 bytes.
  return StringResource(
      id = "string:chat_quota_exceeded_weekly",
      key = "chat_quota_exceeded_weekly",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 46007L,
            size = 78L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 66775L,
            size = 98L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 38970L,
            size = 70L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 39753L,
            size = 70L)
      )
    )
}

/**
 * Locator for chat_quota_turn_too_big.
 */
public val Resources.Strings.chat_quota_turn_too_big: StringResource
  public get() = chatQuotaTurnTooBigLazy.value

/**
 * Single cached instance for this key.
 */
private val chatQuotaTurnTooBigLazy: Lazy<StringResource> =
    lazy(::createChatQuotaTurnTooBig)

private fun createChatQuotaTurnTooBig(): StringResource {
  // The ru entry is 175 bytes and the default 107. In es the range 46162 + 115 ends before 46277,
  // and chat_quota_warning_critical starts at 46278.
  return StringResource(
      id = "string:chat_quota_turn_too_big",
      key = "chat_quota_turn_too_big",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 46162L,
            size = 115L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 66954L,
            size = 175L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 39105L,
            size = 111L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 39892L,
            size = 107L)
      )
    )
}

/**
 * Locator for chat_quota_warning_critical, one of the longer entries, with 223 bytes in ru.
 */
public val Resources.Strings.chat_quota_warning_critical: StringResource
  public get() = chatQuotaWarningCriticalLazy.value

/**
 * Lazy holder for the critical-warning key.
 */
private val chatQuotaWarningCriticalLazy: Lazy<StringResource> =
    lazy(::createChatQuotaWarningCritical)

private fun createChatQuotaWarningCritical(): StringResource {
  // The default entry runs 135 bytes from 40000 and ends before 40135, and
  // chat_quota_warning_low's default entry is at 40136. In es the range 46278 + 155 = 46433 is
  // followed by 46434.
  return StringResource(
      id = "string:chat_quota_warning_critical",
      key = "chat_quota_warning_critical",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 46278L,
            size = 155L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 67130L,
            size = 223L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 39217L,
            size = 123L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 40000L,
            size = 135L)
      )
    )
}

/**
 * Locator for chat_quota_warning_low.
 */
public val Resources.Strings.chat_quota_warning_low: StringResource
  public get() = chatQuotaWarningLowLazy.value

/**
 * Filled once by createChatQuotaWarningLow.
 */
private val chatQuotaWarningLowLazy: Lazy<StringResource> =
    lazy(::createChatQuotaWarningLow)

private fun createChatQuotaWarningLow(): StringResource {
  // The es entry ends before 46580 (46434 + 146). The next es entry, at 46581, is
  // chat_report_hint, so chat_report's bytes do not come next although chat_report is declared
  // next.
  return StringResource(
      id = "string:chat_quota_warning_low",
      key = "chat_quota_warning_low",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 46434L,
            size = 146L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 67354L,
            size = 218L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 39341L,
            size = 118L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 40136L,
            size = 130L)
      )
    )
}

/**
 * Locator for chat_report. Its bytes come after all three chat_report_ variants in each locale
 * file.
 */
public val Resources.Strings.chat_report: StringResource
  public get() = chatReportLazy.value

/**
 * Lazy holder for chat_report.
 */
private val chatReportLazy: Lazy<StringResource> =
    lazy(::createChatReport)

private fun createChatReport(): StringResource {
  // The es entry starts at 46777, right after chat_report_title's 46711 + 65 = 46776, and runs 31
  // bytes to just before 46808. chat_secret_label follows at 46809. zh-CN and default are both 27
  // bytes.
  return StringResource(
      id = "string:chat_report",
      key = "chat_report",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 46777L,
            size = 31L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 67845L,
            size = 51L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 39628L,
            size = 27L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 40427L,
            size = 27L)
      )
    )
}

/**
 * Locator for chat_report_hint.
 */
public val Resources.Strings.chat_report_hint: StringResource
  public get() = chatReportHintLazy.value

/**
 * Built on demand and then reused.
 */
private val chatReportHintLazy: Lazy<StringResource> =
    lazy(::createChatReportHint)

private fun createChatReportHint(): StringResource {
  // The es range 46581 + 84 ends before 46665, and chat_report_send starts at 46666. In ru the
  // range 67573 + 116 = 67689 is followed by 67690, again the send entry.
  return StringResource(
      id = "string:chat_report_hint",
      key = "chat_report_hint",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 46581L,
            size = 84L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 67573L,
            size = 116L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 39460L,
            size = 76L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 40267L,
            size = 72L)
      )
    )
}

/**
 * Locator for chat_report_send.
 */
public val Resources.Strings.chat_report_send: StringResource
  public get() = chatReportSendLazy.value

/**
 * Holder for the chat_report_send resource.
 */
private val chatReportSendLazy: Lazy<StringResource> =
    lazy(::createChatReportSend)

private fun createChatReportSend(): StringResource {
  // The es entry takes 44 bytes from 46666 and ends before 46710. chat_report_title's es entry
  // comes next at 46711. zh-CN and default share a size of 40.
  return StringResource(
      id = "string:chat_report_send",
      key = "chat_report_send",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 46666L,
            size = 44L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 67690L,
            size = 68L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 39537L,
            size = 40L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 40340L,
            size = 40L)
      )
    )
}

/**
 * Locator for chat_report_title.
 */
public val Resources.Strings.chat_report_title: StringResource
  public get() = chatReportTitleLazy.value

/**
 * Lazy holder, built on the first getter call.
 */
private val chatReportTitleLazy: Lazy<StringResource> =
    lazy(::createChatReportTitle)

private fun createChatReportTitle(): StringResource {
  // The es entry ends before 46776 (46711 + 65), and the base chat_report entry begins at 46777.
  // So the bytes run hint, send, title and then the bare key.
  return StringResource(
      id = "string:chat_report_title",
      key = "chat_report_title",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 46711L,
            size = 65L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 67759L,
            size = 85L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 39578L,
            size = 49L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 40381L,
            size = 45L)
      )
    )
}

/**
 * Locator for chat_secret_label.
 */
public val Resources.Strings.chat_secret_label: StringResource
  public get() = chatSecretLabelLazy.value

/**
 * Private holder, built at most once per process.
 */
private val chatSecretLabelLazy: Lazy<StringResource> =
    lazy(::createChatSecretLabel)

private fun createChatSecretLabel(): StringResource {
  // es, zh-CN and default are each 41 bytes and ru is 61. In ru the range 67897 + 61 ends before
  // 67958, and chat_security_at_rest starts at 67959.
  return StringResource(
      id = "string:chat_secret_label",
      key = "chat_secret_label",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 46809L,
            size = 41L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 67897L,
            size = 61L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 39656L,
            size = 41L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 40455L,
            size = 41L)
      )
    )
}

/**
 * Locator for chat_security_at_rest.
 */
public val Resources.Strings.chat_security_at_rest: StringResource
  public get() = chatSecurityAtRestLazy.value

/**
 * Lazy holder for the at-rest key.
 */
private val chatSecurityAtRestLazy: Lazy<StringResource> =
    lazy(::createChatSecurityAtRest)

private fun createChatSecurityAtRest(): StringResource {
  // The zh-CN entry (93) is larger than the default (77), a pattern that varies from key to key.
  // The es range 46851 + 77 ends before 46928, and chat_security_key_enclave follows at 46929.
  return StringResource(
      id = "string:chat_security_at_rest",
      key = "chat_security_at_rest",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 46851L,
            size = 77L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 67959L,
            size = 133L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 39698L,
            size = 93L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 40497L,
            size = 77L)
      )
    )
}

/**
 * Locator for chat_security_key_enclave.
 */
public val Resources.Strings.chat_security_key_enclave: StringResource
  public get() = chatSecurityKeyEnclaveLazy.value

/**
 * Built once from createChatSecurityKeyEnclave.
 */
private val chatSecurityKeyEnclaveLazy: Lazy<StringResource> =
    lazy(::createChatSecurityKeyEnclave)

private fun createChatSecurityKeyEnclave(): StringResource {
  // es, zh-CN and default are all 109 bytes and ru is 137. The es entry ends before 47038 (46929 +
  // 109), and chat_security_key_hardware's es entry is at 47039.
  return StringResource(
      id = "string:chat_security_key_enclave",
      key = "chat_security_key_enclave",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 46929L,
            size = 109L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 68093L,
            size = 137L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 39792L,
            size = 109L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 40575L,
            size = 109L)
      )
    )
}

/**
 * Locator for chat_security_key_hardware.
 */
public val Resources.Strings.chat_security_key_hardware: StringResource
  public get() = chatSecurityKeyHardwareLazy.value

/**
 * Lazy holder for the hardware key.
 */
private val chatSecurityKeyHardwareLazy: Lazy<StringResource> =
    lazy(::createChatSecurityKeyHardware)

private fun createChatSecurityKeyHardware(): StringResource {
  // In ru this entry runs 178 bytes from 68231 and ends before 68409, and
  // chat_security_key_keychain's ru entry starts at 68410. In es the range 47039 + 106 = 47145 is
  // followed by 47146.
  return StringResource(
      id = "string:chat_security_key_hardware",
      key = "chat_security_key_hardware",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 47039L,
            size = 106L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 68231L,
            size = 178L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 39902L,
            size = 102L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 40685L,
            size = 106L)
      )
    )
}

/**
 * Locator for chat_security_key_keychain.
 */
public val Resources.Strings.chat_security_key_keychain: StringResource
  public get() = chatSecurityKeyKeychainLazy.value

/**
 * Created on the first read of the property above.
 */
private val chatSecurityKeyKeychainLazy: Lazy<StringResource> =
    lazy(::createChatSecurityKeyKeychain)

private fun createChatSecurityKeyKeychain(): StringResource {
  // zh-CN and default share 78 bytes, and ru is 134. The es range 47146 + 98 ends before 47244,
  // and chat_security_subtitle starts at 47245.
  return StringResource(
      id = "string:chat_security_key_keychain",
      key = "chat_security_key_keychain",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 47146L,
            size = 98L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 68410L,
            size = 134L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 40005L,
            size = 78L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 40792L,
            size = 78L)
      )
    )
}

/**
 * Locator for chat_security_subtitle.
 */
public val Resources.Strings.chat_security_subtitle: StringResource
  public get() = chatSecuritySubtitleLazy.value

/**
 * Lazy holder for the subtitle key.
 */
private val chatSecuritySubtitleLazy: Lazy<StringResource> =
    lazy(::createChatSecuritySubtitle)

private fun createChatSecuritySubtitle(): StringResource {
  // The es and zh-CN entries are 78 bytes, the default 74 and ru 126. In es the entry ends before
  // 47323 (47245 + 78), and chat_security_title_hw follows at 47324.
  return StringResource(
      id = "string:chat_security_subtitle",
      key = "chat_security_subtitle",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 47245L,
            size = 78L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 68545L,
            size = 126L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 40084L,
            size = 78L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 40871L,
            size = 74L)
      )
    )
}

/**
 * Locator for chat_security_title_hw.
 */
public val Resources.Strings.chat_security_title_hw: StringResource
  public get() = chatSecurityTitleHwLazy.value

/**
 * Single cached StringResource for this key.
 */
private val chatSecurityTitleHwLazy: Lazy<StringResource> =
    lazy(::createChatSecurityTitleHw)

private fun createChatSecurityTitleHw(): StringResource {
  // zh-CN and default are both 50 bytes. The es range 47324 + 58 ends before 47382, and
  // chat_security_title_sw begins at 47383, so the _hw bytes come before the _sw bytes in every
  // file.
  return StringResource(
      id = "string:chat_security_title_hw",
      key = "chat_security_title_hw",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 47324L,
            size = 58L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 68672L,
            size = 74L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 40163L,
            size = 50L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 40946L,
            size = 50L)
      )
    )
}

/**
 * Locator for chat_security_title_sw.
 */
public val Resources.Strings.chat_security_title_sw: StringResource
  public get() = chatSecurityTitleSwLazy.value

/**
 * Lazy holder for the _sw title.
 */
private val chatSecurityTitleSwLazy: Lazy<StringResource> =
    lazy(::createChatSecurityTitleSw)

private fun createChatSecurityTitleSw(): StringResource {
  // The es entry ends before 47449 (47383 + 66), and chat_security_transit starts at 47450. The
  // default entry is 58 bytes, while the _hw default above is 50, so the two titles cannot share a
  // size.
  return StringResource(
      id = "string:chat_security_title_sw",
      key = "chat_security_title_sw",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 47383L,
            size = 66L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 68747L,
            size = 94L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 40214L,
            size = 50L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 40997L,
            size = 58L)
      )
    )
}

/**
 * Locator for chat_security_transit.
 */
public val Resources.Strings.chat_security_transit: StringResource
  public get() = chatSecurityTransitLazy.value

/**
 * Built on first access and kept afterwards.
 */
private val chatSecurityTransitLazy: Lazy<StringResource> =
    lazy(::createChatSecurityTransit)

private fun createChatSecurityTransit(): StringResource {
  // The ru entry, 157 bytes from 68842, ends before 68999, and chat_send's ru entry starts at
  // 69000. In es the range 47450 + 101 = 47551 is followed by 47552.
  return StringResource(
      id = "string:chat_security_transit",
      key = "chat_security_transit",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 47450L,
            size = 101L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 68842L,
            size = 157L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 40265L,
            size = 81L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 41056L,
            size = 77L)
      )
    )
}

/**
 * Locator for chat_send, a different key from chat_report_send above.
 */
public val Resources.Strings.chat_send: StringResource
  public get() = chatSendLazy.value

/**
 * Lazy holder for chat_send.
 */
private val chatSendLazy: Lazy<StringResource> =
    lazy(::createChatSend)

private fun createChatSend(): StringResource {
  // es, zh-CN and default are each 25 bytes and ru is 41. In es the entry ends before 47577 (47552
  // + 25), and chat_settings_title begins at 47578.
  return StringResource(
      id = "string:chat_send",
      key = "chat_send",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 47552L,
            size = 25L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 69000L,
            size = 41L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 40347L,
            size = 25L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 41134L,
            size = 25L)
      )
    )
}

/**
 * Locator for chat_settings_title.
 */
public val Resources.Strings.chat_settings_title: StringResource
  public get() = chatSettingsTitleLazy.value

/**
 * Cached after its first build.
 */
private val chatSettingsTitleLazy: Lazy<StringResource> =
    lazy(::createChatSettingsTitle)

private fun createChatSettingsTitle(): StringResource {
  // The es range 47578 + 51 ends before 47629, and chat_stop starts at 47630. In the default file
  // the range 41160 + 47 = 41207 is followed by 41208.
  return StringResource(
      id = "string:chat_settings_title",
      key = "chat_settings_title",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 47578L,
            size = 51L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 69042L,
            size = 63L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 40373L,
            size = 43L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 41160L,
            size = 47L)
      )
    )
}

/**
 * Locator for chat_stop.
 */
public val Resources.Strings.chat_stop: StringResource
  public get() = chatStopLazy.value

/**
 * Lazy holder for chat_stop.
 */
private val chatStopLazy: Lazy<StringResource> =
    lazy(::createChatStop)

private fun createChatStop(): StringResource {
  // zh-CN and default are 25 bytes, es 29 and ru 45. The es entry ends before 47659 (47630 + 29),
  // and chat_tap_to_select_character begins at 47660.
  return StringResource(
      id = "string:chat_stop",
      key = "chat_stop",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 47630L,
            size = 29L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 69106L,
            size = 45L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 40417L,
            size = 25L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 41208L,
            size = 25L)
      )
    )
}

/**
 * Locator for chat_tap_to_select_character.
 */
public val Resources.Strings.chat_tap_to_select_character: StringResource
  public get() = chatTapToSelectCharacterLazy.value

/**
 * Built once, on the first property read.
 */
private val chatTapToSelectCharacterLazy: Lazy<StringResource> =
    lazy(::createChatTapToSelectCharacter)

private fun createChatTapToSelectCharacter(): StringResource {
  // The es entry runs 76 bytes from 47660 and ends before 47736. chat_typing_status's es entry is
  // at 47737. ru is 116 bytes, the largest of the four.
  return StringResource(
      id = "string:chat_tap_to_select_character",
      key = "chat_tap_to_select_character",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 47660L,
            size = 76L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 69152L,
            size = 116L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 40443L,
            size = 64L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 41234L,
            size = 68L)
      )
    )
}

/**
 * Locator for chat_typing_status.
 */
public val Resources.Strings.chat_typing_status: StringResource
  public get() = chatTypingStatusLazy.value

/**
 * Lazy holder for the typing-status key.
 */
private val chatTypingStatusLazy: Lazy<StringResource> =
    lazy(::createChatTypingStatus)

private fun createChatTypingStatus(): StringResource {
  // Here the default entry (34) is shorter than the es and zh-CN ones (42). The es range 47737 +
  // 42 ends before 47779, and chat_warn_short_first_body follows at 47780.
  return StringResource(
      id = "string:chat_typing_status",
      key = "chat_typing_status",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 47737L,
            size = 42L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 69269L,
            size = 50L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 40508L,
            size = 42L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 41303L,
            size = 34L)
      )
    )
}

/**
 * Locator for chat_warn_short_first_body, the largest entry in this file at 274 bytes in ru.
 */
public val Resources.Strings.chat_warn_short_first_body: StringResource
  public get() = chatWarnShortFirstBodyLazy.value

/**
 * Lazy holder for the warning body.
 */
private val chatWarnShortFirstBodyLazy: Lazy<StringResource> =
    lazy(::createChatWarnShortFirstBody)

private fun createChatWarnShortFirstBody(): StringResource {
  // In ru the entry runs from 69320 to just before 69594 (69320 + 274), and
  // chat_warn_short_first_dont_show's ru entry begins at 69595. In es the range 47780 + 198 =
  // 47978 is followed by 47979.
  return StringResource(
      id = "string:chat_warn_short_first_body",
      key = "chat_warn_short_first_body",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 47780L,
            size = 198L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 69320L,
            size = 274L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 40551L,
            size = 138L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 41338L,
            size = 170L)
      )
    )
}

/**
 * Locator for chat_warn_short_first_dont_show.
 */
public val Resources.Strings.chat_warn_short_first_dont_show: StringResource
  public get() = chatWarnShortFirstDontShowLazy.value

/**
 * Created once by createChatWarnShortFirstDontShow.
 */
private val chatWarnShortFirstDontShowLazy: Lazy<StringResource> =
    lazy(::createChatWarnShortFirstDontShow)

private fun createChatWarnShortFirstDontShow(): StringResource {
  // es and default are both 67 bytes. The es entry ends before 48046 (47979 + 67), and
  // chat_warn_short_first_edit starts at 48047.
  return StringResource(
      id = "string:chat_warn_short_first_dont_show",
      key = "chat_warn_short_first_dont_show",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 47979L,
            size = 67L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 69595L,
            size = 91L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 40690L,
            size = 55L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 41509L,
            size = 67L)
      )
    )
}

/**
 * Locator for chat_warn_short_first_edit.
 */
public val Resources.Strings.chat_warn_short_first_edit: StringResource
  public get() = chatWarnShortFirstEditLazy.value

/**
 * Lazy holder for the edit key.
 */
private val chatWarnShortFirstEditLazy: Lazy<StringResource> =
    lazy(::createChatWarnShortFirstEdit)

private fun createChatWarnShortFirstEdit(): StringResource {
  // zh-CN and default share 50 bytes. In es the range 48047 + 54 ends before 48101, and
  // chat_warn_short_first_example_1 begins at 48102.
  return StringResource(
      id = "string:chat_warn_short_first_edit",
      key = "chat_warn_short_first_edit",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 48047L,
            size = 54L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 69687L,
            size = 82L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 40746L,
            size = 50L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 41577L,
            size = 50L)
      )
    )
}

/**
 * Locator for chat_warn_short_first_example_1, the first of three numbered example keys.
 */
public val Resources.Strings.chat_warn_short_first_example_1: StringResource
  public get() = chatWarnShortFirstExample1Lazy.value

/**
 * Lazy holder for example 1.
 */
private val chatWarnShortFirstExample1Lazy: Lazy<StringResource> =
    lazy(::createChatWarnShortFirstExample1)

private fun createChatWarnShortFirstExample1(): StringResource {
  // The es entry runs 123 bytes from 48102 and ends before 48225. example_2 starts at 48226. The
  // default entry here is 111 bytes, while example_2's is 103, so the examples keep separate
  // sizes.
  return StringResource(
      id = "string:chat_warn_short_first_example_1",
      key = "chat_warn_short_first_example_1",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 48102L,
            size = 123L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 69770L,
            size = 159L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 40797L,
            size = 103L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 41628L,
            size = 111L)
      )
    )
}

/**
 * Locator for chat_warn_short_first_example_2.
 */
public val Resources.Strings.chat_warn_short_first_example_2: StringResource
  public get() = chatWarnShortFirstExample2Lazy.value

/**
 * Built on first read, independently of the other example keys.
 */
private val chatWarnShortFirstExample2Lazy: Lazy<StringResource> =
    lazy(::createChatWarnShortFirstExample2)

private fun createChatWarnShortFirstExample2(): StringResource {
  // ru is 159 bytes, the same as example_1's ru. The ru entry ends before 70089 (69930 + 159), and
  // example_3 starts at 70090. In es the range 48226 + 127 = 48353 is followed by 48354.
  return StringResource(
      id = "string:chat_warn_short_first_example_2",
      key = "chat_warn_short_first_example_2",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 48226L,
            size = 127L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 69930L,
            size = 159L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 40901L,
            size = 103L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 41740L,
            size = 103L)
      )
    )
}

/**
 * Locator for chat_warn_short_first_example_3.
 */
public val Resources.Strings.chat_warn_short_first_example_3: StringResource
  public get() = chatWarnShortFirstExample3Lazy.value

/**
 * Lazy holder for example 3.
 */
private val chatWarnShortFirstExample3Lazy: Lazy<StringResource> =
    lazy(::createChatWarnShortFirstExample3)

private fun createChatWarnShortFirstExample3(): StringResource {
  // zh-CN and default are both 67 bytes. The es entry ends before 48429 (48354 + 75), and
  // chat_warn_short_first_examples_label follows at 48430, so the three examples come before the
  // label in every file.
  return StringResource(
      id = "string:chat_warn_short_first_example_3",
      key = "chat_warn_short_first_example_3",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 48354L,
            size = 75L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 70090L,
            size = 95L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 41005L,
            size = 67L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 41844L,
            size = 67L)
      )
    )
}

/**
 * Locator for chat_warn_short_first_examples_label, a separate key from the numbered example_ keys
 * despite the similar name.
 */
public val Resources.Strings.chat_warn_short_first_examples_label: StringResource
  public get() = chatWarnShortFirstExamplesLabelLazy.value

/**
 * Holder for the label's StringResource.
 */
private val chatWarnShortFirstExamplesLabelLazy: Lazy<StringResource> =
    lazy(::createChatWarnShortFirstExamplesLabel)

private fun createChatWarnShortFirstExamplesLabel(): StringResource {
  // The es range 48430 + 92 ends before 48522, and chat_warn_short_first_send_anyway begins at
  // 48523. In ru the range 70186 + 128 = 70314 is followed by 70315.
  return StringResource(
      id = "string:chat_warn_short_first_examples_label",
      key = "chat_warn_short_first_examples_label",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 48430L,
            size = 92L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 70186L,
            size = 128L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 41073L,
            size = 80L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 41912L,
            size = 84L)
      )
    )
}

/**
 * Locator for chat_warn_short_first_send_anyway.
 */
public val Resources.Strings.chat_warn_short_first_send_anyway: StringResource
  public get() = chatWarnShortFirstSendAnywayLazy.value

/**
 * Lazy holder for send_anyway.
 */
private val chatWarnShortFirstSendAnywayLazy: Lazy<StringResource> =
    lazy(::createChatWarnShortFirstSendAnyway)

private fun createChatWarnShortFirstSendAnyway(): StringResource {
  // zh-CN and default are 57 bytes each. The es entry ends before 48588 (48523 + 65), and
  // chat_warn_short_first_title starts at 48589.
  return StringResource(
      id = "string:chat_warn_short_first_send_anyway",
      key = "chat_warn_short_first_send_anyway",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 48523L,
            size = 65L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 70315L,
            size = 89L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 41154L,
            size = 57L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 41997L,
            size = 57L)
      )
    )
}

/**
 * Locator for chat_warn_short_first_title.
 */
public val Resources.Strings.chat_warn_short_first_title: StringResource
  public get() = chatWarnShortFirstTitleLazy.value

/**
 * Cached after the first build.
 */
private val chatWarnShortFirstTitleLazy: Lazy<StringResource> =
    lazy(::createChatWarnShortFirstTitle)

private fun createChatWarnShortFirstTitle(): StringResource {
  // es and default are both 63 bytes. The es range 48589 + 63 ends before 48652, and
  // chat_zen_hint_line1 begins at 48653.
  return StringResource(
      id = "string:chat_warn_short_first_title",
      key = "chat_warn_short_first_title",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 48589L,
            size = 63L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 70405L,
            size = 99L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 41212L,
            size = 59L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 42055L,
            size = 63L)
      )
    )
}

/**
 * Locator for chat_zen_hint_line1, the first of three zen hint lines, each a separate key and
 * resource.
 */
public val Resources.Strings.chat_zen_hint_line1: StringResource
  public get() = chatZenHintLine1Lazy.value

private val chatZenHintLine1Lazy: Lazy<StringResource> =
    lazy(::createChatZenHintLine1)

private fun createChatZenHintLine1(): StringResource {
  // es, zh-CN and default are 67 bytes and ru is 91. The es entry ends before 48720 (48653 + 67),
  // and chat_zen_hint_line2 starts at 48721.
  return StringResource(
      id = "string:chat_zen_hint_line1",
      key = "chat_zen_hint_line1",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 48653L,
            size = 67L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 70505L,
            size = 91L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 41272L,
            size = 67L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 42119L,
            size = 67L)
      )
    )
}

/**
 * Locator for chat_zen_hint_line2.
 */
public val Resources.Strings.chat_zen_hint_line2: StringResource
  public get() = chatZenHintLine2Lazy.value

/**
 * Built once, on demand.
 */
private val chatZenHintLine2Lazy: Lazy<StringResource> =
    lazy(::createChatZenHintLine2)

private fun createChatZenHintLine2(): StringResource {
  // The es range 48721 + 95 ends before 48816, and chat_zen_hint_line3 follows at 48817. In zh-CN
  // the range 41340 + 71 = 41411 is followed by 41412.
  return StringResource(
      id = "string:chat_zen_hint_line2",
      key = "chat_zen_hint_line2",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 48721L,
            size = 95L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 70597L,
            size = 131L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 41340L,
            size = 71L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 42187L,
            size = 75L)
      )
    )
}

/**
 * Locator for chat_zen_hint_line3, the last chat_ key in this file.
 */
public val Resources.Strings.chat_zen_hint_line3: StringResource
  public get() = chatZenHintLine3Lazy.value

private val chatZenHintLine3Lazy: Lazy<StringResource> =
    lazy(::createChatZenHintLine3)

private fun createChatZenHintLine3(): StringResource {
  // This is the last chat_ entry before the common_ keys in each locale file. es 48817 + 79 =
  // 48896 is followed by common_add at 48897, ru 70729 + 111 = 70840 by 70841, and default 42263 +
  // 75 = 42338 by 42339.
  return StringResource(
      id = "string:chat_zen_hint_line3",
      key = "chat_zen_hint_line3",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 48817L,
            size = 79L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 70729L,
            size = 111L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 41412L,
            size = 67L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 42263L,
            size = 75L)
      )
    )
}

/**
 * Locator for common_add, the first of the common_ keys.
 */
public val Resources.Strings.common_add: StringResource
  public get() = commonAddLazy.value

/**
 * Lazy holder for common_add.
 */
private val commonAddLazy: Lazy<StringResource> =
    lazy(::createCommonAdd)

private fun createCommonAdd(): StringResource {
  // The default entry is the smallest at 22 bytes. The es range 48897 + 30 ends before 48927, and
  // common_ai begins at 48928.
  return StringResource(
      id = "string:common_add",
      key = "common_add",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 48897L,
            size = 30L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 70841L,
            size = 42L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 41480L,
            size = 26L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 42339L,
            size = 22L)
      )
    )
}

/**
 * Locator for common_ai.
 */
public val Resources.Strings.common_ai: StringResource
  public get() = commonAiLazy.value

/**
 * Built once from createCommonAi.
 */
private val commonAiLazy: Lazy<StringResource> =
    lazy(::createCommonAi)

private fun createCommonAi(): StringResource {
  // es, zh-CN and default are each 21 bytes and ru is 25. The es entry ends before 48949 (48928 +
  // 21), and common_assistant starts at 48950.
  return StringResource(
      id = "string:common_ai",
      key = "common_ai",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 48928L,
            size = 21L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 70884L,
            size = 25L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 41507L,
            size = 21L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 42362L,
            size = 21L)
      )
    )
}

/**
 * Locator for common_assistant.
 */
public val Resources.Strings.common_assistant: StringResource
  public get() = commonAssistantLazy.value

/**
 * Lazy holder for common_assistant.
 */
private val commonAssistantLazy: Lazy<StringResource> =
    lazy(::createCommonAssistant)

private fun createCommonAssistant(): StringResource {
  // The es range 48950 + 36 ends before 48986, and common_back follows at 48987. The zh-CN entry
  // is 32 bytes, the shortest of the four.
  return StringResource(
      id = "string:common_assistant",
      key = "common_assistant",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 48950L,
            size = 36L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 70910L,
            size = 48L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 41529L,
            size = 32L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 42384L,
            size = 36L)
      )
    )
}

/**
 * Locator for common_back. This is a separate key from common_go_back further down.
 */
public val Resources.Strings.common_back: StringResource
  public get() = commonBackLazy.value

/**
 * Lazy holder for common_back.
 */
private val commonBackLazy: Lazy<StringResource> =
    lazy(::createCommonBack)

private fun createCommonBack(): StringResource {
  // Three locales use 27 bytes. The es entry ends before 49014 (48987 + 27), and the next es entry
  // at 49015 belongs to common_cancel_selection, not to common_cancel.
  return StringResource(
      id = "string:common_back",
      key = "common_back",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 48987L,
            size = 27L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 70959L,
            size = 35L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 41562L,
            size = 27L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 42421L,
            size = 27L)
      )
    )
}

/**
 * Locator for common_cancel. Its bytes come after common_cancel_selection's in each file.
 */
public val Resources.Strings.common_cancel: StringResource
  public get() = commonCancelLazy.value

/**
 * Single cached instance for common_cancel.
 */
private val commonCancelLazy: Lazy<StringResource> =
    lazy(::createCommonCancel)

private fun createCommonCancel(): StringResource {
  // The es entry starts at 49075, right after cancel_selection's 49015 + 59 = 49074, and runs 33
  // bytes to just before 49108. common_clear follows at 49109. zh-CN and default are both 29
  // bytes.
  return StringResource(
      id = "string:common_cancel",
      key = "common_cancel",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 49075L,
            size = 33L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 71063L,
            size = 37L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 41638L,
            size = 29L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 42505L,
            size = 29L)
      )
    )
}

/**
 * Locator for common_cancel_selection.
 */
public val Resources.Strings.common_cancel_selection: StringResource
  public get() = commonCancelSelectionLazy.value

/**
 * Lazy holder for the selection-cancel key.
 */
private val commonCancelSelectionLazy: Lazy<StringResource> =
    lazy(::createCommonCancelSelection)

private fun createCommonCancelSelection(): StringResource {
  // In ru this entry runs 67 bytes from 70995 and ends before 71062, and common_cancel's ru entry
  // begins at 71063. The es range 49015 + 59 = 49074 is followed by 49075 in the same way.
  return StringResource(
      id = "string:common_cancel_selection",
      key = "common_cancel_selection",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 49015L,
            size = 59L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 70995L,
            size = 67L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 41590L,
            size = 47L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 42449L,
            size = 55L)
      )
    )
}

/**
 * Locator for common_clear.
 */
public val Resources.Strings.common_clear: StringResource
  public get() = commonClearLazy.value

/**
 * Created on the first read of common_clear.
 */
private val commonClearLazy: Lazy<StringResource> =
    lazy(::createCommonClear)

private fun createCommonClear(): StringResource {
  // es, zh-CN and default are each 28 bytes. The es entry ends before 49137 (49109 + 28), and
  // common_continue starts at 49138.
  return StringResource(
      id = "string:common_clear",
      key = "common_clear",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 49109L,
            size = 28L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 71101L,
            size = 44L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 41668L,
            size = 28L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 42535L,
            size = 28L)
      )
    )
}

/**
 * Locator for common_continue.
 */
public val Resources.Strings.common_continue: StringResource
  public get() = commonContinueLazy.value

/**
 * Lazy holder for common_continue.
 */
private val commonContinueLazy: Lazy<StringResource> =
    lazy(::createCommonContinue)

private fun createCommonContinue(): StringResource {
  // The es range 49138 + 35 ends before 49173, and common_copy begins at 49174. ru is 51 bytes,
  // the largest of the four.
  return StringResource(
      id = "string:common_continue",
      key = "common_continue",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 49138L,
            size = 35L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 71146L,
            size = 51L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 41697L,
            size = 31L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 42564L,
            size = 35L)
      )
    )
}

/**
 * Locator for common_copy.
 */
public val Resources.Strings.common_copy: StringResource
  public get() = commonCopyLazy.value

/**
 * Built once and reused.
 */
private val commonCopyLazy: Lazy<StringResource> =
    lazy(::createCommonCopy)

private fun createCommonCopy(): StringResource {
  // Three locales are 27 bytes and ru is 47. The es entry ends before 49201 (49174 + 27), and
  // common_delete follows at 49202.
  return StringResource(
      id = "string:common_copy",
      key = "common_copy",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 49174L,
            size = 27L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 71198L,
            size = 47L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 41729L,
            size = 27L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 42600L,
            size = 27L)
      )
    )
}

/**
 * Locator for common_delete.
 */
public val Resources.Strings.common_delete: StringResource
  public get() = commonDeleteLazy.value

/**
 * Lazy holder for common_delete.
 */
private val commonDeleteLazy: Lazy<StringResource> =
    lazy(::createCommonDelete)

private fun createCommonDelete(): StringResource {
  // zh-CN and default are each 29 bytes. The es range 49202 + 33 ends before 49235, and
  // common_deselect starts at 49236.
  return StringResource(
      id = "string:common_delete",
      key = "common_delete",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 49202L,
            size = 33L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 71246L,
            size = 41L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 41757L,
            size = 29L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 42628L,
            size = 29L)
      )
    )
}

/**
 * Locator for common_deselect.
 */
public val Resources.Strings.common_deselect: StringResource
  public get() = commonDeselectLazy.value

/**
 * Holder for common_deselect, filled by its builder on first access.
 */
private val commonDeselectLazy: Lazy<StringResource> =
    lazy(::createCommonDeselect)

private fun createCommonDeselect(): StringResource {
  // The es entry ends before 49279 (49236 + 43). The next es entry, at 49280, is
  // common_discard_body, so common_discard's own bytes come after both discard variants.
  return StringResource(
      id = "string:common_deselect",
      key = "common_deselect",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 49236L,
            size = 43L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 71288L,
            size = 51L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 41787L,
            size = 39L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 42658L,
            size = 35L)
      )
    )
}

/**
 * Locator for common_discard. It is declared before its _body and _title variants, but its bytes
 * come after them.
 */
public val Resources.Strings.common_discard: StringResource
  public get() = commonDiscardLazy.value

/**
 * Lazy holder for common_discard.
 */
private val commonDiscardLazy: Lazy<StringResource> =
    lazy(::createCommonDiscard)

private fun createCommonDiscard(): StringResource {
  // The es entry begins at 49425, right after common_discard_title's 49368 + 56 = 49424, and ends
  // before 49459 (49425 + 34). common_edit follows at 49460.
  return StringResource(
      id = "string:common_discard",
      key = "common_discard",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 49425L,
            size = 34L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 71561L,
            size = 46L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 41960L,
            size = 30L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 42831L,
            size = 34L)
      )
    )
}

/** The discard dialog's body (DiscardChangesGuard). */
public val Resources.Strings.common_discard_body: StringResource
  /**
   * Reading value builds the discard body resource through createCommonDiscardBody the first time,
   * then hands back the cached instance.
   */
  public get() = commonDiscardBodyLazy.value

/**
 * Lazy holder for the discard body.
 */
private val commonDiscardBodyLazy: Lazy<StringResource> =
    lazy(::createCommonDiscardBody)

private fun createCommonDiscardBody(): StringResource {
  // zh-CN and default are both 83 bytes, and ru is 143. The es range 49280 + 87 ends before 49367,
  // and common_discard_title starts at 49368.
  return StringResource(
      id = "string:common_discard_body",
      key = "common_discard_body",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 49280L,
            size = 87L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 71340L,
            size = 143L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 41827L,
            size = 83L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 42694L,
            size = 83L)
      )
    )
}

/**
 * Locator for common_discard_title.
 */
public val Resources.Strings.common_discard_title: StringResource
  public get() = commonDiscardTitleLazy.value

/**
 * Built once, when first read.
 */
private val commonDiscardTitleLazy: Lazy<StringResource> =
    lazy(::createCommonDiscardTitle)

private fun createCommonDiscardTitle(): StringResource {
  // The es entry runs 56 bytes from 49368 and ends before 49424, and the base common_discard entry
  // begins at 49425. In ru the range 71484 + 76 = 71560 is followed by 71561.
  return StringResource(
      id = "string:common_discard_title",
      key = "common_discard_title",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 49368L,
            size = 56L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 71484L,
            size = 76L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 41911L,
            size = 48L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 42778L,
            size = 52L)
      )
    )
}

/**
 * Locator for common_edit.
 */
public val Resources.Strings.common_edit: StringResource
  public get() = commonEditLazy.value

/**
 * Lazy holder for common_edit.
 */
private val commonEditLazy: Lazy<StringResource> =
    lazy(::createCommonEdit)

private fun createCommonEdit(): StringResource {
  // es, zh-CN and default are each 27 bytes. The es entry ends before 49487 (49460 + 27), and
  // common_export starts at 49488.
  return StringResource(
      id = "string:common_edit",
      key = "common_edit",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 49460L,
            size = 27L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 71608L,
            size = 43L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 41991L,
            size = 27L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 42866L,
            size = 27L)
      )
    )
}

/**
 * Locator for common_export.
 */
public val Resources.Strings.common_export: StringResource
  public get() = commonExportLazy.value

/**
 * Cached after its first build.
 */
private val commonExportLazy: Lazy<StringResource> =
    lazy(::createCommonExport)

private fun createCommonExport(): StringResource {
  // zh-CN and default are both 29 bytes. The es range 49488 + 33 ends before 49521, and
  // common_go_back follows at 49522.
  return StringResource(
      id = "string:common_export",
      key = "common_export",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 49488L,
            size = 33L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 71652L,
            size = 41L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 42019L,
            size = 29L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 42894L,
            size = 29L)
      )
    )
}

/**
 * Locator for common_go_back.
 */
public val Resources.Strings.common_go_back: StringResource
  public get() = commonGoBackLazy.value

/**
 * Lazy holder for common_go_back.
 */
private val commonGoBackLazy: Lazy<StringResource> =
    lazy(::createCommonGoBack)

private fun createCommonGoBack(): StringResource {
  // The es and zh-CN entries are 30 bytes and the default is 34. The es entry ends before 49552
  // (49522 + 30), and common_import begins at 49553.
  return StringResource(
      id = "string:common_go_back",
      key = "common_go_back",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 49522L,
            size = 30L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 71694L,
            size = 46L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 42049L,
            size = 30L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 42924L,
            size = 34L)
      )
    )
}

/**
 * Locator for common_import.
 */
public val Resources.Strings.common_import: StringResource
  public get() = commonImportLazy.value

/**
 * Built on first access.
 */
private val commonImportLazy: Lazy<StringResource> =
    lazy(::createCommonImport)

private fun createCommonImport(): StringResource {
  // zh-CN and default are each 29 bytes. The es range 49553 + 33 ends before 49586, and
  // common_keep_editing starts at 49587.
  return StringResource(
      id = "string:common_import",
      key = "common_import",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 49553L,
            size = 33L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 71741L,
            size = 37L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 42080L,
            size = 29L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 42959L,
            size = 29L)
      )
    )
}

/**
 * Locator for common_keep_editing.
 */
public val Resources.Strings.common_keep_editing: StringResource
  public get() = commonKeepEditingLazy.value

/**
 * Lazy holder for common_keep_editing.
 */
private val commonKeepEditingLazy: Lazy<StringResource> =
    lazy(::createCommonKeepEditing)

private fun createCommonKeepEditing(): StringResource {
  // The ru entry, 95 bytes, is about twice the size of the others (43 to 47). The es range 49587 +
  // 47 ends before 49634, and common_more begins at 49635.
  return StringResource(
      id = "string:common_keep_editing",
      key = "common_keep_editing",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 49587L,
            size = 47L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 71779L,
            size = 95L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 42110L,
            size = 43L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 42989L,
            size = 43L)
      )
    )
}

/**
 * Locator for common_more.
 */
public val Resources.Strings.common_more: StringResource
  public get() = commonMoreLazy.value

/**
 * Lazy holder for common_more.
 */
private val commonMoreLazy: Lazy<StringResource> =
    lazy(::createCommonMore)

private fun createCommonMore(): StringResource {
  // All four entries are exactly 27 bytes but at different offsets, so the offsets, not the sizes,
  // tell the locales apart. The es entry ends before 49662 (49635 + 27), and common_next starts at
  // 49663.
  return StringResource(
      id = "string:common_more",
      key = "common_more",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 49635L,
            size = 27L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 71875L,
            size = 27L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 42154L,
            size = 27L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 43033L,
            size = 27L)
      )
    )
}

/**
 * Locator for common_next.
 */
public val Resources.Strings.common_next: StringResource
  public get() = commonNextLazy.value

/**
 * Built once from createCommonNext.
 */
private val commonNextLazy: Lazy<StringResource> =
    lazy(::createCommonNext)

private fun createCommonNext(): StringResource {
  // The es and zh-CN entries are 31 bytes and the default is 27. The es range 49663 + 31 ends
  // before 49694, and common_no_persona follows at 49695.
  return StringResource(
      id = "string:common_next",
      key = "common_next",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 49663L,
            size = 31L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 71903L,
            size = 35L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 42182L,
            size = 31L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 43061L,
            size = 27L)
      )
    )
}

/**
 * Locator for common_no_persona.
 */
public val Resources.Strings.common_no_persona: StringResource
  public get() = commonNoPersonaLazy.value

/**
 * Lazy holder for common_no_persona.
 */
private val commonNoPersonaLazy: Lazy<StringResource> =
    lazy(::createCommonNoPersona)

private fun createCommonNoPersona(): StringResource {
  // es and default are both 41 bytes. The es entry ends before 49736 (49695 + 41), and
  // common_percent begins at 49737.
  return StringResource(
      id = "string:common_no_persona",
      key = "common_no_persona",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 49695L,
            size = 41L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 71939L,
            size = 45L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 42214L,
            size = 37L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 43089L,
            size = 41L)
      )
    )
}

/**
 * Locator for common_percent.
 */
public val Resources.Strings.common_percent: StringResource
  public get() = commonPercentLazy.value

/**
 * Lazy holder for common_percent.
 */
private val commonPercentLazy: Lazy<StringResource> =
    lazy(::createCommonPercent)

private fun createCommonPercent(): StringResource {
  // Every entry is 30 bytes, so only the offset changes between locales. The es range 49737 + 30
  // ends before 49767, and common_refresh starts at 49768.
  return StringResource(
      id = "string:common_percent",
      key = "common_percent",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 49737L,
            size = 30L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 71985L,
            size = 30L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 42252L,
            size = 30L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 43131L,
            size = 30L)
      )
    )
}

/**
 * Locator for common_refresh.
 */
public val Resources.Strings.common_refresh: StringResource
  public get() = commonRefreshLazy.value

/**
 * Created on the first read.
 */
private val commonRefreshLazy: Lazy<StringResource> =
    lazy(::createCommonRefresh)

private fun createCommonRefresh(): StringResource {
  // The es range 49768 + 38 ends before 49806, and common_retry follows at 49807. zh-CN is the
  // shortest here at 30 bytes.
  return StringResource(
      id = "string:common_refresh",
      key = "common_refresh",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 49768L,
            size = 38L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 72016L,
            size = 46L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 42283L,
            size = 30L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 43162L,
            size = 34L)
      )
    )
}

/**
 * Locator for common_retry.
 */
public val Resources.Strings.common_retry: StringResource
  public get() = commonRetryLazy.value

/**
 * Lazy holder for common_retry.
 */
private val commonRetryLazy: Lazy<StringResource> =
    lazy(::createCommonRetry)

private fun createCommonRetry(): StringResource {
  // zh-CN and default are each 28 bytes. The es entry ends before 49843 (49807 + 36), and
  // common_rollback begins at 49844.
  return StringResource(
      id = "string:common_retry",
      key = "common_retry",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 49807L,
            size = 36L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 72063L,
            size = 44L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 42314L,
            size = 28L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 43197L,
            size = 28L)
      )
    )
}

/**
 * Locator for common_rollback.
 */
public val Resources.Strings.common_rollback: StringResource
  public get() = commonRollbackLazy.value

/**
 * Cached after the first build.
 */
private val commonRollbackLazy: Lazy<StringResource> =
    lazy(::createCommonRollback)

private fun createCommonRollback(): StringResource {
  // The es range 49844 + 35 ends before 49879, and common_save starts at 49880. The default entry
  // is 35 bytes, the same as es.
  return StringResource(
      id = "string:common_rollback",
      key = "common_rollback",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 49844L,
            size = 35L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 72108L,
            size = 47L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 42343L,
            size = 31L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 43226L,
            size = 35L)
      )
    )
}

/**
 * Locator for common_save.
 */
public val Resources.Strings.common_save: StringResource
  public get() = commonSaveLazy.value

/**
 * Lazy holder for common_save.
 */
private val commonSaveLazy: Lazy<StringResource> =
    lazy(::createCommonSave)

private fun createCommonSave(): StringResource {
  // zh-CN and default are each 27 bytes. The es entry ends before 49911 (49880 + 31). The next es
  // entry, at 49912, is common_selected, not common_select, which is declared next.
  return StringResource(
      id = "string:common_save",
      key = "common_save",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 49880L,
            size = 31L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 72156L,
            size = 43L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 42375L,
            size = 27L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 43262L,
            size = 27L)
      )
    )
}

/**
 * Locator for common_select. Its bytes come after those of common_selected.
 */
public val Resources.Strings.common_select: StringResource
  public get() = commonSelectLazy.value

/**
 * Lazy holder for common_select.
 */
private val commonSelectLazy: Lazy<StringResource> =
    lazy(::createCommonSelect)

private fun createCommonSelect(): StringResource {
  // The es entry begins at 49952, right after common_selected's 49912 + 39 = 49951, and ends
  // before 49989. common_session_expired follows at 49990. zh-CN and default are both 29 bytes.
  return StringResource(
      id = "string:common_select",
      key = "common_select",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 49952L,
            size = 37L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 72244L,
            size = 41L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 42439L,
            size = 29L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 43326L,
            size = 29L)
      )
    )
}

/**
 * Locator for common_selected.
 */
public val Resources.Strings.common_selected: StringResource
  public get() = commonSelectedLazy.value

/**
 * Built once, on first access.
 */
private val commonSelectedLazy: Lazy<StringResource> =
    lazy(::createCommonSelected)

private fun createCommonSelected(): StringResource {
  // In ru this entry runs 43 bytes from 72200 and ends before 72243, and common_select's ru entry
  // begins at 72244. zh-CN and default are each 35 bytes.
  return StringResource(
      id = "string:common_selected",
      key = "common_selected",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 49912L,
            size = 39L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 72200L,
            size = 43L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 42403L,
            size = 35L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 43290L,
            size = 35L)
      )
    )
}

/**
 * Locator for common_session_expired.
 */
public val Resources.Strings.common_session_expired: StringResource
  public get() = commonSessionExpiredLazy.value

/**
 * Lazy holder for the session-expired key.
 */
private val commonSessionExpiredLazy: Lazy<StringResource> =
    lazy(::createCommonSessionExpired)

private fun createCommonSessionExpired(): StringResource {
  // The es range 49990 + 90 ends before 50080, and common_undone starts at 50081. The default
  // entry is the shortest at 70 bytes and ru the longest at 102.
  return StringResource(
      id = "string:common_session_expired",
      key = "common_session_expired",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 49990L,
            size = 90L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 72286L,
            size = 102L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 42469L,
            size = 74L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 43356L,
            size = 70L)
      )
    )
}

/**
 * Locator for common_undone.
 */
public val Resources.Strings.common_undone: StringResource
  public get() = commonUndoneLazy.value

/**
 * Lazy holder for common_undone.
 */
private val commonUndoneLazy: Lazy<StringResource> =
    lazy(::createCommonUndone)

private fun createCommonUndone(): StringResource {
  // zh-CN and default are both 53 bytes. The es entry ends before 50150 (50081 + 69), and
  // common_you begins at 50151.
  return StringResource(
      id = "string:common_undone",
      key = "common_undone",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 50081L,
            size = 69L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 72389L,
            size = 93L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 42544L,
            size = 53L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 43427L,
            size = 53L)
      )
    )
}

/**
 * Locator for common_you, the last common_ key here.
 */
public val Resources.Strings.common_you: StringResource
  public get() = commonYouLazy.value

/**
 * Built once from createCommonYou.
 */
private val commonYouLazy: Lazy<StringResource> =
    lazy(::createCommonYou)

private fun createCommonYou(): StringResource {
  // es, zh-CN and default are each 22 bytes. The default entry ends before 43503 (43481 + 22), and
  // creator_activity_30_days starts at 43504 in that same default file.
  return StringResource(
      id = "string:common_you",
      key = "common_you",
      items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 50151L,
            size = 22L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 72483L,
            size = 26L),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"),
                RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 42598L,
            size = 22L),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 43481L,
            size = 22L)
      )
    )
}

/**
 * Locator for creator_activity_30_days. It has only an unqualified entry, so every locale the
 * library is asked about gets the default-file text.
 */
public val Resources.Strings.creator_activity_30_days: StringResource
  public get() = creatorActivity30DaysLazy.value

/**
 * Lazy holder for the 30-day key.
 */
private val creatorActivity30DaysLazy: Lazy<StringResource> =
    lazy(::createCreatorActivity30Days)

private fun createCreatorActivity30Days(): StringResource {
  // The set has a single item with an empty qualifier set, so there is no es, ru or zh-CN entry to
  // choose. Adding a translation would mean adding a ResourceItem here. The range 43504 + 44 ends
  // before 43548, and creator_activity_7_days begins at 43549.
  return StringResource(
      id = "string:creator_activity_30_days",
      key = "creator_activity_30_days",
      items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 43504L,
            size = 44L)
      )
    )
}

/**
 * Locator for creator_activity_7_days. It has only a default entry.
 */
public val Resources.Strings.creator_activity_7_days: StringResource
  public get() = creatorActivity7DaysLazy.value

/**
 * Lazy holder for the 7-day key.
 */
private val creatorActivity7DaysLazy: Lazy<StringResource> =
    lazy(::createCreatorActivity7Days)

private fun createCreatorActivity7Days(): StringResource {
  // The single default entry runs 39 bytes from 43549 and ends before 43588.
  // creator_activity_chart starts at 43589, so the 30_days bytes come before the 7_days bytes.
  return StringResource(
      id = "string:creator_activity_7_days",
      key = "creator_activity_7_days",
      items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 43549L,
            size = 39L)
      )
    )
}

/**
 * Locator for creator_activity_chart, with no localized entries.
 */
public val Resources.Strings.creator_activity_chart: StringResource
  public get() = creatorActivityChartLazy.value

/**
 * Built on first access.
 */
private val creatorActivityChartLazy: Lazy<StringResource> =
    lazy(::createCreatorActivityChart)

private fun createCreatorActivityChart(): StringResource {
  // The default range 43589 + 58 ends before 43647. The next default entry, at 43648, is
  // creator_activity_day_description rather than creator_activity_day.
  return StringResource(
      id = "string:creator_activity_chart",
      key = "creator_activity_chart",
      items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 43589L,
            size = 58L)
      )
    )
}

/**
 * Locator for creator_activity_day. Its bytes come after creator_activity_day_description's.
 */
public val Resources.Strings.creator_activity_day: StringResource
  public get() = creatorActivityDayLazy.value

/**
 * Lazy holder for the day key.
 */
private val creatorActivityDayLazy: Lazy<StringResource> =
    lazy(::createCreatorActivityDay)

private fun createCreatorActivityDay(): StringResource {
  // The entry starts at 43721, right after the description's 43648 + 72 = 43720, and runs 44 bytes
  // to just before 43765. creator_activity_decrease follows at 43766.
  return StringResource(
      id = "string:creator_activity_day",
      key = "creator_activity_day",
      items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 43721L,
            size = 44L)
      )
    )
}

/**
 * Locator for creator_activity_day_description.
 */
public val Resources.Strings.creator_activity_day_description: StringResource
  public get() = creatorActivityDayDescriptionLazy.value

/**
 * Lazy holder for the day description.
 */
private val creatorActivityDayDescriptionLazy: Lazy<StringResource> =
    lazy(::createCreatorActivityDayDescription)

private fun createCreatorActivityDayDescription(): StringResource {
  // The single default entry spans 43648 to just before 43720 (43648 + 72), and
  // creator_activity_day takes the very next range from 43721.
  return StringResource(
      id = "string:creator_activity_day_description",
      key = "creator_activity_day_description",
      items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 43648L,
            size = 72L)
      )
    )
}

/**
 * Locator for creator_activity_decrease. It has only the default entry.
 */
public val Resources.Strings.creator_activity_decrease: StringResource
  public get() = creatorActivityDecreaseLazy.value

/**
 * Cached after the first build.
 */
private val creatorActivityDecreaseLazy: Lazy<StringResource> =
    lazy(::createCreatorActivityDecrease)

private fun createCreatorActivityDecrease(): StringResource {
  // The range 43766 + 49 ends before 43815, and creator_activity_empty starts at 43816.
  // creator_activity_increase below is also 49 bytes but at a different offset.
  return StringResource(
      id = "string:creator_activity_decrease",
      key = "creator_activity_decrease",
      items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 43766L,
            size = 49L)
      )
    )
}

/**
 * Locator for creator_activity_empty.
 */
public val Resources.Strings.creator_activity_empty: StringResource
  public get() = creatorActivityEmptyLazy.value

/**
 * Lazy holder for the empty-state key.
 */
private val creatorActivityEmptyLazy: Lazy<StringResource> =
    lazy(::createCreatorActivityEmpty)

private fun createCreatorActivityEmpty(): StringResource {
  // The single entry is 82 bytes from 43816 and ends before 43898. creator_activity_increase
  // begins at 43899.
  return StringResource(
      id = "string:creator_activity_empty",
      key = "creator_activity_empty",
      items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 43816L,
            size = 82L)
      )
    )
}

/**
 * Locator for creator_activity_increase.
 */
public val Resources.Strings.creator_activity_increase: StringResource
  public get() = creatorActivityIncreaseLazy.value

/**
 * Built once, on the first read.
 */
private val creatorActivityIncreaseLazy: Lazy<StringResource> =
    lazy(::createCreatorActivityIncrease)

private fun createCreatorActivityIncrease(): StringResource {
  // The range 43899 + 49 ends before 43948, and creator_activity_minimum starts at 43949.
  return StringResource(
      id = "string:creator_activity_increase",
      key = "creator_activity_increase",
      items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 43899L,
            size = 49L)
      )
    )
}

/**
 * Locator for creator_activity_minimum, the largest creator entry here at 132 bytes.
 */
public val Resources.Strings.creator_activity_minimum: StringResource
  public get() = creatorActivityMinimumLazy.value

/**
 * Lazy holder for the minimum key.
 */
private val creatorActivityMinimumLazy: Lazy<StringResource> =
    lazy(::createCreatorActivityMinimum)

private fun createCreatorActivityMinimum(): StringResource {
  // The range 43949 + 132 ends before 44081, and creator_activity_new begins at 44082.
  return StringResource(
      id = "string:creator_activity_minimum",
      key = "creator_activity_minimum",
      items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 43949L,
            size = 132L)
      )
    )
}

/**
 * Locator for creator_activity_new.
 */
public val Resources.Strings.creator_activity_new: StringResource
  public get() = creatorActivityNewLazy.value

/**
 * Lazy holder for creator_activity_new.
 */
private val creatorActivityNewLazy: Lazy<StringResource> =
    lazy(::createCreatorActivityNew)

private fun createCreatorActivityNew(): StringResource {
  // The single default entry runs 44 bytes from 44082 and ends before 44126, and
  // creator_activity_no_change follows at 44127.
  return StringResource(
      id = "string:creator_activity_new",
      key = "creator_activity_new",
      items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 44082L,
            size = 44L)
      )
    )
}

/**
 * Locator for creator_activity_no_change.
 */
public val Resources.Strings.creator_activity_no_change: StringResource
  public get() = creatorActivityNoChangeLazy.value

/**
 * Created on first access and then reused.
 */
private val creatorActivityNoChangeLazy: Lazy<StringResource> =
    lazy(::createCreatorActivityNoChange)

private fun createCreatorActivityNoChange(): StringResource {
  // The range 44127 + 46 ends before 44173, and creator_activity_previous starts at 44174.
  return StringResource(
      id = "string:creator_activity_no_change",
      key = "creator_activity_no_change",
      items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 44127L,
            size = 46L)
      )
    )
}

/**
 * Locator for creator_activity_previous.
 */
public val Resources.Strings.creator_activity_previous: StringResource
  public get() = creatorActivityPreviousLazy.value

/**
 * Lazy holder for the previous-period key.
 */
private val creatorActivityPreviousLazy: Lazy<StringResource> =
    lazy(::createCreatorActivityPrevious)

private fun createCreatorActivityPrevious(): StringResource {
  // The entry is 93 bytes from 44174 and ends before 44267. creator_activity_scope begins at
  // 44268.
  return StringResource(
      id = "string:creator_activity_previous",
      key = "creator_activity_previous",
      items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 44174L,
            size = 93L)
      )
    )
}

/**
 * Locator for creator_activity_scope.
 */
public val Resources.Strings.creator_activity_scope: StringResource
  public get() = creatorActivityScopeLazy.value

/**
 * Built once from createCreatorActivityScope.
 */
private val creatorActivityScopeLazy: Lazy<StringResource> =
    lazy(::createCreatorActivityScope)

private fun createCreatorActivityScope(): StringResource {
  // The range 44268 + 94 ends before 44362, and creator_activity_small_decrease starts at 44363.
  return StringResource(
      id = "string:creator_activity_scope",
      key = "creator_activity_scope",
      items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 44268L,
            size = 94L)
      )
    )
}

/**
 * Locator for creator_activity_small_decrease. Like the other creator keys, it resolves to the
 * default-file text in every locale.
 */
public val Resources.Strings.creator_activity_small_decrease: StringResource
  public get() = creatorActivitySmallDecreaseLazy.value

/**
 * Lazy holder for the small-decrease key.
 */
private val creatorActivitySmallDecreaseLazy: Lazy<StringResource> =
    lazy(::createCreatorActivitySmallDecrease)

private fun createCreatorActivitySmallDecrease(): StringResource {
  // The single default entry spans 63 bytes from 44363 and ends before 44426. It is the highest
  // default-file offset referenced in this file.
  return StringResource(
      id = "string:creator_activity_small_decrease",
      key = "creator_activity_small_decrease",
      items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 44363L,
            size = 63L)
      )
    )
}
