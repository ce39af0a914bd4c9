/*
 * Declares lazily built StringResource handles, as extension properties on Res.string, that
 * Compose Multiplatform's resource reader uses to find localized text. Each lazy block runs on
 * first read and builds one StringResource from a prefixed id, a bare key and a set of
 * ResourceItem records. Later reads return that same instance. Each ResourceItem names a qualifier
 * set, a compiled strings file, and a byte offset and length into that file. The reader picks the
 * item whose qualifiers fit the current environment and falls back to the empty-qualifier item.
 * The file-level OptIn is needed because building these resource records goes through
 * InternalResourceApi.
 */
@file:OptIn(InternalResourceApi::class)

package chat.noko.shared.strings

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Has one ResourceItem with an empty qualifier set, so every locale reads from the default strings
 * file. The read covers 63 bytes from 44_427 up to 44_427 + 63 = 44_490. The next record there,
 * used by creatorActivityTitle, begins one byte later at 44_491.
 */
public val Res.string.creatorActivitySmallIncrease: StringResource by lazy {
  // The id repeats the key after a "string:" prefix, while the second argument is the bare key, so
  // renaming a key means changing both arguments. The lazy delegate of an extension property is
  // held once at file level, so the instance is shared by every read rather than built per
  // receiver.
  StringResource("string:creator_activity_small_increase", "creator_activity_small_increase", setOf(
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 44_427L, 63L)
  ))
}

/**
 * Default-only: its slice is 44_491 + 54 = 44_545, and creatorDashboardDesc's default record
 * follows at 44_546. Offsets are absolute positions in the shared file, so each item is located on
 * its own rather than relative to its neighbours.
 */
public val Res.string.creatorActivityTitle: StringResource by lazy {
  StringResource("string:creator_activity_title", "creator_activity_title", setOf(
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 44_491L, 54L)
  ))
}

/**
 * First entry here with translations: items for "es", "ru" and the zh plus CN pair sit beside the
 * empty-qualifier default. A Spanish environment reads 94 bytes from 50_174 in values-es. A
 * Russian one reads 122 bytes from 72_510 in values-ru. An environment that fits none of them gets
 * 74 bytes at 44_546 from the default file.
 */
public val Res.string.creatorDashboardDesc: StringResource by lazy {
  // The zh-rCN item is tagged with both a LanguageQualifier and a RegionQualifier. Its slice is
  // 42_621 + 102 = 42_723, and the next zh-rCN record, for creatorDashboardTitle, starts at
  // 42_724. The two default-only keys declared before this one take no space in the translated
  // files.
  StringResource("string:creator_dashboard_desc", "creator_dashboard_desc", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 50_174L, 94L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 72_510L, 122L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 42_621L, 102L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 44_546L, 74L)
  ))
}

/**
 * With no "es", "ru" or zh-rCN item, translated environments get the same default text as any
 * other. Its 47 bytes run from 44_621 to 44_668, just after creatorDashboardDesc's default record
 * ends at 44_620.
 */
public val Res.string.creatorDashboardDownloads: StringResource by lazy {
  StringResource("string:creator_dashboard_downloads", "creator_dashboard_downloads", setOf(
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 44_621L, 47L)
  ))
}

/**
 * Default-only slice of 46 bytes: 44_669 + 46 = 44_715. creatorDashboardLikes starts at 44_716, so
 * the records for these three dashboard keys sit back to back in the default file.
 */
public val Res.string.creatorDashboardInsights: StringResource by lazy {
  StringResource("string:creator_dashboard_insights", "creator_dashboard_insights", setOf(
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 44_669L, 46L)
  ))
}

/**
 * Reads 39 bytes at 44_716, ending at 44_755. The record at 44_756 that follows in the default
 * file is the one the next declaration points at.
 */
public val Res.string.creatorDashboardLikes: StringResource by lazy {
  StringResource("string:creator_dashboard_likes", "creator_dashboard_likes", setOf(
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 44_716L, 39L)
  ))
}

// The delegate is created but nothing reads it.
private val Res.string.creatorDashboardLive: StringResource by lazy {
  StringResource("string:creator_dashboard_live", "creator_dashboard_live", setOf(
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 44_756L, 50L)
  ))
}

/**
 * Public, so callers outside this file can read it. Its default record starts at 44_807 and runs
 * 47 bytes to 44_854, one byte before creatorDashboardMetricDescription at 44_855.
 */
public val Res.string.creatorDashboardLoadMore: StringResource by lazy {
  StringResource("string:creator_dashboard_load_more", "creator_dashboard_load_more", setOf(
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 44_807L, 47L)
  ))
}

/**
 * The id and key arguments are only wrapped across lines. The single default item spans 44_855 +
 * 60 = 44_915.
 */
public val Res.string.creatorDashboardMetricDescription: StringResource by lazy {
  StringResource("string:creator_dashboard_metric_description",
      "creator_dashboard_metric_description", setOf(
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 44_855L, 60L)
  ))
}

/**
 * Default-only record of 79 bytes from 44_916, ending at 44_995. creatorDashboardOpenCharacters
 * picks up at 44_996.
 */
public val Res.string.creatorDashboardModerationReason: StringResource by lazy {
  StringResource("string:creator_dashboard_moderation_reason",
      "creator_dashboard_moderation_reason", setOf(
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 44_916L, 79L)
  ))
}

/**
 * Spans 44_996 + 61 = 45_057. The next default record, at 45_058, belongs to
 * creatorDashboardPayoutsIneligible, which is declared after this one.
 */
public val Res.string.creatorDashboardOpenCharacters: StringResource by lazy {
  StringResource("string:creator_dashboard_open_characters",
      "creator_dashboard_open_characters", setOf(
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 44_996L, 61L)
  ))
}

/**
 * Its record at 45_147 lies past creatorDashboardPayoutsIneligible's, whose record ends at 45_058
 * + 88 = 45_146. The order of declarations here therefore differs from the order of records in the
 * strings file. Each item is found by its own offset, and each lazy val is independent, so
 * declaration order changes no lookup.
 */
public val Res.string.creatorDashboardPayouts: StringResource by lazy {
  StringResource("string:creator_dashboard_payouts", "creator_dashboard_payouts", setOf(
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 45_147L, 45L)
  ))
}

/**
 * Starts at 45_058, right after creatorDashboardOpenCharacters ends at 45_057, and runs 88 bytes,
 * the longest of the dashboard records between 44_546 and 45_250.
 */
public val Res.string.creatorDashboardPayoutsIneligible: StringResource by lazy {
  StringResource("string:creator_dashboard_payouts_ineligible",
      "creator_dashboard_payouts_ineligible", setOf(
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 45_058L, 88L)
  ))
}

/**
 * Default-only: 55 bytes from 45_193 to 45_248. This follows creatorDashboardPayouts, which ends
 * at 45_147 + 45 = 45_192.
 */
public val Res.string.creatorDashboardPendingCount: StringResource by lazy {
  StringResource("string:creator_dashboard_pending_count",
      "creator_dashboard_pending_count", setOf(
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 45_193L, 55L)
  ))
}

/**
 * Reads 118 bytes: 45_249 + 118 = 45_367. creatorDashboardRejectedCount begins at 45_368.
 */
public val Res.string.creatorDashboardPublishHint: StringResource by lazy {
  StringResource("string:creator_dashboard_publish_hint", "creator_dashboard_publish_hint", setOf(
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 45_249L, 118L)
  ))
}

/**
 * Spans 60 bytes from 45_368 to 45_428. The next default record, at 45_429, is
 * creatorDashboardRemoveCharacter rather than creatorDashboardRemove, which is declared first
 * below.
 */
public val Res.string.creatorDashboardRejectedCount: StringResource by lazy {
  StringResource("string:creator_dashboard_rejected_count",
      "creator_dashboard_rejected_count", setOf(
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 45_368L, 60L)
  ))
}

/**
 * Its record at 45_560 comes after both creatorDashboardRemoveCharacter (45_429 to 45_503) and
 * creatorDashboardRemovedCount (45_504 to 45_559). It runs 40 bytes to 45_600.
 */
public val Res.string.creatorDashboardRemove: StringResource by lazy {
  StringResource("string:creator_dashboard_remove", "creator_dashboard_remove", setOf(
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 45_560L, 40L)
  ))
}

/**
 * Reads 74 bytes at 45_429, ending at 45_503. It sits between creatorDashboardRejectedCount and
 * creatorDashboardRemovedCount in the default file.
 */
public val Res.string.creatorDashboardRemoveCharacter: StringResource by lazy {
  StringResource("string:creator_dashboard_remove_character",
      "creator_dashboard_remove_character", setOf(
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 45_429L, 74L)
  ))
}

/**
 * Spans 45_504 + 55 = 45_559, leaving 45_560 onward to creatorDashboardRemove.
 */
public val Res.string.creatorDashboardRemovedCount: StringResource by lazy {
  StringResource("string:creator_dashboard_removed_count", "creator_dashboard_removed_count", setOf(
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 45_504L, 55L)
  ))
}

/**
 * Default-only record of 83 bytes from 45_601 to 45_684. It follows creatorDashboardRemove, which
 * ends at 45_560 + 40 = 45_600.
 */
public val Res.string.creatorDashboardScope: StringResource by lazy {
  StringResource("string:creator_dashboard_scope", "creator_dashboard_scope", setOf(
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 45_601L, 83L)
  ))
}

/**
 * Reads 69 bytes: 45_685 + 69 = 45_754. The default item of creatorDashboardTitle starts at the
 * next byte, 45_755.
 */
public val Res.string.creatorDashboardSubmissions: StringResource by lazy {
  StringResource("string:creator_dashboard_submissions", "creator_dashboard_submissions", setOf(
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 45_685L, 69L)
  ))
}

/**
 * Four items again. The "es" record at 50_269 directly follows creatorDashboardDesc's, which ends
 * at 50_174 + 94 = 50_268. The default-only keys declared in between therefore have nothing stored
 * in values-es.
 */
public val Res.string.creatorDashboardTitle: StringResource by lazy {
  // Per file: ru runs 72_633 + 67 = 72_700, zh-rCN runs 42_724 + 51 = 42_775, and the default runs
  // 45_755 + 55 = 45_810. Each translation has its own length, so a length from one file says
  // nothing about another.
  StringResource("string:creator_dashboard_title", "creator_dashboard_title", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 50_269L, 55L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 72_633L, 67L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 42_724L, 51L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 45_755L, 55L)
  ))
}

/**
 * Default-only: 68 bytes from 45_811, ending at 45_879. This comes right after
 * creatorDashboardTitle's default record.
 */
public val Res.string.creatorDashboardViewCharacter: StringResource by lazy {
  StringResource("string:creator_dashboard_view_character", "creator_dashboard_view_character", setOf(
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 45_811L, 68L)
  ))
}

/**
 * At 222 bytes, this is the longest default-file record declared here. It spans 45_880 to 46_102.
 */
public val Res.string.creatorDownloadRecordsScope: StringResource by lazy {
  StringResource("string:creator_download_records_scope", "creator_download_records_scope", setOf(
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 45_880L, 222L)
  ))
}

/**
 * Spans 46_103 + 177 = 46_280. Every locale reads this same default record.
 */
public val Res.string.creatorDownloadsExplanation: StringResource by lazy {
  StringResource("string:creator_downloads_explanation", "creator_downloads_explanation", setOf(
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 46_103L, 177L)
  ))
}

/**
 * Reads 42 bytes from 46_281, ending at 46_323. creatorFilterEmpty starts at 46_324.
 */
public val Res.string.creatorFilterAll: StringResource by lazy {
  StringResource("string:creator_filter_all", "creator_filter_all", setOf(
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 46_281L, 42L)
  ))
}

/**
 * Default-only: 46_324 + 72 = 46_396.
 */
public val Res.string.creatorFilterEmpty: StringResource by lazy {
  StringResource("string:creator_filter_empty", "creator_filter_empty", setOf(
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 46_324L, 72L)
  ))
}

/**
 * Spans 39 bytes, 46_397 to 46_436. The creatorLeading keys follow from 46_437.
 */
public val Res.string.creatorFilterLive: StringResource by lazy {
  StringResource("string:creator_filter_live", "creator_filter_live", setOf(
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 46_397L, 39L)
  ))
}

/**
 * Reads 68 bytes at 46_437, ending at 46_505.
 */
public val Res.string.creatorLeadingOpen: StringResource by lazy {
  StringResource("string:creator_leading_open", "creator_leading_open", setOf(
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 46_437L, 68L)
  ))
}

/**
 * Spans 46_506 + 77 = 46_583. It has the same length as creatorLeadingTitle's record, so the
 * offset, not the length, tells the two apart.
 */
public val Res.string.creatorLeadingShare: StringResource by lazy {
  StringResource("string:creator_leading_share", "creator_leading_share", setOf(
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 46_506L, 77L)
  ))
}

/**
 * Reads 77 bytes from 46_584 to 46_661. creatorLikesExplanation starts at 46_662.
 */
public val Res.string.creatorLeadingTitle: StringResource by lazy {
  StringResource("string:creator_leading_title", "creator_leading_title", setOf(
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 46_584L, 77L)
  ))
}

/**
 * Default-only record of 137 bytes: 46_662 + 137 = 46_799.
 */
public val Res.string.creatorLikesExplanation: StringResource by lazy {
  StringResource("string:creator_likes_explanation", "creator_likes_explanation", setOf(
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 46_662L, 137L)
  ))
}

/**
 * Spans 72 bytes from 46_800, ending at 46_872.
 */
public val Res.string.creatorMetricBreakdown: StringResource by lazy {
  StringResource("string:creator_metric_breakdown", "creator_metric_breakdown", setOf(
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 46_800L, 72L)
  ))
}

/**
 * Reads 59 bytes at 46_873, ending at 46_932, one byte before creatorSortDownloads.
 */
public val Res.string.creatorMetricOpen: StringResource by lazy {
  StringResource("string:creator_metric_open", "creator_metric_open", setOf(
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 46_873L, 59L)
  ))
}

/**
 * Spans 46_933 + 50 = 46_983.
 */
public val Res.string.creatorSortDownloads: StringResource by lazy {
  StringResource("string:creator_sort_downloads", "creator_sort_downloads", setOf(
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 46_933L, 50L)
  ))
}

/**
 * Reads 46 bytes from 46_984 to 47_030.
 */
public val Res.string.creatorSortLabel: StringResource by lazy {
  StringResource("string:creator_sort_label", "creator_sort_label", setOf(
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 46_984L, 46L)
  ))
}

/**
 * Default-only: 42 bytes from 47_031, ending at 47_073.
 */
public val Res.string.creatorSortLikes: StringResource by lazy {
  StringResource("string:creator_sort_likes", "creator_sort_likes", setOf(
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 47_031L, 42L)
  ))
}

/**
 * Spans 47_074 + 43 = 47_117. creatorUniqueDownloaders follows at 47_118.
 */
public val Res.string.creatorSortRecent: StringResource by lazy {
  StringResource("string:creator_sort_recent", "creator_sort_recent", setOf(
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 47_074L, 43L)
  ))
}

/**
 * The last default-only key here, spanning 47_118 + 66 = 47_184. Every declaration from
 * cropHintDesktop to the end of the file carries all four items.
 */
public val Res.string.creatorUniqueDownloaders: StringResource by lazy {
  StringResource("string:creator_unique_downloaders", "creator_unique_downloaders", setOf(
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 47_118L, 66L)
  ))
}

/**
 * The "es" record starts at 50_325, right after creatorDashboardTitle's ends at 50_324. The ru
 * record at 72_701 and the zh-rCN record at 42_776 follow their files' creatorDashboardTitle
 * records in the same way. The default text sits at 47_185 for 65 bytes.
 */
public val Res.string.cropHintDesktop: StringResource by lazy {
  // Per-file lengths differ: 89 bytes in "es", 137 in "ru", and 65 in both zh-rCN and the default.
  StringResource("string:crop_hint_desktop", "crop_hint_desktop", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 50_325L, 89L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 72_701L, 137L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 42_776L, 65L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 47_185L, 65L)
  ))
}

/**
 * Spans es 50_415 + 87 = 50_502, ru 72_839 + 123 = 72_962, zh-rCN 42_842 + 63 = 42_905, and
 * default 47_251 + 63 = 47_314.
 */
public val Res.string.cropHintTouch: StringResource by lazy {
  StringResource("string:crop_hint_touch", "crop_hint_touch", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 50_415L, 87L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 72_839L, 123L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 42_842L, 63L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 47_251L, 63L)
  ))
}

/**
 * The default record, 31 bytes at 47_315, is shorter than any of its three translations (35, 51
 * and 39 bytes). So only the offsets and lengths in this set decide what is read.
 */
public val Res.string.cropSaving: StringResource by lazy {
  StringResource("string:crop_saving", "crop_saving", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 50_503L, 35L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 72_963L, 51L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 42_906L, 39L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 47_315L, 31L)
  ))
}

/**
 * Its default slice, 47_347 + 20 = 47_367, is the shortest default record among the four-item
 * keys. deviceLinkApproveBody's default begins at 47_368.
 */
public val Res.string.cropUse: StringResource by lazy {
  StringResource("string:crop_use", "crop_use", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 50_539L, 24L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 73_015L, 32L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 42_946L, 24L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 47_347L, 20L)
  ))
}

/**
 * Declared first of the deviceLink keys, but stored after them in every file. Its "es" record at
 * 50_900 follows deviceLinkApproved's end at 50_827 + 72 = 50_899. The same holds in "ru" (73_512
 * after 73_511), zh-rCN (43_255 after 43_254) and the default file (47_648 after 47_647).
 */
public val Res.string.deviceLinkApprove: StringResource by lazy {
  StringResource("string:device_link_approve", "device_link_approve", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 50_900L, 71L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 73_512L, 75L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 43_255L, 47L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 47_648L, 47L)
  ))
}

/**
 * Each record starts one past cropUse's record in the same file: es 50_564, ru 73_048, zh-rCN
 * 42_971 and default 47_368. Lengths run 180, 272, 164 and 164 bytes.
 */
public val Res.string.deviceLinkApproveBody: StringResource by lazy {
  StringResource("string:device_link_approve_body", "device_link_approve_body", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 50_564L, 180L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 73_048L, 272L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 42_971L, 164L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 47_368L, 164L)
  ))
}

/**
 * Spans es 50_745 + 81 = 50_826, ru 73_321 + 97 = 73_418, zh-rCN 43_136 + 61 = 43_197, and default
 * 47_533 + 61 = 47_594.
 */
public val Res.string.deviceLinkApproveTitle: StringResource by lazy {
  StringResource("string:device_link_approve_title", "device_link_approve_title", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 50_745L, 81L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 73_321L, 97L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 43_136L, 61L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 47_533L, 61L)
  ))
}

/**
 * The "es" record runs 50_827 to 50_898, just before deviceLinkApprove at 50_900. The default
 * record runs 47_595 + 52 = 47_647.
 */
public val Res.string.deviceLinkApproved: StringResource by lazy {
  StringResource("string:device_link_approved", "device_link_approved", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 50_827L, 72L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 73_419L, 92L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 43_198L, 56L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 47_595L, 52L)
  ))
}

/**
 * Spans es 50_972 + 109 = 51_081, ru 73_588 + 129 = 73_717, and default 47_696 + 89 = 47_785. Each
 * is followed at the next byte by deviceLinkDeclined's record in the same file.
 */
public val Res.string.deviceLinkCameraDenied: StringResource by lazy {
  StringResource("string:device_link_camera_denied", "device_link_camera_denied", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 50_972L, 109L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 73_588L, 129L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 43_303L, 69L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 47_696L, 89L)
  ))
}

/**
 * Reads 88 bytes at 51_082 for "es", 108 at 73_718 for "ru", 68 at 43_373 for zh-rCN, and 76 at
 * 47_786 otherwise.
 */
public val Res.string.deviceLinkDeclined: StringResource by lazy {
  StringResource("string:device_link_declined", "device_link_declined", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 51_082L, 88L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 73_718L, 108L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 43_373L, 68L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 47_786L, 76L)
  ))
}

/**
 * Spans es 51_171 + 79 = 51_250, ru 73_827 + 107 = 73_934, zh-rCN 43_442 + 75 = 43_517, and
 * default 47_863 + 71 = 47_934.
 */
public val Res.string.deviceLinkExpired: StringResource by lazy {
  StringResource("string:device_link_expired", "device_link_expired", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 51_171L, 79L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 73_827L, 107L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 43_442L, 75L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 47_863L, 71L)
  ))
}

/**
 * The ru record, 272 bytes from 73_935 to 74_207, is nearly twice the default's 152 bytes from
 * 47_935 to 48_087. Buffers sized from one file's length would not fit another's.
 */
public val Res.string.deviceLinkInstructions: StringResource by lazy {
  StringResource("string:device_link_instructions", "device_link_instructions", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 51_251L, 168L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 73_935L, 272L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 43_518L, 160L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 47_935L, 152L)
  ))
}

/**
 * Spans es 51_420 + 87 = 51_507, ru 74_208 + 83 = 74_291, zh-rCN 43_679 + 67 = 43_746, and default
 * 48_088 + 67 = 48_155.
 */
public val Res.string.deviceLinkInvalid: StringResource by lazy {
  StringResource("string:device_link_invalid", "device_link_invalid", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 51_420L, 87L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 74_208L, 83L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 43_679L, 67L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 48_088L, 67L)
  ))
}

/**
 * Reads 48 bytes at 51_508 in "es", 52 at 74_292 in "ru", and 40 at both 43_747 in zh-rCN and
 * 48_156 in the default file.
 */
public val Res.string.deviceLinkNewCode: StringResource by lazy {
  StringResource("string:device_link_new_code", "device_link_new_code", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 51_508L, 48L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 74_292L, 52L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 43_747L, 40L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 48_156L, 40L)
  ))
}

/**
 * The "es", "ru" and default records are all 60 bytes, at 51_557, 74_345 and 48_197. Only the
 * zh-rCN one differs, at 56 bytes from 43_788.
 */
public val Res.string.deviceLinkRequestFrom: StringResource by lazy {
  StringResource("string:device_link_request_from", "device_link_request_from", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 51_557L, 60L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 74_345L, 60L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 43_788L, 56L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 48_197L, 60L)
  ))
}

/**
 * Spans es 51_618 + 80 = 51_698, ru 74_406 + 116 = 74_522, zh-rCN 43_845 + 72 = 43_917, and
 * default 48_258 + 80 = 48_338.
 */
public val Res.string.deviceLinkSameNetwork: StringResource by lazy {
  StringResource("string:device_link_same_network", "device_link_same_network", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 51_618L, 80L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 74_406L, 116L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 43_845L, 72L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 48_258L, 80L)
  ))
}

/**
 * Reads 125 bytes at 51_699 in "es", 157 at 74_523 in "ru", 101 at 43_918 in zh-rCN, and 97 at
 * 48_339 otherwise. Its zh-rCN record ends at 44_019.
 */
public val Res.string.deviceLinkScanDesc: StringResource by lazy {
  StringResource("string:device_link_scan_desc", "device_link_scan_desc", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 51_699L, 125L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 74_523L, 157L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 43_918L, 101L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 48_339L, 97L)
  ))
}

/**
 * Spans es 51_825 + 58 = 51_883, ru 74_681 + 82 = 74_763, zh-rCN 44_020 + 50 = 44_070, and default
 * 48_437 + 50 = 48_487.
 */
public val Res.string.deviceLinkScanTitle: StringResource by lazy {
  StringResource("string:device_link_scan_title", "device_link_scan_title", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 51_825L, 58L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 74_681L, 82L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 44_020L, 50L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 48_437L, 50L)
  ))
}

/**
 * Reads 69 bytes at 51_884 in "es", 65 at 74_764 in "ru", 45 at 44_071 in zh-rCN, and 57 at 48_488
 * otherwise.
 */
public val Res.string.deviceLinkTitle: StringResource by lazy {
  StringResource("string:device_link_title", "device_link_title", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 51_884L, 69L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 74_764L, 65L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 44_071L, 45L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 48_488L, 57L)
  ))
}

/**
 * Spans es 51_954 + 45 = 51_999, so deviceLinkWaiting's "es" record begins at 52_000. The default
 * runs 48_546 + 41 = 48_587.
 */
public val Res.string.deviceLinkTryAgain: StringResource by lazy {
  StringResource("string:device_link_try_again", "device_link_try_again", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 51_954L, 45L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 74_830L, 53L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 44_117L, 37L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 48_546L, 41L)
  ))
}

/**
 * The last deviceLink key in storage order: es 52_000 + 59 = 52_059, ru 74_884 + 91 = 74_975,
 * zh-rCN 44_155 + 47 = 44_202, and default 48_588 + 59 = 48_647.
 */
public val Res.string.deviceLinkWaiting: StringResource by lazy {
  StringResource("string:device_link_waiting", "device_link_waiting", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 52_000L, 59L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 74_884L, 91L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 44_155L, 47L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 48_588L, 59L)
  ))
}

/**
 * Each record begins one past deviceLinkWaiting's end in the same file: es 52_060, ru 74_976,
 * zh-rCN 44_203 and default 48_648. Lengths are 122, 154, 106 and 98.
 */
public val Res.string.dialogConfirmPhraseHint: StringResource by lazy {
  StringResource("string:dialog_confirm_phrase_hint", "dialog_confirm_phrase_hint", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 52_060L, 122L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 74_976L, 154L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 44_203L, 106L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 48_648L, 98L)
  ))
}

/**
 * Spans es 52_183 + 61 = 52_244, ru 75_131 + 97 = 75_228, and 57 bytes in both zh-rCN from 44_310
 * and the default file from 48_747.
 */
public val Res.string.dialogHoldAccessibility: StringResource by lazy {
  StringResource("string:dialog_hold_accessibility", "dialog_hold_accessibility", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 52_183L, 61L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 75_131L, 97L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 44_310L, 57L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 48_747L, 57L)
  ))
}

/**
 * The "es" and "ru" records are both 66 bytes, at 52_245 and 75_229. The zh-rCN one takes 46 bytes
 * at 44_368, and the default takes 42 at 48_805.
 */
public val Res.string.dialogHoldAction: StringResource by lazy {
  StringResource("string:dialog_hold_action", "dialog_hold_action", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 52_245L, 66L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 75_229L, 66L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 44_368L, 46L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 48_805L, 42L)
  ))
}

/**
 * The default record is exactly 100 bytes, 48_848 to 48_948. The ru one runs 184 bytes, from
 * 75_296 to 75_480.
 */
public val Res.string.dialogHoldHint: StringResource by lazy {
  StringResource("string:dialog_hold_hint", "dialog_hold_hint", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 52_312L, 128L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 75_296L, 184L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 44_415L, 88L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 48_848L, 100L)
  ))
}

/**
 * Spans es 52_441 + 64 = 52_505, ru 75_481 + 104 = 75_585, zh-rCN 44_504 + 52 = 44_556, and
 * default 48_949 + 52 = 49_001.
 */
public val Res.string.dialogHoldProgress: StringResource by lazy {
  StringResource("string:dialog_hold_progress", "dialog_hold_progress", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 52_441L, 64L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 75_481L, 104L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 44_504L, 52L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 48_949L, 52L)
  ))
}

/**
 * First of the error keys, each record right after dialogHoldProgress's in its file. Reads 61
 * bytes at 52_506 in "es", 85 at 75_586 in "ru", 45 at 44_557 in zh-rCN, and 57 at 49_002
 * otherwise.
 */
public val Res.string.errorApi: StringResource by lazy {
  StringResource("string:error_api", "error_api", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 52_506L, 61L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 75_586L, 85L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 44_557L, 45L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 49_002L, 57L)
  ))
}

/**
 * The ru record here, 58 bytes at 75_672, is shorter than the "es" one, 74 bytes at 52_568.
 * Relative lengths across files follow no fixed pattern.
 */
public val Res.string.errorAuth: StringResource by lazy {
  StringResource("string:error_auth", "error_auth", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 52_568L, 74L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 75_672L, 58L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 44_603L, 42L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 49_060L, 54L)
  ))
}

/**
 * Spans es 52_643 + 61 = 52_704, ru 75_731 + 77 = 75_808, zh-rCN 44_646 + 45 = 44_691, and default
 * 49_115 + 61 = 49_176.
 */
public val Res.string.errorBadRequest: StringResource by lazy {
  StringResource("string:error_bad_request", "error_bad_request", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 52_643L, 61L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 75_731L, 77L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 44_646L, 45L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 49_115L, 61L)
  ))
}

/**
 * Reads 78 bytes at 52_705 in "es", 130 at 75_809 in "ru", 58 at 44_692 in zh-rCN, and 90 at
 * 49_177 otherwise.
 */
public val Res.string.errorConflict: StringResource by lazy {
  StringResource("string:error_conflict", "error_conflict", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 52_705L, 78L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 75_809L, 130L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 44_692L, 58L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 49_177L, 90L)
  ))
}

/**
 * The es, zh-rCN and default records are each 43 bytes, at 52_784, 44_751 and 49_268. The ru
 * record runs 63 bytes from 75_940.
 */
public val Res.string.errorForbidden: StringResource by lazy {
  StringResource("string:error_forbidden", "error_forbidden", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 52_784L, 43L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 75_940L, 63L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 44_751L, 43L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 49_268L, 43L)
  ))
}

/**
 * Spans es 52_828 + 41 = 52_869, ru 76_004 + 69 = 76_073, zh-rCN 44_795 + 41 = 44_836, and default
 * 49_312 + 49 = 49_361.
 */
public val Res.string.errorGeneric: StringResource by lazy {
  StringResource("string:error_generic", "error_generic", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 52_828L, 41L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 76_004L, 69L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 44_795L, 41L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 49_312L, 49L)
  ))
}

/**
 * Reads 41 bytes at 52_870 in "es" and at 44_837 in zh-rCN, 53 at 76_074 in "ru", and 45 at 49_362
 * otherwise.
 */
public val Res.string.errorNetGeneric: StringResource by lazy {
  StringResource("string:error_net_generic", "error_net_generic", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 52_870L, 41L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 76_074L, 53L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 44_837L, 41L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 49_362L, 45L)
  ))
}

/**
 * Spans es 52_912 + 57 = 52_969, ru 76_128 + 93 = 76_221, zh-rCN 44_879 + 45 = 44_924, and default
 * 49_408 + 57 = 49_465.
 */
public val Res.string.errorNetOffline: StringResource by lazy {
  StringResource("string:error_net_offline", "error_net_offline", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 52_912L, 57L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 76_128L, 93L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 44_879L, 45L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 49_408L, 57L)
  ))
}

/**
 * Reads 84 bytes at 52_970 in "es", 116 at 76_222 in "ru", and 68 at both 44_925 in zh-rCN and
 * 49_466 in the default file.
 */
public val Res.string.errorNetServerUnreachable: StringResource by lazy {
  StringResource("string:error_net_server_unreachable", "error_net_server_unreachable", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 52_970L, 84L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 76_222L, 116L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 44_925L, 68L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 49_466L, 68L)
  ))
}

/**
 * Spans es 53_055 + 69 = 53_124, ru 76_339 + 81 = 76_420, zh-rCN 44_994 + 41 = 45_035, and default
 * 49_535 + 53 = 49_588.
 */
public val Res.string.errorNetTimeout: StringResource by lazy {
  StringResource("string:error_net_timeout", "error_net_timeout", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 53_055L, 69L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 76_339L, 81L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 44_994L, 41L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 49_535L, 53L)
  ))
}

/**
 * Reads 57 bytes at 53_125 in "es", 133 at 76_421 in "ru", 45 at 45_036 in zh-rCN, and 53 at
 * 49_589 otherwise.
 */
public val Res.string.errorNetTls: StringResource by lazy {
  StringResource("string:error_net_tls", "error_net_tls", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 53_125L, 57L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 76_421L, 133L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 45_036L, 45L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 49_589L, 53L)
  ))
}

/**
 * Spans es 53_183 + 125 = 53_308, ru 76_555 + 153 = 76_708, zh-rCN 45_082 + 109 = 45_191, and
 * default 49_643 + 97 = 49_740.
 */
public val Res.string.errorNetUnreachable: StringResource by lazy {
  StringResource("string:error_net_unreachable", "error_net_unreachable", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 53_183L, 125L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 76_555L, 153L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 45_082L, 109L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 49_643L, 97L)
  ))
}

/**
 * Reads 43 bytes at 53_309 in "es", 51 at 76_709 in "ru", and 35 at both 45_192 in zh-rCN and
 * 49_741 in the default file.
 */
public val Res.string.errorNotFound: StringResource by lazy {
  StringResource("string:error_not_found", "error_not_found", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 53_309L, 43L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 76_709L, 51L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 45_192L, 35L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 49_741L, 35L)
  ))
}

/**
 * Spans es 53_353 + 85 = 53_438, ru 76_761 + 101 = 76_862, zh-rCN 45_228 + 65 = 45_293, and
 * default 49_777 + 77 = 49_854.
 */
public val Res.string.errorNotImplemented: StringResource by lazy {
  StringResource("string:error_not_implemented", "error_not_implemented", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 53_353L, 85L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 76_761L, 101L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 45_228L, 65L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 49_777L, 77L)
  ))
}

/**
 * Reads 72 bytes at 53_439 in "es", 84 at 76_863 in "ru", and 64 at both 45_294 in zh-rCN and
 * 49_855 in the default file.
 */
public val Res.string.errorQuotaExceeded: StringResource by lazy {
  StringResource("string:error_quota_exceeded", "error_quota_exceeded", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 53_439L, 72L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 76_863L, 84L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 45_294L, 64L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 49_855L, 64L)
  ))
}

/**
 * Spans es 53_512 + 82 = 53_594, ru 76_948 + 130 = 77_078, zh-rCN 45_359 + 74 = 45_433, and
 * default 49_920 + 78 = 49_998.
 */
public val Res.string.errorRateLimited: StringResource by lazy {
  StringResource("string:error_rate_limited", "error_rate_limited", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 53_512L, 82L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 76_948L, 130L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 45_359L, 74L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 49_920L, 78L)
  ))
}

/**
 * Reads 88 bytes at 53_595 in "es", 112 at 77_079 in "ru", 72 at 45_434 in zh-rCN, and 76 at
 * 49_999 otherwise. Its default record ends at 50_075.
 */
public val Res.string.errorServer: StringResource by lazy {
  StringResource("string:error_server", "error_server", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 53_595L, 88L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 77_079L, 112L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 45_434L, 72L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 49_999L, 76L)
  ))
}

/**
 * The ru record, 203 bytes from 77_192 to 77_395, is the longest of the error keys in that file.
 * The default one runs 50_076 + 115 = 50_191.
 */
public val Res.string.errorSigninFailed: StringResource by lazy {
  StringResource("string:error_signin_failed", "error_signin_failed", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 53_684L, 127L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 77_192L, 203L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 45_507L, 119L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 50_076L, 115L)
  ))
}

/**
 * Spans es 53_812 + 117 = 53_929, ru 77_396 + 137 = 77_533, zh-rCN 45_627 + 77 = 45_704, and
 * default 50_192 + 93 = 50_285.
 */
public val Res.string.errorUnavailable: StringResource by lazy {
  StringResource("string:error_unavailable", "error_unavailable", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 53_812L, 117L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 77_396L, 137L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 45_627L, 77L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 50_192L, 93L)
  ))
}

/**
 * Last of the error keys: es 53_930 + 144 = 54_074, ru 77_534 + 244 = 77_778, zh-rCN 45_705 + 160
 * = 45_865, and default 50_286 + 136 = 50_422.
 */
public val Res.string.errorUnknownDetail: StringResource by lazy {
  StringResource("string:error_unknown_detail", "error_unknown_detail", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 53_930L, 144L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 77_534L, 244L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 45_705L, 160L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 50_286L, 136L)
  ))
}

/**
 * Each record starts one past errorUnknownDetail's end in its file: es 54_075, ru 77_779, zh-rCN
 * 45_866 and default 50_423. Lengths are 39, 51, 39 and 35.
 */
public val Res.string.exploreBadgeAdded: StringResource by lazy {
  StringResource("string:explore_badge_added", "explore_badge_added", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 54_075L, 39L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 77_779L, 51L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 45_866L, 39L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 50_423L, 35L)
  ))
}

/**
 * Short records: 33 bytes at 54_115 in "es", 41 at 77_831 in "ru", and 29 at both 45_906 in zh-rCN
 * and 50_459 in the default file.
 */
public val Res.string.exploreBadgeNew: StringResource by lazy {
  StringResource("string:explore_badge_new", "explore_badge_new", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 54_115L, 33L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 77_831L, 41L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 45_906L, 29L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 50_459L, 29L)
  ))
}

/**
 * Spans es 54_149 + 62 = 54_211, ru 77_873 + 90 = 77_963, zh-rCN 45_936 + 54 = 45_990, and default
 * 50_489 + 58 = 50_547.
 */
public val Res.string.exploreDetailAdd: StringResource by lazy {
  StringResource("string:explore_detail_add", "explore_detail_add", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 54_149L, 62L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 77_873L, 90L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 45_936L, 54L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 50_489L, 58L)
  ))
}

/**
 * Reads 37 bytes at 54_212 in "es" and at 50_548 in the default file, 49 at 77_964 in "ru", and 45
 * at 45_991 in zh-rCN.
 */
public val Res.string.exploreDetailBy: StringResource by lazy {
  StringResource("string:explore_detail_by", "explore_detail_by", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 54_212L, 37L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 77_964L, 49L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 45_991L, 45L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 50_548L, 37L)
  ))
}

/**
 * Its ru record, 330 bytes from 78_014 to 78_344, is the largest slice of any item declared here.
 * The default record runs 50_586 + 182 = 50_768.
 */
public val Res.string.exploreDetailDirectivesBody: StringResource by lazy {
  StringResource("string:explore_detail_directives_body", "explore_detail_directives_body", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 54_250L, 194L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 78_014L, 330L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 46_037L, 166L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 50_586L, 182L)
  ))
}

/**
 * Spans es 54_445 + 57 = 54_502, ru 78_345 + 81 = 78_426, zh-rCN 46_204 + 61 = 46_265, and default
 * 50_769 + 57 = 50_826.
 */
public val Res.string.exploreDetailInLibrary: StringResource by lazy {
  StringResource("string:explore_detail_in_library", "explore_detail_in_library", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 54_445L, 57L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 78_345L, 81L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 46_204L, 61L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 50_769L, 57L)
  ))
}

/**
 * The "es" and default records are both 55 bytes, at 54_503 and 50_827. The ru record takes 71
 * bytes at 78_427, and the zh-rCN one takes 59 at 46_266.
 */
public val Res.string.exploreDetailPair: StringResource by lazy {
  StringResource("string:explore_detail_pair", "explore_detail_pair", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 54_503L, 55L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 78_427L, 71L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 46_266L, 59L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 50_827L, 55L)
  ))
}

/**
 * Spans es 54_559 + 54 = 54_613, ru 78_499 + 66 = 78_565, and 50 bytes in both zh-rCN from 46_326
 * and the default file from 50_883.
 */
public val Res.string.exploreDetailRulesTitle: StringResource by lazy {
  StringResource("string:explore_detail_rules_title", "explore_detail_rules_title", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 54_559L, 54L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 78_499L, 66L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 46_326L, 50L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 50_883L, 50L)
  ))
}

/**
 * Reads 57 bytes at 54_614 in "es", 69 at 78_566 in "ru", 49 at 46_377 in zh-rCN, and 53 at 50_934
 * otherwise.
 */
public val Res.string.exploreDetailStartChat: StringResource by lazy {
  StringResource("string:explore_detail_start_chat", "explore_detail_start_chat", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 54_614L, 57L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 78_566L, 69L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 46_377L, 49L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 50_934L, 53L)
  ))
}

/**
 * The "es" and zh-rCN records are both 53 bytes, at 54_672 and 46_427. The ru record, 49 bytes at
 * 78_636, is shorter than either, and the default takes 45 at 50_988.
 */
public val Res.string.exploreEmpty: StringResource by lazy {
  StringResource("string:explore_empty", "explore_empty", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 54_672L, 53L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 78_636L, 49L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 46_427L, 53L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 50_988L, 45L)
  ))
}

/**
 * Spans es 54_726 + 50 = 54_776, ru 78_686 + 78 = 78_764, zh-rCN 46_481 + 42 = 46_523, and default
 * 51_034 + 46 = 51_080.
 */
public val Res.string.exploreErrorLoad: StringResource by lazy {
  StringResource("string:explore_error_load", "explore_error_load", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 54_726L, 50L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 78_686L, 78L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 46_481L, 42L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 51_034L, 46L)
  ))
}

/**
 * Reads 49 bytes at 54_777 in "es" and at 51_081 in the default file, 57 at 78_765 in "ru", and 41
 * at 46_524 in zh-rCN.
 */
public val Res.string.exploreFilterCharacters: StringResource by lazy {
  StringResource("string:explore_filter_characters", "explore_filter_characters", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 54_777L, 49L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 78_765L, 57L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 46_524L, 41L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 51_081L, 49L)
  ))
}

/**
 * Spans es 54_827 + 47 = 54_874, ru 78_823 + 59 = 78_882, and 43 bytes in both zh-rCN from 46_566
 * and the default file from 51_131.
 */
public val Res.string.exploreFilterContentType: StringResource by lazy {
  StringResource("string:explore_filter_content_type", "explore_filter_content_type", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 54_827L, 47L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 78_823L, 59L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 46_566L, 43L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 51_131L, 43L)
  ))
}

/**
 * Reads 59 bytes at 54_875 in "es", 71 at 78_883 in "ru", 63 at 46_610 in zh-rCN, and 55 at 51_175
 * otherwise.
 */
public val Res.string.exploreFilterHiddenTitle: StringResource by lazy {
  StringResource("string:explore_filter_hidden_title", "explore_filter_hidden_title", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 54_875L, 59L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 78_883L, 71L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 46_610L, 63L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 51_175L, 55L)
  ))
}

/**
 * The last record declared here in each file: es ends at 54_935 + 44 = 54_979, ru at 78_955 + 52 =
 * 79_007, zh-rCN at 46_674 + 36 = 46_710, and default at 51_231 + 36 = 51_267.
 */
public val Res.string.exploreFilterReset: StringResource by lazy {
  StringResource("string:explore_filter_reset", "explore_filter_reset", setOf(
    ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 54_935L, 44L),
    ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 78_955L, 52L),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 46_674L, 36L),
    ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 51_231L, 36L)
  ))
}
