package app.singleevent.ui

import android.view.View
import app.stream.SourceKey
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import app.ui2.ViewUtils
import be.evvaria.meridianbet.core.modelui.ArenaLiveStreamUI
import be.evvaria.meridianbet.core.modelui.BetRadarStreamUI
import be.evvaria.meridianbet.core.modelui.EventPreviewUI

/**
 * The live stream of the match screen (NewSemaphoreWidget): [streamButton] is the web view that plays it (a tap loads it again),
 * [streamBadge] its overlay, [streamLabel] the text shown instead when the stream can't be shown. [refresh] plays the arena stream
 * or else the tracker provider's stream of the event; [hide] stops it and tells the screen ([onHidden]).
 */
class SingleEventStreamHelper(
    val streamButton: WebView,
    val streamBadge: ImageView,
    val streamLabel: TextView,
    private val onHidden: () -> Unit,
) {
    var event: EventPreviewUI? = null
    var betRadarStream: BetRadarStreamUI? = null
    var arenaStream: ArenaLiveStreamUI? = null
    var enabled = false
    /** The account state seen last (EventDetailAction 5) and the stream keys of the shown event (SportGroupObserver clears them on an event switch); nothing reads them yet. */
    var changedAccount = false
    var itemKey: String? = null
    var subscribedItemKey: String? = null
    var tvChannelItemKey: String? = null
    var autoPlaySourceKey: SourceKey? = null

    fun refresh() {
        if (!enabled) return
        val url = arenaStream?.streamUrl ?: betRadarStream?.streamUrl
        ViewUtils.setVisible(streamLabel, url == null)
        ViewUtils.setVisible(streamButton, url != null)
        if (url != null && streamButton.url != url) streamButton.loadUrl(url)
    }

    fun hide() {
        streamButton.loadUrl("about:blank")
        streamButton.visibility = View.GONE
        onHidden()
    }
}
