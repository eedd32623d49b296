package app.singleevent.ui

import android.webkit.WebView

/**
 * The match tracker of the match screen: the web view NewSemaphoreWidget loads the tracker page into, whether the event has one
 * ([visible]), whether it is loaded ([loaded]: a rebind does not reload it) and whether it is open ([expanded]).
 */
class SingleEventMatchTrackerHelper(val webView: WebView) {
    var visible = false
    var loaded = false
    var expanded = false
    /** Reset by the match screen on an event switch (SportGroupObserver); nothing reads them yet. */
    var isMatchEnded = false
    var matchTrackerBackground = false
}
