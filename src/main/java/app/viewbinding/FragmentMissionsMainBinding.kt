/*
 * Holds the missions page root and resolves its twenty-four child views in the constructor through
 * property initializers, in declaration order. Plain views, texts and a progress bar carry the
 * tier data. The ConstraintLayout Group fields let callers show or hide several views with one
 * visibility change. inflate creates the tree, optionally adds it to parent, and passes the root
 * to the constructor.
 */
package app.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import co.codemind.meridianbet.com.cy.R

/**
 * Binding of fragment_missions_main, the missions page (ui.missions.MissionsMainFragment): the tier switcher (previous,
 * current, next, icon, background), the tier's points and progress, the level notes, and the missions by category
 * (categoriesContainer, contentGroup/emptyGroup, read by MissionsActionHandler).
 */
class FragmentMissionsMainBinding(private val rootView: View) : ViewBinding {
    /**
     * requireViewById throws IllegalArgumentException for an absent id, so construction stops at
     * the first missing view and no binding is returned.
     */
    @JvmField val viewTierBackground: View = rootView.requireViewById(R.id.view_tier_background)
    @JvmField val textViewPrevios: TextView = rootView.requireViewById(R.id.text_view_previos)
    @JvmField val imageViewArrowPrevious: ImageView = rootView.requireViewById(R.id.image_view_arrow_previous)
    @JvmField val textViewTierName: TextView = rootView.requireViewById(R.id.text_view_tier_name)
    @JvmField val textViewNext: TextView = rootView.requireViewById(R.id.text_view_next)
    @JvmField val imageViewArrowNext: ImageView = rootView.requireViewById(R.id.image_view_arrow_next)
    @JvmField val imageViewTierIcon: ImageView = rootView.requireViewById(R.id.image_view_tier_icon)
    @JvmField val viewImageSwipe: View = rootView.requireViewById(R.id.view_image_swipe)
    @JvmField val textViewPointFrom: TextView = rootView.requireViewById(R.id.text_view_point_from)
    @JvmField val textViewPointTo: TextView = rootView.requireViewById(R.id.text_view_point_to)
    @JvmField val progressBar: ProgressBar = rootView.requireViewById(R.id.progress_bar)
    @JvmField val progressText: TextView = rootView.requireViewById(R.id.progress_text)
    @JvmField val textViewNotYourLevel: TextView = rootView.requireViewById(R.id.text_view_not_your_level)
    @JvmField val textViewInviteOnly: TextView = rootView.requireViewById(R.id.text_view_invite_only)
    @JvmField val textViewNoMissionsDescription1: TextView = rootView.requireViewById(R.id.text_view_no_missions_description_1)
    @JvmField val textViewNoMissionsDescription2: TextView = rootView.requireViewById(R.id.text_view_no_missions_description_2)
    @JvmField val categoriesContainer: LinearLayout = rootView.requireViewById(R.id.categories_container)
    /**
     * A Group passes its visibility to every view it references in the layout, so callers toggle
     * one field instead of each member.
     */
    @JvmField val groupPrevious: Group = rootView.requireViewById(R.id.group_previous)
    @JvmField val groupNext: Group = rootView.requireViewById(R.id.group_next)
    @JvmField val groupProgress: Group = rootView.requireViewById(R.id.group_progress)
    @JvmField val groupNotCurrentLevel: Group = rootView.requireViewById(R.id.group_not_current_level)
    @JvmField val groupNoMissions: Group = rootView.requireViewById(R.id.group_no_missions)
    /**
     * contentGroup and emptyGroup are separate Groups. The binding does not keep their
     * visibilities opposite, so that is left to whoever sets them.
     */
    @JvmField val contentGroup: Group = rootView.requireViewById(R.id.content_group)
    @JvmField val emptyGroup: Group = rootView.requireViewById(R.id.empty_group)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentMissionsMainBinding {
            // Inflated detached, so parent only lends layout parameters. When attachToParent is
            // true and parent is null, the safe call skips the add and the view stays unattached.
            val view = inflater.inflate(R.layout.fragment_missions_main, parent, false)
            if (attachToParent) parent?.addView(view)
            return FragmentMissionsMainBinding(view)
        }
    }
}
