/*
 * Draws a section header: a centred, upper-cased title with a white close icon on its right, then
 * a one-dp full-width divider in the palette's divider colour below the row. The caller supplies
 * the title text and the action to run when the icon is tapped.
 */
package app.casino2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import be.evvaria.meridianbet.common.R
import java.util.Locale
import app.theme.MeridianV4Palette as LocalMeridianV4Colors
import theme.AppTypography
import androidx.compose.ui.graphics.Color

@Composable
fun renderHeader(click: () -> Unit, name: String) {
    Row(
        modifier = Modifier.padding(
            top = 30.dp,
            bottom = 14.dp
        )
    ) {
        // Upper-casing with Locale.ROOT makes the result the same whatever the device language, so
        // "Favourites" always becomes "FAVOURITES". weight(1f) gives the text all the row width
        // the icon does not use.
        Text(
            text = name.uppercase(Locale.ROOT),
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Center,
            style = AppTypography.sectionTitle
        )
        // The end padding comes before clickable in the modifier chain, so the 20 dp gap is not
        // part of the touch area. With no content description, accessibility services have nothing
        // to announce for the icon.
        Icon(
            painter = painterResource(R.drawable.ic_close_casino),
            contentDescription = null,
            modifier = Modifier.padding(end = 20.dp).clickable { click() },
            tint = Color.White
        )
    }
    Divider(
        modifier = Modifier.fillMaxWidth().height(1.dp)
            .background(LocalMeridianV4Colors.current.dividerColor, RectangleShape)
    )
}
