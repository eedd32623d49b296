package app.casino2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.MeridianV4Typography
import sport.ResourceNames
import java.util.Locale

/** A list's "load more" (the explore page's results, a full page of them): a tap runs [onClick]. */
@Composable
fun CasinoLoadMore(modifier: Modifier, onClick: () -> Unit) {
    Text(ResourceNames.applyOverride("label_load_more").uppercase(Locale.ROOT), modifier.fillMaxWidth().clickable { onClick() }.padding(12.dp),
        textAlign = TextAlign.Center, style = MeridianV4Typography.bodyMediumBold)
}
