package be.evvaria.meridianbet.casino

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.casino.lambdas.CasinoGameListener
import app.casino.lambdas.GameActivityCallbacks
import app.viewmodel2.CasinoViewModel
import app.viewmodel2.MissionsTiersViewModel
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI

/**
 * The game screen of CasinoGameActivity: a bar with the game's name, its favourite mark, the
 * mission points button (opens the points sheet) and close (the first commit's GameActivityCallbacks kind 2), above the web view that plays the
 * game. The html given by the launch wins over the url; leaving for the lobby url closes the game (CasinoGameListener).
 */
@Composable
fun CasinoGameContent(
    paddingValues: PaddingValues,
    activity: CasinoGameActivity,
    casinoViewModel: CasinoViewModel,
    missionsViewModel: MissionsTiersViewModel,
    game: CasinoGameUI?,
    userPoints: UserPointsPerTierUI?,
    isFavourite: MutableState<Boolean>,
    showSheet: MutableState<Boolean>,
) {
    Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        Row(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
            Text(text = game?.name ?: "", modifier = Modifier.weight(1f))
            Text(text = if (isFavourite.value) "\u2605" else "\u2606", modifier = Modifier.padding(horizontal = 8.dp))
            if (userPoints != null) {
                Text(
                    text = userPoints.formatedMissionPoints,
                    modifier = Modifier.padding(horizontal = 8.dp).clickable { showSheet.value = true },
                )
            }
            Text(text = "\u2715", modifier = Modifier.clickable { GameActivityCallbacks(activity, 2).invoke() })
        }
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                            // The first commit's url check: the game's "back to lobby" link ends the game screen.
                            CasinoGameListener(0, activity).invoke(request.url.toString())
                            return activity.isFinishing
                        }
                    }
                    CasinoGameListener(1, activity).invoke(this)
                    if (activity.gameHtml.isNotEmpty()) {
                        loadDataWithBaseURL(null, activity.gameHtml, "text/html", "UTF-8", null)
                    } else {
                        loadUrl(activity.gameUrl)
                    }
                }
            },
        )
    }
}

/** The sheet with the user's mission points and tier; its close mark hides it. */
@Composable
fun MissionPointsSheet(userPoints: UserPointsPerTierUI?, showSheet: MutableState<Boolean>) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = "\u2715", modifier = Modifier.clickable { showSheet.value = false })
        Text(text = userPoints?.tierName ?: "")
        Text(text = userPoints?.formatedMissionPoints ?: "")
        Text(text = userPoints?.formatedTierPoints ?: "")
    }
}
