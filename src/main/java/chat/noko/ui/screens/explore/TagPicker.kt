/*
 * Shows explore tag categories as titled groups of toggle chips and turns each tap into a new set
 * of selected tag ids, which is handed back to the caller, who owns the selection and passes it in
 * again. TaxonomyTagPicker shows the categories when they are present, otherwise an error with
 * retry, otherwise a loading box. Each chip is drawn through ExploreTagToggle. buildTagLabelMap
 * and displayLabel turn tag ids into readable labels and fall back to the id itself.
 */
package chat.noko.ui.screens.explore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ToggleButton
import androidx.compose.material3.ToggleButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.model.ExploreTagCategory
import chat.noko.ui.components.NokoErrorRetry
import chat.noko.ui.components.NokoLoadingBox
import chat.noko.ui.platform.rememberNokoHaptics

@Composable
fun TaxonomyTagPicker(
  categories: List<ExploreTagCategory>?,
  error: String?,
  onRetry: () -> Unit,
  selectedTagIds: Set<String>,
  onSelectedTagIdsChange: (Set<String>) -> Unit,
  modifier: Modifier = Modifier,
  singleSelect: Boolean = false,
  maxSelections: Int = Int.MAX_VALUE,
) {
  // Categories win over error: a non-null list is shown even when error is also set, and the error
  // appears only while categories is null.
  when {
    categories != null -> {
      Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
      ) {
        categories.forEach { category ->
          Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
              text = category.title.ifBlank { category.id },
              style = MaterialTheme.typography.titleSmall,
            )
            FlowRow(
              horizontalArrangement = Arrangement.spacedBy(8.dp),
              verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
              category.tags.forEach { tag ->
                val selected = tag.id in selectedTagIds
                // Tapping a selected tag removes it. In single-select mode, tapping a tag in
                // category A with tags a1 and a2 while {a1, b1} is selected yields {b1, a2}. The
                // new set is only reported if its size stays within maxSelections. With a limit of
                // 2 and {x, y} selected, tapping z does nothing, but deselecting always passes.
                ExploreTagToggle(
                  selected = selected,
                  onClick = {
                    val next = when {
                      selected -> selectedTagIds - tag.id
                      // Single select replaces any other selected tag of the same category
                      singleSelect -> (selectedTagIds - category.tags.map { it.id }.toSet()) + tag.id
                      else -> selectedTagIds + tag.id
                    }
                    if (next.size <= maxSelections) onSelectedTagIdsChange(next)
                  },
                  label = tag.label.ifBlank { tag.id },
                )
              }
            }
          }
        }
      }
    }
    error != null -> NokoErrorRetry(error, onRetry, Modifier.fillMaxWidth(), 15000L)
    else -> NokoLoadingBox(modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp))
  }
}

@Composable
fun ExploreTagToggle(
  selected: Boolean,
  onClick: () -> Unit,
  label: String,
  modifier: Modifier = Modifier,
  trailingLabel: (@Composable RowScope.() -> Unit)? = null,
) {
  val haptics = rememberNokoHaptics()
  // The handler is rebuilt only when haptics or onClick changes. It ignores the toggle's proposed
  // checked value, so the chip's state comes only from selected.
  val onCheckedChange = remember(haptics, onClick) {
    { _: Boolean -> onClick() }
  }

  ToggleButton(
    checked = selected,
    onCheckedChange = onCheckedChange,
    modifier = modifier,
    shapes = ToggleButtonDefaults.shapes(),
    colors = ToggleButtonDefaults.toggleButtonColors(
      containerColor = MaterialTheme.colorScheme.surfaceContainerHigh,
    ),
  ) {
    Text(text = label, maxLines = 1)
    if (trailingLabel != null) {
      trailingLabel()
    }
  }
}

fun buildTagLabelMap(categories: List<ExploreTagCategory>?): Map<String, String> {
  // Null categories give an empty map. If a tag id appears twice, associate keeps the later label.
  val tags = (categories ?: emptyList()).flatMap { it.tags }
  return tags.associate { it.id to it.label.ifBlank { it.id } }
}

/**
 * An unknown id falls back to itself with its first character uppercased, so "jazz" becomes
 * "Jazz".
 */
fun displayLabel(tagId: String, labels: Map<String, String>): String =
  labels[tagId] ?: tagId.replaceFirstChar { it.uppercase() }
