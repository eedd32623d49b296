/*
 * Draws a provider filter as a Compose column: one checkable row per provider, then a row of
 * clear, apply and close texts that only call the given callbacks. The sheet keeps no state of its
 * own: whether a row is checked comes from selectedProviders on each recomposition. A tap only
 * calls onSelect or onDeselect, so the caller must update that list for the box to change.
 */
package app.providers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.MeridianV4Typography
import be.evvaria.meridianbet.core.modelui.casinotournaments.ProviderUI
import sport.StringUtils

/**
 * The providers to filter games by: one row per provider (its name and a box, checked while it is in [selectedProviders]; a
 * tap selects or deselects it), then clear, apply and close.
 */
@Composable
fun ProviderFilterSheet(
    modifier: Modifier,
    onClearClick: () -> Unit,
    onApplyClick: () -> Unit,
    onCloseClick: () -> Unit,
    onSelect: (ProviderUI) -> Unit,
    providers: List<ProviderUI>,
    onDeselect: (ProviderUI) -> Unit,
    providerNames: List<String>,
    selectedProviders: List<ProviderUI>,
) {
    Column(modifier) {
        providers.forEachIndexed { index, provider ->
            val selected = provider in selectedProviders
            // Chosen from the value read in this composition: a checked row calls onDeselect, an
            // unchecked one onSelect.
            val toggle = { if (selected) onDeselect(provider) else onSelect(provider) }
            Row(Modifier.clickable(onClick = toggle).padding(10.dp)) {
                Checkbox(selected, { toggle() })
                // Names are matched by index; a provider past the end of providerNames, such as
                // the fourth with three names, shows its own providerName.
                Text(providerNames.getOrElse(index) { provider.providerName }, style = MeridianV4Typography.bodyMediumBold)
            }
        }
        Row {
            Text(StringUtils.get("label_clear"), Modifier.clickable(onClick = onClearClick).padding(10.dp), style = MeridianV4Typography.bodyMediumBold)
            Text(StringUtils.get("label_apply"), Modifier.clickable(onClick = onApplyClick).padding(10.dp), style = MeridianV4Typography.bodyMediumBold)
            Text(StringUtils.get("label_close"), Modifier.clickable(onClick = onCloseClick).padding(10.dp), style = MeridianV4Typography.bodyMediumBold)
        }
    }
}
