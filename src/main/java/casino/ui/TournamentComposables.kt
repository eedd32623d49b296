/*
 * Compose building blocks for the tournament screens: a header that puts an orange title and grey
 * subtitle beside a recommended icon, and a section block that shows either a placeholder or a
 * title above a thin divider. TournamentSection uses SectionTitle for the title case, so both
 * share the same 12 dp start inset and section typography.
 */
package casino.ui

import android.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import be.evvaria.meridianbet.common.R
import com.google.android.gms.internal.measurement.CasinoSectionRows
import model.CasinoCategory
import theme.AppTypography
import theme.LocalAppColors

@Composable
fun TournamentHeader(headerTitle: String, headerSubtitle: String) {
    // Both columns take weight 1f, so the text and the icon each get half the row width.
    Row {
        Column(
            modifier = Modifier.weight(1f).padding(start = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(5.dp))
            // Colours are parsed from hex strings through android.graphics.Color and then wrapped
            // as Compose colours.
            Text(
                text = headerTitle,
                color = ComposeColor(Color.parseColor("#FFA200")),
                fontSize = 24.sp
            )
            Text(
                text = headerSubtitle,
                color = ComposeColor(Color.parseColor("#BDBDBD")),
                fontSize = 12.sp
            )
        }
        // The fixed 105 dp height bounds the icon column and so sets the row height.
        Column(
            modifier = Modifier.weight(1f).height(105.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // The empty content description leaves the icon without a spoken label.
            Image(painterResource(id = R.drawable.casino_recommended_icon), "")
        }
    }
}

@Composable
fun TournamentSection(item: CasinoCategory, sectionLabel: String) {
    // Padding comes before background, so the section colour fills only the area inside the top
    // and bottom padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp, bottom = 10.dp)
            .background(LocalAppColors.current.sectionBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Placeholder items show a stand-in instead of the title
        if (item.id == -999999999) {
            // Size is applied before padding, so the 12 dp inset is taken from within the 120 × 40
            // dp box.
            CasinoSectionRows.Placeholder(
                R.dimen.section_name_height,
                Modifier
                    .width(120.dp).height(40.dp)
                    .padding(start = 12.dp)
            )
        } else {
            // align comes from the ColumnScope of the enclosing Column.
            SectionTitle(Modifier.align(Alignment.Start), sectionLabel)
        }
        // The divider is drawn in both cases, 7 dp below the title or placeholder.
        Divider(
            modifier = Modifier.padding(top = 7.dp),
            color = LocalAppColors.current.divider,
            thickness = 1.dp
        )
    }
}

@Composable
fun SectionTitle(modifier: Modifier, text: String) {
    // The start padding is chained after the caller's modifier, so any caller padding is applied
    // first.
    Text(text = text, modifier = modifier.padding(start = 12.dp), style = AppTypography.sectionTitle)
}
