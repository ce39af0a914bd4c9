/*
 * Locates the Spanish (es), Russian (ru), Chinese with region CN, and default translations of each
 * string key as byte ranges inside per-locale .cvr files under composeResources. A caller reads an
 * internal Res.string extension property. Its getter returns a member of the private
 * StringResources8 object, and that member builds its StringResource lazily on the first read.
 * When text is requested, the resources library picks the item whose qualifiers fit the current
 * locale and reads size bytes starting at offset in that item's path. Apart from the lazy holders
 * the object keeps no state, so no call order is needed. The file-level opt-in lets the code call
 * the constructors marked InternalResourceApi that every member uses.
 */
@file:OptIn(InternalResourceApi::class)

package chat.noko.shared.strings

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Each string is built on first use; every item points at the byte range of the
// translation inside the per-locale .cvr file.
private object StringResources8 {
    /**
     * Kotlin's lazy with no mode argument is synchronized, so this StringResource is built once on
     * first read and the same instance is returned afterwards. The id is always "string:" followed
     * by the key, and the key matches the accessor name below.
     */
    val MyCharactersStatusPending: StringResource by lazy {
        // There are four items, one per locale file: es, ru, zh with region CN, and an item with
        // no qualifiers that the library falls back to when no language item fits. Each item
        // covers bytes offset through offset + size - 1. The es item therefore spans 71551..71618,
        // and the rejected status's es range starts at 71620, one byte later.
        StringResource(
            id = "string:my_characters_status_pending",
            key = "my_characters_status_pending",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 71551,
                    size = 68,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 102039,
                    size = 68,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 61322,
                    size = 48,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 66363,
                    size = 56,
                ),
            ),
        )
    }

    /**
     * The key string, the id after its "string:" prefix and the accessor name
     * my_characters_status_rejected are the same text; keep all three in step when renaming.
     */
    val MyCharactersStatusRejected: StringResource by lazy {
        // Sizes are byte counts, so they vary by language: es, zh (CN) and the default take 49
        // bytes each and ru takes 61. The default range 66420..66468 follows the pending entry's
        // 66363..66418, leaving byte 66419 between them.
        StringResource(
            id = "string:my_characters_status_rejected",
            key = "my_characters_status_rejected",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 71620,
                    size = 49,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 102108,
                    size = 61,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 61371,
                    size = 49,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 66420,
                    size = 49,
                ),
            ),
        )
    }

    /**
     * This is the third my_characters_status_* member. Like the others it is not built until its
     * accessor is first read, so a string that is never shown never gets a StringResource.
     */
    val MyCharactersStatusRemoved: StringResource by lazy {
        // The ru range 102170..102225 (56 bytes) lies between the rejected entry, which ends at
        // 102168, and the legal-consent entry at 102227, with one free byte on each side.
        StringResource(
            id = "string:my_characters_status_removed",
            key = "my_characters_status_removed",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 71670,
                    size = 48,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 102170,
                    size = 56,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 61421,
                    size = 48,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 66470,
                    size = 48,
                ),
            ),
        )
    }

    /**
     * This is the first onboarding_account_* member. The members are declared in the alphabetical
     * order of their keys, and up to the polkit group their byte ranges follow the same order in
     * each file.
     */
    val OnboardingAccountLegalConsent: StringResource by lazy {
        // The sizes are large for this group: 124 es, 172 ru, 112 zh (CN), 120 default. The es
        // range 71719..71842 ends one byte before 71844, where the sign-in button's es bytes
        // begin.
        StringResource(
            id = "string:onboarding_account_legal_consent",
            key = "onboarding_account_legal_consent",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 71719,
                    size = 124,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 102227,
                    size = 172,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 61470,
                    size = 112,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 66519,
                    size = 120,
                ),
            ),
        )
    }

    /**
     * The lazy delegate holds the built value and never rebuilds it, so later reads of
     * onboarding_account_signin_button skip the constructor entirely.
     */
    val OnboardingAccountSigninButton: StringResource by lazy {
        // Here ru (56) is shorter than es (60), so no language can be assumed longest. The zh (CN)
        // range 61583..61630 follows the legal-consent zh range, which ends at 61581.
        StringResource(
            id = "string:onboarding_account_signin_button",
            key = "onboarding_account_signin_button",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 71844,
                    size = 60,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 102400,
                    size = 56,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 61583,
                    size = 48,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 66640,
                    size = 52,
                ),
            ),
        )
    }

    /**
     * This member sits between the sign-in button and the sign-up button. The key order
     * signin_button, signin_prompt, signup_button holds both for the declarations and for the byte
     * ranges in every file.
     */
    val OnboardingAccountSigninPrompt: StringResource by lazy {
        // The default item covers 66693..66792 (100 bytes), and the sign-up button's default
        // starts at 66794. ru happens to match the default at 100 bytes, es is 96 and zh (CN) is
        // 92.
        StringResource(
            id = "string:onboarding_account_signin_prompt",
            key = "onboarding_account_signin_prompt",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 71905,
                    size = 96,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 102457,
                    size = 100,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 61632,
                    size = 92,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 66693,
                    size = 100,
                ),
            ),
        )
    }

    /**
     * The sign-in and sign-up buttons share a zh (CN) size of 48 and a default size of 52. They
     * differ in es (60 versus 56) and in ru (56 versus 88).
     */
    val OnboardingAccountSignupButton: StringResource by lazy {
        // The es range is 72002..72057. The sign-in prompt's es range ends at 72000 (71905 + 96 -
        // 1), so byte 72001 is the only one left between them.
        StringResource(
            id = "string:onboarding_account_signup_button",
            key = "onboarding_account_signup_button",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 72002,
                    size = 56,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 102558,
                    size = 88,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 61725,
                    size = 48,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 66794,
                    size = 52,
                ),
            ),
        )
    }

    /**
     * Loading StringResources8 only creates the lazy holders; no member's constructor runs until
     * its own getter is read.
     */
    val OnboardingAccountSignupPrompt: StringResource by lazy {
        // The ru range is 102647..102754 (108 bytes), and the tagline's ru range begins at 102756.
        // Each path names its own file, so offsets are only ever compared within one language.
        StringResource(
            id = "string:onboarding_account_signup_prompt",
            key = "onboarding_account_signup_prompt",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 72059,
                    size = 88,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 102647,
                    size = 108,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 61774,
                    size = 80,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 66847,
                    size = 88,
                ),
            ),
        )
    }

    /**
     * The object being loaded because another member was read does not build this one; only the
     * getter for onboarding_account_tagline does.
     */
    val OnboardingAccountTagline: StringResource by lazy {
        // The es range 72148..72213, the zh (CN) range 61855..61920 and the default range
        // 66936..67001 are each 66 bytes, while ru takes 102 bytes starting at 102756.
        StringResource(
            id = "string:onboarding_account_tagline",
            key = "onboarding_account_tagline",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 72148,
                    size = 66,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 102756,
                    size = 102,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 61855,
                    size = 66,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 66936,
                    size = 66,
                ),
            ),
        )
    }

    /**
     * Its key sorts between tagline and username_label, and its byte range sits between theirs in
     * each file.
     */
    val OnboardingAccountUsernameFormat: StringResource by lazy {
        // The default range is 67003..67108 (106 bytes). The tagline's default ends at 67001 and
        // the username label's default starts at 67110, one free byte on each side.
        StringResource(
            id = "string:onboarding_account_username_format",
            key = "onboarding_account_username_format",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 72215,
                    size = 110,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 102859,
                    size = 134,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 61922,
                    size = 102,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 67003,
                    size = 106,
                ),
            ),
        )
    }

    /**
     * Each of the three username members has its own lazy holder, so reading one never builds the
     * other two.
     */
    val OnboardingAccountUsernameLabel: StringResource by lazy {
        // The ranges are es 72326..72390 (65 bytes), ru 102994..103078 (85), zh (CN) 62025..62077
        // (53) and default 67110..67162 (53).
        StringResource(
            id = "string:onboarding_account_username_label",
            key = "onboarding_account_username_label",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 72326,
                    size = 65,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 102994,
                    size = 85,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 62025,
                    size = 53,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 67110,
                    size = 53,
                ),
            ),
        )
    }

    /**
     * This is the last onboarding_account_* member. The onboarding_age_* members that follow
     * continue the same byte order.
     */
    val OnboardingAccountUsernameTaken: StringResource by lazy {
        // The es item is 145 bytes and the default only 105. The es range 72392..72536 ends one
        // byte before the blocked-body es range at 72538.
        StringResource(
            id = "string:onboarding_account_username_taken",
            key = "onboarding_account_username_taken",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 72392,
                    size = 145,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 103080,
                    size = 165,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 62079,
                    size = 121,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 67164,
                    size = 105,
                ),
            ),
        )
    }

    /**
     * Together with onboarding_age_body, this member has the largest sizes in the object. Length
     * only changes the size field, not how the item is declared.
     */
    val OnboardingAgeBlockedBody: StringResource by lazy {
        // The ru range 103246..103636 is 391 bytes, against 263 es, 239 zh (CN) and 231 default.
        // The next ru range, for onboarding_age_blocked_close, starts at 103638.
        StringResource(
            id = "string:onboarding_age_blocked_body",
            key = "onboarding_age_blocked_body",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 72538,
                    size = 263,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 103246,
                    size = 391,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 62201,
                    size = 239,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 67270,
                    size = 231,
                ),
            ),
        )
    }

    /**
     * Members follow the alphabetical order of their keys, so onboarding_age_blocked_close falls
     * between the blocked body and the blocked title.
     */
    val OnboardingAgeBlockedClose: StringResource by lazy {
        // The es range 72802..72845, zh (CN) range 62441..62484 and default range 67502..67545 are
        // 44 bytes each; the ru range 103638..103693 is 56.
        StringResource(
            id = "string:onboarding_age_blocked_close",
            key = "onboarding_age_blocked_close",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 72802,
                    size = 44,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 103638,
                    size = 56,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 62441,
                    size = 44,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 67502,
                    size = 44,
                ),
            ),
        )
    }

    /**
     * StringResources8 is private, so other files reach this member only through the
     * onboarding_age_blocked_title getter.
     */
    val OnboardingAgeBlockedTitle: StringResource by lazy {
        // The zh (CN) range 62486..62549 (64 bytes) follows the close entry's zh end at 62484 and
        // ends just before the age body's zh range at 62551.
        StringResource(
            id = "string:onboarding_age_blocked_title",
            key = "onboarding_age_blocked_title",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 72847,
                    size = 68,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 103695,
                    size = 92,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 62486,
                    size = 64,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 67547,
                    size = 72,
                ),
            ),
        )
    }

    /**
     * This is its own key despite sharing the onboarding_age_ prefix. In alphabetical order it
     * falls after blocked_title and before confirm_back.
     */
    val OnboardingAgeBody: StringResource by lazy {
        // The ru range 103788..104190 takes 403 bytes, the largest size in this object. The
        // default is 191 bytes at 67620..67810.
        StringResource(
            id = "string:onboarding_age_body",
            key = "onboarding_age_body",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 72916,
                    size = 247,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 103788,
                    size = 403,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 62551,
                    size = 195,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 67620,
                    size = 191,
                ),
            ),
        )
    }

    /**
     * This is the first of four onboarding_age_confirm_* members (back, body, title, yes),
     * declared in key order.
     */
    val OnboardingAgeConfirmBack: StringResource by lazy {
        // The es range 73164..73206 and zh (CN) range 62747..62789 are 43 bytes each. The default
        // is 47 bytes at 67812..67858 and ru is 51 bytes at 104192..104242.
        StringResource(
            id = "string:onboarding_age_confirm_back",
            key = "onboarding_age_confirm_back",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 73164,
                    size = 43,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 104192,
                    size = 51,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 62747,
                    size = 43,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 67812,
                    size = 47,
                ),
            ),
        )
    }

    /**
     * Building this member only creates the descriptor. The library reads the text bytes later,
     * when a string is requested for it.
     */
    val OnboardingAgeConfirmBody: StringResource by lazy {
        // The ru range is 104244..104462 (219 bytes), with the confirm title's ru range starting
        // at 104464. The es range 73208..73362 (155 bytes) likewise ends one byte before the
        // title's es range at 73364.
        StringResource(
            id = "string:onboarding_age_confirm_body",
            key = "onboarding_age_confirm_body",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 73208,
                    size = 155,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 104244,
                    size = 219,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 62791,
                    size = 127,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 67860,
                    size = 151,
                ),
            ),
        )
    }

    /**
     * The onboarding_age_confirm_title getter returns this exact reference; nothing is copied or
     * wrapped on the way out.
     */
    val OnboardingAgeConfirmTitle: StringResource by lazy {
        // es and the default take 56 bytes while ru and zh (CN) take 60. The zh (CN) range
        // 62919..62978 follows the confirm body's zh range 62791..62917.
        StringResource(
            id = "string:onboarding_age_confirm_title",
            key = "onboarding_age_confirm_title",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 73364,
                    size = 56,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 104464,
                    size = 60,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 62919,
                    size = 60,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 68012,
                    size = 56,
                ),
            ),
        )
    }

    /**
     * This is the last confirm member. After it come the field hint and label, then the invalid
     * and title members.
     */
    val OnboardingAgeConfirmYes: StringResource by lazy {
        // The default range 68069..68122 (54 bytes) matches the zh (CN) size. es is 50 bytes at
        // 73421..73470 and ru is 66 bytes at 104525..104590.
        StringResource(
            id = "string:onboarding_age_confirm_yes",
            key = "onboarding_age_confirm_yes",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 73421,
                    size = 50,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 104525,
                    size = 66,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 62980,
                    size = 54,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 68069,
                    size = 54,
                ),
            ),
        )
    }

    /**
     * This member pairs by key with onboarding_age_field_label, but each has its own lazy holder
     * and its own items.
     */
    val OnboardingAgeFieldHint: StringResource by lazy {
        // es, zh (CN) and the default are each 53 bytes (73472..73524, 63035..63087,
        // 68124..68176); ru is 65 bytes at 104592..104656.
        StringResource(
            id = "string:onboarding_age_field_hint",
            key = "onboarding_age_field_hint",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 73472,
                    size = 53,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 104592,
                    size = 65,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 63035,
                    size = 53,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 68124,
                    size = 53,
                ),
            ),
        )
    }

    /**
     * hint sorts before label, so both the declarations and the byte ranges put this member after
     * the field hint.
     */
    val OnboardingAgeFieldLabel: StringResource by lazy {
        // The es range 73526..73587 (62 bytes) starts two past the hint's es end at 73524, the
        // usual one-byte spacing. The others are ru 104658..104727, zh (CN) 63089..63138 and
        // default 68178..68231.
        StringResource(
            id = "string:onboarding_age_field_label",
            key = "onboarding_age_field_label",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 73526,
                    size = 62,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 104658,
                    size = 70,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 63089,
                    size = 50,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 68178,
                    size = 54,
                ),
            ),
        )
    }

    /**
     * This member is read through onboarding_age_invalid. Like every member it carries exactly
     * four items, and no other language has an item.
     */
    val OnboardingAgeInvalid: StringResource by lazy {
        // The es and default items are both 114 bytes (73589..73702 and 68233..68346); ru is 154
        // bytes and zh (CN) is 106.
        StringResource(
            id = "string:onboarding_age_invalid",
            key = "onboarding_age_invalid",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 73589,
                    size = 114,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 104729,
                    size = 154,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 63140,
                    size = 106,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 68233,
                    size = 114,
                ),
            ),
        )
    }

    /**
     * This is the last onboarding_age_* member; onboarding_auth_cancelled follows it
     * alphabetically and in each file.
     */
    val OnboardingAgeTitle: StringResource by lazy {
        // The ru range is 104884..104955 (72 bytes). The invalid entry's ru range ends at 104882
        // (104729 + 154 - 1), leaving byte 104883 free before this one.
        StringResource(
            id = "string:onboarding_age_title",
            key = "onboarding_age_title",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 73704,
                    size = 52,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 104884,
                    size = 72,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 63247,
                    size = 60,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 68348,
                    size = 56,
                ),
            ),
        )
    }

    /**
     * Its key has neither the onboarding_account_ nor the onboarding_age_ prefix, yet it keeps its
     * place in the overall alphabetical order.
     */
    val OnboardingAuthCancelled: StringResource by lazy {
        // es, zh (CN) and the default are 45 bytes each and ru is 57. The es range 73757..73801
        // ends one byte before the browser hint's es bytes at 73803.
        StringResource(
            id = "string:onboarding_auth_cancelled",
            key = "onboarding_auth_cancelled",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 73757,
                    size = 45,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 104957,
                    size = 57,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 63308,
                    size = 45,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 68405,
                    size = 45,
                ),
            ),
        )
    }

    /**
     * hint sorts before waiting, so this member's ranges come before
     * onboarding_browser_auth_waiting's in each file.
     */
    val OnboardingBrowserAuthHint: StringResource by lazy {
        // The sizes are es 100, ru 140, zh (CN) 96 and default 88. The default range 68451..68538
        // leaves byte 68539 before the waiting entry's default at 68540.
        StringResource(
            id = "string:onboarding_browser_auth_hint",
            key = "onboarding_browser_auth_hint",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 73803,
                    size = 100,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 105015,
                    size = 140,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 63354,
                    size = 96,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 68451,
                    size = 88,
                ),
            ),
        )
    }

    /**
     * The lazy block runs on the first call to this member's getter from any thread. Concurrent
     * first readers wait for that single build instead of each running it.
     */
    val OnboardingBrowserAuthWaiting: StringResource by lazy {
        // The es range 73904..74046 (143 bytes) ends one byte before the desktop title's es range
        // at 74048. The ru range 105156..105342 runs 187 bytes.
        StringResource(
            id = "string:onboarding_browser_auth_waiting",
            key = "onboarding_browser_auth_waiting",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 73904,
                    size = 143,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 105156,
                    size = 187,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 63451,
                    size = 123,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 68540,
                    size = 119,
                ),
            ),
        )
    }

    /**
     * This is the last onboarding_* member; the persona_edit_* members continue both the
     * alphabetical order and the byte order.
     */
    val OnboardingDesktopAuthTitle: StringResource by lazy {
        // The default range 68660..68720 is 61 bytes, the smallest of its four sizes (es 77, ru
        // 117, zh (CN) 69).
        StringResource(
            id = "string:onboarding_desktop_auth_title",
            key = "onboarding_desktop_auth_title",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 74048,
                    size = 77,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 105344,
                    size = 117,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 63575,
                    size = 69,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 68660,
                    size = 61,
                ),
            ),
        )
    }

    /**
     * This is the first of four persona_edit_title_* members: edit_character, edit_persona,
     * new_character and new_persona, in key order.
     */
    val PersonaEditTitleEditCharacter: StringResource by lazy {
        // The es range is 74126..74190 (65 bytes). The desktop title's es range ends at 74124
        // (74048 + 77 - 1), so byte 74125 lies between them.
        StringResource(
            id = "string:persona_edit_title_edit_character",
            key = "persona_edit_title_edit_character",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 74126,
                    size = 65,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 105462,
                    size = 89,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 63645,
                    size = 57,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 68722,
                    size = 61,
                ),
            ),
        )
    }

    /**
     * This member is separate from the character variant, and each of the two accessors maps to
     * exactly one member here.
     */
    val PersonaEditTitleEditPersona: StringResource by lazy {
        // zh (CN) and the default share 55 bytes (63703..63757 and 68784..68838); es is 59 bytes
        // and ru 75.
        StringResource(
            id = "string:persona_edit_title_edit_persona",
            key = "persona_edit_title_edit_persona",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 74192,
                    size = 59,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 105552,
                    size = 75,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 63703,
                    size = 55,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 68784,
                    size = 55,
                ),
            ),
        )
    }

    /**
     * new_ sorts after edit_ in the keys, so this member is declared after both edit variants.
     */
    val PersonaEditTitleNewCharacter: StringResource by lazy {
        // The ru range 105628..105703 (76 bytes) follows the edit-persona ru range 105552..105626
        // and ends before the new-persona ru range at 105705.
        StringResource(
            id = "string:persona_edit_title_new_character",
            key = "persona_edit_title_new_character",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 74252,
                    size = 60,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 105628,
                    size = 76,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 63759,
                    size = 56,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 68840,
                    size = 60,
                ),
            ),
        )
    }

    /**
     * This is the last persona_edit_title_* member; the persona_list_* members follow.
     */
    val PersonaEditTitleNewPersona: StringResource by lazy {
        // zh (CN) and the default again share a size of 54 bytes (63816..63869 and 68901..68954);
        // es takes 58 bytes and ru 66.
        StringResource(
            id = "string:persona_edit_title_new_persona",
            key = "persona_edit_title_new_persona",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 74313,
                    size = 58,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 105705,
                    size = 66,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 63816,
                    size = 54,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 68901,
                    size = 54,
                ),
            ),
        )
    }

    /**
     * This is the first persona_list_* member. That group runs through
     * persona_list_untitled_character, all in key order.
     */
    val PersonaListDeleteCharactersBody: StringResource by lazy {
        // The es range 74372..74522 is 151 bytes; ru is 203, and zh (CN) and the default are 119
        // each. The next es range, for persona_list_delete_including, starts at 74524.
        StringResource(
            id = "string:persona_list_delete_characters_body",
            key = "persona_list_delete_characters_body",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 74372,
                    size = 151,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 105772,
                    size = 203,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 63871,
                    size = 119,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 68956,
                    size = 119,
                ),
            ),
        )
    }

    /**
     * Nothing in this object links this member to the delete body beyond the shared key prefix;
     * each is looked up on its own.
     */
    val PersonaListDeleteIncluding: StringResource by lazy {
        // es and the default are 49 bytes (74524..74572 and 69076..69124), ru is 65, and zh (CN)
        // is 45 bytes at 63991..64035.
        StringResource(
            id = "string:persona_list_delete_including",
            key = "persona_list_delete_including",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 74524,
                    size = 49,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 105976,
                    size = 65,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 63991,
                    size = 45,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 69076,
                    size = 49,
                ),
            ),
        )
    }

    /**
     * This member pairs by key with persona_list_empty_personas. characters sorts first, so it is
     * declared first and stored first in every file.
     */
    val PersonaListEmptyCharacters: StringResource by lazy {
        // The default range 69126..69186 (61 bytes) starts one byte after the delete-including
        // default ends at 69124. The es range 74574..74642 is 69 bytes.
        StringResource(
            id = "string:persona_list_empty_characters",
            key = "persona_list_empty_characters",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 74574,
                    size = 69,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 106042,
                    size = 85,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 64037,
                    size = 53,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 69126,
                    size = 61,
                ),
            ),
        )
    }

    /**
     * Like every member, it carries four items and nothing for any other language.
     */
    val PersonaListEmptyPersonas: StringResource by lazy {
        // The ru range 106128..106198 (71 bytes) follows the empty-characters ru range
        // 106042..106126. zh (CN) is 51 bytes and the default 55.
        StringResource(
            id = "string:persona_list_empty_personas",
            key = "persona_list_empty_personas",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 74644,
                    size = 63,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 106128,
                    size = 71,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 64091,
                    size = 51,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 69188,
                    size = 55,
                ),
            ),
        )
    }

    /**
     * This is the first of four persona_list_export_* members; the three biometric ones come after
     * it in key order.
     */
    val PersonaListExportAll: StringResource by lazy {
        // zh (CN) and the default are both 47 bytes (64143..64189 and 69244..69290); es is 51 and
        // ru 79.
        StringResource(
            id = "string:persona_list_export_all",
            key = "persona_list_export_all",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 74708,
                    size = 51,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 106200,
                    size = 79,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 64143,
                    size = 47,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 69244,
                    size = 47,
                ),
            ),
        )
    }

    /**
     * subtitle sorts before title_count and title_one, which fixes this member's place among the
     * three biometric export members.
     */
    val PersonaListExportBiometricSubtitle: StringResource by lazy {
        // The es range 74760..74853 (94 bytes) ends one byte before title_count's es range at
        // 74855. ru is 130 bytes, zh (CN) 82 and the default 86.
        StringResource(
            id = "string:persona_list_export_biometric_subtitle",
            key = "persona_list_export_biometric_subtitle",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 74760,
                    size = 94,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 106280,
                    size = 130,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 64191,
                    size = 82,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 69292,
                    size = 86,
                ),
            ),
        )
    }

    /**
     * title_count and title_one are two separate StringResources, not plural forms of one
     * resource, so nothing here chooses between them by number.
     */
    val PersonaListExportBiometricTitleCount: StringResource by lazy {
        // es and the default are 81 bytes (74855..74935 and 69379..69459), ru is 105, and zh (CN)
        // is 77 bytes at 64274..64350.
        StringResource(
            id = "string:persona_list_export_biometric_title_count",
            key = "persona_list_export_biometric_title_count",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 74855,
                    size = 81,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 106411,
                    size = 105,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 64274,
                    size = 77,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 69379,
                    size = 81,
                ),
            ),
        )
    }

    /**
     * count sorts before one, so this member is declared after title_count and its offsets follow
     * title_count's in each file.
     */
    val PersonaListExportBiometricTitleOne: StringResource by lazy {
        // The es range 74937..75007 (71 bytes) begins two past title_count's es end at 74935; the
        // ru range 106517..106607 is 91 bytes.
        StringResource(
            id = "string:persona_list_export_biometric_title_one",
            key = "persona_list_export_biometric_title_one",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 74937,
                    size = 71,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 106517,
                    size = 91,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 64352,
                    size = 63,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 69461,
                    size = 71,
                ),
            ),
        )
    }

    /**
     * This is the first of four persona_list_origin_* members: draft, explore, imported and local.
     */
    val PersonaListOriginDraft: StringResource by lazy {
        // zh (CN) and the default share 41 bytes (64416..64456 and 69533..69573); es is 45 and ru
        // 57.
        StringResource(
            id = "string:persona_list_origin_draft",
            key = "persona_list_origin_draft",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 75009,
                    size = 45,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 106609,
                    size = 57,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 64416,
                    size = 41,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 69533,
                    size = 41,
                ),
            ),
        )
    }

    /**
     * Its getter, persona_list_origin_explore, is an internal extension, so only code in this
     * module can read it.
     */
    val PersonaListOriginExplore: StringResource by lazy {
        // es, ru and the default are all 51 bytes. zh (CN) is longer here at 55 bytes
        // (64458..64512).
        StringResource(
            id = "string:persona_list_origin_explore",
            key = "persona_list_origin_explore",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 75055,
                    size = 51,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 106667,
                    size = 51,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 64458,
                    size = 55,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 69575,
                    size = 51,
                ),
            ),
        )
    }

    /**
     * imported sorts between explore and local, and its ranges are placed the same way in each
     * file.
     */
    val PersonaListOriginImported: StringResource by lazy {
        // es, zh (CN) and the default are 48 bytes and ru is 68. The ru range 106719..106786
        // follows explore's ru range 106667..106717.
        StringResource(
            id = "string:persona_list_origin_imported",
            key = "persona_list_origin_imported",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 75107,
                    size = 48,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 106719,
                    size = 68,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 64514,
                    size = 48,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 69627,
                    size = 48,
                ),
            ),
        )
    }

    /**
     * This is the last origin member; the persona_list_search_* members follow.
     */
    val PersonaListOriginLocal: StringResource by lazy {
        // es and the default are 53 bytes (75156..75208 and 69676..69728), ru is 61, and zh (CN)
        // is 49.
        StringResource(
            id = "string:persona_list_origin_local",
            key = "persona_list_origin_local",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 75156,
                    size = 53,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 106788,
                    size = 61,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 64563,
                    size = 49,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 69676,
                    size = 53,
                ),
            ),
        )
    }

    /**
     * characters sorts before personas, which is why the characters variant of each paired
     * persona_list_* key is declared first.
     */
    val PersonaListSearchCharacters: StringResource by lazy {
        // es and the default are 66 bytes (75210..75275 and 69730..69795). The es range starts
        // after local's es end at 75208, with byte 75209 between them.
        StringResource(
            id = "string:persona_list_search_characters",
            key = "persona_list_search_characters",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 75210,
                    size = 66,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 106850,
                    size = 82,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 64613,
                    size = 58,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 69730,
                    size = 66,
                ),
            ),
        )
    }

    /**
     * The persona_list_search_personas getter returns this member with no further processing.
     */
    val PersonaListSearchPersonas: StringResource by lazy {
        // es and the default are 60 bytes; ru is 68 bytes at 106933..107000, and zh (CN) is 56
        // bytes at 64672..64727.
        StringResource(
            id = "string:persona_list_search_personas",
            key = "persona_list_search_personas",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 75277,
                    size = 60,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 106933,
                    size = 68,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 64672,
                    size = 56,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 69797,
                    size = 60,
                ),
            ),
        )
    }

    /**
     * This is the first of two persona_list_section_* members; section_drafts follows it.
     */
    val PersonaListSectionCharacters: StringResource by lazy {
        // es and the default are 55 bytes (75338..75392 and 69858..69912), ru is 63, and zh (CN)
        // is 47.
        StringResource(
            id = "string:persona_list_section_characters",
            key = "persona_list_section_characters",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 75338,
                    size = 55,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 107002,
                    size = 63,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 64729,
                    size = 47,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 69858,
                    size = 55,
                ),
            ),
        )
    }

    /**
     * Despite the similar wording, this key is distinct from persona_list_origin_draft, and the
     * two have separate ranges.
     */
    val PersonaListSectionDrafts: StringResource by lazy {
        // zh (CN) and the default are 43 bytes (64777..64819 and 69914..69956); es is 51 bytes at
        // 75394..75444 and ru is 59.
        StringResource(
            id = "string:persona_list_section_drafts",
            key = "persona_list_section_drafts",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 75394,
                    size = 51,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 107066,
                    size = 59,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 64777,
                    size = 43,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 69914,
                    size = 43,
                ),
            ),
        )
    }

    /**
     * This is the first of two persona_list_title_* members; the personas variant follows.
     */
    val PersonaListTitleCharacters: StringResource by lazy {
        // The ru range is 107126..107186 (61 bytes). The section_drafts ru range ends at 107124
        // (107066 + 59 - 1).
        StringResource(
            id = "string:persona_list_title_characters",
            key = "persona_list_title_characters",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 75446,
                    size = 53,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 107126,
                    size = 61,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 64821,
                    size = 45,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 69958,
                    size = 53,
                ),
            ),
        )
    }

    /**
     * This member is read through persona_list_title_personas, and its four sizes are close to one
     * another.
     */
    val PersonaListTitlePersonas: StringResource by lazy {
        // es, ru and the default are all 47 bytes (75500..75546, 107188..107234 and 70012..70058);
        // zh (CN) is 43.
        StringResource(
            id = "string:persona_list_title_personas",
            key = "persona_list_title_personas",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 75500,
                    size = 47,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 107188,
                    size = 47,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 64867,
                    size = 43,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 70012,
                    size = 47,
                ),
            ),
        )
    }

    /**
     * This is the last persona_list_* member; the picker_* members follow.
     */
    val PersonaListUntitledCharacter: StringResource by lazy {
        // The es range is 75548..75614 (67 bytes); ru is 87, zh (CN) is 59, and the default is 63
        // bytes at 70060..70122.
        StringResource(
            id = "string:persona_list_untitled_character",
            key = "persona_list_untitled_character",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 75548,
                    size = 67,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 107236,
                    size = 87,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 64911,
                    size = 59,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 70060,
                    size = 63,
                ),
            ),
        )
    }

    /**
     * This is the first of eleven picker_* members, all declared in key order.
     */
    val PickerEmpty: StringResource by lazy {
        // The zh (CN) range 64971..65054 is 84 bytes, longer than es and the default at 72 each.
        // The ru range 107324..107439 is 116 bytes.
        StringResource(
            id = "string:picker_empty",
            key = "picker_empty",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 75616,
                    size = 72,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 107324,
                    size = 116,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 64971,
                    size = 84,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 70124,
                    size = 72,
                ),
            ),
        )
    }

    /**
     * This member is read through picker_filter_by and has some of the shortest ranges in the
     * object.
     */
    val PickerFilterBy: StringResource by lazy {
        // The sizes are es and ru 40, zh (CN) 32 and default 36. The zh (CN) range 65056..65087
        // begins two past picker_empty's zh end at 65054.
        StringResource(
            id = "string:picker_filter_by",
            key = "picker_filter_by",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 75689,
                    size = 40,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 107441,
                    size = 40,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 65056,
                    size = 32,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 70197,
                    size = 36,
                ),
            ),
        )
    }

    /**
     * picker_group_hint sorts before picker_group_start, so both its declaration and its ranges
     * come first.
     */
    val PickerGroupHint: StringResource by lazy {
        // zh (CN) and the default are 85 bytes (65089..65173 and 70234..70318); es is 93 and ru
        // 125.
        StringResource(
            id = "string:picker_group_hint",
            key = "picker_group_hint",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 75730,
                    size = 93,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 107482,
                    size = 125,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 65089,
                    size = 85,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 70234,
                    size = 85,
                ),
            ),
        )
    }

    /**
     * This member is distinct from picker_new_group, which sorts later under the letter n.
     */
    val PickerGroupStart: StringResource by lazy {
        // zh (CN) and the default are 58 bytes (65175..65232 and 70320..70377); es is 62 bytes at
        // 75824..75885.
        StringResource(
            id = "string:picker_group_start",
            key = "picker_group_start",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 75824,
                    size = 62,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 107608,
                    size = 86,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 65175,
                    size = 58,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 70320,
                    size = 58,
                ),
            ),
        )
    }

    /**
     * Keys starting picker_n sort after picker_g, so this member comes after both group_* members.
     */
    val PickerNewGroup: StringResource by lazy {
        // The ranges are es 75887..75934 (48 bytes), ru 107695..107766 (72), zh (CN) 65234..65273
        // (40) and default 70379..70422 (44).
        StringResource(
            id = "string:picker_new_group",
            key = "picker_new_group",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 75887,
                    size = 48,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 107695,
                    size = 72,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 65234,
                    size = 40,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 70379,
                    size = 44,
                ),
            ),
        )
    }

    /**
     * This is a separate resource from picker_empty; neither key is used as a fallback for the
     * other.
     */
    val PickerNoMatches: StringResource by lazy {
        // zh (CN) and the default are 57 bytes (65275..65331 and 70424..70480); es is 69 and ru
        // 93.
        StringResource(
            id = "string:picker_no_matches",
            key = "picker_no_matches",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 75936,
                    size = 69,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 107768,
                    size = 93,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 65275,
                    size = 57,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 70424,
                    size = 57,
                ),
            ),
        )
    }

    /**
     * The picker_search_placeholder getter returns this member; it is built on that getter's first
     * read.
     */
    val PickerSearchPlaceholder: StringResource by lazy {
        // es, zh (CN) and the default are 45 bytes (76006..76050, 65333..65377 and 70482..70526);
        // ru is 53.
        StringResource(
            id = "string:picker_search_placeholder",
            key = "picker_search_placeholder",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 76006,
                    size = 45,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 107862,
                    size = 53,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 65333,
                    size = 45,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 70482,
                    size = 45,
                ),
            ),
        )
    }

    /**
     * This member sorts after search_placeholder and before the three sort_* members.
     */
    val PickerShowInExplore: StringResource by lazy {
        // es and the default are 50 bytes; ru is 66 bytes at 107916..107981, and zh (CN) is 58
        // bytes at 65379..65436.
        StringResource(
            id = "string:picker_show_in_explore",
            key = "picker_show_in_explore",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 76052,
                    size = 50,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 107916,
                    size = 66,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 65379,
                    size = 58,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 70528,
                    size = 50,
                ),
            ),
        )
    }

    /**
     * This is the first of three picker_sort_* members: most_used, recent_chat and recently_added.
     */
    val PickerSortMostUsed: StringResource by lazy {
        // The ru range 107983..108059 takes 77 bytes, well above es at 45 and zh (CN) and the
        // default at 41.
        StringResource(
            id = "string:picker_sort_most_used",
            key = "picker_sort_most_used",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 76103,
                    size = 45,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 107983,
                    size = 77,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 65438,
                    size = 41,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 70579,
                    size = 41,
                ),
            ),
        )
    }

    /**
     * recent_chat sorts before recently_added because the underscore character sorts before the
     * letter l.
     */
    val PickerSortRecentChat: StringResource by lazy {
        // zh (CN) and the default are 39 bytes (65480..65518 and 70621..70659); es is 43 and ru
        // 55.
        StringResource(
            id = "string:picker_sort_recent_chat",
            key = "picker_sort_recent_chat",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 76149,
                    size = 43,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 108061,
                    size = 55,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 65480,
                    size = 39,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 70621,
                    size = 39,
                ),
            ),
        )
    }

    /**
     * This is the last picker_* member; the pin_* members follow.
     */
    val PickerSortRecentlyAdded: StringResource by lazy {
        // es and ru are 50 bytes (76193..76242 and 108117..108166); zh (CN) and the default are
        // 42.
        StringResource(
            id = "string:picker_sort_recently_added",
            key = "picker_sort_recently_added",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 76193,
                    size = 50,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 108117,
                    size = 50,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 65520,
                    size = 42,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 70661,
                    size = 42,
                ),
            ),
        )
    }

    /**
     * This is the first of eleven pin_* members. subtitle sorts before title, so each subtitle is
     * declared ahead of its title.
     */
    val PinConfirmSubtitle: StringResource by lazy {
        // zh (CN) and the default are 56 bytes (65563..65618 and 70704..70759); es is 64 and ru
        // 76.
        StringResource(
            id = "string:pin_confirm_subtitle",
            key = "pin_confirm_subtitle",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 76244,
                    size = 64,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 108168,
                    size = 76,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 65563,
                    size = 56,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 70704,
                    size = 56,
                ),
            ),
        )
    }

    /**
     * This member follows its subtitle, a pattern repeated for the create and unlock pairs.
     */
    val PinConfirmTitle: StringResource by lazy {
        // es and zh (CN) are 45 bytes, the default is 49 bytes at 70761..70809, and ru is 65 bytes
        // at 108245..108309.
        StringResource(
            id = "string:pin_confirm_title",
            key = "pin_confirm_title",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 76309,
                    size = 45,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 108245,
                    size = 65,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 65620,
                    size = 45,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 70761,
                    size = 49,
                ),
            ),
        )
    }

    /**
     * create_ sorts after confirm_, so the create pair follows the confirm pair.
     */
    val PinCreateSubtitle: StringResource by lazy {
        // The ranges are es 76355..76445 (91 bytes), ru 108311..108433 (123), zh (CN) 65666..65752
        // (87) and default 70811..70893 (83).
        StringResource(
            id = "string:pin_create_subtitle",
            key = "pin_create_subtitle",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 76355,
                    size = 91,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 108311,
                    size = 123,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 65666,
                    size = 87,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 70811,
                    size = 83,
                ),
            ),
        )
    }

    /**
     * This member is read through pin_create_title and closes the create pair.
     */
    val PinCreateTitle: StringResource by lazy {
        // es and the default are 40 bytes (76447..76486 and 70895..70934); zh (CN) is 44 and ru
        // 68.
        StringResource(
            id = "string:pin_create_title",
            key = "pin_create_title",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 76447,
                    size = 40,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 108435,
                    size = 68,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 65754,
                    size = 44,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 70895,
                    size = 40,
                ),
            ),
        )
    }

    /**
     * This is the first of two pin_error_* members; mismatch sorts before wrong.
     */
    val PinErrorMismatch: StringResource by lazy {
        // es and the default are 70 bytes (76488..76557 and 70936..71005); zh (CN) is 82 and ru
        // 118.
        StringResource(
            id = "string:pin_error_mismatch",
            key = "pin_error_mismatch",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 76488,
                    size = 70,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 108504,
                    size = 118,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 65799,
                    size = 82,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 70936,
                    size = 70,
                ),
            ),
        )
    }

    /**
     * This is a separate key from pin_error_mismatch, with its own four items.
     */
    val PinErrorWrong: StringResource by lazy {
        // The default range 71007..71041 is 35 bytes, shorter than es and zh (CN) at 43; ru is 59.
        StringResource(
            id = "string:pin_error_wrong",
            key = "pin_error_wrong",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 76559,
                    size = 43,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 108623,
                    size = 59,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 65882,
                    size = 43,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 71007,
                    size = 35,
                ),
            ),
        )
    }

    /**
     * This member sits between the error pair and pin_length_digits in key order.
     */
    val PinForgot: StringResource by lazy {
        // zh (CN) and the default are 42 bytes (65926..65967 and 71043..71084); es is 46 and ru
        // 50.
        StringResource(
            id = "string:pin_forgot",
            key = "pin_forgot",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 76603,
                    size = 46,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 108683,
                    size = 50,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 65926,
                    size = 42,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 71043,
                    size = 42,
                ),
            ),
        )
    }

    /**
     * The object does not format or fill in anything in the text; it only locates the bytes for
     * pin_length_digits.
     */
    val PinLengthDigits: StringResource by lazy {
        // es and ru are both 45 bytes (76650..76694 and 108734..108778); zh (CN) is 37 and the
        // default 41.
        StringResource(
            id = "string:pin_length_digits",
            key = "pin_length_digits",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 76650,
                    size = 45,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 108734,
                    size = 45,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 65969,
                    size = 37,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 71086,
                    size = 41,
                ),
            ),
        )
    }

    /**
     * Nothing in this object substitutes values into the text; this member only records where each
     * translation lies.
     */
    val PinLockedFor: StringResource by lazy {
        // The ru range 108780..108889 (110 bytes) is the longest. The zh (CN) range is 74 bytes at
        // 66007..66080, more than es at 66 and the default at 58.
        StringResource(
            id = "string:pin_locked_for",
            key = "pin_locked_for",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 76696,
                    size = 66,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 108780,
                    size = 110,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 66007,
                    size = 74,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 71128,
                    size = 58,
                ),
            ),
        )
    }

    /**
     * unlock_ sorts last among the pin_ key prefixes, so this pair closes the group.
     */
    val PinUnlockSubtitle: StringResource by lazy {
        // zh (CN) and the default are 55 bytes (66082..66136 and 71187..71241); es is 63 and ru
        // 75.
        StringResource(
            id = "string:pin_unlock_subtitle",
            key = "pin_unlock_subtitle",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 76763,
                    size = 63,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 108891,
                    size = 75,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 66082,
                    size = 55,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 71187,
                    size = 55,
                ),
            ),
        )
    }

    /**
     * This is the last pin_* member. In every file its range is followed by
     * polkit_biometric_auth_desc_unavailable, not by polkit_biometric_auth, which is the next
     * member declared.
     */
    val PinUnlockTitle: StringResource by lazy {
        // The es range is 76827..76874 (48 bytes), and the next es range, at 76876, belongs to
        // polkit_biometric_auth_desc_unavailable. The ru range 108967..109026 likewise ends just
        // before 109028.
        StringResource(
            id = "string:pin_unlock_title",
            key = "pin_unlock_title",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 76827,
                    size = 48,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 108967,
                    size = 60,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 66138,
                    size = 44,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 71243,
                    size = 44,
                ),
            ),
        )
    }

    /**
     * From here on the declarations stay alphabetical but the byte ranges do not. In each file
     * this key's bytes come after those of its _desc and _desc_unavailable variants, so never
     * infer an offset from declaration order.
     */
    val PolkitBiometricAuth: StringResource by lazy {
        // The es range 77058..77122 (65 bytes) starts two past the end of
        // polkit_biometric_auth_desc at 77056 (76971 + 86 - 1). The other ranges are ru
        // 109302..109406, zh (CN) 66357..66417 and default 71462..71522.
        StringResource(
            id = "string:polkit_biometric_auth",
            key = "polkit_biometric_auth",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 77058,
                    size = 65,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 109302,
                    size = 105,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 66357,
                    size = 61,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 71462,
                    size = 61,
                ),
            ),
        )
    }

    /**
     * This member is declared after polkit_biometric_auth but stored before it. In all four files
     * its ranges sit between desc_unavailable and polkit_biometric_auth.
     */
    val PolkitBiometricAuthDesc: StringResource by lazy {
        // The es range 76971..77056 and zh (CN) range 66270..66355 are 86 bytes each; ru is 142
        // bytes at 109159..109300 and the default is 82 bytes at 71379..71460.
        StringResource(
            id = "string:polkit_biometric_auth_desc",
            key = "polkit_biometric_auth_desc",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 76971,
                    size = 86,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 109159,
                    size = 142,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 66270,
                    size = 86,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 71379,
                    size = 82,
                ),
            ),
        )
    }

    /**
     * This member is declared last of the three polkit_biometric_auth* members but is stored first
     * of them in every file.
     */
    val PolkitBiometricAuthDescUnavailable: StringResource by lazy {
        // The es range 76876..76969 (94 bytes) follows pin_unlock_title's es end at 76874 and ends
        // before polkit_biometric_auth_desc at 76971. The default range is 71288..71377 (90
        // bytes).
        StringResource(
            id = "string:polkit_biometric_auth_desc_unavailable",
            key = "polkit_biometric_auth_desc_unavailable",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 76876,
                    size = 94,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 109028,
                    size = 130,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 66183,
                    size = 86,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 71288,
                    size = 90,
                ),
            ),
        )
    }

    /**
     * After the three auth members, byte order matches declaration order again. This member's
     * ranges start two past polkit_biometric_auth's end in each file.
     */
    val PolkitBiometricPromptSubtitle: StringResource by lazy {
        // The es range 77124..77191 and the default range 71524..71591 are 68 bytes each;
        // polkit_biometric_auth's es range ends at 77122.
        StringResource(
            id = "string:polkit_biometric_prompt_subtitle",
            key = "polkit_biometric_prompt_subtitle",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 77124,
                    size = 68,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 109408,
                    size = 104,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 66419,
                    size = 64,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 71524,
                    size = 68,
                ),
            ),
        )
    }

    /**
     * disable sorts before enable, so this member and its ranges come before
     * polkit_biometric_prompt_title_enable.
     */
    val PolkitBiometricPromptTitleDisable: StringResource by lazy {
        // The ranges are ru 109513..109649 (137 bytes), es 77193..77277 (85), zh (CN) 66484..66556
        // (73) and default 71593..71669 (77).
        StringResource(
            id = "string:polkit_biometric_prompt_title_disable",
            key = "polkit_biometric_prompt_title_disable",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 77193,
                    size = 85,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 109513,
                    size = 137,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 66484,
                    size = 73,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 71593,
                    size = 77,
                ),
            ),
        )
    }

    /**
     * This is the last polkit_biometric_* member; the polkit_card_* pair follows in both
     * declarations and bytes.
     */
    val PolkitBiometricPromptTitleEnable: StringResource by lazy {
        // zh (CN) and the default are 72 bytes (66558..66629 and 71671..71742); es is 80 and ru
        // 132.
        StringResource(
            id = "string:polkit_biometric_prompt_title_enable",
            key = "polkit_biometric_prompt_title_enable",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 77279,
                    size = 80,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 109651,
                    size = 132,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 66558,
                    size = 72,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 71671,
                    size = 72,
                ),
            ),
        )
    }

    /**
     * This is the first of two polkit_card_* members; app sorts before ce.
     */
    val PolkitCardApp: StringResource by lazy {
        // zh (CN) and the default are 43 bytes (66631..66673 and 71744..71786); es is 51 and ru
        // 71.
        StringResource(
            id = "string:polkit_card_app",
            key = "polkit_card_app",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 77360,
                    size = 51,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 109784,
                    size = 71,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 66631,
                    size = 43,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 71744,
                    size = 43,
                ),
            ),
        )
    }

    /**
     * The key polkit_card_ce is used exactly as written, and its accessor has the same name.
     */
    val PolkitCardCe: StringResource by lazy {
        // All four items are 46 bytes: es 77412..77457, ru 109856..109901, zh (CN) 66675..66720
        // and default 71788..71833.
        StringResource(
            id = "string:polkit_card_ce",
            key = "polkit_card_ce",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 77412,
                    size = 46,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 109856,
                    size = 46,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 66675,
                    size = 46,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 71788,
                    size = 46,
                ),
            ),
        )
    }

    /**
     * Although declared before its _desc variant, this member is stored after it in every file,
     * the same inversion as in the biometric auth members.
     */
    val PolkitCeHideReferer: StringResource by lazy {
        // The es range 77595..77664 (70 bytes) starts two past the _desc es end at 77593 (77459 +
        // 135 - 1). The default is 58 bytes at 71955..72012.
        StringResource(
            id = "string:polkit_ce_hide_referer",
            key = "polkit_ce_hide_referer",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 77595,
                    size = 70,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 110087,
                    size = 74,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 66882,
                    size = 70,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 71955,
                    size = 58,
                ),
            ),
        )
    }

    /**
     * In each file its ranges come directly after polkit_card_ce's and before
     * polkit_ce_hide_referer's.
     */
    val PolkitCeHideRefererDesc: StringResource by lazy {
        // The zh (CN) range 66722..66880 is 159 bytes, more than es at 135 and the default at 119.
        // It begins two past polkit_card_ce's zh end at 66720.
        StringResource(
            id = "string:polkit_ce_hide_referer_desc",
            key = "polkit_ce_hide_referer_desc",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 77459,
                    size = 135,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 109903,
                    size = 183,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 66722,
                    size = 159,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 71835,
                    size = 119,
                ),
            ),
        )
    }

    /**
     * This member is again stored after its _desc variant, so check the _desc offsets before
     * editing this entry's offsets.
     */
    val PolkitClearClipboard: StringResource by lazy {
        // The ru range 110322..110431 (110 bytes) follows the _desc ru range 110162..110320; the
        // es range is 77778..77847 (70 bytes).
        StringResource(
            id = "string:polkit_clear_clipboard",
            key = "polkit_clear_clipboard",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 77778,
                    size = 70,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 110322,
                    size = 110,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 67041,
                    size = 62,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 72114,
                    size = 62,
                ),
            ),
        )
    }

    /**
     * In each file its range follows polkit_ce_hide_referer and comes before
     * polkit_clear_clipboard.
     */
    val PolkitClearClipboardDesc: StringResource by lazy {
        // The es range 77666..77776 (111 bytes) starts two past polkit_ce_hide_referer's es end at
        // 77664. The default is 99 bytes at 72014..72112.
        StringResource(
            id = "string:polkit_clear_clipboard_desc",
            key = "polkit_clear_clipboard_desc",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 77666,
                    size = 111,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 110162,
                    size = 159,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 66953,
                    size = 87,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 72014,
                    size = 99,
                ),
            ),
        )
    }

    /**
     * The three polkit_faceid_auth* members repeat the biometric pattern: in byte order,
     * desc_unavailable comes first, then desc, then this key.
     */
    val PolkitFaceidAuth: StringResource by lazy {
        // All four items are 38 bytes: es 78013..78050, ru 110649..110686, zh (CN) 67256..67293
        // and default 72333..72370.
        StringResource(
            id = "string:polkit_faceid_auth",
            key = "polkit_faceid_auth",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 78013,
                    size = 38,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 110649,
                    size = 38,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 67256,
                    size = 38,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 72333,
                    size = 38,
                ),
            ),
        )
    }

    /**
     * In every file this member sits between desc_unavailable and polkit_faceid_auth.
     */
    val PolkitFaceidAuthDesc: StringResource by lazy {
        // es, zh (CN) and the default are 79 bytes (77933..78011, 67176..67254 and 72253..72331);
        // ru is 131.
        StringResource(
            id = "string:polkit_faceid_auth_desc",
            key = "polkit_faceid_auth_desc",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 77933,
                    size = 79,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 110517,
                    size = 131,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 67176,
                    size = 79,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 72253,
                    size = 79,
                ),
            ),
        )
    }

    /**
     * This member is stored first of the three faceid auth members, right after
     * polkit_clear_clipboard.
     */
    val PolkitFaceidAuthDescUnavailable: StringResource by lazy {
        // es and ru are 83 bytes (77849..77931 and 110433..110515). clear_clipboard's es range
        // ends at 77847, one free byte before this one.
        StringResource(
            id = "string:polkit_faceid_auth_desc_unavailable",
            key = "polkit_faceid_auth_desc_unavailable",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 77849,
                    size = 83,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 110433,
                    size = 83,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 67104,
                    size = 71,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 72177,
                    size = 75,
                ),
            ),
        )
    }

    /**
     * disable precedes enable by key. From here, byte order matches declaration order until the
     * next _desc pair.
     */
    val PolkitFaceidPromptTitleDisable: StringResource by lazy {
        // The ru range 110688..110801 (114 bytes) follows polkit_faceid_auth's ru end at 110686;
        // zh (CN) is 66 bytes and the default 70.
        StringResource(
            id = "string:polkit_faceid_prompt_title_disable",
            key = "polkit_faceid_prompt_title_disable",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 78052,
                    size = 82,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 110688,
                    size = 114,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 67295,
                    size = 66,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 72372,
                    size = 70,
                ),
            ),
        )
    }

    /**
     * This is the last faceid member; polkit_hide_from_recents_desc follows it in every file.
     */
    val PolkitFaceidPromptTitleEnable: StringResource by lazy {
        // The ranges are es 78135..78211 (77 bytes), zh (CN) 67362..67426 (65), default
        // 72443..72511 (69) and ru 110803..110911 (109).
        StringResource(
            id = "string:polkit_faceid_prompt_title_enable",
            key = "polkit_faceid_prompt_title_enable",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 78135,
                    size = 77,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 110803,
                    size = 109,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 67362,
                    size = 65,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 72443,
                    size = 69,
                ),
            ),
        )
    }

    /**
     * This member is declared before polkit_hide_from_recents_desc but stored after it.
     */
    val PolkitHideFromRecents: StringResource by lazy {
        // The zh (CN) range 67514..67577 (64 bytes) is longer than es at 60 and the default at 56.
        // The _desc zh range ends at 67512 (67428 + 85 - 1).
        StringResource(
            id = "string:polkit_hide_from_recents",
            key = "polkit_hide_from_recents",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 78311,
                    size = 60,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 111059,
                    size = 80,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 67514,
                    size = 64,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 72607,
                    size = 56,
                ),
            ),
        )
    }

    /**
     * In each file this member follows polkit_faceid_prompt_title_enable.
     */
    val PolkitHideFromRecentsDesc: StringResource by lazy {
        // The es range 78213..78309 (97 bytes) starts right after faceid enable's es end at 78211;
        // the ru range is 110913..111057 (145 bytes).
        StringResource(
            id = "string:polkit_hide_from_recents_desc",
            key = "polkit_hide_from_recents_desc",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 78213,
                    size = 97,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 110913,
                    size = 145,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 67428,
                    size = 85,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 72513,
                    size = 93,
                ),
            ),
        )
    }

    /**
     * Like the other polkit pairs with a _desc key, this member is stored after its _desc variant.
     */
    val PolkitIncognitoKeyboard: StringResource by lazy {
        // The es range 78503..78563 (61 bytes) starts two past the _desc es end at 78501 (78372 +
        // 130 - 1). The default range is 72771..72827 (57 bytes).
        StringResource(
            id = "string:polkit_incognito_keyboard",
            key = "polkit_incognito_keyboard",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 78503,
                    size = 61,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 111295,
                    size = 85,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 67670,
                    size = 49,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 72771,
                    size = 57,
                ),
            ),
        )
    }

    /**
     * In each file this member follows polkit_hide_from_recents.
     */
    val PolkitIncognitoKeyboardDesc: StringResource by lazy {
        // The es item is 130 bytes, ru 154, zh (CN) 90 and the default 106. hide_from_recents' es
        // range ends at 78370, one free byte before 78372.
        StringResource(
            id = "string:polkit_incognito_keyboard_desc",
            key = "polkit_incognito_keyboard_desc",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 78372,
                    size = 130,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 111140,
                    size = 154,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 67579,
                    size = 90,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 72664,
                    size = 106,
                ),
            ),
        )
    }

    /**
     * This member is stored after polkit_pin_desc. The key polkit_pin is a prefix of
     * polkit_pin_desc, so it sorts first among the declarations.
     */
    val PolkitPin: StringResource by lazy {
        // The default range 72901..72930 is 30 bytes, the smallest size in this object; the ru
        // range 111493..111558 is 66 bytes.
        StringResource(
            id = "string:polkit_pin",
            key = "polkit_pin",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 78633,
                    size = 38,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 111493,
                    size = 66,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 67800,
                    size = 34,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 72901,
                    size = 30,
                ),
            ),
        )
    }

    /**
     * In each file this member follows polkit_incognito_keyboard and comes before polkit_pin.
     */
    val PolkitPinDesc: StringResource by lazy {
        // The zh (CN) range 67720..67798 (79 bytes) begins two past incognito's zh end at 67718
        // (67670 + 49 - 1). es is 67 bytes, ru 111 and the default 71.
        StringResource(
            id = "string:polkit_pin_desc",
            key = "polkit_pin_desc",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 78565,
                    size = 67,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 111381,
                    size = 111,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 67720,
                    size = 79,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 72829,
                    size = 71,
                ),
            ),
        )
    }

    /**
     * This member is stored after its _desc variant. In every file its range is followed by bytes
     * that no member here claims, before polkit_stream_notifications_desc begins.
     */
    val PolkitScreenSecurity: StringResource by lazy {
        // The es range is 78764..78821 (58 bytes). es bytes 78822 through 78939 belong to no item
        // in this object, since polkit_stream_notifications_desc starts at 78940.
        StringResource(
            id = "string:polkit_screen_security",
            key = "polkit_screen_security",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 78764,
                    size = 58,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 111692,
                    size = 74,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 67911,
                    size = 46,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 73024,
                    size = 50,
                ),
            ),
        )
    }

    /**
     * In each file this member follows polkit_pin and comes before polkit_screen_security.
     */
    val PolkitScreenSecurityDesc: StringResource by lazy {
        // es and the default are 91 bytes (78672..78762 and 72932..73022). polkit_pin's es range
        // ends at 78670 (78633 + 38 - 1).
        StringResource(
            id = "string:polkit_screen_security_desc",
            key = "polkit_screen_security_desc",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 78672,
                    size = 91,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 111560,
                    size = 131,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 67835,
                    size = 75,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 72932,
                    size = 91,
                ),
            ),
        )
    }

    /**
     * This is the second-last member declared, yet in every file it holds the highest offset this
     * object uses; its es range ends at 79143.
     */
    val PolkitStreamNotifications: StringResource by lazy {
        // The es start at 79057 is two past 79055, the _desc es end (78940 + 116 - 1). The other
        // ranges are ru 112089..112191, zh (CN) 68156..68222 and default 73293..73363.
        StringResource(
            id = "string:polkit_stream_notifications",
            key = "polkit_stream_notifications",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 79057,
                    size = 87,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 112089,
                    size = 103,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 68156,
                    size = 67,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 73293,
                    size = 71,
                ),
            ),
        )
    }

    /**
     * This member is declared last but stored before polkit_stream_notifications, and its ranges
     * begin after a stretch that no member here uses.
     */
    val PolkitStreamNotificationsDesc: StringResource by lazy {
        // The ru range is 111936..112087 (152 bytes), and ru bytes 111766 through 111935 after
        // polkit_screen_security fall in no item of this object. The zh (CN) range is 68059..68154
        // (96 bytes) and the default 73184..73291 (108).
        StringResource(
            id = "string:polkit_stream_notifications_desc",
            key = "polkit_stream_notifications_desc",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
                    offset = 78940,
                    size = 116,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("ru"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
                    offset = 111936,
                    size = 152,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
                    offset = 68059,
                    size = 96,
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
                    offset = 73184,
                    size = 108,
                ),
            ),
        )
    }
}

// Public accessors on Res.string; each one hands out the lazily built resource above.
internal val Res.string.my_characters_status_pending: StringResource
    get() = StringResources8.MyCharactersStatusPending

/**
 * This getter has no backing field. Each read returns whatever the MyCharactersStatusRejected
 * delegate holds, building it on the very first read.
 */
internal val Res.string.my_characters_status_rejected: StringResource
    get() = StringResources8.MyCharactersStatusRejected

/**
 * Repeated reads return the same StringResource instance, because the lazy member behind this
 * getter is built at most once.
 */
internal val Res.string.my_characters_status_removed: StringResource
    get() = StringResources8.MyCharactersStatusRemoved

/**
 * Callers pass the returned descriptor to the resources library, for example stringResource in a
 * composable or getString in a suspend function, which then reads the chosen bytes.
 */
internal val Res.string.onboarding_account_legal_consent: StringResource
    get() = StringResources8.OnboardingAccountLegalConsent

/**
 * internal limits this property to the module. Because the object is private, getters like this
 * are the only route to its members from other files.
 */
internal val Res.string.onboarding_account_signin_button: StringResource
    get() = StringResources8.OnboardingAccountSigninButton

/**
 * The property name, the key and the id suffix are the same text; renaming one without the others
 * leaves them inconsistent.
 */
internal val Res.string.onboarding_account_signin_prompt: StringResource
    get() = StringResources8.OnboardingAccountSigninPrompt

/**
 * Reading this property never touches a .cvr file; only the later string lookup by the library
 * does.
 */
internal val Res.string.onboarding_account_signup_button: StringResource
    get() = StringResources8.OnboardingAccountSignupButton

/**
 * This getter maps onboarding_account_signup_prompt to its member one to one; no other accessor
 * returns that member.
 */
internal val Res.string.onboarding_account_signup_prompt: StringResource
    get() = StringResources8.OnboardingAccountSignupPrompt

/**
 * The first call from any thread triggers the synchronized build of OnboardingAccountTagline, and
 * later calls return at once.
 */
internal val Res.string.onboarding_account_tagline: StringResource
    get() = StringResources8.OnboardingAccountTagline

/**
 * Each Res.string extension here is a val with only a getter, so nothing can assign to it.
 */
internal val Res.string.onboarding_account_username_format: StringResource
    get() = StringResources8.OnboardingAccountUsernameFormat

/**
 * Label and format are separate accessors, and neither getter reads the other's member.
 */
internal val Res.string.onboarding_account_username_label: StringResource
    get() = StringResources8.OnboardingAccountUsernameLabel

/**
 * This is the last onboarding_account_* getter. Its member's es item is the 145-byte range at
 * 72392.
 */
internal val Res.string.onboarding_account_username_taken: StringResource
    get() = StringResources8.OnboardingAccountUsernameTaken

/**
 * The member behind this getter carries one of the largest sizes here, 391 bytes in ru, but size
 * has no effect on the getter.
 */
internal val Res.string.onboarding_age_blocked_body: StringResource
    get() = StringResources8.OnboardingAgeBlockedBody

/**
 * This is an extension on Res.string, so call sites write Res.string.onboarding_age_blocked_close.
 */
internal val Res.string.onboarding_age_blocked_close: StringResource
    get() = StringResources8.OnboardingAgeBlockedClose

/**
 * This returns the blocked title, which is distinct from onboarding_age_title further down with
 * its own member and ranges.
 */
internal val Res.string.onboarding_age_blocked_title: StringResource
    get() = StringResources8.OnboardingAgeBlockedTitle

/**
 * This forwards to OnboardingAgeBody, whose 403-byte ru item is the largest size in this object.
 */
internal val Res.string.onboarding_age_body: StringResource
    get() = StringResources8.OnboardingAgeBody

/**
 * This is the first of the four confirm getters, declared in the same key order as the members.
 */
internal val Res.string.onboarding_age_confirm_back: StringResource
    get() = StringResources8.OnboardingAgeConfirmBack

/**
 * The getter adds nothing; its result is exactly StringResources8.OnboardingAgeConfirmBody.
 */
internal val Res.string.onboarding_age_confirm_body: StringResource
    get() = StringResources8.OnboardingAgeConfirmBody

/**
 * This returns the confirm title, whose ru and zh (CN) items are both 60 bytes.
 */
internal val Res.string.onboarding_age_confirm_title: StringResource
    get() = StringResources8.OnboardingAgeConfirmTitle

/**
 * The lazy holder exists once the object loads, but its StringResource only exists after this
 * getter's first call.
 */
internal val Res.string.onboarding_age_confirm_yes: StringResource
    get() = StringResources8.OnboardingAgeConfirmYes

/**
 * The field hint and field label getters are adjacent, just as their members and byte ranges are.
 */
internal val Res.string.onboarding_age_field_hint: StringResource
    get() = StringResources8.OnboardingAgeFieldHint

/**
 * This returns OnboardingAgeFieldLabel; the getter does no formatting or lookup.
 */
internal val Res.string.onboarding_age_field_label: StringResource
    get() = StringResources8.OnboardingAgeFieldLabel

/**
 * This returns the descriptor for onboarding_age_invalid, whose es and default items are both 114
 * bytes.
 */
internal val Res.string.onboarding_age_invalid: StringResource
    get() = StringResources8.OnboardingAgeInvalid

/**
 * This is the last onboarding_age_* getter, matching the member order above.
 */
internal val Res.string.onboarding_age_title: StringResource
    get() = StringResources8.OnboardingAgeTitle

/**
 * The getters in this list follow the alphabetical key order of the members they return.
 */
internal val Res.string.onboarding_auth_cancelled: StringResource
    get() = StringResources8.OnboardingAuthCancelled

/**
 * This returns the browser hint; the waiting text is a separate key with its own getter below.
 */
internal val Res.string.onboarding_browser_auth_hint: StringResource
    get() = StringResources8.OnboardingBrowserAuthHint

/**
 * This forwards to OnboardingBrowserAuthWaiting, which is built once and then shared by every
 * reader.
 */
internal val Res.string.onboarding_browser_auth_waiting: StringResource
    get() = StringResources8.OnboardingBrowserAuthWaiting

/**
 * This is the last onboarding_* getter; the persona_edit_title_* getters follow.
 */
internal val Res.string.onboarding_desktop_auth_title: StringResource
    get() = StringResources8.OnboardingDesktopAuthTitle

/**
 * This is the first of the persona_edit_title_* getters. Nothing here picks one of the four
 * titles; the caller chooses which getter to read.
 */
internal val Res.string.persona_edit_title_edit_character: StringResource
    get() = StringResources8.PersonaEditTitleEditCharacter

/**
 * This returns the persona variant of the edit title, whose zh (CN) and default items are each 55
 * bytes.
 */
internal val Res.string.persona_edit_title_edit_persona: StringResource
    get() = StringResources8.PersonaEditTitleEditPersona

/**
 * This returns the new-character title, a separate resource from the edit-character title.
 */
internal val Res.string.persona_edit_title_new_character: StringResource
    get() = StringResources8.PersonaEditTitleNewCharacter

/**
 * This is the last persona_edit_title_* getter; the persona_list_* getters follow.
 */
internal val Res.string.persona_edit_title_new_persona: StringResource
    get() = StringResources8.PersonaEditTitleNewPersona

/**
 * This returns the delete body. The object keeps no state that ties it to
 * persona_list_delete_including.
 */
internal val Res.string.persona_list_delete_characters_body: StringResource
    get() = StringResources8.PersonaListDeleteCharactersBody

/**
 * This forwards to PersonaListDeleteIncluding without change; its default item is the 49-byte
 * range at 69076.
 */
internal val Res.string.persona_list_delete_including: StringResource
    get() = StringResources8.PersonaListDeleteIncluding

/**
 * This returns the empty-characters descriptor; the empty-personas descriptor is the next getter.
 */
internal val Res.string.persona_list_empty_characters: StringResource
    get() = StringResources8.PersonaListEmptyCharacters

/**
 * This forwards to PersonaListEmptyPersonas, whose ru item is 71 bytes.
 */
internal val Res.string.persona_list_empty_personas: StringResource
    get() = StringResources8.PersonaListEmptyPersonas

/**
 * This returns the export-all descriptor, which is distinct from the three biometric export
 * getters that follow.
 */
internal val Res.string.persona_list_export_all: StringResource
    get() = StringResources8.PersonaListExportAll

/**
 * This forwards to PersonaListExportBiometricSubtitle, the first of three biometric export
 * getters.
 */
internal val Res.string.persona_list_export_biometric_subtitle: StringResource
    get() = StringResources8.PersonaListExportBiometricSubtitle

/**
 * This returns title_count. Because title_count and title_one are plain StringResources, nothing
 * here chooses between them by number.
 */
internal val Res.string.persona_list_export_biometric_title_count: StringResource
    get() = StringResources8.PersonaListExportBiometricTitleCount

/**
 * This returns title_one, the companion of title_count above, with its own ranges starting at es
 * 74937.
 */
internal val Res.string.persona_list_export_biometric_title_one: StringResource
    get() = StringResources8.PersonaListExportBiometricTitleOne

/**
 * This is the first of four origin getters; each returns its own member, and none shares items
 * with another.
 */
internal val Res.string.persona_list_origin_draft: StringResource
    get() = StringResources8.PersonaListOriginDraft

/**
 * This forwards to PersonaListOriginExplore, whose es, ru and default items are all 51 bytes.
 */
internal val Res.string.persona_list_origin_explore: StringResource
    get() = StringResources8.PersonaListOriginExplore

/**
 * Like every getter here, this one allocates nothing after the first read of
 * PersonaListOriginImported.
 */
internal val Res.string.persona_list_origin_imported: StringResource
    get() = StringResources8.PersonaListOriginImported

/**
 * This is the last origin getter; the search getters come next.
 */
internal val Res.string.persona_list_origin_local: StringResource
    get() = StringResources8.PersonaListOriginLocal

/**
 * This returns the characters search descriptor. Throughout this list, characters getters come
 * before personas getters.
 */
internal val Res.string.persona_list_search_characters: StringResource
    get() = StringResources8.PersonaListSearchCharacters

/**
 * This forwards to PersonaListSearchPersonas, the personas counterpart of the previous getter.
 */
internal val Res.string.persona_list_search_personas: StringResource
    get() = StringResources8.PersonaListSearchPersonas

/**
 * This returns the characters section descriptor; the drafts section has its own key and getter.
 */
internal val Res.string.persona_list_section_characters: StringResource
    get() = StringResources8.PersonaListSectionCharacters

/**
 * This forwards to PersonaListSectionDrafts, not to PersonaListOriginDraft, although the keys look
 * alike.
 */
internal val Res.string.persona_list_section_drafts: StringResource
    get() = StringResources8.PersonaListSectionDrafts

/**
 * This returns the characters title descriptor; its ru item is 61 bytes at 107126.
 */
internal val Res.string.persona_list_title_characters: StringResource
    get() = StringResources8.PersonaListTitleCharacters

/**
 * This forwards to PersonaListTitlePersonas, whose es, ru and default items all take 47 bytes.
 */
internal val Res.string.persona_list_title_personas: StringResource
    get() = StringResources8.PersonaListTitlePersonas

/**
 * This is the last persona_list_* getter; the eleven picker_* getters follow.
 */
internal val Res.string.persona_list_untitled_character: StringResource
    get() = StringResources8.PersonaListUntitledCharacter

/**
 * This is the first picker_* getter; its member's zh (CN) item is longer than the es item.
 */
internal val Res.string.picker_empty: StringResource
    get() = StringResources8.PickerEmpty

/**
 * This forwards to PickerFilterBy, whose 32-byte zh (CN) item is among the shortest ranges here.
 */
internal val Res.string.picker_filter_by: StringResource
    get() = StringResources8.PickerFilterBy

/**
 * This returns the group hint; the group start text has its own getter below.
 */
internal val Res.string.picker_group_hint: StringResource
    get() = StringResources8.PickerGroupHint

/**
 * This forwards to PickerGroupStart unchanged; zh (CN) and the default share its 58-byte size.
 */
internal val Res.string.picker_group_start: StringResource
    get() = StringResources8.PickerGroupStart

/**
 * This returns the new-group descriptor, placed after the group_* getters by key order.
 */
internal val Res.string.picker_new_group: StringResource
    get() = StringResources8.PickerNewGroup

/**
 * This forwards to PickerNoMatches. picker_empty is a different resource and is never used as a
 * fallback for it.
 */
internal val Res.string.picker_no_matches: StringResource
    get() = StringResources8.PickerNoMatches

/**
 * This returns the search placeholder, whose es, zh (CN) and default items are each 45 bytes.
 */
internal val Res.string.picker_search_placeholder: StringResource
    get() = StringResources8.PickerSearchPlaceholder

/**
 * This forwards to PickerShowInExplore, whose zh (CN) item is 58 bytes against 50 in es.
 */
internal val Res.string.picker_show_in_explore: StringResource
    get() = StringResources8.PickerShowInExplore

/**
 * This is the first of three sort getters; its member's ru item is 77 bytes.
 */
internal val Res.string.picker_sort_most_used: StringResource
    get() = StringResources8.PickerSortMostUsed

/**
 * This forwards to PickerSortRecentChat; the underscore in its key sorts it before recently_added.
 */
internal val Res.string.picker_sort_recent_chat: StringResource
    get() = StringResources8.PickerSortRecentChat

/**
 * This is the last picker_* getter; the pin_* getters follow.
 */
internal val Res.string.picker_sort_recently_added: StringResource
    get() = StringResources8.PickerSortRecentlyAdded

/**
 * This is the first of eleven pin_* getters and returns the confirm subtitle.
 */
internal val Res.string.pin_confirm_subtitle: StringResource
    get() = StringResources8.PinConfirmSubtitle

/**
 * This returns the confirm title, declared after its subtitle as in the members above.
 */
internal val Res.string.pin_confirm_title: StringResource
    get() = StringResources8.PinConfirmTitle

/**
 * This forwards to PinCreateSubtitle, whose ru item is 123 bytes at 108311.
 */
internal val Res.string.pin_create_subtitle: StringResource
    get() = StringResources8.PinCreateSubtitle

/**
 * This returns the create title, whose es and default items are both 40 bytes.
 */
internal val Res.string.pin_create_title: StringResource
    get() = StringResources8.PinCreateTitle

/**
 * This returns the mismatch error, which is distinct from pin_error_wrong below.
 */
internal val Res.string.pin_error_mismatch: StringResource
    get() = StringResources8.PinErrorMismatch

/**
 * This forwards to PinErrorWrong, whose 35-byte default item is its shortest range.
 */
internal val Res.string.pin_error_wrong: StringResource
    get() = StringResources8.PinErrorWrong

/**
 * This returns PinForgot, which sits between the error pair and the length text in key order.
 */
internal val Res.string.pin_forgot: StringResource
    get() = StringResources8.PinForgot

/**
 * This forwards to PinLengthDigits; the getter puts no values into the text.
 */
internal val Res.string.pin_length_digits: StringResource
    get() = StringResources8.PinLengthDigits

/**
 * This returns PinLockedFor, whose zh (CN) item of 74 bytes is longer than es.
 */
internal val Res.string.pin_locked_for: StringResource
    get() = StringResources8.PinLockedFor

/**
 * This returns the unlock subtitle of the last pin_ pair.
 */
internal val Res.string.pin_unlock_subtitle: StringResource
    get() = StringResources8.PinUnlockSubtitle

/**
 * This is the last pin_* getter; the polkit_* getters follow, and their byte order differs from
 * their declaration order.
 */
internal val Res.string.pin_unlock_title: StringResource
    get() = StringResources8.PinUnlockTitle

/**
 * This is declared first of the three biometric auth getters, although its member's bytes come
 * last of the three in each file.
 */
internal val Res.string.polkit_biometric_auth: StringResource
    get() = StringResources8.PolkitBiometricAuth

/**
 * This forwards to PolkitBiometricAuthDesc, whose bytes lie between the other two auth members'
 * bytes.
 */
internal val Res.string.polkit_biometric_auth_desc: StringResource
    get() = StringResources8.PolkitBiometricAuthDesc

/**
 * This returns the member stored first of the three in every file, at es 76876.
 */
internal val Res.string.polkit_biometric_auth_desc_unavailable: StringResource
    get() = StringResources8.PolkitBiometricAuthDescUnavailable

/**
 * This forwards to PolkitBiometricPromptSubtitle; from here the byte order matches the
 * declarations again.
 */
internal val Res.string.polkit_biometric_prompt_subtitle: StringResource
    get() = StringResources8.PolkitBiometricPromptSubtitle

/**
 * This returns the disable title; disable sorts before enable.
 */
internal val Res.string.polkit_biometric_prompt_title_disable: StringResource
    get() = StringResources8.PolkitBiometricPromptTitleDisable

/**
 * This forwards to PolkitBiometricPromptTitleEnable, the last biometric getter.
 */
internal val Res.string.polkit_biometric_prompt_title_enable: StringResource
    get() = StringResources8.PolkitBiometricPromptTitleEnable

/**
 * This returns PolkitCardApp, the first of the two card getters.
 */
internal val Res.string.polkit_card_app: StringResource
    get() = StringResources8.PolkitCardApp

/**
 * This forwards to PolkitCardCe, whose four items are all 46 bytes.
 */
internal val Res.string.polkit_card_ce: StringResource
    get() = StringResources8.PolkitCardCe

/**
 * This is declared before its _desc getter, while its member's bytes follow the _desc bytes in
 * every file.
 */
internal val Res.string.polkit_ce_hide_referer: StringResource
    get() = StringResources8.PolkitCeHideReferer

/**
 * This forwards to PolkitCeHideRefererDesc, whose zh (CN) item of 159 bytes exceeds es.
 */
internal val Res.string.polkit_ce_hide_referer_desc: StringResource
    get() = StringResources8.PolkitCeHideRefererDesc

/**
 * This returns PolkitClearClipboard, stored after its _desc variant.
 */
internal val Res.string.polkit_clear_clipboard: StringResource
    get() = StringResources8.PolkitClearClipboard

/**
 * This forwards to PolkitClearClipboardDesc; its default item is 99 bytes at 72014.
 */
internal val Res.string.polkit_clear_clipboard_desc: StringResource
    get() = StringResources8.PolkitClearClipboardDesc

/**
 * This returns PolkitFaceidAuth, whose four items are all 38 bytes.
 */
internal val Res.string.polkit_faceid_auth: StringResource
    get() = StringResources8.PolkitFaceidAuth

/**
 * This forwards to PolkitFaceidAuthDesc, stored between desc_unavailable and the auth member.
 */
internal val Res.string.polkit_faceid_auth_desc: StringResource
    get() = StringResources8.PolkitFaceidAuthDesc

/**
 * This returns the faceid desc_unavailable member, stored first of the three faceid auth members.
 */
internal val Res.string.polkit_faceid_auth_desc_unavailable: StringResource
    get() = StringResources8.PolkitFaceidAuthDescUnavailable

/**
 * This forwards to PolkitFaceidPromptTitleDisable; disable precedes enable both here and in the
 * bytes.
 */
internal val Res.string.polkit_faceid_prompt_title_disable: StringResource
    get() = StringResources8.PolkitFaceidPromptTitleDisable

/**
 * This returns PolkitFaceidPromptTitleEnable, the last faceid getter.
 */
internal val Res.string.polkit_faceid_prompt_title_enable: StringResource
    get() = StringResources8.PolkitFaceidPromptTitleEnable

/**
 * This returns PolkitHideFromRecents, whose bytes come after its _desc variant's.
 */
internal val Res.string.polkit_hide_from_recents: StringResource
    get() = StringResources8.PolkitHideFromRecents

/**
 * This forwards to PolkitHideFromRecentsDesc, whose ru item is 145 bytes.
 */
internal val Res.string.polkit_hide_from_recents_desc: StringResource
    get() = StringResources8.PolkitHideFromRecentsDesc

/**
 * This returns PolkitIncognitoKeyboard, stored after its _desc variant in every file.
 */
internal val Res.string.polkit_incognito_keyboard: StringResource
    get() = StringResources8.PolkitIncognitoKeyboard

/**
 * This forwards to PolkitIncognitoKeyboardDesc, whose es item is 130 bytes.
 */
internal val Res.string.polkit_incognito_keyboard_desc: StringResource
    get() = StringResources8.PolkitIncognitoKeyboardDesc

/**
 * This returns PolkitPin, whose 30-byte default item is the smallest range in this object.
 */
internal val Res.string.polkit_pin: StringResource
    get() = StringResources8.PolkitPin

/**
 * This forwards to PolkitPinDesc, stored before polkit_pin in every file.
 */
internal val Res.string.polkit_pin_desc: StringResource
    get() = StringResources8.PolkitPinDesc

/**
 * This returns PolkitScreenSecurity; its member is followed in each file by bytes no member here
 * uses.
 */
internal val Res.string.polkit_screen_security: StringResource
    get() = StringResources8.PolkitScreenSecurity

/**
 * This forwards to PolkitScreenSecurityDesc, whose es and default items are both 91 bytes.
 */
internal val Res.string.polkit_screen_security_desc: StringResource
    get() = StringResources8.PolkitScreenSecurityDesc

/**
 * This returns the member with the highest offsets in this object, with its es range ending at
 * 79143.
 */
internal val Res.string.polkit_stream_notifications: StringResource
    get() = StringResources8.PolkitStreamNotifications

/**
 * This is the last getter and forwards to PolkitStreamNotificationsDesc, whose bytes come before
 * polkit_stream_notifications.
 */
internal val Res.string.polkit_stream_notifications_desc: StringResource
    get() = StringResources8.PolkitStreamNotificationsDesc
