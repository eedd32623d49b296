/*
 * Custom header for a single event that inflates its own layout and fills team names, scores,
 * serving markers, half-time score and a background picked by sport id from an EventPreviewUI. It
 * also drives two optional helpers: a stream helper and a match tracker helper that owns a
 * WebView. bindEvent configures only the helpers already set through setStreamingHelper and
 * setMatchTrackerHelper, and it loads the tracker page at most once per helper. Stream and tracker
 * share the space below the header: toggleStream collapses the tracker, and resetStreamViews turns
 * the stream off while flipping the tracker. Two one-shot flags let updateTabVisibility auto-open
 * either the stream or the tracker on the first bind that qualifies.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.semaphore

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.modelui.ArenaLiveStreamUI
import be.evvaria.meridianbet.core.modelui.BetRadarStreamUI
import be.evvaria.meridianbet.core.modelui.EventPreviewUI
import app.cache.EventPreviewUrlCache
import app.matchdetails.EventHeaderAdapter
import app.analytics.HeaderToggleEvent
import app.analytics.FullScreenChanged
import app.analytics.OpenUrl
import app.singleevent.ui.SingleEventMatchTrackerHelper
import app.singleevent.ui.SingleEventStreamHelper
import sport.SportData
import app.ui2.ViewUtils
import app.viewbinding.SemaphoreBinding
import app.storage.WebViewLoader

/**
 * Only the two-argument constructor exists, with a default style of 0, so the widget is built from
 * XML and adds its child views in onFinishInflate.
 */
class NewSemaphoreWidget constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {

    companion object {
        /**
         * Used as a threshold in bindEvent: a betRadarId counts only when it is greater than this,
         * so a null id (read as -1) or 0 keeps the generated tracker page off.
         */
        const val DEFAULT_STATE = 0
    }

    /**
     * Its loaded flag stops bindEvent from reloading the WebView on later binds, and its expanded
     * flag decides whether the WebView is shown.
     */
    var matchTrackerHelper: SingleEventMatchTrackerHelper? = null
        private set
    var streamingHelper: SingleEventStreamHelper? = null
        private set

    /**
     * Receives FullScreenChanged on each header tap and OpenUrl from the statistics icon; while
     * null, both actions are dropped.
     */
    var event: ((HeaderToggleEvent) -> Unit)? = null
    /**
     * toggleStream calls this instead of refreshing the helper when it turns the stream on for an
     * event that has an arenaStreamId.
     */
    var onCheckArenaStream: (() -> Unit)? = null

    /**
     * While the stream is on, true shows the badge and button, and false shows only the label.
     */
    var streamingEnabled = true

    /**
     * Starts collapsed and flips on each tap of the league name.
     */
    private var headerExpanded = false

    private var showFavoriteTab = false

    private var showMatchTracker = false

    private var showStreamTab = false

    /**
     * Stays true until updateTabVisibility first auto-opens the stream or the tracker, so later
     * binds do not toggle them again.
     */
    private var firstLayoutPending = true

    /**
     * Also cleared when the user taps the tracker icon, so a later updateTabVisibility does not
     * flip the tracker a second time.
     */
    private var visibilityCheckPending = true

    /**
     * Assigned in onFinishInflate; calling bindEvent or updateTabVisibility before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SemaphoreBinding

    /** The header state the match screen resets on an event switch (SportGroupObserver); nothing reads it yet. */
    var sportSemaphore: String? = null
    var bettingLayoutsHidden = false
    var isStreamPlaying = false
    var isMarketHandlingEnabled = false
    /**
     * The last bound event, read by the statistics click, by toggleStream and by the auto-open
     * check in updateTabVisibility.
     */
    var eventPreview: EventPreviewUI? = null
        private set
    /** The stream is on (the match screen hides its bet-builder switch then). */
    val isStreaming get() = streamingHelper?.enabled == true

    /**
     * Reports the new expanded value to the listener and swaps the arrow at the end of the league
     * name, pointing up while expanded and down while collapsed.
     */
    private fun onHeaderToggle(view: View) {
        ViewUtils.hideKeyboard(view.context, view)
        headerExpanded = !headerExpanded
        event?.invoke(FullScreenChanged(headerExpanded))
        val drawable = context.getDrawable(
            if (headerExpanded) R.drawable.ic_match_header_arrow_up else R.drawable.ic_match_header_arrow_down
        )
        val wrapped = drawable?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
        binding.textViewLeagueName.setCompoundDrawablesWithIntrinsicBounds(
            null, null, wrapped, null
        )
    }

    /**
     * bindEvent attaches this to the stream icon only for live events and clears it otherwise.
     */
    private val arenaStreamClickListener = View.OnClickListener {
        toggleStream()
    }

    /**
     * The layout is inflated without attaching so that the binding wraps the inflated root, and it
     * is then added by hand before the listeners below reference its views.
     */
    override fun onFinishInflate() {
        LayoutInflater
            .from(context)
            .inflate(co.codemind.meridianbet.com.cy.R.layout.widget_new_semaphore, this, false)
            .also {
                addView(it)
                binding = SemaphoreBinding.bind(it)
            }
        super.onFinishInflate()
        with(binding) {
            textViewLeagueName.setOnClickListener {
                onHeaderToggle(it)
            }

            imageViewFavorite.setOnClickListener {
            }
            // Turns the stream off and flips the tracker, then clears visibilityCheckPending so
            // that updateTabVisibility does not repeat the flip.
            imageViewMatchTracker.setOnClickListener {
                resetStreamViews()
                visibilityCheckPending = false
            }
            imageViewStatistic.setOnClickListener {
                // Sends OpenUrl only when the bound event has a statistics URL.
                eventPreview?.statisticsUrl?.let { event?.invoke(OpenUrl(it)) }
            }

            // Set once here; bindEvent casts it back to submit header results, and it skips that
            // step if the adapter is of another type.
            if (results.adapter == null) {
                results.adapter = EventHeaderAdapter(EventHeaderAdapter.DIFF_CALLBACK)
            }
        }
    }

    /**
     * Does nothing until a streaming helper has been set; the same holds for setArenaStream.
     */
    fun setBetRadarStream(stream: BetRadarStreamUI?) {
        streamingHelper?.let {
            it.betRadarStream = stream
            it.refresh()
        }
    }

    fun setArenaStream(stream: ArenaLiveStreamUI?) {
        streamingHelper?.let {
            it.arenaStream = stream
            it.refresh()
        }
    }

    fun setMatchTrackerHelper(singleEventMatchTrackerHelper: SingleEventMatchTrackerHelper?) {
        matchTrackerHelper = singleEventMatchTrackerHelper
    }

    fun setStreamingHelper(singleEventStreamHelper: SingleEventStreamHelper?) {
        streamingHelper = singleEventStreamHelper
    }

    /**
     * Safe to call again with a new event: every text, visibility and flag is overwritten, but a
     * tracker already marked loaded is not reloaded.
     */
    fun bindEvent(event: EventPreviewUI) {
        eventPreview = event
        streamingHelper?.let {
            it.event = event
            // Replaces any earlier listener, so the stream button always refreshes the helper that
            // holds the current event.
            it.streamButton.setOnClickListener { _ ->
                it.refresh()
            }
        }
        val headerAdapter = binding.results.adapter as? EventHeaderAdapter
        headerAdapter?.submitList(event.headerResults)
        binding.imageBg.run {
            SportData.featuredIds
            setImageResource(
                when (event.sportId.toLong()) {
                    80L -> R.drawable.match_header_80
                    120L -> R.drawable.match_header_120
                    90L -> R.drawable.match_header_90
                    118L -> R.drawable.match_header_118
                    63L -> R.drawable.match_header_63
                    55L -> R.drawable.match_header_55
                    99L -> R.drawable.match_header_99
                    76L -> R.drawable.match_header_76
                    66L -> R.drawable.match_header_66
                    72L -> R.drawable.match_header_72
                    86L -> R.drawable.match_header_86
                    58L -> R.drawable.match_header_58
                    67L -> R.drawable.match_header_67
                    93L -> R.drawable.match_header_93
                    85L -> R.drawable.match_header_85
                    60L -> R.drawable.match_header_60
                    96L -> R.drawable.match_header_96
                    59L -> R.drawable.match_header_59
                    87L -> R.drawable.match_header_87
                    68L -> R.drawable.match_header_68
                    117L -> R.drawable.match_header_117
                    73L -> R.drawable.match_header_73
                    65L -> R.drawable.match_header_65
                    95L -> R.drawable.match_header_95
                    69L -> R.drawable.match_header_69
                    89L -> R.drawable.match_header_89
                    56L -> R.drawable.match_header_56
                    70L -> R.drawable.match_header_70
                    71L -> R.drawable.match_header_71
                    54L -> R.drawable.match_header_54
                    62L -> R.drawable.match_header_62
                    128L -> R.drawable.match_header_128
                    130L -> R.drawable.match_header_130
                    134L -> R.drawable.match_header_134
                    82L -> R.drawable.match_header_82
                    178L -> R.drawable.match_header_178
                    213L -> R.drawable.match_header_213
                    246L -> R.drawable.match_header_246
                    265L -> R.drawable.match_header_265
                    267L -> R.drawable.match_header_267
                    -2000L -> R.drawable.match_header_default
                    -1999L -> R.drawable.match_header_default
                    -1998L -> R.drawable.match_header_default
                    -1L -> R.drawable.match_header_default
                    else -> R.drawable.match_header_default
                }
            )
            ViewUtils.setVisible(this, true)
        }
        binding.textViewEventCode.text = event.code
        binding.textViewTime.text = event.timePreview
        binding.textViewTeamName1.text = event.homeTeam
        binding.textViewTeamName2.text = event.awayTeam
        binding.textViewLeagueName.text = event.displayHeader
        // servingIndex 0 marks team 1 and 1 marks team 2; any other value hides both markers.
        ViewUtils.setVisibleOrGone(
            binding.textViewServingTeam1,
            event.result.servingIndex == 0
        )
        ViewUtils.setVisibleOrGone(
            binding.textViewServingTeam2,
            event.result.servingIndex == 1
        )
        val score = event.result.score
        // A score list that is too short leaves blanks; for example, a single-element list fills
        // team 1 and leaves team 2 empty.
        binding.textViewTeamScore1.text = score.getOrElse(0) { "" }
        binding.textViewTeamScore2.text = score.getOrElse(1) { "" }
        val halfTime = event.halfTimeResult
        // With no half-time result, both half-score views are gone.
        val hasHalfScore = halfTime != null
        ViewUtils.setVisibleOrGone(binding.textViewTeamHalfScore1, hasHalfScore)
        ViewUtils.setVisibleOrGone(binding.textViewTeamHalfScore2, hasHalfScore)
        binding.textViewTeamHalfScore1.text = "(${halfTime?.homeScore})"
        binding.textViewTeamHalfScore2.text = "(${halfTime?.awayScore})"
        ViewUtils.setVisibleOrGone(binding.textViewMiddleLine, true)
        ViewUtils.setVisibleOrGone(binding.textViewHorizontalLine, true)
        ViewUtils.setVisibleOrGone(binding.textViewLeagueName, true)
        // Shown only for an event that is not live and has a URL, so a live event with a URL still
        // hides it.
        ViewUtils.setVisibleOrGone(
            binding.imageViewStatistic,
            event.statisticsUrl != null && !event.isLive
        )
        binding.imageViewStream.setOnClickListener(
            if (event.isLive) arenaStreamClickListener else null
        )
        // These flags take effect only in updateTabVisibility, which bindEvent reaches only when a
        // match tracker helper is set.
        showFavoriteTab = event.showFavoriteTab
        showStreamTab = event.showStreamTab
        binding.imageViewFavorite.setImageResource(
            if (event.favorite)
                R.drawable.ic_single_event_favorite_on
            else
                R.drawable.ic_single_event_favorite_off
        )
        matchTrackerHelper?.let { helper ->
            val webView = helper.webView
            // Set provisionally here; the branches below can clear it, and the final value is
            // assigned after both paths run.
            helper.visible = true
            var betRadarVisible = false
            // A null betRadar or betRadarId becomes -1 and so falls to the else branch, which
            // hides the helper.
            if ((event.betRadar?.betRadarId ?: -1L) > DEFAULT_STATE) {
                // Once loaded, later binds skip building the page and go straight to marking the
                // tracker visible.
                if (!helper.loaded) {
                    val eventUrl = EventPreviewUrlCache.buildEventUrl(event)
                    // An empty URL or one containing the text null hides the tracker without
                    // setting loaded, so the next bind tries again.
                    if (eventUrl.contains("null") || eventUrl.isEmpty()) {
                        helper.visible = false
                    } else {
                        // Mapped to the widget's own codes below before it is substituted into the
                        // page.
                        var selectedLanguage = LanguageUtil.selectedLanguage()
                        (webView.layoutParams as ConstraintLayout.LayoutParams).apply {
                            // Zero width and height together with a ratio let ConstraintLayout
                            // size the WebView from its constraints at a 1:1.25 width-to-height
                            // ratio.
                            dimensionRatio = "w,1:1.25"
                            width = 0
                            height = 0
                        }.also {
                            webView.layoutParams = it
                        }
                        // This page is loaded with loadDataWithBaseURL below rather than handed
                        // over as a URL.
                        WebViewLoader(webView, null).also {
                            webView.context.let { context ->
                                // bundled stylesheet for the match tracker widget
                                val theme = try {
                                    // Any failure to read the bundled stylesheet yields an empty
                                    // string, so the page still loads, only without that
                                    // stylesheet.
                                    context.assets.open("betradar/theme.css")
                                        .bufferedReader()
                                        .use {
                                            it.readText()
                                        }
                                } catch (e: Exception) {
                                    ""
                                }
                                val bgHex = try {
                                    // If the colour cannot be resolved, the page background falls
                                    // back to black.
                                    ViewUtils.getColorHex(R.color.single_event_bg, context)
                                } catch (e: Exception) {
                                    "000000"
                                }
                                // The template's #locale# placeholder is replaced below. The
                                // script queues SIR calls until the loader script arrives, then
                                // adds the tracker widget into the sr-widget div using the event
                                // URL built from the cache.
                                var eventHtml = """<!DOCTYPE HTML>
                <html>
                    <head>
                        <meta http-equiv="Content-Type" content="text/html; charset=UTF-8" />
                <meta name="viewport" content="width=device-width, initial-scale=1">
                        <title>Match Tracker</title>
                        <style>${theme}</style>
                        <style>
                html, body{
                margin: 0;
                padding: 0;
                }
                        </style>
                    </head>
                    <body style="background-color: #$bgHex;">
                
                <script>
                    (function(a,b,c,d,e,f,g,h,i){a[e]||(i=a[e]=function(){(a[e].q=a[e].q||[]).push(arguments)},i.l=1*new Date,i.o=f,
                    g=b.createElement(c),h=b.getElementsByTagName(c)[0],g.async=1,g.src=d,g.setAttribute("n",e),h.parentNode.insertBefore(g,h)
                    )})(window,document,"script","https://widgets.sir.sportradar.com/YOUR_SPORTRADAR_CLIENT_ID/widgetloader ","SIR", {
                        language: '#locale#',
                theme: false
                    });
                    SIR('addWidget', '#sr-widget', 'match.lmtPlus', ${EventPreviewUrlCache.buildEventUrl(event)});
                </script>
                <div id="sr-widget"></div>
                    </body>
                </html>
                """

                                // Two language codes are remapped, sr to srl and ca to br; every
                                // other code passes through unchanged, so en stays en.
                                if (selectedLanguage == "sr")
                                    selectedLanguage = "srl"
                                else if (selectedLanguage == "ca")
                                    selectedLanguage = "br"

                                eventHtml = eventHtml.replace("#locale#", selectedLanguage)
                                val id: String = event.betRadar?.betRadarId?.toString() ?: ""
                                eventHtml = eventHtml.replace("#matchId#", id)
                                // The asset base URL lets relative references in the page resolve
                                // to bundled assets.
                                webView.loadDataWithBaseURL(
                                    "file:///android_asset/",
                                    eventHtml,
                                    "text/html",
                                    "utf-8",
                                    null
                                )
                            }
                        }
                        // Set only after a page was handed to the WebView, so a bind rejected by
                        // the URL check above can still load later.
                        helper.loaded = true
                        betRadarVisible = true
                    }
                } else {
                    betRadarVisible = true
                }
            } else {
                helper.visible = false
            }
            var merbetVisible = false
            // The plain tracker URL is used only when the generated page did not become visible.
            if (!betRadarVisible) {
                // Only a value of exactly 1 enables this path; any other value hides the helper.
                if (event.matchTrackerAvailable == 1) {
                    helper.visible = true
                    if (!helper.loaded) {
                        (webView.layoutParams as ConstraintLayout.LayoutParams).apply {
                            // Clearing the ratio and using full width with wrapped height lets
                            // this page set its own height, unlike the fixed ratio used above.
                            dimensionRatio = null
                            width = ViewGroup.LayoutParams.MATCH_PARENT
                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }.also {
                            webView.layoutParams = it
                        }
                        // Loads the event's plain tracker URL into the same WebView; loaded then
                        // blocks any reload on later binds.
                        WebViewLoader(webView, event.merbetTrackerUrl)
                        helper.loaded = true
                    }
                    merbetVisible = true
                } else {
                    helper.visible = false
                }
            }
            // Example: betRadarId 0 with matchTrackerAvailable 1 gives false then true, so the
            // tracker is visible and its tab can show.
            helper.visible = betRadarVisible || merbetVisible
            showMatchTracker = betRadarVisible || merbetVisible
            updateTabVisibility()
        }
    }

    /**
     * Equivalent to assigning event directly.
     */
    fun setListener(event: (HeaderToggleEvent) -> Unit) {
        this.event = event
    }

    fun setArenaStreamListener(event: () -> Unit) {
        this.onCheckArenaStream = event
    }

    /**
     * Turns the stream off and hides it, then flips the tracker's expanded state instead of
     * forcing it, so two calls in a row restore the tracker's earlier state.
     */
    fun resetStreamViews() {
        streamingHelper?.let {
            it.enabled = false
            it.hide()
        }
        // enabled was just set to false, so the badge, button and label are always hidden here.
        streamingHelper?.let {
            ViewUtils.setVisible(it.streamBadge, it.enabled)
            ViewUtils.setVisible(it.streamButton, it.enabled)
            ViewUtils.setVisible(it.streamLabel, it.enabled)
        }
        matchTrackerHelper?.let {
            it.expanded = !it.expanded
            ViewUtils.setVisible(it.webView, it.expanded)
        }
    }

    /**
     * Copied to a local so that the null check below allows a smart cast on a mutable property.
     */
    fun toggleStream() {
        val streamingHelper = streamingHelper
        streamingHelper?.let {
            it.enabled = !it.enabled
        }
        if (streamingHelper != null && streamingHelper.enabled) {
            // An arena stream is handed to onCheckArenaStream to start; any other stream refreshes
            // through the helper.
            if (eventPreview?.arenaStreamId != null) {
                onCheckArenaStream?.invoke()
            } else {
                streamingHelper.refresh()
            }
        } else {
            streamingHelper?.hide()
        }

        streamingHelper?.let {
            // Example: enabled true with streamingEnabled false hides the badge and button and
            // shows only the label; with enabled false all three are hidden.
            ViewUtils.setVisible(it.streamBadge, it.enabled && streamingEnabled)
            ViewUtils.setVisible(it.streamButton, it.enabled && streamingEnabled)
            ViewUtils.setVisible(it.streamLabel, it.enabled && !streamingEnabled)
        }
        matchTrackerHelper?.let {
            // The tracker always collapses when the stream is toggled, whichever way the toggle
            // went.
            it.expanded = false
            ViewUtils.setVisible(it.webView, it.expanded)
        }
    }

    fun updateTabVisibility() {
        ViewUtils.setVisibleOrGone(binding.imageViewFavorite, this.showFavoriteTab)
        ViewUtils.setVisibleOrGone(binding.imageViewStream, this.showStreamTab)
        ViewUtils.setVisibleOrGone(binding.imageViewMatchTracker, this.showMatchTracker && matchTrackerHelper?.visible == true)
        // Auto-starts the stream the first time the stream tab shows for a live event and clears
        // both flags, so the tracker check below is skipped; a non-live event leaves the flags
        // set.
        if (this.showStreamTab && firstLayoutPending) {
            eventPreview?.let {
                if (it.isLive) {
                    toggleStream()
                    firstLayoutPending = false
                    visibilityCheckPending = false
                }
            }
        }
        // Runs once, the first time the tracker icon is visible and nothing has cleared the flag,
        // by flipping the tracker through resetStreamViews and turning the stream off.
        if (binding.imageViewMatchTracker.visibility == View.VISIBLE && visibilityCheckPending) {
            resetStreamViews()
            firstLayoutPending = false
            visibilityCheckPending = false
        }
    }
}
