package casino.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.MeridianV4Palette as LocalMeridianV4Colors
import app.ui3.ConfigSingletonM
import app.ui3.ConfigSingletonO
import app.ui3.ConfigSingletonU
import be.evvaria.meridianbet.common.R

// The casino toolbar's buttons, written from their lowered bodies (CasinoComposables.kt beside this file stays out: Compose's
// lowered form). Their taps hand the casino screen's actions to onMenuClick as ActionRunner does: the deposit button
// ConfigSingletonM, the join button ConfigSingletonO, the log-in label ConfigSingletonU.
object CasinoComposables {
    /** Deposit, with the player's balance under it. */
    @Composable
    fun renderDepositButton(text: String, modifier: Modifier, subtitle: String, onMenuClick: (Any) -> Unit) {
        Button(
            { onMenuClick(ConfigSingletonM.INSTANCE) },
            modifier.height(dimensionResource(R.dimen.deposit_button_height)).padding(end = 10.dp),
            elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text.uppercase(), lineHeight = 10.sp)
                Text(subtitle)
            }
        }
    }

    /** Join (registration). */
    @Composable
    fun renderCardButton(text: String, modifier: Modifier, onMenuClick: (Any) -> Unit) {
        Button(
            { onMenuClick(ConfigSingletonO.INSTANCE) },
            modifier.height(30.dp).padding(end = 8.dp),
            shape = RoundedCornerShape(dimensionResource(R.dimen.corner_shape_4)),
            colors = ButtonDefaults.buttonColors(LocalMeridianV4Colors.current.yellow_FACC00),
        ) { Text(text) }
    }

    /** Log in: a plain text button (the lowered renderTextButton). */
    @Composable
    fun renderInfoLabel(text: String, modifier: Modifier, onMenuClick: (Any) -> Unit) {
        Button(
            { onMenuClick(ConfigSingletonU.INSTANCE) },
            modifier.padding(end = 8.dp),
            colors = ButtonDefaults.buttonColors(Color.Transparent),
            contentPadding = PaddingValues(0.dp),
        ) { Text(text) }
    }
}
