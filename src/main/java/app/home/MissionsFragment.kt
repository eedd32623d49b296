/*
 * Shows a three-tab screen whose tabs are buttons driving a ViewPager2, with a points header.
 * onViewCreated maps each button to its page index, selects page 0, starts loading the user and
 * the shop data, and hides the activity's ticket button until onDestroyView shows it again.
 * selectTab is the only way to change page, since swiping is off, and it blocks page 2 for users
 * who are not logged in. The points header is set by showPoints from two observers, so it updates
 * both when points load and when the account loads.
 */
package app.home

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.viewModels

import app.dialogs.BaseActivity
import app.viewbinding.MissionsBinding
import app.viewmodel2.MissionsViewModel
import app.viewmodel2.UserViewModel
import app.observers.observe

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.BuildConfigUtil

class MissionsFragment : HiltHomeFragmentBase() {
    private val shopViewModel by viewModels<MissionsViewModel>()
    private val missionsViewModel by viewModels<UserViewModel>()

    private lateinit var binding: MissionsBinding
    /**
     * Maps each tab button to its page index; selectTab styles buttons by comparing this index to
     * the chosen position.
     */
    private val tabButtons = hashMapOf<Button, Int>()
    /**
     * Set true on the first loading state of refreshState and never reset here.
     */
    var initialized = false

    fun selectTab(position: Int) {
        // Page 2 needs a logged-in user; otherwise the login screen opens and the pager and tab
        // styles stay unchanged.
        if (position == 2 && !missionsViewModel.isLoggedIn()) {
            (activity as BaseActivity).mNavigationController.showLogin()
            return
        }
        binding.viewPager.setCurrentItem(position, true)
        // Only the matching tab is bold and yellow. For example, selectTab(1) makes buttonShop
        // bold yellow and the other two plain white.
        for (tab in tabButtons.keys) {
            val index = tabButtons[tab]
            val typeface = when (index == position) {
                true -> Typeface.DEFAULT_BOLD
                else -> Typeface.DEFAULT
            }
            tab.setTypeface(typeface)

            tab.setTextColor(
                when (tabButtons[tab] == position) {
                    true -> requireContext().getColor(R.color.yellow)
                    false -> requireContext().getColor(R.color.my_custom_white_color)
                }
            )
        }
    }

    fun showPoints(points: String?) {
        // A logged-out user always sees "0", and a logged-in user with null points also sees "0".
        binding.textViewMissionPoints.text =
            if (missionsViewModel.isLoggedIn()) points ?: "0" else "0"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MissionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Restores the ticket button hidden in onViewCreated. Assumes the host activity is a
     * BaseActivity, or the cast throws.
     */
    override fun onDestroyView() {
        (activity as BaseActivity).showTicketButton(true)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The map must be filled before selectTab(0), which iterates it; with an empty map no
            // button would be styled.
            tabButtons[buttonMissions] = 0
            tabButtons[buttonShop] = 1
            tabButtons[buttonHistory] = 2

            viewPager.adapter = HomePagerAdapter(this@MissionsFragment, { i: Int, v: Any? ->

            })
            // With swiping off, selectTab and its login check are the only path between pages.
            viewPager.isUserInputEnabled = false // disable swipe
            selectTab(0)

            buttonMissions.text = getLocalizedString(R.string.missions_label)
            buttonShop.text = getLocalizedString(R.string.missions_shop)
            buttonHistory.text = getLocalizedString(R.string.missions_history)
            buttonRefer.text = getLocalizedString(R.string.missions_refer)
            textViewCoins.text = getLocalizedString(R.string.missions_coins)
            // The coin image depends on the build flavour; any flavour not listed gets the default
            // coin.
            imageViewCoins.setImageResource(
                when (BuildConfigUtil.FLAVOR) {
                    "supergooalcd" -> R.drawable.mission_coin_supergooal
                    "supergooalcm" -> R.drawable.mission_coin_supergooal
                    "supergooalcg" -> R.drawable.mission_coin_supergooal
                    "xsportsbet" -> R.drawable.mission_coin_xsportbet
                    "amazonbetting" -> R.drawable.mission_coin_amazonbetting
                    "jogabets" -> R.drawable.mission_coin_jogabets
                    else -> R.drawable.mission_coin_meridian
                }
            )
            (activity as BaseActivity).showTicketButton(false)
            // These start the loads whose results reach the observers registered below.
            missionsViewModel.loadUser()
            shopViewModel.triggerRefresh()

            // Each click looks up the button's index and selects that page.
            tabButtons.keys.forEach { b ->
                b.setOnClickListener { tabButtons[b]?.let { selectTab(it) } }
            }

            observe(
                shopViewModel.refreshState,
                onLoading = {
                    if (!initialized) {
                        initialized = true
                    }
                },
                onDataLoaded = {
                })
            // The header shows the points that each load brings (the first commit's HomeStateObserver kind 0).
            observe(shopViewModel.pointsLiveData, onDataLoaded = { showPoints(it?.formatedMissionPoints) })

            // When the account loads, the header is redrawn from userPointsPerTier, so it reflects
            // the login state that showPoints checks.
            observe(missionsViewModel.myAccount, onDataLoaded = {
                showPoints(shopViewModel.userPointsPerTier.formatedMissionPoints)
            })
        }
    }



}
