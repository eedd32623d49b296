package jackpot

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.viewmodel2.JackpotViewModel
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI
import result.Success
import java.util.Locale

/**
 * The lobby's jackpot banner (CasinoContent shows it when the configuration names a jackpot feed): the jackpot feed's pools,
 * one card each, the feed connected while the banner shows (its socket publishes the pools on the casino's jackpot channel).
 */
@Composable
fun JackpotBanner(activity: CasinoActivity, modifier: Modifier?) {
    val feed = viewModel<JackpotViewModel>(activity).jackpotChannelContinuation.jackpotChannel
    val pools by feed.api.repository.local.jackpotChannel.collectAsState()
    DisposableEffect(feed) {
        feed.loadJackpotFeed()
        onDispose { feed.subscription?.close(1000, null) }
    }
    @Suppress("UNCHECKED_CAST")
    val jackpots = (pools as? Success<List<ExpanseJackpotUI>>)?.data.orEmpty()
    LazyRow(modifier ?: Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(jackpots) { Box(Modifier.size(160.dp, 90.dp)) { JackpotCard(it) } }
    }
}

/**
 * A jackpot's card (the lowered jackpot.ui.renderJackpotCard's body): its tier's background, then its name in capitals and
 * its amount over it in the tier's gradient.
 */
@Composable
fun JackpotCard(ui: ExpanseJackpotUI) {
    val background = when (ui.templateId) {
        6 -> R.drawable.casino_expanse_diamond_background
        7 -> R.drawable.casino_expanse_platinum_background
        8 -> R.drawable.casino_expanse_gold_background
        else -> R.drawable.casino_expanse_diamond_background
    }
    Image(painterResource(background), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxWidth().padding(top = 15.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            val brush = gradientForTemplate(ui.templateId)
            Text(ui.templateName.uppercase(Locale.ROOT), style = TextStyle(brush = brush, fontSize = 15.sp, fontWeight = FontWeight.Black))
            Text(ui.amount, style = TextStyle(brush = brush, fontSize = 20.sp, fontWeight = FontWeight.Black))
        }
    }
}

/** The vertical gradient of a jackpot tier's name and amount (the lowered jackpot.ui.gradientForTemplate's stops). */
fun gradientForTemplate(templateId: Int): Brush {
    val colors = when (templateId) {
        7 -> listOf("#F9F9F9", "#F9F9F9", "#ACACAC", "#F9F9F9")
        8 -> listOf("#FFE7A0", "#FFE7A0", "#E2B90F", "#9E811D")
        else -> listOf("#B3D2FF", "#B3D2FF", "#08A0FF", "#29679F")
    }
    val stops = listOf(0.0f, 0.4f, 0.8f, 1.0f)
    return Brush.verticalGradient(*Array(4) { stops[it] to Color(AndroidColor.parseColor(colors[it])) })
}
