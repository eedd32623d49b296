/*
 * Draws a header row with the title in upper case and a close icon at its end, padded above and
 * below. Tapping the icon always passes false to onClick, and the title does not respond to taps.
 */
@file:JvmName("CasinoHeaders")

package app.casino3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import be.evvaria.meridianbet.common.R
import app.theme.MeridianV4Typography

@Composable
fun showCloseHeader(title: String, onClick: (Boolean) -> Unit) {
    Row(
        modifier = Modifier
            .padding(top = 30.dp, bottom = 23.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text all the width the icon leaves, so the title is centred in that
        // space and not across the whole row.
        Text(
            title.uppercase(),
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Center,
            style = MeridianV4Typography.titleLargeBold
        )
        Icon(
            painter = painterResource(R.drawable.ic_close_casino),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 20.dp)
                .clickable {
                    onClick(false)
                },
            tint = androidx.compose.ui.graphics.Color.Unspecified
        )
    }
}
