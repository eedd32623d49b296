/*
 * Shows the missions shop. On view creation it asks the missions and user view models to refresh,
 * and rebuilds the list of award views each time the rewards data emits. The refresh-state
 * observer shows the progress indicator while loading and hides it on success or error; an error
 * is shown with a retry that refreshes again. Points updates go to MissionsEventHandler. The
 * binding is set in onCreateView and must exist before onViewCreated uses it.
 */
package app.missions.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui2.ViewUtils
import app.viewbinding.MissionsBinding
import app.viewmodel2.MissionsViewModel
import app.viewmodel2.UserViewModel
import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsUI
import co.codemind.meridianbet.com.cy.R
import app.dialogs.BaseActivity
import app.observers.observe
import lu.observeFlow

class MissionsShopFragment : HiltDialogBase() {
    lateinit var binding: MissionsBinding
    val missionsViewModel by viewModels<MissionsViewModel>()
    val userViewModel by viewModels<UserViewModel>()
    var shopAdapter: Boolean = false
    @JvmField var tierHelper: ((Int, Any?) -> Unit)? = null
    val navigator get() = (activity as BaseActivity).mNavigationController
    fun casinoLauncher() = activity as? BaseActivity

    fun showAwards(awards: List<MissionAwardsUI>) {
        // Clears the old award views first, so each emission replaces the list instead of adding
        // to it.
        binding.awardsLayout.removeAllViews()

        // An empty list shows the no-awards group and adds no views.
        if (awards.isEmpty()) {
            ViewUtils.setVisible(binding.groupNoAwards, true)
            return
        } else {
            binding.groupNoAwards.visibility = View.GONE
        }
        awards.forEach { award ->
            val missionView = MissionShopAwardView(requireContext())
            // The tier is read from userPointsPerTier when the view is bound, so a later tier
            // change shows only after rewards emit again.
            missionView.bindMission(award, MissionsEventHandler(this, 4), missionsViewModel.userPointsPerTier.tier)

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // These margins are raw pixels: 10 above and 30 below each card, not scaled by screen
            // density.
            params.setMargins(0, 10, 0, 30)
            missionView.layoutParams = params

            binding.awardsLayout.addView(missionView)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_missions_shop, container, false)

        // Binds the view inflated from fragment_missions_shop instead of inflating through the
        // binding class.
        binding = MissionsBinding.bind(view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both refreshes start each time the view is created, including when it is recreated after
        // coming back from the back stack.
        missionsViewModel.triggerRefresh()
        userViewModel.refresh()
        observe(missionsViewModel.refreshState, { _ ->
            setProgressVisible(false)
        }, { error ->
            setProgressVisible(false)
            // The retry triggers a new refresh, and its loading state shows the progress indicator
            // again through the third callback.
            ErrorUtil.showError(binding.root, error) {
                missionsViewModel.triggerRefresh()
            }
        }, { setProgressVisible(true) })
        observe(missionsViewModel.rewardsLiveData, { awards ->
            showAwards(awards)
        })

        observeFlow(missionsViewModel.pointsLiveData, {
            MissionsEventHandler(this, 0)(it)
        })

        binding.shopTitle.text =
            getLocalizedString(be.evvaria.meridianbet.common.R.string.missions_shop)

        binding.switchTierLabel.text =
            getLocalizedString(be.evvaria.meridianbet.common.R.string.missions_switch_tier_label)

        binding.noAwardsDescription1.text =
            getLocalizedString(be.evvaria.meridianbet.common.R.string.no_awards_description_1)
        binding.noAwardsDescription2.text =
            getLocalizedString(be.evvaria.meridianbet.common.R.string.no_awards_description_2)

    }
}
