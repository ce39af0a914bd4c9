/*
 * Declares one StringResource per string key. Each one records where that key's text sits in four
 * compiled .cvr string files: one for LanguageQualifier es, one for ru, one for language zh with
 * RegionQualifier CN, and a default with no qualifiers. Callers read a public extension property
 * on ResourceLoader.FontTag. Its getter ignores the receiver and returns the value of a private
 * Lazy, so each StringResource is built on first read and reused afterwards. The Compose resources
 * library then picks the item whose qualifiers match the current environment, falling back to the
 * empty-qualifier item, and reads size bytes starting at offset from that item's path. Offsets are
 * absolute positions in the generated .cvr files, and the byte order of keys in a file does not
 * always follow the order of the declarations here.
 */
@file:OptIn(InternalResourceApi::class)

package chat.noko.shared.strings

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Each item points at a byte range (offset, size) inside the per-locale .cvr string file.

public val ResourceLoader.FontTag.ce_model_user_context: StringResource
  get() = ceModelUserContext.value

/**
 * Private backing holder for ce_model_user_context. Callers reach it only through the public
 * extension getter declared just above, which returns this holder's value.
 */
private
  /**
   * Kotlin's lazy defaults to synchronized mode. The StringResource below is therefore constructed
   * on the first read of the getter, and that single instance is returned to every later reader,
   * including threads that race on the first read.
   */
  val ceModelUserContext = lazy {
      // Four items, one per qualifier set. The item with an empty qualifier set is the fallback
      // used when none of es, ru or zh with CN matches. Worked range: the es item covers bytes
      // 35130 through 35206 (35130 + 77 − 1) of values-es/strings.commonMain.cvr. The next key in
      // that file, ce_preview_destination, starts at 35208, one byte past this end.
      StringResource(
          id = "string:ce_model_user_context", 
          key = "ce_model_user_context",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 35130, 
                      size = 77, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 51758, 
                      size = 105, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 29561, 
                      size = 77, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 30256, 
                      size = 73, 
                      ),
                  ),
          )
  }

/**
 * Extension getter whose receiver is never read. Any ResourceLoader.FontTag value returns the same
 * StringResource, taken from the cePreviewDestination holder below.
 */
public val ResourceLoader.FontTag.ce_preview_destination: StringResource
  get() = cePreviewDestination.value

/**
 * Private so the Lazy wrapper itself is not exposed; only the resolved StringResource leaves this
 * file.
 */
private
  /**
   * Nothing is allocated for this key until the getter is first read. After that, the cached
   * instance is returned without running the lambda again.
   */
  val cePreviewDestination = lazy {
      // These ranges sit directly after ce_model_user_context in every locale file: es 35130 + 77
      // + 1 = 35208, ru 51758 + 105 + 1 = 51864, zh-CN 29561 + 77 + 1 = 29639, default 30256 + 73
      // + 1 = 30330. The zh-CN and default entries are both 46 bytes long.
      StringResource(
          id = "string:ce_preview_destination", 
          key = "ce_preview_destination",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 35208, 
                      size = 42, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 51864, 
                      size = 58, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 29639, 
                      size = 46, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 30330, 
                      size = 46, 
                      ),
                  ),
          )
  }

/**
 * Returns cePreviewEmpty.value. The FontTag receiver is not used, so all receivers yield one
 * shared instance.
 */
public val ResourceLoader.FontTag.ce_preview_empty: StringResource
  get() = cePreviewEmpty.value

/**
 * The holder name is the camel-case form of the key. Within this file only the getter above refers
 * to it, so a rename touches just these two places.
 */
private
  /**
   * Kotlin's synchronized Lazy only caches a successful result. If the StringResource constructor
   * threw, the next read of the getter would run this lambda again.
   */
  val cePreviewEmpty = lazy {
      // es starts at 35251 = 35208 + 42 + 1 and spans 104 bytes, ending at 35354; ru spans
      // 51923..52058 (136 bytes). The default file's 96 bytes differ from the es 104, so each
      // locale's size has to match its own file and cannot be copied from another locale.
      StringResource(
          id = "string:ce_preview_empty", 
          key = "ce_preview_empty",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 35251, 
                      size = 104, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 51923, 
                      size = 136, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 29686, 
                      size = 68, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 30377, 
                      size = 96, 
                      ),
                  ),
          )
  }

/**
 * Public accessor for the ce_preview_estimate_note entry. The first read triggers construction
 * inside cePreviewEstimateNote.
 */
public val ResourceLoader.FontTag.ce_preview_estimate_note: StringResource
  get() = cePreviewEstimateNote.value

/**
 * File-private holder, reachable from outside only as the typed StringResource the getter returns.
 */
private
  /**
   * The initializer only builds constant objects and performs no file access. The .cvr bytes are
   * read later, when the resource library resolves the string for a locale.
   */
  val cePreviewEstimateNote = lazy {
      // One of the longer entries: es is 192 bytes from 35356 (35251 + 104 + 1) through 35547, ru
      // is 288 from 52060, zh-CN is 156 from 29755 and the default is 152 from 30474. The ru range
      // is 1.5 times the es one (288 / 192), since sizes are byte counts in the file, not
      // character counts.
      StringResource(
          id = "string:ce_preview_estimate_note", 
          key = "ce_preview_estimate_note",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 35356, 
                      size = 192, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 52060, 
                      size = 288, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 29755, 
                      size = 156, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 30474, 
                      size = 152, 
                      ),
                  ),
          )
  }

/**
 * Delegates to cePreviewLatest. Repeated reads return the same object, so callers can compare
 * these handles by identity if needed.
 */
public val ResourceLoader.FontTag.ce_preview_latest: StringResource
  get() = cePreviewLatest.value

/**
 * Backing field for ce_preview_latest, hidden behind the getter so its Lazy type never appears in
 * the public API.
 */
private
  /**
   * The construction below runs at most once per process, provided it succeeds on the first
   * attempt.
   */
  val cePreviewLatest = lazy {
      // es begins at 35549, which is 35356 + 192 + 1, right after ce_preview_estimate_note, and
      // ends at 35601. The default item runs from 30627 to 30679. Both es and default are 53
      // bytes, while zh-CN is 57 and ru is 93.
      StringResource(
          id = "string:ce_preview_latest", 
          key = "ce_preview_latest",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 35549, 
                      size = 53, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 52349, 
                      size = 93, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 29912, 
                      size = 57, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 30627, 
                      size = 53, 
                      ),
                  ),
          )
  }

/**
 * Getter for ce_preview_model. It reads the private lazy below and never inspects the FontTag it
 * is called on.
 */
public val ResourceLoader.FontTag.ce_preview_model: StringResource
  get() = cePreviewModel.value

/**
 * Only the getter above reads this holder.
 */
private
  /**
   * Lazily created so that declaring roughly a hundred keys in this file costs nothing until each
   * one is used.
   */
  val cePreviewModel = lazy {
      // Shortest entry in this group: es, zh-CN and default are each 32 bytes and ru is 40. es
      // covers 35603..35634 (35603 = 35549 + 53 + 1), and the default covers 30681..30712.
      StringResource(
          id = "string:ce_preview_model", 
          key = "ce_preview_model",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 35603, 
                      size = 32, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 52443, 
                      size = 40, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 29970, 
                      size = 32, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 30681, 
                      size = 32, 
                      ),
                  ),
          )
  }

/**
 * Accessor for ce_preview_parameters, returning the cached StringResource from
 * cePreviewParameters.
 */
public val ResourceLoader.FontTag.ce_preview_parameters: StringResource
  get() = cePreviewParameters.value

/**
 * Hidden holder. Its visibility keeps the Lazy instance from being replaced or inspected
 * elsewhere.
 */
private
  /**
   * Built on first access and then reused for the life of the process.
   */
  val cePreviewParameters = lazy {
      // Three locales share a size of 57 bytes (es, zh-CN, default) and ru is 77. zh-CN starts at
      // 30003 = 29970 + 32 + 1, immediately after ce_preview_model's 32-byte zh-CN range, and ends
      // at 30059.
      StringResource(
          id = "string:ce_preview_parameters", 
          key = "ce_preview_parameters",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 35636, 
                      size = 57, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 52484, 
                      size = 77, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 30003, 
                      size = 57, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 30714, 
                      size = 57, 
                      ),
                  ),
          )
  }

/**
 * Returns cePreviewPending.value. The extension receiver only provides a namespace for the call
 * site.
 */
public val ResourceLoader.FontTag.ce_preview_pending: StringResource
  get() = cePreviewPending.value

/**
 * Private backing state for ce_preview_pending.
 */
private
  /**
   * The lambda executes on the first getter call only.
   */
  val cePreviewPending = lazy {
      // ru sits at 52562 = 52484 + 77 + 1 and runs 74 bytes to 52635. zh-CN and default are both
      // 46 bytes, at 30061 and 30772. Keeping these four numbers consistent with the generated
      // files is what lets the library read exactly this key's text.
      StringResource(
          id = "string:ce_preview_pending", 
          key = "ce_preview_pending",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 35694, 
                      size = 50, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 52562, 
                      size = 74, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 30061, 
                      size = 46, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 30772, 
                      size = 46, 
                      ),
                  ),
          )
  }

/**
 * Getter for ce_preview_protected, backed by the lazy holder below.
 */
public val ResourceLoader.FontTag.ce_preview_protected: StringResource
  get() = cePreviewProtected.value

/**
 * Holder is private; outside code sees only the resolved StringResource.
 */
private
  /**
   * Construction is deferred until the getter's first read and cached afterwards.
   */
  val cePreviewProtected = lazy {
      // es is 84 bytes at 35745..35828 (35745 = 35694 + 50 + 1), ru is 140 bytes from 52637, and
      // zh-CN and default are both 76. Because offsets are absolute, any change in length of an
      // earlier entry in one of these files moves this entry too.
      StringResource(
          id = "string:ce_preview_protected", 
          key = "ce_preview_protected",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 35745, 
                      size = 84, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 52637, 
                      size = 140, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 30108, 
                      size = 76, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 30819, 
                      size = 76, 
                      ),
                  ),
          )
  }

/**
 * Exposes ce_preview_scene_sections_note. The FontTag receiver plays no part in the result.
 */
public val ResourceLoader.FontTag.ce_preview_scene_sections_note: StringResource
  get() = cePreviewSceneSectionsNote.value

/**
 * Backing Lazy for the scene-sections note, private to this file.
 */
private
  /**
   * Created once, on demand.
   */
  val cePreviewSceneSectionsNote = lazy {
      // Largest es entry in this file at 366 bytes: 35830 (35745 + 84 + 1) through 36195. ru is
      // 542 bytes from 52778 to 53319, zh-CN is 286 from 30185 and the default is 278 from 30896.
      StringResource(
          id = "string:ce_preview_scene_sections_note", 
          key = "ce_preview_scene_sections_note",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 35830, 
                      size = 366, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 52778, 
                      size = 542, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 30185, 
                      size = 286, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 30896, 
                      size = 278, 
                      ),
                  ),
          )
  }

/**
 * Accessor for ce_preview_scope_note, resolving cePreviewScopeNote on each call.
 */
public val ResourceLoader.FontTag.ce_preview_scope_note: StringResource
  get() = cePreviewScopeNote.value

/**
 * Private holder; the getter is its only reader.
 */
private
  /**
   * The first read builds the StringResource; every later read returns that same instance.
   */
  val cePreviewScopeNote = lazy {
      // ru begins at 53321 = 52778 + 542 + 1 and spans 489 bytes to 53809. The default begins at
      // 31175 = 30896 + 278 + 1 and spans 249. zh-CN is slightly smaller than the default here
      // (241 versus 249).
      StringResource(
          id = "string:ce_preview_scope_note", 
          key = "ce_preview_scope_note",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 36197, 
                      size = 329, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 53321, 
                      size = 489, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 30472, 
                      size = 241, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 31175, 
                      size = 249, 
                      ),
                  ),
          )
  }

/**
 * Returns the StringResource for ce_preview_sections_note from its lazy holder.
 */
public val ResourceLoader.FontTag.ce_preview_sections_note: StringResource
  get() = cePreviewSectionsNote.value

/**
 * Kept private so the Lazy is an implementation detail of this file.
 */
private
  /**
   * Deferred build; the object is only allocated when a caller first asks for this key.
   */
  val cePreviewSectionsNote = lazy {
      // es covers 36527..36898 (372 bytes, starting at 36197 + 329 + 1) and zh-CN covers
      // 30714..31033 (320 bytes). ru at 524 bytes and the default at 292 complete the set.
      StringResource(
          id = "string:ce_preview_sections_note", 
          key = "ce_preview_sections_note",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 36527, 
                      size = 372, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 53811, 
                      size = 524, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 30714, 
                      size = 320, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 31425, 
                      size = 292, 
                      ),
                  ),
          )
  }

/**
 * Getter for ce_preview_show_json. Like the other accessors, it ignores its FontTag receiver.
 */
public val ResourceLoader.FontTag.ce_preview_show_json: StringResource
  get() = cePreviewShowJson.value

/**
 * File-private backing value.
 */
private
  /**
   * Lazy construction; repeated reads do not rebuild the item set.
   */
  val cePreviewShowJson = lazy {
      // es starts at 36900 = 36527 + 372 + 1, directly after ce_preview_sections_note, and is 52
      // bytes long. The default is 48 bytes at 31718, four fewer than es, so the two sizes are not
      // interchangeable.
      StringResource(
          id = "string:ce_preview_show_json", 
          key = "ce_preview_show_json",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 36900, 
                      size = 52, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 54336, 
                      size = 80, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 31035, 
                      size = 52, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 31718, 
                      size = 48, 
                      ),
                  ),
          )
  }

/**
 * Accessor for ce_preview_title, reading cePreviewTitle.value.
 */
public val ResourceLoader.FontTag.ce_preview_title: StringResource
  get() = cePreviewTitle.value

/**
 * Private holder for this key.
 */
private
  /**
   * Built the first time the getter runs.
   */
  val cePreviewTitle = lazy {
      // zh-CN begins at 31088 = 31035 + 52 + 1 and ends at 31131 after 44 bytes. ru is 80 bytes
      // from 54417, the same length as the ru entry for ce_preview_show_json but a separate range.
      StringResource(
          id = "string:ce_preview_title", 
          key = "ce_preview_title",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 36953, 
                      size = 72, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 54417, 
                      size = 80, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 31088, 
                      size = 44, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 31767, 
                      size = 48, 
                      ),
                  ),
          )
  }

/**
 * Returns the ce_restore resource. Any FontTag receiver gives the same object.
 */
public val ResourceLoader.FontTag.ce_restore: StringResource
  get() = ceRestore.value

/**
 * Backing state for ce_restore, not visible outside this file.
 */
private
  /**
   * Constructed once and cached.
   */
  val ceRestore = lazy {
      // zh-CN is the smallest item at 34 bytes (31133..31166). es and default are both 42 bytes,
      // at 37026 and 31816, and ru is 70. es starts one byte after ce_preview_title's es range:
      // 36953 + 72 + 1 = 37026.
      StringResource(
          id = "string:ce_restore", 
          key = "ce_restore",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 37026, 
                      size = 42, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 54498, 
                      size = 70, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 31133, 
                      size = 34, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 31816, 
                      size = 42, 
                      ),
                  ),
          )
  }

/**
 * Getter for ce_scene_paid_note, backed by ceScenePaidNote.
 */
public val ResourceLoader.FontTag.ce_scene_paid_note: StringResource
  get() = ceScenePaidNote.value

/**
 * Private so only the getter hands out this resource.
 */
private
  /**
   * The lazy lambda defers building the four ResourceItem objects until first use.
   */
  val ceScenePaidNote = lazy {
      // ru is 358 bytes from 54569 to 54926 and es is 214 bytes from 37069. zh-CN is 190 bytes
      // from 31168 and the default is 170 bytes from 31859. Every range ends one byte before the
      // next key's offset in its own file.
      StringResource(
          id = "string:ce_scene_paid_note", 
          key = "ce_scene_paid_note",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 37069, 
                      size = 214, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 54569, 
                      size = 358, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 31168, 
                      size = 190, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 31859, 
                      size = 170, 
                      ),
                  ),
          )
  }

/**
 * Accessor for ce_scene_preview; the receiver is unused.
 */
public val ResourceLoader.FontTag.ce_scene_preview: StringResource
  get() = ceScenePreview.value

/**
 * Holder hidden behind the getter above.
 */
private
  /**
   * Initialized on first demand.
   */
  val ceScenePreview = lazy {
      // es starts at 37284, computed as 37069 + 214 + 1 from the long ce_scene_paid_note entry,
      // and spans 76 bytes. zh-CN at 48 bytes and the default at 52 bytes differ by only four.
      StringResource(
          id = "string:ce_scene_preview", 
          key = "ce_scene_preview",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 37284, 
                      size = 76, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 54928, 
                      size = 92, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 31359, 
                      size = 48, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 32030, 
                      size = 52, 
                      ),
                  ),
          )
  }

/**
 * Returns ce_settings_loading through its lazy holder.
 */
public val ResourceLoader.FontTag.ce_settings_loading: StringResource
  get() = ceSettingsLoading.value

/**
 * Private backing value for the loading text.
 */
private
  /**
   * The lazy lambda runs once.
   */
  val ceSettingsLoading = lazy {
      // es and zh-CN are both 79 bytes (es 37361..37439) and the default is 67. ru starts at 55021
      // = 54928 + 92 + 1. Equal sizes in two locales are coincidence; each still points into its
      // own file.
      StringResource(
          id = "string:ce_settings_loading", 
          key = "ce_settings_loading",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 37361, 
                      size = 79, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 55021, 
                      size = 111, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 31408, 
                      size = 79, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 32083, 
                      size = 67, 
                      ),
                  ),
          )
  }

/**
 * Getter for ce_settings_recovery_error. The FontTag receiver is ignored.
 */
public val ResourceLoader.FontTag.ce_settings_recovery_error: StringResource
  get() = ceSettingsRecoveryError.value

/**
 * Private holder for the recovery-error text.
 */
private
  /**
   * Deferred construction, cached after the first read.
   */
  val ceSettingsRecoveryError = lazy {
      // The ru entry is the largest range in this file, 550 bytes from 55133 through 55682. es is
      // 314 bytes from 37441 and zh-CN is 286 from 31488. The default is 266 from 32151, which is
      // 32083 + 67 + 1.
      StringResource(
          id = "string:ce_settings_recovery_error", 
          key = "ce_settings_recovery_error",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 37441, 
                      size = 314, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 55133, 
                      size = 550, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 31488, 
                      size = 286, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 32151, 
                      size = 266, 
                      ),
                  ),
          )
  }

/**
 * Accessor for ce_settings_retry.
 */
public val ResourceLoader.FontTag.ce_settings_retry: StringResource
  get() = ceSettingsRetry.value

/**
 * Backing Lazy, private to this file.
 */
private
  /**
   * Built lazily on first access.
   */
  val ceSettingsRetry = lazy {
      // ru begins at 55684 = 55133 + 550 + 1, right after the 550-byte recovery error, and runs 89
      // bytes to 55772. es is 61 bytes, zh-CN 49 and the default 57.
      StringResource(
          id = "string:ce_settings_retry", 
          key = "ce_settings_retry",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 37756, 
                      size = 61, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 55684, 
                      size = 89, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 31775, 
                      size = 49, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 32418, 
                      size = 57, 
                      ),
                  ),
          )
  }

/**
 * Returns ce_status_none; the receiver contributes nothing.
 */
public val ResourceLoader.FontTag.ce_status_none: StringResource
  get() = ceStatusNone.value

/**
 * Private holder for this status text.
 */
private
  /**
   * Lazily created StringResource.
   */
  val ceStatusNone = lazy {
      // es spans 166 bytes from 37818 to 37983, zh-CN 114 from 31825, ru 210 from 55774 and the
      // default 126 from 32476. The qualifier sets mirror the directory names in each path: es to
      // values-es, ru to values-ru, zh plus CN to values-zh-rCN, and none to values.
      StringResource(
          id = "string:ce_status_none", 
          key = "ce_status_none",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 37818, 
                      size = 166, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 55774, 
                      size = 210, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 31825, 
                      size = 114, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 32476, 
                      size = 126, 
                      ),
                  ),
          )
  }

/**
 * Getter for ce_status_owned.
 */
public val ResourceLoader.FontTag.ce_status_owned: StringResource
  get() = ceStatusOwned.value

/**
 * File-private backing field.
 */
private
  /**
   * Built on first read only.
   */
  val ceStatusOwned = lazy {
      // Here the default item (131 bytes at 32603) is longer than the es one (119 bytes at
      // 37985..38103). No locale size can therefore serve as an upper bound for the others.
      StringResource(
          id = "string:ce_status_owned", 
          key = "ce_status_owned",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 37985, 
                      size = 119, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 55985, 
                      size = 163, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 31940, 
                      size = 107, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 32603, 
                      size = 131, 
                      ),
                  ),
          )
  }

/**
 * Accessor for ce_status_trial_ended, backed by ceStatusTrialEnded.
 */
public val ResourceLoader.FontTag.ce_status_trial_ended: StringResource
  get() = ceStatusTrialEnded.value

/**
 * Private holder.
 */
private
  /**
   * One-time lazy construction.
   */
  val ceStatusTrialEnded = lazy {
      // zh-CN starts at 32048 = 31940 + 107 + 1 and is 89 bytes long. es is 97 bytes at 38105, ru
      // 129 at 56149 and the default 85 at 32735.
      StringResource(
          id = "string:ce_status_trial_ended", 
          key = "ce_status_trial_ended",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 38105, 
                      size = 97, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 56149, 
                      size = 129, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 32048, 
                      size = 89, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 32735, 
                      size = 85, 
                      ),
                  ),
          )
  }

/**
 * Returns ce_status_trial_until from its holder.
 */
public val ResourceLoader.FontTag.ce_status_trial_until: StringResource
  get() = ceStatusTrialUntil.value

/**
 * Hidden backing value for the trial-until text.
 */
private
  /**
   * Created on first use.
   */
  val ceStatusTrialUntil = lazy {
      // zh-CN (109 bytes from 32138) is longer than the default (97 bytes from 32821). es runs
      // 38203..38307 over 105 bytes, directly after ce_status_trial_ended's es range ends at
      // 38201.
      StringResource(
          id = "string:ce_status_trial_until", 
          key = "ce_status_trial_until",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 38203, 
                      size = 105, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 56279, 
                      size = 157, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 32138, 
                      size = 109, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 32821, 
                      size = 97, 
                      ),
                  ),
          )
  }

/**
 * Accessor for ce_title; the FontTag receiver is not consulted.
 */
public val ResourceLoader.FontTag.ce_title: StringResource
  get() = ceTitle.value

/**
 * Private holder for ce_title.
 */
private
  /**
   * The lazy lambda builds the resource on first access.
   */
  val ceTitle = lazy {
      // All four items are exactly 32 bytes. For example, es covers 38309..38340 and the default
      // covers 32919..32950. Equal sizes do not make the ranges interchangeable, because each
      // offset belongs to a different file.
      StringResource(
          id = "string:ce_title", 
          key = "ce_title",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 38309, 
                      size = 32, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 56437, 
                      size = 32, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 32248, 
                      size = 32, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 32919, 
                      size = 32, 
                      ),
                  ),
          )
  }

/**
 * Getter for ce_trial_start.
 */
public val ResourceLoader.FontTag.ce_trial_start: StringResource
  get() = ceTrialStart.value

/**
 * Backing holder, private.
 */
private
  /**
   * Built once, when first requested.
   */
  val ceTrialStart = lazy {
      // es begins at 38342 = 38309 + 32 + 1, after ce_title, and spans 58 bytes. zh-CN and default
      // are both 46 bytes, at 32281 and 32952.
      StringResource(
          id = "string:ce_trial_start", 
          key = "ce_trial_start",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 38342, 
                      size = 58, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 56470, 
                      size = 78, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 32281, 
                      size = 46, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 32952, 
                      size = 46, 
                      ),
                  ),
          )
  }

/**
 * Returns ce_trial_used from ceTrialUsed.
 */
public val ResourceLoader.FontTag.ce_trial_used: StringResource
  get() = ceTrialUsed.value

/**
 * Private backing value.
 */
private
  /**
   * Deferred construction.
   */
  val ceTrialUsed = lazy {
      // The default item is 65 bytes at 32999..33063, larger than es at 49 bytes from 38401. ru is
      // 97 bytes from 56549 and zh-CN is 45 from 32328.
      StringResource(
          id = "string:ce_trial_used", 
          key = "ce_trial_used",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 38401, 
                      size = 49, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 56549, 
                      size = 97, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 32328, 
                      size = 45, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 32999, 
                      size = 65, 
                      ),
                  ),
          )
  }

/**
 * Accessor for character_blocks_add; the receiver is ignored.
 */
public val ResourceLoader.FontTag.character_blocks_add: StringResource
  get() = characterBlocksAdd.value

/**
 * Holder private to this file.
 */
private
  /**
   * Created on first access.
   */
  val characterBlocksAdd = lazy {
      // es starts at 38451 = 38401 + 49 + 1, so it follows ce_trial_used, and is 56 bytes. The
      // default is 44 bytes at 33065, the smallest of the four items here.
      StringResource(
          id = "string:character_blocks_add", 
          key = "character_blocks_add",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 38451, 
                      size = 56, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 56647, 
                      size = 80, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 32374, 
                      size = 48, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 33065, 
                      size = 44, 
                      ),
                  ),
          )
  }

/**
 * Getter for character_blocks_desc.
 */
public val ResourceLoader.FontTag.character_blocks_desc: StringResource
  get() = characterBlocksDesc.value

/**
 * Private holder for the description text.
 */
private
  /**
   * Lazily built once.
   */
  val characterBlocksDesc = lazy {
      // es covers 38508..38740 (233 bytes). The next es range in the file, at 38742, belongs to
      // character_blocks_example_hint rather than to the character_blocks_example declared right
      // below, so byte order and declaration order diverge here. zh-CN and default are both 217
      // bytes.
      StringResource(
          id = "string:character_blocks_desc", 
          key = "character_blocks_desc",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 38508, 
                      size = 233, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 56728, 
                      size = 361, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 32423, 
                      size = 217, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 33110, 
                      size = 217, 
                      ),
                  ),
          )
  }

/**
 * Accessor for character_blocks_example, backed by characterBlocksExample.
 */
public val ResourceLoader.FontTag.character_blocks_example: StringResource
  get() = characterBlocksExample.value

/**
 * Private backing field.
 */
private
  /**
   * Created on demand.
   */
  val characterBlocksExample = lazy {
      // Although declared before the hint and too-long entries, this key's bytes come after them:
      // es 39006 = 38852 + 153 + 1, and zh-CN 32889 = 32751 + 137 + 1. Each item addresses its
      // range directly, so declaration order has no effect on lookup.
      StringResource(
          id = "string:character_blocks_example", 
          key = "character_blocks_example",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 39006, 
                      size = 44, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 57518, 
                      size = 48, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 32889, 
                      size = 40, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 33564, 
                      size = 44, 
                      ),
                  ),
          )
  }

/**
 * Getter for character_blocks_example_hint.
 */
public val ResourceLoader.FontTag.character_blocks_example_hint: StringResource
  get() = characterBlocksExampleHint.value

/**
 * Private holder.
 */
private
  /**
   * Built the first time it is read.
   */
  val characterBlocksExampleHint = lazy {
      // es begins at 38742 = 38508 + 233 + 1, directly after character_blocks_desc, and spans 109
      // bytes. zh-CN is also 109 bytes, ru is 181 and the default is 97.
      StringResource(
          id = "string:character_blocks_example_hint", 
          key = "character_blocks_example_hint",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 38742, 
                      size = 109, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 57090, 
                      size = 181, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 32641, 
                      size = 109, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 33328, 
                      size = 97, 
                      ),
                  ),
          )
  }

/**
 * Returns character_blocks_example_too_long through its lazy holder.
 */
public val ResourceLoader.FontTag.character_blocks_example_too_long: StringResource
  get() = characterBlocksExampleTooLong.value

/**
 * Hidden backing value.
 */
private
  /**
   * Lazy initialization, cached after success.
   */
  val characterBlocksExampleTooLong = lazy {
      // es sits at 38852 = 38742 + 109 + 1 and runs 153 bytes to 39004. character_blocks_example
      // then starts at 39006. zh-CN and default are both 137 bytes.
      StringResource(
          id = "string:character_blocks_example_too_long", 
          key = "character_blocks_example_too_long",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 38852, 
                      size = 153, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 57272, 
                      size = 245, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 32751, 
                      size = 137, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 33426, 
                      size = 137, 
                      ),
                  ),
          )
  }

/**
 * Accessor for character_blocks_instruction.
 */
public val ResourceLoader.FontTag.character_blocks_instruction: StringResource
  get() = characterBlocksInstruction.value

/**
 * Private holder for the instruction label.
 */
private
  /**
   * Constructed on first read.
   */
  val characterBlocksInstruction = lazy {
      // As with the example entries, the plain key follows its hint variant in the file: es 39213
      // = 39051 + 161 + 1 and the default 33759 = 33609 + 149 + 1. zh-CN and default are both 68
      // bytes, es is 64 and ru is 88.
      StringResource(
          id = "string:character_blocks_instruction", 
          key = "character_blocks_instruction",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 39213, 
                      size = 64, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 57769, 
                      size = 88, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 33048, 
                      size = 68, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 33759, 
                      size = 68, 
                      ),
                  ),
          )
  }

/**
 * Getter for character_blocks_instruction_hint.
 */
public val ResourceLoader.FontTag.character_blocks_instruction_hint: StringResource
  get() = characterBlocksInstructionHint.value

/**
 * Backing Lazy, private.
 */
private
  /**
   * Built once when first requested.
   */
  val characterBlocksInstructionHint = lazy {
      // es starts at 39051 = 39006 + 44 + 1, just after character_blocks_example, and is 161
      // bytes. ru is 201 from 57567, zh-CN 117 from 32930 and the default 149 from 33609.
      StringResource(
          id = "string:character_blocks_instruction_hint", 
          key = "character_blocks_instruction_hint",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 39051, 
                      size = 161, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 57567, 
                      size = 201, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 32930, 
                      size = 117, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 33609, 
                      size = 149, 
                      ),
                  ),
          )
  }

/**
 * Returns character_blocks_label; receiver unused.
 */
public val ResourceLoader.FontTag.character_blocks_label: StringResource
  get() = characterBlocksLabel.value

/**
 * Private holder.
 */
private
  /**
   * Deferred construction.
   */
  val characterBlocksLabel = lazy {
      // es, zh-CN and default are each 38 bytes and ru is 54. es begins at 39278 = 39213 + 64 + 1,
      // after character_blocks_instruction.
      StringResource(
          id = "string:character_blocks_label", 
          key = "character_blocks_label",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 39278, 
                      size = 38, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 57858, 
                      size = 54, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 33117, 
                      size = 38, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 33828, 
                      size = 38, 
                      ),
                  ),
          )
  }

/**
 * Accessor for character_blocks_preview_reply.
 */
public val ResourceLoader.FontTag.character_blocks_preview_reply: StringResource
  get() = characterBlocksPreviewReply.value

/**
 * File-private backing field.
 */
private
  /**
   * Created lazily on the first getter call.
   */
  val characterBlocksPreviewReply = lazy {
      // es and default are both 130 bytes (es 39317..39446, default 33867..33996), zh-CN is 126
      // and ru is 174.
      StringResource(
          id = "string:character_blocks_preview_reply", 
          key = "character_blocks_preview_reply",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 39317, 
                      size = 130, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 57913, 
                      size = 174, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 33156, 
                      size = 126, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 33867, 
                      size = 130, 
                      ),
                  ),
          )
  }

/**
 * Getter for character_blocks_preview_sample.
 */
public val ResourceLoader.FontTag.character_blocks_preview_sample: StringResource
  get() = characterBlocksPreviewSample.value

/**
 * Private holder.
 */
private
  /**
   * One-time construction.
   */
  val characterBlocksPreviewSample = lazy {
      // es starts at 39448 = 39317 + 130 + 1 and spans 87 bytes. zh-CN and default are both 67
      // bytes, at 33283 and 33998.
      StringResource(
          id = "string:character_blocks_preview_sample", 
          key = "character_blocks_preview_sample",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 39448, 
                      size = 87, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 58088, 
                      size = 111, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 33283, 
                      size = 67, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 33998, 
                      size = 67, 
                      ),
                  ),
          )
  }

/**
 * Returns character_blocks_screen_title_edit.
 */
public val ResourceLoader.FontTag.character_blocks_screen_title_edit: StringResource
  get() = characterBlocksScreenTitleEdit.value

/**
 * Hidden holder for the edit-screen title.
 */
private
  /**
   * Lazy; built when first read.
   */
  val characterBlocksScreenTitleEdit = lazy {
      // ru begins at 58200 = 58088 + 111 + 1 and spans 94 bytes to 58293. es is 66 bytes, and
      // zh-CN and default are 62 each.
      StringResource(
          id = "string:character_blocks_screen_title_edit", 
          key = "character_blocks_screen_title_edit",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 39536, 
                      size = 66, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 58200, 
                      size = 94, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 33351, 
                      size = 62, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 34066, 
                      size = 62, 
                      ),
                  ),
          )
  }

/**
 * Accessor for character_blocks_screen_title_new.
 */
public val ResourceLoader.FontTag.character_blocks_screen_title_new: StringResource
  get() = characterBlocksScreenTitleNew.value

/**
 * Private holder.
 */
private
  /**
   * Created on demand.
   */
  val characterBlocksScreenTitleNew = lazy {
      // es 39603..39667 (65 bytes), ru 85, zh-CN 61 and the default 57 bytes at 34129. The next es
      // range in the file, at 39669, belongs to character_blocks_style_chip.
      StringResource(
          id = "string:character_blocks_screen_title_new", 
          key = "character_blocks_screen_title_new",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 39603, 
                      size = 65, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 58295, 
                      size = 85, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 33414, 
                      size = 61, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 34129, 
                      size = 57, 
                      ),
                  ),
          )
  }

/**
 * Getter for character_blocks_style.
 */
public val ResourceLoader.FontTag.character_blocks_style: StringResource
  get() = characterBlocksStyle.value

/**
 * Private backing value.
 */
private
  /**
   * Built on first access.
   */
  val characterBlocksStyle = lazy {
      // The plain style key comes after all three style variants in the file: es 39841 = 39770 +
      // 70 + 1 follows style_thought, and ru 58561 = 58486 + 74 + 1 likewise. es, zh-CN and
      // default are 38 bytes each.
      StringResource(
          id = "string:character_blocks_style", 
          key = "character_blocks_style",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 39841, 
                      size = 38, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 58561, 
                      size = 46, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 33628, 
                      size = 38, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 34343, 
                      size = 38, 
                      ),
                  ),
          )
  }

/**
 * Returns character_blocks_style_chip; the FontTag receiver is ignored.
 */
public val ResourceLoader.FontTag.character_blocks_style_chip: StringResource
  get() = characterBlocksStyleChip.value

/**
 * Private holder.
 */
private
  /**
   * Deferred construction.
   */
  val characterBlocksStyleChip = lazy {
      // es starts at 39669 = 39603 + 65 + 1 and is 55 bytes. ru, zh-CN and default are all 51
      // bytes, so ru is shorter than es here.
      StringResource(
          id = "string:character_blocks_style_chip", 
          key = "character_blocks_style_chip",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 39669, 
                      size = 55, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 58381, 
                      size = 51, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 33476, 
                      size = 51, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 34187, 
                      size = 51, 
                      ),
                  ),
          )
  }

/**
 * Accessor for character_blocks_style_quote.
 */
public val ResourceLoader.FontTag.character_blocks_style_quote: StringResource
  get() = characterBlocksStyleQuote.value

/**
 * Backing field, private.
 */
private
  /**
   * Constructed once on first read.
   */
  val characterBlocksStyleQuote = lazy {
      // es begins at 39725 = 39669 + 55 + 1 and spans 44 bytes, like zh-CN and the default. ru is
      // 52 bytes from 58433.
      StringResource(
          id = "string:character_blocks_style_quote", 
          key = "character_blocks_style_quote",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 39725, 
                      size = 44, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 58433, 
                      size = 52, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 33528, 
                      size = 44, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 34239, 
                      size = 44, 
                      ),
                  ),
          )
  }

/**
 * Getter for character_blocks_style_thought.
 */
public val ResourceLoader.FontTag.character_blocks_style_thought: StringResource
  get() = characterBlocksStyleThought.value

/**
 * Private holder.
 */
private
  /**
   * Lazily created.
   */
  val characterBlocksStyleThought = lazy {
      // es starts at 39770 = 39725 + 44 + 1 and runs 70 bytes to 39839, leaving 39841 as the start
      // of character_blocks_style. ru is 74, zh-CN 54 and the default 58.
      StringResource(
          id = "string:character_blocks_style_thought", 
          key = "character_blocks_style_thought",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 39770, 
                      size = 70, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 58486, 
                      size = 74, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 33573, 
                      size = 54, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 34284, 
                      size = 58, 
                      ),
                  ),
          )
  }

/**
 * Accessor for character_blocks_title.
 */
public val ResourceLoader.FontTag.character_blocks_title: StringResource
  get() = characterBlocksTitle.value

/**
 * Private holder for the screen title.
 */
private
  /**
   * Built on first use.
   */
  val characterBlocksTitle = lazy {
      // es begins at 39880 = 39841 + 38 + 1, after character_blocks_style, and spans 70 bytes.
      // zh-CN and default are 54 each and ru is 74.
      StringResource(
          id = "string:character_blocks_title", 
          key = "character_blocks_title",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 39880, 
                      size = 70, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 58608, 
                      size = 74, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 33667, 
                      size = 54, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 34382, 
                      size = 54, 
                      ),
                  ),
          )
  }

/**
 * Returns character_blocks_untitled from its holder.
 */
public val ResourceLoader.FontTag.character_blocks_untitled: StringResource
  get() = characterBlocksUntitled.value

/**
 * Private backing value.
 */
private
  /**
   * One-time lazy build.
   */
  val characterBlocksUntitled = lazy {
      // es and ru are both 65 bytes (es 39951..40015, ru 58683..58747), and zh-CN and default are
      // 57. es starts at 39880 + 70 + 1.
      StringResource(
          id = "string:character_blocks_untitled", 
          key = "character_blocks_untitled",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 39951, 
                      size = 65, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 58683, 
                      size = 65, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 33722, 
                      size = 57, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 34437, 
                      size = 57, 
                      ),
                  ),
          )
  }

/**
 * Getter for character_draft_integrity_error; receiver unused.
 */
public val ResourceLoader.FontTag.character_draft_integrity_error: StringResource
  get() = characterDraftIntegrityError.value

/**
 * Hidden holder.
 */
private
  /**
   * Constructed when first read.
   */
  val characterDraftIntegrityError = lazy {
      // ru is 323 bytes from 58749 to 59071, es 231 from 40017, zh-CN 151 and the default 159. es
      // begins at 40017 = 39951 + 65 + 1.
      StringResource(
          id = "string:character_draft_integrity_error", 
          key = "character_draft_integrity_error",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 40017, 
                      size = 231, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 58749, 
                      size = 323, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 33780, 
                      size = 151, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 34495, 
                      size = 159, 
                      ),
                  ),
          )
  }

/**
 * Accessor for character_gallery_add.
 */
public val ResourceLoader.FontTag.character_gallery_add: StringResource
  get() = characterGalleryAdd.value

/**
 * Private holder.
 */
private
  /**
   * Lazy construction.
   */
  val characterGalleryAdd = lazy {
      // es starts at 40249 = 40017 + 231 + 1 and is 49 bytes. The default is the smallest item at
      // 41 bytes from 34655, and ru is 81.
      StringResource(
          id = "string:character_gallery_add", 
          key = "character_gallery_add",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 40249, 
                      size = 49, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 59073, 
                      size = 81, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 33932, 
                      size = 45, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 34655, 
                      size = 41, 
                      ),
                  ),
          )
  }

/**
 * Getter for character_gallery_desc.
 */
public val ResourceLoader.FontTag.character_gallery_desc: StringResource
  get() = characterGalleryDesc.value

/**
 * Private backing field.
 */
private
  /**
   * Built on first access and cached.
   */
  val characterGalleryDesc = lazy {
      // ru spans 486 bytes from 59155 to 59640, es 314 from 40299, zh-CN 214 from 33978 and the
      // default 254 from 34697 (34655 + 41 + 1).
      StringResource(
          id = "string:character_gallery_desc", 
          key = "character_gallery_desc",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 40299, 
                      size = 314, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 59155, 
                      size = 486, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 33978, 
                      size = 214, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 34697, 
                      size = 254, 
                      ),
                  ),
          )
  }

/**
 * Returns character_gallery_keywords.
 */
public val ResourceLoader.FontTag.character_gallery_keywords: StringResource
  get() = characterGalleryKeywords.value

/**
 * Private holder.
 */
private
  /**
   * Deferred build.
   */
  val characterGalleryKeywords = lazy {
      // ru begins at 59642 = 59155 + 486 + 1 and is 106 bytes. es is 82 bytes from 40614, and
      // zh-CN and default are 70 each.
      StringResource(
          id = "string:character_gallery_keywords", 
          key = "character_gallery_keywords",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 40614, 
                      size = 82, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 59642, 
                      size = 106, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 34193, 
                      size = 70, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 34952, 
                      size = 70, 
                      ),
                  ),
          )
  }

/**
 * Accessor for character_gallery_name; the receiver is not read.
 */
public val ResourceLoader.FontTag.character_gallery_name: StringResource
  get() = characterGalleryName.value

/**
 * Private holder.
 */
private
  /**
   * Lazily constructed.
   */
  val characterGalleryName = lazy {
      // es, zh-CN and default are each 38 bytes and ru is 54. es covers 40697..40734, starting one
      // byte after character_gallery_keywords ends at 40695.
      StringResource(
          id = "string:character_gallery_name", 
          key = "character_gallery_name",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 40697, 
                      size = 38, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 59749, 
                      size = 54, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 34264, 
                      size = 38, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 35023, 
                      size = 38, 
                      ),
                  ),
          )
  }

/**
 * Getter for character_gallery_title.
 */
public val ResourceLoader.FontTag.character_gallery_title: StringResource
  get() = characterGalleryTitle.value

/**
 * Backing value, private.
 */
private
  /**
   * Created on first read.
   */
  val characterGalleryTitle = lazy {
      // es starts at 40736 = 40697 + 38 + 1 and spans 59 bytes. zh-CN and default are 47 each, and
      // ru is 75.
      StringResource(
          id = "string:character_gallery_title", 
          key = "character_gallery_title",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 40736, 
                      size = 59, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 59804, 
                      size = 75, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 34303, 
                      size = 47, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 35062, 
                      size = 47, 
                      ),
                  ),
          )
  }

/**
 * Returns character_gallery_when.
 */
public val ResourceLoader.FontTag.character_gallery_when: StringResource
  get() = characterGalleryWhen.value

/**
 * Private holder.
 */
private
  /**
   * One-time construction.
   */
  val characterGalleryWhen = lazy {
      // zh-CN (54 bytes from 34351) is longer than es and default (50 bytes each). es begins at
      // 40796 = 40736 + 59 + 1.
      StringResource(
          id = "string:character_gallery_when", 
          key = "character_gallery_when",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 40796, 
                      size = 50, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 59880, 
                      size = 78, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 34351, 
                      size = 54, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 35110, 
                      size = 50, 
                      ),
                  ),
          )
  }

/**
 * Accessor for character_greeting_image_empty.
 */
public val ResourceLoader.FontTag.character_greeting_image_empty: StringResource
  get() = characterGreetingImageEmpty.value

/**
 * Private backing field.
 */
private
  /**
   * Built lazily.
   */
  val characterGreetingImageEmpty = lazy {
      // es spans 126 bytes from 40847 to 40972, ru 182 from 59959, zh-CN 114 from 34406 and the
      // default 106 from 35161.
      StringResource(
          id = "string:character_greeting_image_empty", 
          key = "character_greeting_image_empty",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 40847, 
                      size = 126, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 59959, 
                      size = 182, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 34406, 
                      size = 114, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 35161, 
                      size = 106, 
                      ),
                  ),
          )
  }

/**
 * Getter for character_greeting_image_hint.
 */
public val ResourceLoader.FontTag.character_greeting_image_hint: StringResource
  get() = characterGreetingImageHint.value

/**
 * Private holder.
 */
private
  /**
   * Constructed on first access.
   */
  val characterGreetingImageHint = lazy {
      // es starts at 40974 = 40847 + 126 + 1 and is 97 bytes, ending at 41070. The next es range
      // in the file, at 41072, is character_hub_summary_first_message_alts, not the first-message
      // key declared next.
      StringResource(
          id = "string:character_greeting_image_hint", 
          key = "character_greeting_image_hint",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 40974, 
                      size = 97, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 60142, 
                      size = 189, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 34521, 
                      size = 93, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 35268, 
                      size = 89, 
                      ),
                  ),
          )
  }

/**
 * Accessor for character_hub_summary_first_message.
 */
public val ResourceLoader.FontTag.character_hub_summary_first_message: StringResource
  get() = characterHubSummaryFirstMessage.value

/**
 * Private holder.
 */
private
  /**
   * Deferred construction.
   */
  val characterHubSummaryFirstMessage = lazy {
      // The bytes for this key follow its _alts variant: es 41157 = 41072 + 84 + 1 and zh-CN 34700
      // = 34615 + 84 + 1. zh-CN and default are 67 bytes each.
      StringResource(
          id = "string:character_hub_summary_first_message", 
          key = "character_hub_summary_first_message",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 41157, 
                      size = 71, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 60433, 
                      size = 95, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 34700, 
                      size = 67, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 35447, 
                      size = 67, 
                      ),
                  ),
          )
  }

/**
 * Getter for character_hub_summary_first_message_alts; the receiver is ignored.
 */
public val ResourceLoader.FontTag.character_hub_summary_first_message_alts: StringResource
  get() = characterHubSummaryFirstMessageAlts.value

/**
 * Private backing value.
 */
private
  /**
   * Lazily built once.
   */
  val characterHubSummaryFirstMessageAlts = lazy {
      // es begins at 40974 + 97 + 1 = 41072 and spans 84 bytes, the same as zh-CN. ru is 100 bytes
      // from 60332 and the default 88 from 35358.
      StringResource(
          id = "string:character_hub_summary_first_message_alts", 
          key = "character_hub_summary_first_message_alts",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 41072, 
                      size = 84, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 60332, 
                      size = 100, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 34615, 
                      size = 84, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 35358, 
                      size = 88, 
                      ),
                  ),
          )
  }

/**
 * Returns character_hub_summary_images.
 */
public val ResourceLoader.FontTag.character_hub_summary_images: StringResource
  get() = characterHubSummaryImages.value

/**
 * Private holder.
 */
private
  /**
   * Created on demand.
   */
  val characterHubSummaryImages = lazy {
      // es starts at 41229 = 41157 + 71 + 1 and is 56 bytes. zh-CN is also 56, the default 52 and
      // ru 76.
      StringResource(
          id = "string:character_hub_summary_images", 
          key = "character_hub_summary_images",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 41229, 
                      size = 56, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 60529, 
                      size = 76, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 34768, 
                      size = 56, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 35515, 
                      size = 52, 
                      ),
                  ),
          )
  }

/**
 * Accessor for character_hub_summary_look.
 */
public val ResourceLoader.FontTag.character_hub_summary_look: StringResource
  get() = characterHubSummaryLook.value

/**
 * Private holder.
 */
private
  /**
   * Built on first read.
   */
  val characterHubSummaryLook = lazy {
      // es, zh-CN and default are 54 bytes each and ru is 66. es covers 41286..41339.
      StringResource(
          id = "string:character_hub_summary_look", 
          key = "character_hub_summary_look",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 41286, 
                      size = 54, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 60606, 
                      size = 66, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 34825, 
                      size = 54, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 35568, 
                      size = 54, 
                      ),
                  ),
          )
  }

/**
 * Getter for character_hub_summary_modifiers.
 */
public val ResourceLoader.FontTag.character_hub_summary_modifiers: StringResource
  get() = characterHubSummaryModifiers.value

/**
 * Private backing field.
 */
private
  /**
   * Lazy construction.
   */
  val characterHubSummaryModifiers = lazy {
      // es (67 bytes from 41341) is longer than ru and zh-CN (63 each), and the default is 55. ru
      // starts at 60673 = 60606 + 66 + 1.
      StringResource(
          id = "string:character_hub_summary_modifiers", 
          key = "character_hub_summary_modifiers",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 41341, 
                      size = 67, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 60673, 
                      size = 63, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 34880, 
                      size = 63, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 35623, 
                      size = 55, 
                      ),
                  ),
          )
  }

/**
 * Returns character_hub_summary_none; receiver unused.
 */
public val ResourceLoader.FontTag.character_hub_summary_none: StringResource
  get() = characterHubSummaryNone.value

/**
 * Private holder.
 */
private
  /**
   * One-time build.
   */
  val characterHubSummaryNone = lazy {
      // zh-CN is the smallest item at 42 bytes from 34944, and the default is 46. es begins at
      // 41409 = 41341 + 67 + 1.
      StringResource(
          id = "string:character_hub_summary_none", 
          key = "character_hub_summary_none",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 41409, 
                      size = 54, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 60737, 
                      size = 62, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 34944, 
                      size = 42, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 35679, 
                      size = 46, 
                      ),
                  ),
          )
  }

/**
 * Accessor for character_hub_summary_personality.
 */
public val ResourceLoader.FontTag.character_hub_summary_personality: StringResource
  get() = characterHubSummaryPersonality.value

/**
 * Private holder.
 */
private
  /**
   * Created lazily.
   */
  val characterHubSummaryPersonality = lazy {
      // es spans 85 bytes from 41464 to 41548. The next es offset in the file, 41550, belongs to
      // character_section_first_message_alt. ru is 105 bytes, zh-CN 73 and the default 81.
      StringResource(
          id = "string:character_hub_summary_personality", 
          key = "character_hub_summary_personality",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 41464, 
                      size = 85, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 60800, 
                      size = 105, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 34987, 
                      size = 73, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 35726, 
                      size = 81, 
                      ),
                  ),
          )
  }

/**
 * Getter for character_section_first_message.
 */
public val ResourceLoader.FontTag.character_section_first_message: StringResource
  get() = characterSectionFirstMessage.value

/**
 * Private backing value.
 */
private
  /**
   * Built on first access.
   */
  val characterSectionFirstMessage = lazy {
      // This key follows both of its variants in the file: es 41663 = 41606 + 56 + 1, after _main,
      // which itself follows _alt. The default sits at 35917 = 35864 + 52 + 1.
      StringResource(
          id = "string:character_section_first_message", 
          key = "character_section_first_message",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 41663, 
                      size = 59, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 61035, 
                      size = 83, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 35174, 
                      size = 51, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 35917, 
                      size = 59, 
                      ),
                  ),
          )
  }

/**
 * Returns character_section_first_message_alt.
 */
public val ResourceLoader.FontTag.character_section_first_message_alt: StringResource
  get() = characterSectionFirstMessageAlt.value

/**
 * Private holder.
 */
private
  /**
   * Lazily constructed.
   */
  val characterSectionFirstMessageAlt = lazy {
      // es starts at 41550 = 41464 + 85 + 1 and is 55 bytes. zh-CN is 59 bytes from 35061, longer
      // than es, and the default is 55.
      StringResource(
          id = "string:character_section_first_message_alt", 
          key = "character_section_first_message_alt",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 41550, 
                      size = 55, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 60906, 
                      size = 59, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 35061, 
                      size = 59, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 35808, 
                      size = 55, 
                      ),
                  ),
          )
  }

/**
 * Accessor for character_section_first_message_main.
 */
public val ResourceLoader.FontTag.character_section_first_message_main: StringResource
  get() = characterSectionFirstMessageMain.value

/**
 * Private holder.
 */
private
  /**
   * Deferred build.
   */
  val characterSectionFirstMessageMain = lazy {
      // es begins at 41606 = 41550 + 55 + 1 and spans 56 bytes to 41661. zh-CN and default are 52
      // each, and ru is 68.
      StringResource(
          id = "string:character_section_first_message_main", 
          key = "character_section_first_message_main",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 41606, 
                      size = 56, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 60966, 
                      size = 68, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 35121, 
                      size = 52, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 35864, 
                      size = 52, 
                      ),
                  ),
          )
  }

/**
 * Getter for character_section_images; the receiver is not used.
 */
public val ResourceLoader.FontTag.character_section_images: StringResource
  get() = characterSectionImages.value

/**
 * Private backing field.
 */
private
  /**
   * Constructed once.
   */
  val characterSectionImages = lazy {
      // es starts at 41723 = 41663 + 59 + 1, after character_section_first_message, and is 60
      // bytes. zh-CN and default are 48 each.
      StringResource(
          id = "string:character_section_images", 
          key = "character_section_images",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 41723, 
                      size = 60, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 61119, 
                      size = 76, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 35226, 
                      size = 48, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 35977, 
                      size = 48, 
                      ),
                  ),
          )
  }

/**
 * Returns character_section_look.
 */
public val ResourceLoader.FontTag.character_section_look: StringResource
  get() = characterSectionLook.value

/**
 * Private holder.
 */
private
  /**
   * Created when first read.
   */
  val characterSectionLook = lazy {
      // es covers 41784..41825 (42 bytes), ru 58 bytes from 61196, and zh-CN and default 38 each.
      StringResource(
          id = "string:character_section_look", 
          key = "character_section_look",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 41784, 
                      size = 42, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 61196, 
                      size = 58, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 35275, 
                      size = 38, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 36026, 
                      size = 38, 
                      ),
                  ),
          )
  }

/**
 * Accessor for character_section_modifiers.
 */
public val ResourceLoader.FontTag.character_section_modifiers: StringResource
  get() = characterSectionModifiers.value

/**
 * Private holder.
 */
private
  /**
   * Lazy construction.
   */
  val characterSectionModifiers = lazy {
      // es starts at 41827 = 41784 + 42 + 1 and spans 55 bytes. zh-CN and default are 47 each, and
      // ru is 67.
      StringResource(
          id = "string:character_section_modifiers", 
          key = "character_section_modifiers",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 41827, 
                      size = 55, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 61255, 
                      size = 67, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 35314, 
                      size = 47, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 36065, 
                      size = 47, 
                      ),
                  ),
          )
  }

/**
 * Getter for character_section_personality.
 */
public val ResourceLoader.FontTag.character_section_personality: StringResource
  get() = characterSectionPersonality.value

/**
 * Private backing value.
 */
private
  /**
   * Built on first use.
   */
  val characterSectionPersonality = lazy {
      // es and default are both 53 bytes (es from 41883), zh-CN is 45 and ru is 61. The default
      // starts at 36113 = 36065 + 47 + 1.
      StringResource(
          id = "string:character_section_personality", 
          key = "character_section_personality",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 41883, 
                      size = 53, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 61323, 
                      size = 61, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 35362, 
                      size = 45, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 36113, 
                      size = 53, 
                      ),
                  ),
          )
  }

/**
 * Returns character_section_slot_example.
 */
public val ResourceLoader.FontTag.character_section_slot_example: StringResource
  get() = characterSectionSlotExample.value

/**
 * Private holder.
 */
private
  /**
   * One-time lazy build.
   */
  val characterSectionSlotExample = lazy {
      // es and default are both 50 bytes, es at 41937..41986. zh-CN is 46 and ru is 58.
      StringResource(
          id = "string:character_section_slot_example", 
          key = "character_section_slot_example",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 41937, 
                      size = 50, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 61385, 
                      size = 58, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 35408, 
                      size = 46, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 36167, 
                      size = 50, 
                      ),
                  ),
          )
  }

/**
 * Accessor for chat_ai_break_body; the receiver is ignored.
 */
public val ResourceLoader.FontTag.chat_ai_break_body: StringResource
  get() = chatAiBreakBody.value

/**
 * Private holder.
 */
private
  /**
   * Created lazily.
   */
  val chatAiBreakBody = lazy {
      // es spans 182 bytes from 41988 (41937 + 50 + 1) to 42169, and ru 262 bytes from 61444.
      // zh-CN and default are both 158.
      StringResource(
          id = "string:chat_ai_break_body", 
          key = "chat_ai_break_body",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 41988, 
                      size = 182, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 61444, 
                      size = 262, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 35455, 
                      size = 158, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 36218, 
                      size = 158, 
                      ),
                  ),
          )
  }

/**
 * Getter for chat_ai_break_title.
 */
public val ResourceLoader.FontTag.chat_ai_break_title: StringResource
  get() = chatAiBreakTitle.value

/**
 * Private backing field.
 */
private
  /**
   * Built on first read.
   */
  val chatAiBreakTitle = lazy {
      // es and zh-CN are both 59 bytes and the default is 51. es begins at 42171 = 41988 + 182 +
      // 1.
      StringResource(
          id = "string:chat_ai_break_title", 
          key = "chat_ai_break_title",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 42171, 
                      size = 59, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 61707, 
                      size = 79, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 35614, 
                      size = 59, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 36377, 
                      size = 51, 
                      ),
                  ),
          )
  }

/**
 * Returns chat_ai_card_dismiss.
 */
public val ResourceLoader.FontTag.chat_ai_card_dismiss: StringResource
  get() = chatAiCardDismiss.value

/**
 * Private holder.
 */
private
  /**
   * Deferred construction.
   */
  val chatAiCardDismiss = lazy {
      // es and default are 40 bytes each, zh-CN 36 and ru 48. es covers 42231..42270.
      StringResource(
          id = "string:chat_ai_card_dismiss", 
          key = "chat_ai_card_dismiss",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 42231, 
                      size = 40, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 61787, 
                      size = 48, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 35674, 
                      size = 36, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 36429, 
                      size = 40, 
                      ),
                  ),
          )
  }

/**
 * Accessor for chat_ai_crisis_body.
 */
public val ResourceLoader.FontTag.chat_ai_crisis_body: StringResource
  get() = chatAiCrisisBody.value

/**
 * Private holder.
 */
private
  /**
   * Lazily constructed.
   */
  val chatAiCrisisBody = lazy {
      // ru is 319 bytes from 61836 to 62154 and es 183 from 42272. zh-CN is 175 from 35711 and the
      // default 179 from 36470.
      StringResource(
          id = "string:chat_ai_crisis_body", 
          key = "chat_ai_crisis_body",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 42272, 
                      size = 183, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 61836, 
                      size = 319, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 35711, 
                      size = 175, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 36470, 
                      size = 179, 
                      ),
                  ),
          )
  }

/**
 * Getter for chat_ai_crisis_cta.
 */
public val ResourceLoader.FontTag.chat_ai_crisis_cta: StringResource
  get() = chatAiCrisisCta.value

/**
 * Private backing value.
 */
private
  /**
   * Built once.
   */
  val chatAiCrisisCta = lazy {
      // es starts at 42456 = 42272 + 183 + 1 and is 62 bytes. The default is the smallest at 46
      // bytes from 36650.
      StringResource(
          id = "string:chat_ai_crisis_cta", 
          key = "chat_ai_crisis_cta",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 42456, 
                      size = 62, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 62156, 
                      size = 82, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 35887, 
                      size = 50, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 36650, 
                      size = 46, 
                      ),
                  ),
          )
  }

/**
 * Returns chat_ai_crisis_heading; receiver unused.
 */
public val ResourceLoader.FontTag.chat_ai_crisis_heading: StringResource
  get() = chatAiCrisisHeading.value

/**
 * Private holder.
 */
private
  /**
   * Created on first access.
   */
  val chatAiCrisisHeading = lazy {
      // es (78 bytes from 42519) is longer than ru (70 bytes from 62239). zh-CN is 62 and the
      // default 74.
      StringResource(
          id = "string:chat_ai_crisis_heading", 
          key = "chat_ai_crisis_heading",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 42519, 
                      size = 78, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 62239, 
                      size = 70, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 35938, 
                      size = 62, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 36697, 
                      size = 74, 
                      ),
                  ),
          )
  }

/**
 * Accessor for chat_ai_fact_accuracy.
 */
public val ResourceLoader.FontTag.chat_ai_fact_accuracy: StringResource
  get() = chatAiFactAccuracy.value

/**
 * Private holder.
 */
private
  /**
   * Lazy construction.
   */
  val chatAiFactAccuracy = lazy {
      // es spans 213 bytes from 42598 to 42810 and ru 305 from 62310. zh-CN is 145 from 36001 and
      // the default 161 from 36772.
      StringResource(
          id = "string:chat_ai_fact_accuracy", 
          key = "chat_ai_fact_accuracy",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 42598, 
                      size = 213, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 62310, 
                      size = 305, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 36001, 
                      size = 145, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 36772, 
                      size = 161, 
                      ),
                  ),
          )
  }

/**
 * Getter for chat_ai_fact_generated.
 */
public val ResourceLoader.FontTag.chat_ai_fact_generated: StringResource
  get() = chatAiFactGenerated.value

/**
 * Private backing field.
 */
private
  /**
   * Built on demand.
   */
  val chatAiFactGenerated = lazy {
      // es and default are both 154 bytes, es starting at 42812 = 42598 + 213 + 1. zh-CN is 130
      // and ru is 214.
      StringResource(
          id = "string:chat_ai_fact_generated", 
          key = "chat_ai_fact_generated",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 42812, 
                      size = 154, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 62616, 
                      size = 214, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 36147, 
                      size = 130, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 36934, 
                      size = 154, 
                      ),
                  ),
          )
  }

/**
 * Returns chat_ai_fact_in_character.
 */
public val ResourceLoader.FontTag.chat_ai_fact_in_character: StringResource
  get() = chatAiFactInCharacter.value

/**
 * Private holder.
 */
private
  /**
   * One-time build.
   */
  val chatAiFactInCharacter = lazy {
      // es covers 225 bytes from 42967 to 43191, ru 301 from 62831, zh-CN 185 from 36278 and the
      // default 201 from 37089.
      StringResource(
          id = "string:chat_ai_fact_in_character", 
          key = "chat_ai_fact_in_character",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 42967, 
                      size = 225, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 62831, 
                      size = 301, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 36278, 
                      size = 185, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 37089, 
                      size = 201, 
                      ),
                  ),
          )
  }

/**
 * Accessor for chat_ai_label.
 */
public val ResourceLoader.FontTag.chat_ai_label: StringResource
  get() = chatAiLabel.value

/**
 * Private holder.
 */
private
  /**
   * Lazily created.
   */
  val chatAiLabel = lazy {
      // es starts at 43193 = 42967 + 225 + 1 and is 85 bytes. ru is 105, zh-CN 77 and the default
      // 69 from 37291.
      StringResource(
          id = "string:chat_ai_label", 
          key = "chat_ai_label",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 43193, 
                      size = 85, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 63133, 
                      size = 105, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 36464, 
                      size = 77, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 37291, 
                      size = 69, 
                      ),
                  ),
          )
  }

/**
 * Getter for chat_ai_open_details; the receiver is not read.
 */
public val ResourceLoader.FontTag.chat_ai_open_details: StringResource
  get() = chatAiOpenDetails.value

/**
 * Private backing value.
 */
private
  /**
   * Constructed on first read.
   */
  val chatAiOpenDetails = lazy {
      // es and default are 48 bytes each (es 43279..43326), zh-CN is 44 and ru 52.
      StringResource(
          id = "string:chat_ai_open_details", 
          key = "chat_ai_open_details",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 43279, 
                      size = 48, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 63239, 
                      size = 52, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 36542, 
                      size = 44, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 37361, 
                      size = 48, 
                      ),
                  ),
          )
  }

/**
 * Returns chat_ai_safety_link.
 */
public val ResourceLoader.FontTag.chat_ai_safety_link: StringResource
  get() = chatAiSafetyLink.value

/**
 * Private holder.
 */
private
  /**
   * Deferred build.
   */
  val chatAiSafetyLink = lazy {
      // zh-CN (67 bytes from 36587) is longer than es (59 from 43328) and the default (55). ru is
      // 83.
      StringResource(
          id = "string:chat_ai_safety_link", 
          key = "chat_ai_safety_link",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 43328, 
                      size = 59, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 63292, 
                      size = 83, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 36587, 
                      size = 67, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 37410, 
                      size = 55, 
                      ),
                  ),
          )
  }

/**
 * Accessor for chat_ai_sheet_title.
 */
public val ResourceLoader.FontTag.chat_ai_sheet_title: StringResource
  get() = chatAiSheetTitle.value

/**
 * Private holder.
 */
private
  /**
   * Built once.
   */
  val chatAiSheetTitle = lazy {
      // es begins at 43388 = 43328 + 59 + 1 and spans 63 bytes. zh-CN and default are 59 each.
      StringResource(
          id = "string:chat_ai_sheet_title", 
          key = "chat_ai_sheet_title",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 43388, 
                      size = 63, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 63376, 
                      size = 71, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 36655, 
                      size = 59, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 37466, 
                      size = 59, 
                      ),
                  ),
          )
  }

/**
 * Getter for chat_error_empty_reply.
 */
public val ResourceLoader.FontTag.chat_error_empty_reply: StringResource
  get() = chatErrorEmptyReply.value

/**
 * Private backing field.
 */
private
  /**
   * Lazy construction.
   */
  val chatErrorEmptyReply = lazy {
      // zh-CN is 70 bytes from 36715, longer than es and default at 66 each. es covers
      // 43452..43517.
      StringResource(
          id = "string:chat_error_empty_reply", 
          key = "chat_error_empty_reply",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 43452, 
                      size = 66, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 63448, 
                      size = 90, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 36715, 
                      size = 70, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 37526, 
                      size = 66, 
                      ),
                  ),
          )
  }

/**
 * Returns chat_error_swipe_retry.
 */
public val ResourceLoader.FontTag.chat_error_swipe_retry: StringResource
  get() = chatErrorSwipeRetry.value

/**
 * Private holder.
 */
private
  /**
   * Created on first use.
   */
  val chatErrorSwipeRetry = lazy {
      // es starts at 43519 = 43452 + 66 + 1 and is 62 bytes. zh-CN and default are 50 each, and ru
      // is 98.
      StringResource(
          id = "string:chat_error_swipe_retry", 
          key = "chat_error_swipe_retry",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 43519, 
                      size = 62, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 63539, 
                      size = 98, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 36786, 
                      size = 50, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 37593, 
                      size = 50, 
                      ),
                  ),
          )
  }

/**
 * Accessor for chat_exit_body; the receiver is ignored.
 */
public val ResourceLoader.FontTag.chat_exit_body: StringResource
  get() = chatExitBody.value

/**
 * Private holder.
 */
private
  /**
   * Built lazily.
   */
  val chatExitBody = lazy {
      // ru spans 362 bytes from 63638 to 63999, es 222 from 43582, zh-CN 194 and the default 174.
      StringResource(
          id = "string:chat_exit_body", 
          key = "chat_exit_body",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 43582, 
                      size = 222, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 63638, 
                      size = 362, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 36837, 
                      size = 194, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 37644, 
                      size = 174, 
                      ),
                  ),
          )
  }

/**
 * Getter for chat_exit_title.
 */
public val ResourceLoader.FontTag.chat_exit_title: StringResource
  get() = chatExitTitle.value

/**
 * Private backing value.
 */
private
  /**
   * One-time build.
   */
  val chatExitTitle = lazy {
      // ru begins at 64001 = 63638 + 362 + 1 and is 71 bytes. es is 63, zh-CN 51 and the default
      // 55.
      StringResource(
          id = "string:chat_exit_title", 
          key = "chat_exit_title",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 43805, 
                      size = 63, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 64001, 
                      size = 71, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 37032, 
                      size = 51, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 37819, 
                      size = 55, 
                      ),
                  ),
          )
  }

/**
 * Returns chat_header_last_seen.
 */
public val ResourceLoader.FontTag.chat_header_last_seen: StringResource
  get() = chatHeaderLastSeen.value

/**
 * Private holder.
 */
private
  /**
   * Created on demand.
   */
  val chatHeaderLastSeen = lazy {
      // es and zh-CN are both 57 bytes, and ru and default are both 49. es covers 43869..43925.
      StringResource(
          id = "string:chat_header_last_seen", 
          key = "chat_header_last_seen",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 43869, 
                      size = 57, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 64073, 
                      size = 49, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 37084, 
                      size = 57, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 37875, 
                      size = 49, 
                      ),
                  ),
          )
  }

/**
 * Accessor for chat_header_online.
 */
public val ResourceLoader.FontTag.chat_header_online: StringResource
  get() = chatHeaderOnline.value

/**
 * Private holder.
 */
private
  /**
   * Deferred construction.
   */
  val chatHeaderOnline = lazy {
      // zh-CN and default are 34 bytes each, es is 38 and ru 42. es begins at 43927 = 43869 + 57 +
      // 1.
      StringResource(
          id = "string:chat_header_online", 
          key = "chat_header_online",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 43927, 
                      size = 38, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 64123, 
                      size = 42, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 37142, 
                      size = 34, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 37925, 
                      size = 34, 
                      ),
                  ),
          )
  }

/**
 * Getter for chat_info_appearance_desc.
 */
public val ResourceLoader.FontTag.chat_info_appearance_desc: StringResource
  get() = chatInfoAppearanceDesc.value

/**
 * Private backing field.
 */
private
  /**
   * Built on first read.
   */
  val chatInfoAppearanceDesc = lazy {
      // es (85 bytes from 43966) is longer than ru (81 from 64166). es ends at 44050, and the next
      // es range, at 44052, is chat_info_behavior_desc.
      StringResource(
          id = "string:chat_info_appearance_desc", 
          key = "chat_info_appearance_desc",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 43966, 
                      size = 85, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 64166, 
                      size = 81, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 37177, 
                      size = 65, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 37960, 
                      size = 69, 
                      ),
                  ),
          )
  }

/**
 * Returns chat_info_behavior; receiver unused.
 */
public val ResourceLoader.FontTag.chat_info_behavior: StringResource
  get() = chatInfoBehavior.value

/**
 * Private holder.
 */
private
  /**
   * Lazily constructed.
   */
  val chatInfoBehavior = lazy {
      // This key follows its _desc variant in the file: es 44184 = 44052 + 131 + 1 and default
      // 38122 = 38030 + 91 + 1. zh-CN is 34 bytes and the default 38.
      StringResource(
          id = "string:chat_info_behavior", 
          key = "chat_info_behavior",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 44184, 
                      size = 46, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 64388, 
                      size = 50, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 37323, 
                      size = 34, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 38122, 
                      size = 38, 
                      ),
                  ),
          )
  }

/**
 * Accessor for chat_info_behavior_desc.
 */
public val ResourceLoader.FontTag.chat_info_behavior_desc: StringResource
  get() = chatInfoBehaviorDesc.value

/**
 * Private holder.
 */
private
  /**
   * Built once.
   */
  val chatInfoBehaviorDesc = lazy {
      // es starts at 44052 = 43966 + 85 + 1 and spans 131 bytes. ru is 139, zh-CN 79 and the
      // default 91.
      StringResource(
          id = "string:chat_info_behavior_desc", 
          key = "chat_info_behavior_desc",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 44052, 
                      size = 131, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 64248, 
                      size = 139, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 37243, 
                      size = 79, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 38030, 
                      size = 91, 
                      ),
                  ),
          )
  }

/**
 * Getter for chat_info_guards.
 */
public val ResourceLoader.FontTag.chat_info_guards: StringResource
  get() = chatInfoGuards.value

/**
 * Private backing value.
 */
private
  /**
   * Created when first read.
   */
  val chatInfoGuards = lazy {
      // zh-CN and default are 32 bytes each, es 40 and ru 52. es begins at 44231 = 44184 + 46 + 1.
      StringResource(
          id = "string:chat_info_guards", 
          key = "chat_info_guards",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 44231, 
                      size = 40, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 64439, 
                      size = 52, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 37358, 
                      size = 32, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 38161, 
                      size = 32, 
                      ),
                  ),
          )
  }

/**
 * Returns chat_info_longpress_label.
 */
public val ResourceLoader.FontTag.chat_info_longpress_label: StringResource
  get() = chatInfoLongpressLabel.value

/**
 * Private holder.
 */
private
  /**
   * Deferred build.
   */
  val chatInfoLongpressLabel = lazy {
      // ru is 97 bytes from 64492, es 53 from 44272, zh-CN 57 and the default 45.
      StringResource(
          id = "string:chat_info_longpress_label", 
          key = "chat_info_longpress_label",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 44272, 
                      size = 53, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 64492, 
                      size = 97, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 37391, 
                      size = 57, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 38194, 
                      size = 45, 
                      ),
                  ),
          )
  }

/**
 * Accessor for chat_info_longpress_new_chat; the receiver is ignored.
 */
public val ResourceLoader.FontTag.chat_info_longpress_new_chat: StringResource
  get() = chatInfoLongpressNewChat.value

/**
 * Private holder.
 */
private
  /**
   * Lazy construction.
   */
  val chatInfoLongpressNewChat = lazy {
      // es and ru are both 60 bytes, and zh-CN and default both 56. ru begins at 64590 = 64492 +
      // 97 + 1.
      StringResource(
          id = "string:chat_info_longpress_new_chat", 
          key = "chat_info_longpress_new_chat",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 44326, 
                      size = 60, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 64590, 
                      size = 60, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 37449, 
                      size = 56, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 38240, 
                      size = 56, 
                      ),
                  ),
          )
  }

/**
 * Getter for chat_info_longpress_new_secret.
 */
public val ResourceLoader.FontTag.chat_info_longpress_new_secret: StringResource
  get() = chatInfoLongpressNewSecret.value

/**
 * Private backing field.
 */
private
  /**
   * Built on first access.
   */
  val chatInfoLongpressNewSecret = lazy {
      // es and zh-CN are 62 bytes each, ru is 86 and the default 58. es covers 44387..44448.
      StringResource(
          id = "string:chat_info_longpress_new_secret", 
          key = "chat_info_longpress_new_secret",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 44387, 
                      size = 62, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 64651, 
                      size = 86, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 37506, 
                      size = 62, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 38297, 
                      size = 58, 
                      ),
                  ),
          )
  }

/**
 * Returns chat_info_longpress_nothing.
 */
public val ResourceLoader.FontTag.chat_info_longpress_nothing: StringResource
  get() = chatInfoLongpressNothing.value

/**
 * Private holder.
 */
private
  /**
   * One-time construction.
   */
  val chatInfoLongpressNothing = lazy {
      // zh-CN and default are 47 bytes each, es is 43 and ru 51. es starts at 44450 = 44387 + 62 +
      // 1.
      StringResource(
          id = "string:chat_info_longpress_nothing", 
          key = "chat_info_longpress_nothing",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 44450, 
                      size = 43, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 64738, 
                      size = 51, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 37569, 
                      size = 47, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 38356, 
                      size = 47, 
                      ),
                  ),
          )
  }

/**
 * Accessor for chat_info_longpress_zen.
 */
public val ResourceLoader.FontTag.chat_info_longpress_zen: StringResource
  get() = chatInfoLongpressZen.value

/**
 * Private holder.
 */
private
  /**
   * Created lazily.
   */
  val chatInfoLongpressZen = lazy {
      // es, zh-CN and default are each 43 bytes, and ru is 59. es covers 44494..44536, and the
      // following es range, at 44538, is chat_info_memory_status_filling.
      StringResource(
          id = "string:chat_info_longpress_zen", 
          key = "chat_info_longpress_zen",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 44494, 
                      size = 43, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 64790, 
                      size = 59, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 37617, 
                      size = 43, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 38404, 
                      size = 43, 
                      ),
                  ),
          )
  }

/**
 * Getter for chat_info_memory; the receiver is unused.
 */
public val ResourceLoader.FontTag.chat_info_memory: StringResource
  get() = chatInfoMemory.value

/**
 * Private backing value.
 */
private
  /**
   * Built on first read.
   */
  val chatInfoMemory = lazy {
      // Declared before the two memory-status keys, but its es range at 44929 lies after both of
      // them (filling at 44538, roomy ending at 44734), so lookup relies only on these numbers and
      // not on declaration order.
      StringResource(
          id = "string:chat_info_memory", 
          key = "chat_info_memory",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 44929, 
                      size = 48, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 65389, 
                      size = 52, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 38012, 
                      size = 40, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 38787, 
                      size = 40, 
                      ),
                  ),
          )
  }

/**
 * Returns chat_info_memory_status_filling.
 */
public val ResourceLoader.FontTag.chat_info_memory_status_filling: StringResource
  get() = chatInfoMemoryStatusFilling.value

/**
 * Private holder.
 */
private
  /**
   * Lazily constructed.
   */
  val chatInfoMemoryStatusFilling = lazy {
      // es starts at 44538 = 44494 + 43 + 1 and spans 131 bytes to 44668. ru is 183 from 64850 and
      // zh-CN 115 from 37661.
      StringResource(
          id = "string:chat_info_memory_status_filling", 
          key = "chat_info_memory_status_filling",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 44538, 
                      size = 131, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 64850, 
                      size = 183, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 37661, 
                      size = 115, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 38448, 
                      size = 111, 
                      ),
                  ),
          )
  }

/**
 * Accessor for chat_info_memory_status_roomy.
 */
public val ResourceLoader.FontTag.chat_info_memory_status_roomy: StringResource
  get() = chatInfoMemoryStatusRoomy.value

/**
 * Private holder.
 */
private
  /**
   * Deferred construction, cached after the first read.
   */
  val chatInfoMemoryStatusRoomy = lazy {
      // es begins at 44670 = 44538 + 131 + 1 and spans 65 bytes. ru is 77 bytes from 65034 (64850
      // + 183 + 1), and zh-CN and default are 57 each.
      StringResource(
          id = "string:chat_info_memory_status_roomy", 
          key = "chat_info_memory_status_roomy",
          items =
              setOf(
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("es")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 
                      offset = 44670, 
                      size = 65, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("ru")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 
                      offset = 65034, 
                      size = 77, 
                      ),
                  ResourceItem(
                      qualifiers = setOf(LanguageQualifier("zh"),RegionQualifier("CN")), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 
                      offset = 37777, 
                      size = 57, 
                      ),
                  ResourceItem(
                      qualifiers = emptySet(), 
                      path = 
                          "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 
                      offset = 38560, 
                      size = 57, 
                      ),
                  ),
          )
  }
