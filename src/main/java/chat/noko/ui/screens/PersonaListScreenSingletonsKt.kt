/*
 * Keeps composable lambdas as vals of a Kotlin object, so each is built once and every read yields
 * the same instance. Each lambda only forwards to a private composable that draws one localized
 * label or icon. Three lambdas take no receiver. The others need a LazyItemScope or ColumnScope
 * receiver, so they can only be passed where that scope is supplied. Strings are looked up through
 * both Resources.Strings and Res.string.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.shared.strings.ResourceLoader
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.common_add
import chat.noko.shared.strings.common_import
import chat.noko.shared.strings.persona_list_export_all
import chat.noko.shared.strings.persona_list_origin_draft
import chat.noko.shared.strings.persona_list_section_characters
import chat.noko.shared.strings.persona_list_section_drafts

object PersonaListScreenSingletonsKt {
	/**
	 * Plain Text showing the common import string with default styling.
	 */
	val `headingLambda$1`: @Composable () -> Unit = { HeadingText() }

	val `subheadingLambda$1`: @Composable () -> Unit = { SubheadingText() }

	/**
	 * Draws the rounded Add icon, whose localized content description lets accessibility services
	 * announce it.
	 */
	val `addIconLambda$1`: @Composable () -> Unit = { AddIconContent() }

	/**
	 * Header for the drafts section. It uses the same padding and labelLarge style as the
	 * characters header below, so the two headings line up.
	 */
	val `listItemLabelLambda$1`: @Composable LazyItemScope.() -> Unit = { ListItemLabel() }

	/**
	 * Small secondary-colored tag reading the draft-origin string, meant to sit inside a Column.
	 */
	val `columnLabelLambda$1`: @Composable ColumnScope.() -> Unit = { ColumnLabel() }

	val `listItemSecondaryLambda$1`: @Composable LazyItemScope.() -> Unit = { ListItemSecondaryLabel() }

	@Composable
	private fun HeadingText() {
		Text(
			text = stringResource(Resources.Strings.common_import),
		)
	}

	@Composable
	private fun SubheadingText() {
		Text(
			text = stringResource(Res.string.persona_list_export_all),
		)
	}

	@Composable
	private fun AddIconContent() {
		Icon(
			imageVector = Icons.Rounded.Add,
			contentDescription = stringResource(Resources.Strings.common_add),
		)
	}

	@Composable
	private fun androidx.compose.foundation.lazy.LazyItemScope.ListItemLabel() {
		// The padding is 4dp horizontally and 8dp vertically, and ListItemSecondaryLabel repeats
		// it, so keep both in step when changing either.
		Text(
			text = stringResource(Res.string.persona_list_section_drafts),
			modifier = Modifier.padding(horizontal = 4.dp, vertical = 8.dp),
			style = MaterialTheme.typography.labelLarge,
		)
	}

	@Composable
	private fun ColumnScope.ColumnLabel() {
		// onSurfaceVariant with labelSmall keeps this tag visually quieter than the surrounding
		// text.
		Text(
			text = stringResource(Res.string.persona_list_origin_draft),
			color = MaterialTheme.colorScheme.onSurfaceVariant,
			style = MaterialTheme.typography.labelSmall,
		)
	}

	@Composable
	private fun androidx.compose.foundation.lazy.LazyItemScope.ListItemSecondaryLabel() {
		Text(
			text = stringResource(Res.string.persona_list_section_characters),
			modifier = Modifier.padding(horizontal = 4.dp, vertical = 8.dp),
			style = MaterialTheme.typography.labelLarge,
		)
	}
}
