/*
 * Draws one of two Compose constraint-layout bodies, chosen by caseIndex. Case 0 is a jackpot
 * banner: background, title, amount, switch arrows, a screen label and one of two jackpot lists.
 * Case 1 is a promotion progress card: header, icon, name, validity, bonus, rollover, progress bar
 * and footer. Each secondary constructor fixes caseIndex and packs its arguments into the shared
 * payload, stringResolver and items fields, which invoke casts back for that case. Each element is
 * constrained to a ref created earlier, and its constraint lambda is cached in the composer's
 * slots, rebuilt only when the anchoring ref changes. screenState holds a screen-name String for
 * the banner and a ResourceState for the card.
 */
package casino.jackpot

import actions.ActivityCallback
import amusnet.AmusnetJackpots
import android.graphics.Color
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressUI
import be.evvaria.meridianbet.core.modelui.EpicJackpotUI
import boxes.EmptyBox
import callbacks.Action
import com.google.android.gms.internal.measurement.g4_2
import constraint.LayoutScope
import expanse.ExpanseJackpots
import flags.FeatureFlags
import font.Weight
import graphics.ColorConversions
import image.ImageComposables
import jackpotlist.JackpotListDefaults
import jackpotrefs.JackpotRefConstraint
import jackpotui.JackpotSupport
import kotlin.jvm.internal.Lambda
import material.IconComposables
import material.TextComposables
import measure.LayoutTracker
import progress.PromotionHeader
import promo.PromotionConstraints
import promorefs.PromoRefConstraint
import promotion.PromotionContext
import resource.ResourceState
import result.Success
import runtime.ComposerSentinels
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import scale.ImageScale
import shape.Corners
import text.TextAppearance
import theme.TextStyles
import theme.ThemeColors
import theme.ThemeLocals
import app.missions.ui.ModifierRoot
import units.TextUnits
import unnamed.ProgressBars
import unnamed.Strings
import java.util.Locale

/**
 * Constraint layout content shared by two screens: the jackpot banner (case 0)
 * and the promotion progress card (case 1).
 */
@Suppress("UNCHECKED_CAST")
class CasinoJackpotLambda private constructor(
    @JvmField val caseIndex: Int,
    @JvmField val scope: MutableState,
    @JvmField val constraintScope: LayoutScope,
    @JvmField val onClick: Action,
    @JvmField val screenState: MutableState,
    @JvmField val activity: CasinoActivity,
    @JvmField val payload: Any?,
    @JvmField val stringResolver: Any?,
    @JvmField val items: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds the promotion card (caseIndex 1). context is stored in payload, resolver in
     * stringResolver and ui in items, and invoke casts them back under those types. Two
     * preconditions hold by the time invoke runs. resolver must be non-null, because invoke
     * dereferences it with !!. ui must be a CasinoPromotionProgressItemUI, or the cast in invoke
     * throws. screenState is read here as a ResourceState.
     */
    constructor(
        scope: MutableState,
        constraintScope: LayoutScope,
        onClick: Action,
        context: PromotionContext?,
        screenState: MutableState,
        resolver: ActivityCallback?,
        ui: CasinoPromotionProgressUI?,
        activity: CasinoActivity,
    ) : this(1, scope, constraintScope, onClick, screenState, activity, context, resolver, ui)

    /**
     * Builds the jackpot banner (caseIndex 0). ui is stored in payload, list in stringResolver and
     * list1 in items. invoke treats stringResolver as the Amusnet items and items as the Expanse
     * items, so swapping list and list1 swaps which list each screen shows. screenState is read
     * here as a String holding the selected screen name.
     */
    constructor(
        scope: MutableState,
        constraintScope: LayoutScope,
        onClick: Action,
        flags: FeatureFlags?,
        ui: EpicJackpotUI?,
        list: List<*>?,
        activity: CasinoActivity,
        list1: List<*>?,
        screenState: MutableState,
    ) : this(0, scope, constraintScope, onClick, screenState, activity, ui, list, list1)

    /**
     * Compose entry point: o must be the Composer and o1 a Number carrying the changed bitmask,
     * otherwise the casts throw. Dispatch depends only on caseIndex: 0 draws the banner and every
     * other value draws the promotion card. Both paths return Unit.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        // Sentinel that rememberedValue returns for a slot never written. Every cached constraint
        // and click action below compares against it by identity to detect the first composition
        // of that slot.
        val empty = ComposerSentinels.empty
        when (caseIndex) {
            0 -> {
                val composer = o as Composer
                val changed = (o1 as Number).toInt()
                val expanseItems = items as List<*>?
                val amusnetItems = stringResolver as List<*>?
                val jackpot = payload as EpicJackpotUI?
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    // Taken only when the low two bits of changed equal 2 and the composer reports
                    // it can skip. The previous output is kept, and none of the refs, groups or
                    // remembered slots below are touched on this pass.
                    composer.skipToGroupEnd()
                } else {
                    // Called on every non-skipped pass, with scope and constraintScope, before any
                    // ref is created for this pass.
                    LayoutTracker.reset(scope, Unit, constraintScope)
                    // Outer group for the whole banner body. It is closed only after the list
                    // section, so every nested start and end below must balance inside it.
                    composer.startReplaceGroup(-2142772466)
                    // Eight refs are taken in a fixed order on every pass, even when an element is
                    // not drawn. For example, emptyListRef is unused whenever a list is non-empty,
                    // and listRef is unused when it is empty.
                    val refScope = constraintScope.createRefs().scope as LayoutScope
                    val backgroundRef = refScope.createRef()
                    val titleRef = refScope.createRef()
                    val amountRef = refScope.createRef()
                    val leftArrowRef = refScope.createRef()
                    val rightArrowRef = refScope.createRef()
                    val labelRef = refScope.createRef()
                    val listRef = refScope.createRef()
                    val emptyListRef = refScope.createRef()
                    val background = g4_2.w(R.drawable.background_casino_jackpot, 0, composer)
                    val modifier = ModifierRoot.instance
                    val backgroundModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 240f
                    )
                    // The background constraint depends on no other ref, so it is stored once on
                    // first composition and reused afterwards, without the changed() check the
                    // anchored constraints below need.
                    var backgroundConstraints = composer.rememberedValue()
                    if (backgroundConstraints === empty) {
                        backgroundConstraints = JackpotConstraints.background
                        composer.updateRememberedValue(backgroundConstraints)
                    }
                    // The background is composed first, under backgroundRef with ImageScale.fill,
                    // so the elements after it follow it in composition order.
                    ImageComposables.image(
                        background, null,
                        LayoutScope.constrainAs(backgroundModifier, backgroundRef, backgroundConstraints as Function1<Any?, Any?>),
                        null, ImageScale.fill, 0.0f, composer, 24624, 104
                    )
                    // A null configuration, a null URL and an empty string all take the
                    // placeholder branch. Only a non-empty bigjackpotURL shows the title image.
                    val bigjackpotURL = JackpotSupport.initialConfiguration?.bigjackpotURL
                    if (bigjackpotURL != null && bigjackpotURL.length > 0) {
                        // Each branch opens its own group key. If the URL toggles between passes,
                        // the remembered title constraint of one branch is then never read back as
                        // the other branch's slot.
                        composer.startReplaceGroup(-2142205074)
                        val title = g4_2.w(R.drawable.casino_jackpot_title, 0, composer)
                        var titleConstraints = composer.rememberedValue()
                        if (titleConstraints === empty) {
                            titleConstraints = JackpotConstraints.title
                            composer.updateRememberedValue(titleConstraints)
                        }
                        ImageComposables.image(
                            title, null,
                            androidx.compose.foundation.layout.b_2.j(
                                androidx.compose.foundation.layout.c_2.d(
                                    LayoutScope.constrainAs(modifier, titleRef, titleConstraints as Function1<Any?, Any?>), 64f
                                ),
                                0.0f, 5f, 0.0f, 0.0f, 13
                            ),
                            null, null, 0.0f, composer, 48, 120
                        )
                        // Closes the title-image group. The placeholder branch below mirrors it
                        // with its own key and its own remembered constraint.
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-2141727860)
                        var titleConstraints = composer.rememberedValue()
                        if (titleConstraints === empty) {
                            titleConstraints = JackpotConstraints.titleSpacer
                            composer.updateRememberedValue(titleConstraints)
                        }
                        // The placeholder keeps titleRef laid out with the same modifier chain and
                        // values as the title image. The amount text and the amount placeholder
                        // both anchor to titleRef, so they keep a target when no title image is
                        // shown.
                        EmptyBox.render(
                            androidx.compose.foundation.layout.b_2.j(
                                androidx.compose.foundation.layout.c_2.d(
                                    LayoutScope.constrainAs(modifier, titleRef, titleConstraints as Function1<Any?, Any?>), 64f
                                ),
                                0.0f, 5f, 0.0f, 0.0f, 13
                            ),
                            composer, 0
                        )
                        composer.endReplaceGroup()
                    }
                    // A null jackpot shows a rounded placeholder box instead of the amount text.
                    // Both are placed under amountRef, so the arrows and the label, which anchor
                    // to amountRef, are positioned the same way in either case.
                    if (jackpot != null) {
                        composer.startReplaceGroup(-2141333292)
                        val amountPadding = androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, 0.0f, 0.0f, 10f, 7)
                        // changed(titleRef) is checked before reading the slot, so a new titleRef
                        // rebuilds the constraint. The JackpotRefConstraint captures titleRef and
                        // the integer 10; without this check, a stale ref would stay captured in
                        // the remembered value.
                        val titleChanged = composer.changed(titleRef)
                        var amountConstraints = composer.rememberedValue()
                        if (titleChanged || amountConstraints === empty) {
                            amountConstraints = JackpotRefConstraint(titleRef, 10)
                            composer.updateRememberedValue(amountConstraints)
                        }
                        val amountModifier = LayoutScope.constrainAs(amountPadding, amountRef, amountConstraints as Function1<Any?, Any?>)
                        val value = jackpot.value
                        // The amount is drawn in 34 sp bold, in the textColor read from
                        // ThemeLocals.colors at this point of composition. jackpot.value is passed
                        // to JackpotSupport.amountText unchanged.
                        val fontSize = TextUnits.sp(34)
                        val weight = Weight.bold
                        val textColor = (composer.consume(ThemeLocals.colors) as ThemeColors).textColor
                        JackpotSupport.amountText(
                            amountModifier, value,
                            TextAppearance(textColor, fontSize, weight, 0L, 0, 0L, 16777208), composer, 0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-2140688833)
                        // The placeholder uses 20f on both horizontal sides among its modifier
                        // values, and its fill color follows the same bigjackpotURL test as the
                        // title.
                        val horizontalPadding = 20f
                        val placeholderModifier = androidx.compose.foundation.layout.c_2.c(
                            androidx.compose.foundation.layout.c_2.d(
                                androidx.compose.foundation.layout.b_2.j(modifier, horizontalPadding, 0.0f, horizontalPadding, 10f, 2),
                                36f
                            ),
                            1.0f
                        )
                        val placeholderURL = JackpotSupport.initialConfiguration?.bigjackpotURL
                        val placeholderColor: Long
                        // With a non-empty URL, the placeholder color is #222222 converted through
                        // ColorConversions.fromArgb, and its group is closed at once because
                        // nothing is composed inside it. With no URL, the color is the theme's
                        // surfaceColor. The corners are rounded by 8f in both cases.
                        if (placeholderURL != null && placeholderURL.length > 0) {
                            composer.startReplaceGroup(-2140377965)
                            composer.endReplaceGroup()
                            placeholderColor = ColorConversions.fromArgb(Color.parseColor("#222222"))
                        } else {
                            composer.startReplaceGroup(-2140190229)
                            placeholderColor = (composer.consume(ThemeLocals.colors) as ThemeColors).surfaceColor
                            composer.endReplaceGroup()
                        }
                        val placeholderBackground = androidx.compose.foundation.a_2.b(
                            placeholderModifier, placeholderColor, Corners.rounded(8f)
                        )
                        // Same rebuild rule as the amount constraint, but built with the integer
                        // 11. The placeholder and the amount text therefore carry different
                        // constraints while sharing amountRef.
                        val titleChanged = composer.changed(titleRef)
                        var placeholderConstraints = composer.rememberedValue()
                        if (titleChanged || placeholderConstraints === empty) {
                            placeholderConstraints = JackpotRefConstraint(titleRef, 11)
                            composer.updateRememberedValue(placeholderConstraints)
                        }
                        EmptyBox.render(
                            LayoutScope.constrainAs(placeholderBackground, amountRef, placeholderConstraints as Function1<Any?, Any?>),
                            composer, 0
                        )
                        composer.endReplaceGroup()
                    }
                    // Arrows switch between the two jackpot screens and need both jackpots
                    if (FeatureFlags.hasPrimaryJackpot() && FeatureFlags.hasSecondaryJackpot()) {
                        composer.startReplaceGroup(-2139654332)
                        val leftArrow = g4_2.w(R.drawable.casino_jackpot_arrow_left, 0, composer)
                        val leftTint: Long
                        // The left arrow is tinted accentColor only while screenState holds
                        // exactly "EXPANSE_SCREEN". Any other value, null included, gives
                        // iconColor. The two inner groups use different keys and close at the
                        // shared endReplaceGroup just after.
                        if ((screenState.value as String?) == "EXPANSE_SCREEN") {
                            composer.startReplaceGroup(1593553125)
                            leftTint = (composer.consume(ThemeLocals.colors) as ThemeColors).accentColor
                        } else {
                            composer.startReplaceGroup(1593554554)
                            leftTint = (composer.consume(ThemeLocals.colors) as ThemeColors).iconColor
                        }
                        composer.endReplaceGroup()
                        // The left arrow's action is ScreenSwitch(0, screenState), remembered with
                        // no key. The action built on first composition of this slot is reused on
                        // later passes.
                        var onLeft = composer.rememberedValue()
                        if (onLeft === empty) {
                            onLeft = ScreenSwitch(0, screenState)
                            composer.updateRememberedValue(onLeft)
                        }
                        val leftModifier = androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.b_2.j(
                                androidx.compose.foundation.a_2.e(modifier, false, null, onLeft as Action, 7),
                                10f, 0.0f, 0.0f, 0.0f, 14
                            ),
                            44f
                        )
                        // The arrows anchor to amountRef, so they follow whichever of the amount
                        // text or its placeholder was composed.
                        val amountChanged = composer.changed(amountRef)
                        var leftConstraints = composer.rememberedValue()
                        if (amountChanged || leftConstraints === empty) {
                            leftConstraints = JackpotRefConstraint(amountRef, 12)
                            composer.updateRememberedValue(leftConstraints)
                        }
                        IconComposables.icon(
                            leftArrow, null,
                            LayoutScope.constrainAs(leftModifier, leftArrowRef, leftConstraints as Function1<Any?, Any?>),
                            leftTint, composer, 48, 0
                        )
                    } else {
                        // When either jackpot flag is missing, an empty group with the shared key
                        // -2147260275 takes the arrow's place. The endReplaceGroup after the
                        // if/else closes whichever group was opened.
                        composer.startReplaceGroup(-2147260275)
                    }
                    composer.endReplaceGroup()
                    // The right arrow repeats the left arrow's flag test. It is tinted accentColor
                    // only for "AMUSNET_SCREEN", and its remembered action is ScreenSwitch(1,
                    // screenState).
                    if (FeatureFlags.hasPrimaryJackpot() && FeatureFlags.hasSecondaryJackpot()) {
                        composer.startReplaceGroup(-2138830104)
                        val rightArrow = g4_2.w(R.drawable.casino_jackpot_arrow_right, 0, composer)
                        val rightTint: Long
                        if ((screenState.value as String?) == "AMUSNET_SCREEN") {
                            composer.startReplaceGroup(1593579749)
                            rightTint = (composer.consume(ThemeLocals.colors) as ThemeColors).accentColor
                        } else {
                            composer.startReplaceGroup(1593581178)
                            rightTint = (composer.consume(ThemeLocals.colors) as ThemeColors).iconColor
                        }
                        composer.endReplaceGroup()
                        var onRight = composer.rememberedValue()
                        if (onRight === empty) {
                            onRight = ScreenSwitch(1, screenState)
                            composer.updateRememberedValue(onRight)
                        }
                        val rightModifier = androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.b_2.j(
                                androidx.compose.foundation.a_2.e(modifier, false, null, onRight as Action, 7),
                                0.0f, 0.0f, 10f, 0.0f, 11
                            ),
                            44f
                        )
                        // Anchored to amountRef with the integer 13, mirroring the left arrow's
                        // 12.
                        val amountChanged = composer.changed(amountRef)
                        var rightConstraints = composer.rememberedValue()
                        if (amountChanged || rightConstraints === empty) {
                            rightConstraints = JackpotRefConstraint(amountRef, 13)
                            composer.updateRememberedValue(rightConstraints)
                        }
                        IconComposables.icon(
                            rightArrow, null,
                            LayoutScope.constrainAs(rightModifier, rightArrowRef, rightConstraints as Function1<Any?, Any?>),
                            rightTint, composer, 48, 0
                        )
                        composer.endReplaceGroup()
                    } else {
                        // Unlike the left arrow's branch, this empty group opens and closes here,
                        // because the right arrow's groups are each closed inside their own
                        // branch.
                        composer.startReplaceGroup(-2147260275)
                        composer.endReplaceGroup()
                    }
                    // The label needs at least one jackpot flag, while the arrows need both. For
                    // example, with only the primary flag set, the label is shown but no arrows
                    // are.
                    if (!FeatureFlags.hasPrimaryJackpot() && !FeatureFlags.hasSecondaryJackpot()) {
                        composer.startReplaceGroup(-2147260275)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-2138006403)
                        // Only "EXPANSE_SCREEN" selects the Expanse label drawable. Every other
                        // value, null included, shows the Amusnet label, even when no list is
                        // drawn below.
                        val label = g4_2.w(
                            if ((screenState.value as String?) == "EXPANSE_SCREEN")
                                R.drawable.casino_jackpot_expanse_label else R.drawable.casino_jackpot_amusnet_label,
                            0, composer
                        )
                        val labelTint = (composer.consume(ThemeLocals.colors) as ThemeColors).iconColor
                        val labelModifier = androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, 0.0f, 10f, 0.0f, 11), 44f
                        )
                        // The label anchors to amountRef with the integer 5 and is rebuilt when
                        // amountRef changes.
                        val amountChanged = composer.changed(amountRef)
                        var labelConstraints = composer.rememberedValue()
                        if (amountChanged || labelConstraints === empty) {
                            labelConstraints = JackpotRefConstraint(amountRef, 5)
                            composer.updateRememberedValue(labelConstraints)
                        }
                        IconComposables.icon(
                            label, null,
                            LayoutScope.constrainAs(labelModifier, labelRef, labelConstraints as Function1<Any?, Any?>),
                            labelTint, composer, 48, 0
                        )
                        composer.endReplaceGroup()
                    }
                    // Screen selection for the list area: "AMUSNET_SCREEN" shows the Amusnet items
                    // and "EXPANSE_SCREEN" the Expanse items. Any other value draws no list and no
                    // empty state, only an empty group.
                    val amusnetSelected = (screenState.value as String?) == "AMUSNET_SCREEN"
                    val activity = this.activity
                    if (amusnetSelected) {
                        composer.startReplaceGroup(-2137015643)
                        // A null or empty Amusnet list goes to the empty-state branch under
                        // emptyListRef. Only a non-empty list reaches AmusnetJackpots.list under
                        // listRef.
                        val amusnetCollection = amusnetItems as Collection<*>?
                        if (amusnetCollection != null && !amusnetCollection.isEmpty()) {
                            composer.startReplaceGroup(-2136598879)
                            val listModifier = androidx.compose.foundation.layout.b_2.h(
                                androidx.compose.foundation.layout.c_2.d(modifier, 90f), 0.0f, 10f, 1
                            )
                            // The list and its empty state both anchor to labelRef. Each has its
                            // own integer (7 and 6 here, 9 and 8 for Expanse) and its own
                            // remembered slot, so switching between them never reuses the other's
                            // constraint.
                            val labelChanged = composer.changed(labelRef)
                            var listConstraints = composer.rememberedValue()
                            if (labelChanged || listConstraints === empty) {
                                listConstraints = JackpotRefConstraint(labelRef, 7)
                                composer.updateRememberedValue(listConstraints)
                            }
                            val constrainedList = LayoutScope.constrainAs(listModifier, listRef, listConstraints as Function1<Any?, Any?>)
                            val listDefaults = JackpotListDefaults.instance
                            // The list receives the raw items, the constrained modifier and an
                            // ActivityCallback built from the banner's activity and 10. The
                            // Expanse list below uses the same callback form.
                            AmusnetJackpots.list(amusnetItems, constrainedList, ActivityCallback(activity, 10), composer, 0)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-2136980427)
                            val listModifier = androidx.compose.foundation.layout.b_2.h(
                                androidx.compose.foundation.layout.c_2.d(modifier, 90f), 0.0f, 10f, 1
                            )
                            val labelChanged = composer.changed(labelRef)
                            var emptyConstraints = composer.rememberedValue()
                            if (labelChanged || emptyConstraints === empty) {
                                emptyConstraints = JackpotRefConstraint(labelRef, 6)
                                composer.updateRememberedValue(emptyConstraints)
                            }
                            com.bumptech.glide.c_2.e(
                                LayoutScope.constrainAs(listModifier, emptyListRef, emptyConstraints as Function1<Any?, Any?>),
                                composer, 0
                            )
                            composer.endReplaceGroup()
                        }
                        // Closes the Amusnet group after whichever inner branch ran.
                        composer.endReplaceGroup()
                    } else {
                        if ((screenState.value as String?) == "EXPANSE_SCREEN") {
                            composer.startReplaceGroup(-2136076219)
                            val expanseCollection = expanseItems as Collection<*>?
                            if (expanseCollection != null && !expanseCollection.isEmpty()) {
                                composer.startReplaceGroup(-2135659455)
                                val listModifier = androidx.compose.foundation.layout.b_2.h(
                                    androidx.compose.foundation.layout.c_2.d(modifier, 90f), 0.0f, 10f, 1
                                )
                                val labelChanged = composer.changed(labelRef)
                                var listConstraints = composer.rememberedValue()
                                if (labelChanged || listConstraints === empty) {
                                    listConstraints = JackpotRefConstraint(labelRef, 9)
                                    composer.updateRememberedValue(listConstraints)
                                }
                                val constrainedList = LayoutScope.constrainAs(listModifier, listRef, listConstraints as Function1<Any?, Any?>)
                                val listDefaults = JackpotListDefaults.instance
                                // Expanse list, drawn under listRef with the same modifier values
                                // as the Amusnet list.
                                ExpanseJackpots.list(expanseItems, constrainedList, ActivityCallback(activity, 10), composer, 0)
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(-2136041003)
                                val listModifier = androidx.compose.foundation.layout.b_2.h(
                                    androidx.compose.foundation.layout.c_2.d(modifier, 90f), 0.0f, 10f, 1
                                )
                                val labelChanged = composer.changed(labelRef)
                                var emptyConstraints = composer.rememberedValue()
                                if (labelChanged || emptyConstraints === empty) {
                                    emptyConstraints = JackpotRefConstraint(labelRef, 8)
                                    composer.updateRememberedValue(emptyConstraints)
                                }
                                com.bumptech.glide.c_2.e(
                                    LayoutScope.constrainAs(listModifier, emptyListRef, emptyConstraints as Function1<Any?, Any?>),
                                    composer, 0
                                )
                                composer.endReplaceGroup()
                            }
                        } else {
                            // Neither screen name matched. This empty group with the shared key
                            // balances the endReplaceGroup that follows.
                            composer.startReplaceGroup(-2147260275)
                        }
                        composer.endReplaceGroup()
                    }
                    // Closes the outer banner group opened with key -2142772466.
                    composer.endReplaceGroup()
                }
                // The banner path ends here; the result is always Unit.
                return Unit
            }
            else -> {
                // Promotion card path. payload, stringResolver and items are read back as the
                // context, the resolver and the progress UI that the case-1 constructor stored.
                val composer = o as Composer
                val changed = (o1 as Number).toInt()
                val context = payload as PromotionContext?
                val resolver = stringResolver as ActivityCallback?
                val progress = items as CasinoPromotionProgressUI?
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    // Same skip rule as the banner: low two bits equal to 2 plus a skipping
                    // composer keep the previous card.
                    composer.skipToGroupEnd()
                } else {
                    LayoutTracker.reset(scope, Unit, constraintScope)
                    // Outer group for the card, closed after the footer. Every conditional group
                    // inside must balance before it.
                    composer.startReplaceGroup(160036235)
                    // Eleven refs are created in a fixed order on every pass. The progressState
                    // alias taken between them is just screenState and does not change that order.
                    val refScope = constraintScope.createRefs().scope as LayoutScope
                    val headerRef = refScope.createRef()
                    val nameRef = refScope.createRef()
                    val iconRef = refScope.createRef()
                    val validLabelRef = refScope.createRef()
                    val validValueRef = refScope.createRef()
                    val bonusLabelRef = refScope.createRef()
                    val bonusValueRef = refScope.createRef()
                    val rolloverLabelRef = refScope.createRef()
                    val rolloverValueRef = refScope.createRef()
                    val progressState = screenState
                    val progressRef = refScope.createRef()
                    val footerRef = refScope.createRef()
                    // The header and icon constraints depend on no other ref, so each is stored
                    // once on first composition and reused afterwards.
                    var headerConstraints = composer.rememberedValue()
                    if (headerConstraints === empty) {
                        headerConstraints = PromotionConstraints.header
                        composer.updateRememberedValue(headerConstraints)
                    }
                    val headerConstraint = headerConstraints as Function1<Any?, Any?>
                    val modifier = ModifierRoot.instance
                    // The header is drawn with the context as given, which may be null.
                    PromotionHeader.draw(LayoutScope.constrainAs(modifier, headerRef, headerConstraint), context, composer, 0)
                    val icon = g4_2.w(R.drawable.ic_casino_promo_icon, 0, composer)
                    var iconConstraints = composer.rememberedValue()
                    if (iconConstraints === empty) {
                        iconConstraints = PromotionConstraints.icon
                        composer.updateRememberedValue(iconConstraints)
                    }
                    val iconModifier = androidx.compose.foundation.layout.b_2.j(
                        LayoutScope.constrainAs(modifier, iconRef, iconConstraints as Function1<Any?, Any?>),
                        0.0f, 20f, 0.0f, 0.0f, 13
                    )
                    // The same 22f value is passed to both size wrappers around the icon modifier,
                    // after the 20f padding value applied above.
                    val iconSize = 22f
                    ImageComposables.image(
                        icon, null,
                        androidx.compose.foundation.layout.c_2.j(
                            androidx.compose.foundation.layout.c_2.d(iconModifier, iconSize), iconSize
                        ),
                        null, null, 0.0f, composer, 48, 120
                    )
                    // The name row is drawn only when the ResourceState's result is a Success. A
                    // null state, a null result or any other result type skips it through an empty
                    // group keyed 162054613.
                    val state = progressState.value as ResourceState?
                    if ((state?.result) is Success) {
                        composer.startReplaceGroup(161187791)
                        // The state is read again from progressState, and its result is cast to
                        // Success to reach data as CasinoPromotionProgressUI?.
                        val currentState = progressState.value as ResourceState?
                        val data = ((currentState?.result) as Success).data as CasinoPromotionProgressUI?
                        if (data == null) {
                            // Success with null data opens group 161187790 and composes nothing.
                            // The two endReplaceGroup calls below close this inner group and the
                            // outer Success group in either case.
                            composer.startReplaceGroup(161187790)
                        } else {
                            composer.startReplaceGroup(161187791)
                            // The Success data must be a CasinoPromotionProgressItemUI, otherwise
                            // this cast throws.
                            val promotionItem = data as CasinoPromotionProgressItemUI
                            val iconChanged = composer.changed(iconRef)
                            var nameConstraints = composer.rememberedValue()
                            // The name anchors to iconRef and is rebuilt when iconRef changes.
                            if (iconChanged || nameConstraints === empty) {
                                nameConstraints = PromoRefConstraint(iconRef, 21)
                                composer.updateRememberedValue(nameConstraints)
                            }
                            val nameModifier = androidx.compose.foundation.layout.b_2.j(
                                LayoutScope.constrainAs(modifier, nameRef, nameConstraints as Function1<Any?, Any?>),
                                0.0f, 8f, 0.0f, 0.0f, 13
                            )
                            val promotionName = promotionItem.promotionName
                            // Uppercasing with Locale.ROOT keeps the title independent of the
                            // device locale (for example, the Turkish dotted i). A null
                            // promotionName shows an empty string.
                            TextComposables.text(
                                promotionName?.uppercase(Locale.ROOT) ?: "", nameModifier, 0L, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyles.promotionTitle, composer, 0, 1572864, 65532
                            )
                        }
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(162054613)
                        composer.endReplaceGroup()
                    }
                    // The validity label anchors to nameRef whether or not the name text was
                    // composed on this pass, because nameRef is created on every pass.
                    val nameChanged = composer.changed(nameRef)
                    var validLabelConstraints = composer.rememberedValue()
                    if (nameChanged || validLabelConstraints === empty) {
                        validLabelConstraints = PromoRefConstraint(nameRef, 22)
                        composer.updateRememberedValue(validLabelConstraints)
                    }
                    val validLabelConstrained = LayoutScope.constrainAs(modifier, validLabelRef, validLabelConstraints as Function1<Any?, Any?>)
                    val smallPadding = 5f
                    val validLabelModifier = androidx.compose.foundation.layout.b_2.j(validLabelConstrained, 0.0f, smallPadding, 0.0f, 0.0f, 13)
                    // resolver!! throws if the resolver is null. Later calls rely on the smart
                    // cast this creates. Each call passes a string resource id and casts the
                    // result to String.
                    TextComposables.text(
                        resolver!!.invoke(R.string.promotion_valid_until) as String, validLabelModifier, 0L, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, TextStyles.caption, composer, 0, 1572864, 65532
                    )
                    val validLabelChanged = composer.changed(validLabelRef)
                    var validValueConstraints = composer.rememberedValue()
                    if (validLabelChanged || validValueConstraints === empty) {
                        validValueConstraints = PromoRefConstraint(validLabelRef, 23)
                        composer.updateRememberedValue(validValueConstraints)
                    }
                    val validValueModifier = androidx.compose.foundation.layout.b_2.j(
                        LayoutScope.constrainAs(modifier, validValueRef, validValueConstraints as Function1<Any?, Any?>),
                        0.0f, 3f, 0.0f, 0.0f, 13
                    )
                    // items must be a CasinoPromotionProgressItemUI. The validity, bonus, rollover
                    // and percentage all come from this object, not from the Success data in
                    // progressState.
                    val progressItem = progress as CasinoPromotionProgressItemUI
                    TextComposables.text(
                        progressItem.promotionValidUntilTime, validValueModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, TextStyles.captionBold, composer, 0, 1572864, 65532
                    )
                    // The bonus label hangs off validValueRef and is rebuilt when that ref
                    // changes.
                    val validValueChanged = composer.changed(validValueRef)
                    var bonusLabelConstraints = composer.rememberedValue()
                    if (validValueChanged || bonusLabelConstraints === empty) {
                        bonusLabelConstraints = PromoRefConstraint(validValueRef, 24)
                        composer.updateRememberedValue(bonusLabelConstraints)
                    }
                    val bonusLabelConstrained = LayoutScope.constrainAs(modifier, bonusLabelRef, bonusLabelConstraints as Function1<Any?, Any?>)
                    val sidePadding = 15f
                    // sidePadding of 15f is passed as the first two values of the bonus label's
                    // modifier.
                    val bonusLabelModifier = androidx.compose.foundation.layout.b_2.j(bonusLabelConstrained, sidePadding, sidePadding, 0.0f, 0.0f, 12)
                    val bonusLabel = resolver.invoke(R.string.bonus_amount) as String
                    val labelStyle = TextStyles.label
                    TextComposables.text(
                        bonusLabel, bonusLabelModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer,
                        0, 1572864, 65532
                    )
                    val bonusLabelChanged = composer.changed(bonusLabelRef)
                    var bonusValueConstraints = composer.rememberedValue()
                    if (bonusLabelChanged || bonusValueConstraints === empty) {
                        bonusValueConstraints = PromoRefConstraint(bonusLabelRef, 25)
                        composer.updateRememberedValue(bonusValueConstraints)
                    }
                    val bonusValueModifier = androidx.compose.foundation.layout.b_2.j(
                        LayoutScope.constrainAs(modifier, bonusValueRef, bonusValueConstraints as Function1<Any?, Any?>),
                        sidePadding, 0.0f, 0.0f, 0.0f, 14
                    )
                    // The bonus text is built by Strings.join from the formatted amount, a single
                    // space and the currency's alphabetic code. That code is null when currency is
                    // null.
                    val bonusAmount = progressItem.formatBonusAmountIsPossible()
                    val currency = progressItem.currency
                    val bonusText = Strings.join(bonusAmount, " ", currency?.alphabeticCode)
                    val valueStyle = TextStyles.value
                    TextComposables.text(
                        bonusText, bonusValueModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, valueStyle, composer,
                        0, 1572864, 65532
                    )
                    // A second changed check on validValueRef. The bonus label and the rollover
                    // label both anchor to it, and each remembered constraint needs its own check
                    // so it can be rebuilt on its own.
                    val validValueChangedAgain = composer.changed(validValueRef)
                    var rolloverLabelConstraints = composer.rememberedValue()
                    if (validValueChangedAgain || rolloverLabelConstraints === empty) {
                        rolloverLabelConstraints = PromoRefConstraint(validValueRef, 26)
                        composer.updateRememberedValue(rolloverLabelConstraints)
                    }
                    val rolloverLabelModifier = androidx.compose.foundation.layout.b_2.j(
                        LayoutScope.constrainAs(modifier, rolloverLabelRef, rolloverLabelConstraints as Function1<Any?, Any?>),
                        0.0f, sidePadding, sidePadding, 0.0f, 9
                    )
                    TextComposables.text(
                        resolver.invoke(R.string.label_rollover) as String, rolloverLabelModifier, 0L, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 1572864, 65532
                    )
                    // The rollover value anchors to the rollover label, mirroring how the bonus
                    // value anchors to the bonus label.
                    val rolloverLabelChanged = composer.changed(rolloverLabelRef)
                    var rolloverValueConstraints = composer.rememberedValue()
                    if (rolloverLabelChanged || rolloverValueConstraints === empty) {
                        rolloverValueConstraints = PromoRefConstraint(rolloverLabelRef, 27)
                        composer.updateRememberedValue(rolloverValueConstraints)
                    }
                    val rolloverValueModifier = androidx.compose.foundation.layout.b_2.j(
                        LayoutScope.constrainAs(modifier, rolloverValueRef, rolloverValueConstraints as Function1<Any?, Any?>),
                        0.0f, 0.0f, sidePadding, smallPadding, 3
                    )
                    // The rollover is shown as the count followed by x; for example, rolloverCount
                    // 5 gives "5x".
                    TextComposables.text(
                        "${progressItem.rolloverCount}x", rolloverValueModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, valueStyle, composer, 0, 1572864, 65532
                    )
                    // The progress bar anchors to rolloverValueRef, so it follows the rollover
                    // column.
                    val rolloverValueChanged = composer.changed(rolloverValueRef)
                    var progressConstraints = composer.rememberedValue()
                    if (rolloverValueChanged || progressConstraints === empty) {
                        progressConstraints = PromoRefConstraint(rolloverValueRef, 19)
                        composer.updateRememberedValue(progressConstraints)
                    }
                    val progressModifier = androidx.compose.foundation.layout.b_2.h(
                        LayoutScope.constrainAs(modifier, progressRef, progressConstraints as Function1<Any?, Any?>),
                        sidePadding, 0.0f, 2
                    )
                    // A null percentage is passed as 0.0, so ProgressBars.linear always receives a
                    // number along with the activity.
                    val percentage = progressItem.roundPercentageIfPossible()
                    val percent = percentage ?: 0.0
                    ProgressBars.linear(this.activity, progressModifier, percent, 0L, 0L, null, composer, 0)
                    // The footer anchors to progressRef and receives the same context as the
                    // header.
                    val progressChanged = composer.changed(progressRef)
                    var footerConstraints = composer.rememberedValue()
                    if (progressChanged || footerConstraints === empty) {
                        footerConstraints = PromoRefConstraint(progressRef, 20)
                        composer.updateRememberedValue(footerConstraints)
                    }
                    com.bumptech.glide.c_2.b(
                        androidx.compose.foundation.layout.b_2.j(
                            LayoutScope.constrainAs(modifier, footerRef, footerConstraints as Function1<Any?, Any?>),
                            0.0f, 0.0f, 0.0f, 10f, 7
                        ),
                        context, composer, 0
                    )
                    // Closes the outer card group opened with key 160036235.
                    composer.endReplaceGroup()
                }
                // The card path ends here; the result is always Unit.
                return Unit
            }
        }
    }
}
