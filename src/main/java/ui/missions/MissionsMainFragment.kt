/*
 * Shows one mission tier at a time with its name, icon, points range and the user's progress, and
 * lets the user step between tiers with arrows, taps on the neighbouring tier names or a
 * horizontal swipe. Tier, points and mission data come from a MissionsTiersViewModel and login
 * state from a UserViewModel, both taken from the parent fragment. currentTierIndex is the shared
 * state: every navigation path changes it and then calls bindTier, which requests that tier's
 * missions, updates labels, colors and backgrounds, and animates the icon swap. onViewCreated
 * resets the index, starts both loads and registers the observers, so the first tiers result can
 * select the logged-in user's tier once. The progress bar itself is filled by updateTierProgress
 * whenever refreshState succeeds.
 */
package ui.missions

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.res.ColorStateList
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.dialogs.BaseActivity
import app.lifecycle.observeResult
import app.ui2.ViewUtils
import app.ui2.loadImageUrl
import app.viewbinding.FragmentMissionsMainBinding
import app.viewmodel2.CasinoViewModel
import app.viewmodel2.MissionsTiersViewModel
import app.viewmodel2.UserViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.missions.MissionsTiersUI
import kotlin.math.abs

class MissionsMainFragment : BaseHiltFragment() {

    private val casinoViewModel: CasinoViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )

    @get:JvmName("tiersViewModel") private val mainViewModel: MissionsTiersViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    @get:JvmName("userViewModel") private val levelViewModel: UserViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    lateinit var binding: FragmentMissionsMainBinding

    /**
     * Position of the shown tier in getMainViewModel().tiers. The arrow and text handlers can move
     * it past either end, so readers check it with hasTier first.
     */
    var currentTierIndex = 0

    /**
     * True only when the user is logged in, the index is in range and that tier's type equals the
     * user's tier from userPointsPerTier; bindTier uses it to show the not-your-level group.
     */
    fun isUserTier(): Boolean {
        if (!getLevelViewModel().isLoggedIn) {
            return false
        }
        val tiers = getMainViewModel().tiers
        // Guards against an index outside the tier list.
        if (!hasTier(currentTierIndex)) {
            return false
        }
        return tiers[currentTierIndex].type == getMainViewModel().userPointsPerTier.tier
    }


    /**
     * Set once the first tiers result has picked a start index; later tiers results keep the
     * user's current position. Swipes are ignored until it is set.
     */
    var isTierLoaded = false

    /**
     * Throws if the fragment is not attached to a BaseActivity.
     */
    val navigator get() = (activity as BaseActivity).mNavigationController

    private var gestureDetector: GestureDetector? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binder = FragmentMissionsMainBinding.inflate(inflater, container, false)
        // Stored for use by every method below; reading it before onCreateView runs throws,
        // because it is lateinit.
        binding = binder
        return binder.root
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The index is reset when the view is recreated. isTierLoaded is reset too, so the user's
        // own tier is re-selected after the view is recreated.
        currentTierIndex = 0
        isTierLoaded = false
        getMainViewModel().loadMissionsTiersData()
        getLevelViewModel().loadUser()

        binding.textViewNoMissionsDescription1.text = getLocalizedString(R.string.no_missions_description_1)
        binding.textViewNoMissionsDescription2.text = getLocalizedString(R.string.no_missions_description_2)
        binding.textViewNotYourLevel.text = getLocalizedString(R.string.not_your_level)
        binding.textViewInviteOnly.text = getLocalizedString(R.string.invite_only)

        //region observers
        observeResult(
            getLevelViewModel().userLiveData,
            onSuccess = {
                updateTierColors()
                bindTier(true)
            }
        )
        // Each tiers result also reloads the user, whose observer then recolors the progress and
        // binds the tier again.
        observeResult(
            getMainViewModel().tiersLiveData,
            onSuccess = {
                ViewUtils.setVisible(binding.groupNoMissions, false)

                getLevelViewModel().loadUser()

                if (!isTierLoaded) {
                    // The first result starts on the user's own tier. For tiers of types A, B, C,
                    // D and a user tier C the index becomes 2; with no match indexOfFirst gives
                    // -1, which is coerced to 0.
                    currentTierIndex =
                        if (getLevelViewModel().isLoggedIn) {
                            getMainViewModel().tiers
                                .indexOfFirst { it.type == getMainViewModel().userPointsPerTier.tier }
                                .coerceAtLeast(0)
                        } else {
                            0
                        }
                    isTierLoaded = true
                }

                // Animate changes on the UI level after updating tiers data
                bindTier(true)
            },
            onError = {
                ViewUtils.setVisible(binding.groupNoMissions, true)
            }
        )
        // A points change reloads the user, and the user observer then refreshes colors and
        // rebinds the shown tier.
        observeResult(
            getMainViewModel().pointsLiveData,
            onSuccess = {
                getLevelViewModel().loadUser()
            }
        )
        // The missions of the shown tier, per category
        observeResult(getMainViewModel().rewardsLiveData, onSuccess = MissionsActionHandler(this, 5))
        // Only the progress bar and points text depend on this state; tier names and icons are
        // left as they are.
        observeResult(
            getMainViewModel().refreshState,
            onSuccess = {
                updateTierProgress()
            },
            onError = {
                ViewUtils.setVisible(binding.groupNoMissions, true)
            }
        )
        //endregion

        binding.imageViewArrowPrevious.setOnClickListener {
            // Unlike the swipe, the arrows and tier-name texts step the index without clamping;
            // bindTier hides groupPrevious on the first tier and groupNext on the last.
            currentTierIndex--
            bindTier(true)
        }
        binding.imageViewArrowNext.setOnClickListener {
            currentTierIndex++
            bindTier(true)
        }
        binding.textViewPrevios.setOnClickListener {
            currentTierIndex--
            bindTier(true)
        }
        binding.textViewNext.setOnClickListener {
            currentTierIndex++
            bindTier(true)
        }

        gestureDetector = GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
            // onScroll fires repeatedly during one drag, so only the first step of each swipe is
            // applied, and the index stays within the tier list.
            private var swipeHandled = false

            override fun onDown(e: MotionEvent): Boolean {
                swipeHandled = false
                return super.onDown(e)
            }

            // distanceX is the previous minus the current x, so dragging the finger left gives a
            // positive value and steps back one tier. Only drags that are more horizontal than
            // vertical count.
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                if(isTierLoaded && abs(distanceX) > abs(distanceY)) {
                    if (swipeHandled) return true
                    swipeHandled = true
                    if (distanceX > 0) {
                        currentTierIndex = (currentTierIndex - 1).coerceAtLeast(0)
                        bindTier(true)
                    } else {
                        // lastIndex is -1 for an empty list, so it is coerced to 0 before being
                        // used as the upper bound.
                        currentTierIndex = (currentTierIndex + 1)
                            .coerceAtMost(getMainViewModel().tiers.lastIndex.coerceAtLeast(0))
                        bindTier(true)
                    }
                    return true
                }
                return false
            }
        })
        // Every touch event on the swipe view goes to the gesture detector and is consumed by
        // returning true.
        binding.viewImageSwipe.setOnTouchListener { view, motionEvent ->
            gestureDetector?.onTouchEvent(motionEvent)
            view.performClick()
            return@setOnTouchListener true
        }
    }

    /**
     * With refreshData the missions of the shown tier are requested. When the tier list is empty,
     * only the points labels, colors and visibility part after the first block runs.
     */
    fun bindTier(refreshData: Boolean) {
        if (getMainViewModel().tiers.isNotEmpty()) {

            val startTier: Int = 0

            val maxTier = getMainViewModel().tiers.lastIndex


            // An out-of-range index falls back to a default MissionsTiersUI, so the shown name and
            // the requested type come from its defaults.
            val safeTierUI = if(hasTier(currentTierIndex))
                getMainViewModel().tiers[currentTierIndex]
            else
                MissionsTiersUI()

            // Launch the loading coroutine
            if (refreshData) {
                getMainViewModel().loadMissionsData(safeTierUI.type)
            }

            with(binding) {
                // Get references to the views
                val nextTextView = textViewNext
                val previousTextView = textViewPrevios
                val currentTextView = textViewTierName

                // Update tier navigation visibility
                ViewUtils.setVisible(groupPrevious, currentTierIndex != startTier)
                ViewUtils.setVisible(groupNext, currentTierIndex != maxTier)

                // Update current tier name
                currentTextView.text = safeTierUI.name


                // Update previous tier
                if (currentTierIndex > startTier) {
                    // Neighbour names are set only when that neighbour exists; otherwise the text
                    // keeps its previous value while its group is hidden.
                    previousTextView.text = getMainViewModel().tiers[currentTierIndex - 1].name
                }

                // Update next tier
                if (currentTierIndex < maxTier) {
                    nextTextView.text = getMainViewModel().tiers[currentTierIndex + 1].name
                }

                // Update tier background
                viewTierBackground.setBackgroundResource(
                    when (currentTierIndex) {
                        // The background is picked by position, not by tier type: indexes 0, 1 and
                        // 2 give bronze, silver and gold, and any other index gives diamond.
                        0 -> R.drawable.background_mission_tier_bronze
                        1 -> R.drawable.background_mission_tier_silver
                        2 -> R.drawable.background_mission_tier_gold
                        else -> R.drawable.background_mission_tier_diamond
                    }
                )

                // Update text colors
                previousTextView.setTextColor(getTierColor(currentTierIndex - 1))
                currentTextView.setTextColor(getTierColor(currentTierIndex))
                nextTextView.setTextColor(getTierColor(currentTierIndex + 1))

                // Animate image change
                val imageUrl = safeTierUI.imageUrl
                // The icon shrinks to 70% and fades out over 200 ms. The URL was read before the
                // animation starts, so the image loaded at its end belongs to the tier shown when
                // bindTier ran.
                val scaleDown = ObjectAnimator
                    .ofPropertyValuesHolder(
                        imageViewTierIcon,
                        PropertyValuesHolder.ofFloat("scaleX", 0.7f),
                        PropertyValuesHolder.ofFloat("scaleY", 0.7f),
                        PropertyValuesHolder.ofFloat("alpha", 0f)
                    ).apply { duration = 200 }

                val scaleUp = ObjectAnimator
                    .ofPropertyValuesHolder(
                        imageViewTierIcon,
                        PropertyValuesHolder.ofFloat("scaleX", 1f),
                        PropertyValuesHolder.ofFloat("scaleY", 1f),
                        PropertyValuesHolder.ofFloat("alpha", 1f)
                    ).apply { duration = 200 }

                scaleDown.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(p0: Animator) {
                        // The new image is loaded while the icon is invisible, then scaleUp
                        // restores full size and opacity over another 200 ms.
                        imageViewTierIcon.loadImageUrl(imageUrl)
                        scaleUp.start()
                    }

                    override fun onAnimationStart(p0: Animator) {}
                    override fun onAnimationCancel(p0: Animator) {}
                    override fun onAnimationRepeat(p0: Animator) {}
                })
                scaleDown.start()
            }
        }

        // Read again outside the non-empty block so the points labels are set even when there are
        // no tiers.
        val safeTierUI = if(hasTier(currentTierIndex))
            getMainViewModel().tiers[currentTierIndex]
        else
            MissionsTiersUI()

        with(binding) {
            // Update points information
            textViewPointFrom.text = safeTierUI.formatedFromPoints

            // For a tier flagged showInfinityForToPoints the upper bound shows the infinity symbol
            // instead of a number.
            textViewPointTo.text = if (safeTierUI.showInfinityForToPoints) {
                requireContext().getString(R.string.infinity_symbol)
            } else {
                safeTierUI.formatedToPoints
            }
        }

        // Update tier colors and visibility
        updateTierColors()
        ViewUtils.setVisible(binding.groupNotCurrentLevel, !isUserTier())
        // At index 3 the progress group is hidden and the invite-only text is enabled instead.
        ViewUtils.setVisible(binding.groupProgress, currentTierIndex != 3)


        binding.textViewInviteOnly.isEnabled = currentTierIndex == 3
    }


    /**
     * isTierUnlocked decides both whether the points text is shown and the bar tint: the tier's
     * own color when unlocked, progress_background otherwise.
     */
    fun updateTierColors() {
        // Update progress text visibility
        ViewUtils.setVisible(
            binding.progressText,
            getMainViewModel().isTierUnlocked(
                currentTierIndex,
                getLevelViewModel().isLoggedIn
            )
        )
        // Update progress bar color
        binding.progressBar.progressTintList = ColorStateList.valueOf(
            if (getMainViewModel().isTierUnlocked(
                    currentTierIndex,
                    getLevelViewModel().isLoggedIn
                )
            ) {
                getTierColor(currentTierIndex)
            } else {
                requireContext().getColor(R.color.progress_background)
            }
        )
    }

    /**
     * Colors follow position like the backgrounds in bindTier. bindTier also asks for index -1
     * when coloring the previous-tier text on the first tier; that falls into the else branch and
     * gives the diamond color.
     */
    fun getTierColor(tierIndex: Int): Int {
        return requireContext().getColor(
            when (tierIndex) {
                0 -> R.color.mission_bronze
                1 -> R.color.mission_silver
                2 -> R.color.mission_gold
                else -> R.color.mission_diamond
            }
        )
    }

    fun updateTierProgress() {
        // With no tiers or a logged-out user nothing changes, so the bar and text keep their last
        // values.
        if (getMainViewModel().tiers.isEmpty() || !getLevelViewModel().isLoggedIn) return

        with(binding) {
            val progressBar = progressBar
            val progressText = progressText

            val fromPoints = if (hasTier(currentTierIndex))
                getMainViewModel().tiers[currentTierIndex].fromPoints.toInt()
            else 0

            val toPoints = if (hasTier(currentTierIndex))
                getMainViewModel().tiers[currentTierIndex].toPoints
            else 0L


            // Progress is the user's share of the tier's points range in percent. With fromPoints
            // 1000, toPoints 5000 and tierPoints 3000 this is 2000 / 4000 * 100 = 50.
            val progress = ((getMainViewModel().userPointsPerTier.tierPoints.toInt() - fromPoints).toFloat() /
                    (toPoints - fromPoints).toFloat()) * 100

            progressText.text = getMainViewModel().userPointsPerTier.formatedTierPoints.toString()

            progressBar.progress = progress.toInt()

            progressText.setBackgroundResource(
                when (currentTierIndex) {
                    0 -> R.drawable.background_tier_points_bronze
                    1 -> R.drawable.background_tier_points_silver
                    2 -> R.drawable.background_tier_points_gold
                    else -> R.drawable.background_tier_points_silver
                }
            )

            // Posted so it runs after layout, when the bar's width is known. The progress drawable
            // must be a LayerDrawable with at least two layers; layer 1 is the marker.
            progressBar.post {
                progressBar.layout(progressBar.left, progressBar.top, progressBar.right, progressBar.bottom)
                val thumb = progressBar.progressDrawable as LayerDrawable
                // Get the second layer as the thumb
                val thumbDrawable = thumb.getDrawable(1)
                // Translate the thumbnail to the correct position
                val width = progressBar.width - progressBar.paddingLeft - progressBar.paddingRight
                // The marker is centred at the progress share of the content width. For a content
                // width of 400 and progress 50, thumbPosition is 200 and the layer spans x 195 to
                // 205.
                val thumbPosition = (progress / 100) * width
                thumbDrawable?.setBounds(
                    thumbPosition.toInt() - 5,
                    4,
                    thumbPosition.toInt() + 5,
                    progressBar.height - progressBar.paddingBottom + 4
                )
            }
        }
    }

    /**
     * Both bounds are checked, so only an index within the tier list passes. The arrow and text
     * handlers change currentTierIndex without clamping, so bindTier and updateTierProgress rely on
     * this check before indexing tiers.
     */
    fun hasTier(index: Int): Boolean {
        return index in getMainViewModel().tiers.indices
    }

    /**
     * The rest of the class reaches both view models through these two accessors, never through
     * the delegated properties directly.
     */
    fun getMainViewModel(): MissionsTiersViewModel {
        return mainViewModel
    }

    fun getLevelViewModel(): UserViewModel {
        return levelViewModel
    }
}
