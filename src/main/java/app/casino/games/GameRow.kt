/*
 * Composables for a casino section: GameSection wraps a row of games in a padded ConstraintLayout,
 * and GameThumbnail picks an image URL for one game, then shows either a placeholder or a
 * fixed-height layout. Both pass user actions on through onAction as untyped values.
 */
package app.casino.games

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import com.google.android.gms.internal.measurement.CasinoSectionRows
import androidx.compose.ui.res.dimensionResource
import gamemodel.CasinoGame

@Composable
fun GameSection(visible: Boolean, games: List<CasinoGameUI>, onAction: (Any?) -> Unit) {
    // Bottom padding is 40dp only when visible, so a hidden section leaves no trailing gap.
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp).padding(bottom = if (visible) 40.dp else 0.dp)
    ) {
        GameRowContent(games, onAction)
    }
}

@Composable
private fun ConstraintLayoutScope.GameRowContent(games: List<CasinoGameUI>, onAction: (Any?) -> Unit) {}

@Composable
fun GameThumbnail(modifier: Modifier, imageType: Int, type: String, data: CasinoGame, onAction: (Any?) -> Unit) {
    val images = data.images
    // Falls back to the default thumbnail when no image of the requested type has a URL.
    val url = if (images.isNotEmpty()) {
        // For images [{A, url null}, {DEFAULT_THUMBNAIL, url "u"}] and type A, the first match has
        // no URL, so the result is "u". With no match at all, url is null, while an empty list
        // yields "".
        images.find { it.type == type }?.url ?: images.find { it.type == "DEFAULT_THUMBNAIL" }?.url
    } else ""
    // The placeholder check returns early, so a placeholder game gets no sized layout and its URL
    // goes unused.
    if (data.isPlaceholder()) {
        CasinoSectionRows.Placeholder(modifier, imageType)
        return
    }
    // imageType is read as a dimension resource id for the height; the placeholder receives the
    // same id.
    ConstraintLayout(modifier = modifier.height(dimensionResource(imageType))) {
        GameThumbnailContent(url, data, onAction)
    }
}

@Composable
private fun ConstraintLayoutScope.GameThumbnailContent(url: String?, data: CasinoGame, onAction: (Any?) -> Unit) {}
