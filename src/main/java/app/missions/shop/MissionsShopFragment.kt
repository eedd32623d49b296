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
import lu.observe
import lu.observeFlow

class MissionsShopFragment : ForgotPasswordClickListener() {
    private lateinit var binding: MissionsBinding
    private val missionsViewModel by viewModels<MissionsViewModel>()
    private val userViewModel by viewModels<UserViewModel>()
    private var shopAdapter: Boolean = false
    var tierHelper: ((Int, Any?) -> Unit)? = null

    /**
     * Rebuilds the award list from scratch on every emission. An empty list shows the no-awards
     * group and adds no rows.
     */
    fun showAwards(awards: List<MissionAwardsUI>) {
        // Clearing first keeps repeated emissions of rewardsLiveData from stacking duplicate rows.
        binding.awardsLayout.removeAllViews()

        if (awards.isEmpty()) {
            ViewUtils.setHidden(binding.groupNoAwards, true)
            return
        } else {
            binding.groupNoAwards.visibility = View.GONE
        }
        awards.forEach { award ->
            val missionView = MissionShopAwardView(requireContext())
            // The tier is read once per row at bind time, so a later tier change only shows after
            // the list is rebuilt.
            missionView.bindMission(
                missionData = award,
                clickListener = { view: Int, mission: MissionAwardsUI? ->
                    mission as MissionAwardsUI
                    if (mission.isRedeemed == 1 || mission.remained == 0) return@bindMission
                    val args = Bundle().apply {
                        // The destination reads the award from this Bundle under the "AWARD" key,
                        // so the key and the Serializable type must match there.
                        putSerializable("AWARD", mission)
                    }
                    findNavController().navigate(
                        R.id.action_missionsFragment_to_missionsAwardFragment,
                        args
                    )
                },
                selectedTierLevel = missionsViewModel.userPointsPerTier.tier
            )

            // Each row fills the parent's width and wraps its own height.
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Margins are raw pixels, not dp: 10 above and 30 below each row, so the visible gap
            // varies with screen density.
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

        binding = MissionsBinding.bind(view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both refreshes run every time the view is created, including on return from the award
        // screen, so the list and points are reloaded each time.
        missionsViewModel.triggerRefresh()
        userViewModel.refresh()
        observe(missionsViewModel.refreshState, { loading ->
            showLoading(loading)
        }, { error ->
            ErrorUtil.showError(binding.root, error) {
                // Retrying from the error view only repeats the missions refresh, not the user
                // refresh.
                missionsViewModel.triggerRefresh()
            }
        })
        observe(missionsViewModel.rewardsLiveData, { awards ->
            showAwards(awards)
        })

        observeFlow(userViewModel.pointsLiveData, {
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
