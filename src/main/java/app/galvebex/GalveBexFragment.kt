package app.galvebex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ListAdapter
import androidx.viewpager2.widget.ViewPager2
import app.viewmodel2.GalveBexViewModel
import app.webview.StreamWebHolder
import co.codemind.meridianbet.com.cy.R

/**
 * The virtual races screen (its observers are GalveBexObserver's kinds): the race video or a login prompt, the race's start time
 * and its winner / forecast / tricast pages ([RacingPagerAdapter]) of the race [eventId] of [subtype].
 */
class GalveBexFragment : HiltGalveBexFragmentA() {

    lateinit var binding: GalveBexScreenBinding

    @JvmField
    var webHolder = StreamWebHolder(0)

    @JvmField
    var subtype: String? = null

    /** The races list's adapter (GalveBexObserver 1 submits to it); none is shown yet. */
    @JvmField
    var adapter: ListAdapter<Any, *>? = null

    @JvmField
    var eventId: Long? = null

    @JvmField
    var startTime: Long? = null

    private val galveBexViewModel: Lazy<GalveBexViewModel> = viewModels()

    fun viewModel(): GalveBexViewModel = galveBexViewModel.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_virtual_race, container, false)
        binding = GalveBexScreenBinding(view.findViewById(R.id.login_prompt)!!, view.findViewById(R.id.web_view)!!,
            view.findViewById(R.id.view_pager)!!, view.findViewById(R.id.start_time_text)!!)
        subtype = arguments?.getString("subtype")
        return view
    }

    override fun onDestroyView() {
        webHolder.clear()
        super.onDestroyView()
    }

    companion object {
        /** The pages of a race: the tab names the winner pages are given ("tab"). */
        @JvmField
        val HEADERS = listOf("WINNER", "FORECAST", "TRICAST")

        @JvmField
        val tabs = HEADERS
    }
}

/** The race screen's views. */
class GalveBexScreenBinding(
    @JvmField val loginPrompt: TextView,
    @JvmField val webView: WebView,
    @JvmField val viewPager: ViewPager2,
    @JvmField val startTimeText: TextView,
)
