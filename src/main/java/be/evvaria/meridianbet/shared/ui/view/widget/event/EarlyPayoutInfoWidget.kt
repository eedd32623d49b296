package be.evvaria.meridianbet.shared.ui.view.widget.event

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.matchdetails.BaseDetailsHolder
import app.ui2.ViewUtils
import co.codemind.meridianbet.com.cy.R
import sport.ResourceNames

/**
 * The match screen's early-payout info card (SingleEventFragment's early_payout_widget): the info lines of [setItems] under
 * the early-payout title, and a close button that tells [onCloseListener] false (the screen hides the card then).
 * [setupInfoData] gets the card's actions for the screen ([setListener]). The card shows only while active: the bet
 * builder deactivates it ([setActive]). [sportId] is the shown event's sport.
 */
class EarlyPayoutInfoWidget(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    var setupInfoData: ((BaseDetailsHolder) -> Any?)? = null
    var onCloseListener: ((Boolean) -> Unit)? = null
    var sportId: Long = -1
        private set
    var singleEventMode = false
        private set
    private var active = true
    private var items: List<String> = emptyList()
    private val itemsView: TextView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.widget_early_payout_info, this, false)
        addView(view)
        view.requireViewById<TextView>(R.id.text_view_early_payout_title).text =
            ResourceNames.resolveResourceName(be.evvaria.meridianbet.common.R.string.label_home_ep, context)
        itemsView = view.requireViewById(R.id.text_view_early_payout_items)
        view.requireViewById<ImageView>(R.id.image_view_early_payout_close).setOnClickListener { onCloseListener?.invoke(false) }
    }

    fun setListener(listener: (BaseDetailsHolder) -> Any?) {
        setupInfoData = listener
    }

    fun setSportId(sportId: Long) {
        this.sportId = sportId
    }

    fun setSingleEventMode(singleEventMode: Boolean) {
        this.singleEventMode = singleEventMode
    }

    fun setItems(items: List<String>) {
        this.items = items
        itemsView.text = items.joinToString("\n")
    }

    /** The screen shows the card after [setItems]: an inactive card (the bet builder is open) stays hidden. */
    override fun setVisibility(visibility: Int) = super.setVisibility(if (active) visibility else GONE)

    fun setActive(active: Boolean) {
        this.active = active
        ViewUtils.setVisible(this, active && items.isNotEmpty())
    }
}
