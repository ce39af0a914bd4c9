/*
 * Maps each name ScenePremiseSheet reads to a scene string through a getter that calls a lookup
 * function or reads another receiver's property on every access, so nothing is cached here and
 * each read returns whatever that target gives at the time.
 */
package chat.noko.shared.strings

import org.jetbrains.compose.resources.StringResource

// ScenePremiseSheet's names for the scene strings, which are stored under the scene_* keys.
val Res.string.scene_premise_title: StringResource get() = getSceneSheetTitle()
val Res.string.scene_premise_vibe_everyday: StringResource get() = getSceneVibeEveryday()
val Res.string.scene_premise_vibe_crossover: StringResource get() = getSceneVibeCrossover()
val Res.string.scene_premise_vibe_fused: StringResource get() = getSceneVibeFused()
val Res.string.scene_premise_vibe_chaos: StringResource get() = getSceneVibeChaos()
val Res.string.scene_premise_failed: StringResource get() = getSceneError()
val Res.string.scene_premise_roll_again: StringResource get() = getSceneReroll()
val Res.string.scene_premise_generate: StringResource get() = getSceneGenerate()
val Res.string.scene_premise_generate_note: StringResource get() = getSceneGenerateNote()
val Res.string.scene_premise_custom_hint: StringResource get() = getSceneCustomHint()
val Res.string.scene_premise_custom_start: StringResource get() = getSceneCustomStart()
val Res.string.scene_premise_skip: StringResource get() = getSceneSkip()
/**
 * This one is read through ResourceLoader.FontTag rather than through Res.string.
 */
val Res.string.ce_premise_note: StringResource get() = ResourceLoader.FontTag.ce_scene_paid_note
/**
 * Gives the same resource as Res.string.commonCancel in StringAliases, so both names show one
 * text.
 */
val Res.string.action_cancel: StringResource get() = Resources.Strings.common_cancel
