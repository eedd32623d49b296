/*
 * Draws the face of a full-width play-now button with a fixed height. It is a rounded box with a
 * vertical green gradient and a centred, uppercased label read from ResourceNames by the key
 * play_now. It handles no clicks itself.
 */
package app.casino.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import be.evvaria.meridianbet.common.R
import app.theme.AppTypography
import app.theme.LocalAppColors
import sport.ResourceNames
import java.util.Locale

@Composable
fun PlayNowButton(
    enabled: Boolean
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.game_model_button_height))
            .background(
                Brush.verticalGradient(
                    0.5f to LocalAppColors.current.darkGreen,
                    1f to LocalAppColors.current.lightGreen,
                ),
                RoundedCornerShape(4.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            // Both states show the same label.
            text = if (enabled) {
                // Locale.ROOT keeps the uppercasing independent of the device language.
                ResourceNames.getString("play_now").uppercase(Locale.ROOT)
            } else {
                ResourceNames.getString("play_now").uppercase(Locale.ROOT)
            },
            style = AppTypography.buttonTextStyle
        )
    }
}
