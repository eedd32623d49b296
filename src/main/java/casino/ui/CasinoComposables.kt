/*
 * Renders the casino screen's buttons and its bonus pager. Each function folds its arguments'
 * change bits into a dirty mask and does its work only when that mask passes a check. It reuses
 * values from composer.K() unless a change test or a match with s1.l_2.a calls for a new one,
 * which then goes to composer.h0. At the end it sets the d field of composer.r()'s result, when
 * that is non-null, to an object that can call the same function again. renderBonusList resolves a
 * FilterViewModel, counts its filtered items, builds list state and a delayed flag, and passes
 * them to CasinoContentLambda, which is laid out through ConstraintMeasurePolicy.
 */
package casino.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.R
import app.casino2.ClickAction
import app.casino.ui2.ComposeDispatcher
import app.casino2.ConstraintMeasurePolicy
import app.casino2.StoreDispatchAction
import app.measurement.CallbackFactory
import app.casino.ui2.ButtonTextContent
import app.casino.ui2.TextButtonContent
import com.google.android.gms.internal.measurement.n4_2
import resource.Resource
import result.Success
import app.viewmodel2.FilterViewModel
import app.theme.MeridianV4Colors
import app.theme.MeridianV4Theme

/**
 * Composables for the casino screen.
 */
object CasinoComposables {
    /**
     * Argument bits follow the order text, modifier, label, onClick: each adds 4, 32, 256 or 2048
     * when composer.f or composer.h returns true, and 2, 16, 128 or 1024 when it returns false.
     */
    @JvmStatic
    fun renderDepositButton(text: String, modifier: g2.p_2, label: String, onClick: Function1<*, *>, composer: s1.q_2, changed: Int) {
        composer.Y(-1627113329)
        val dirty = changed or (if (composer.f(text)) 4 else 2) or (if (composer.f(modifier)) 32 else 16) or
                (if (composer.f(label)) 256 else 128) or (if (composer.h(onClick)) 2048 else 1024)
        // Mask 0x493 keeps bit 0 and the four 'false' bits, and 1170 = 2+16+128+1024. The else
        // branch is taken only when those four bits are set and bit 0 is clear, as with changed =
        // 0 and every check false, which gives dirty = 1170.
        if (composer.N(dirty and 1, (dirty and 0x493) != 1170)) {
            // Mask 0x1c00 isolates onClick's bits, and a value of exactly 2048 forces a new
            // ButtonClickAction around the current onClick.
            val onClickChanged = (dirty and 0x1c00) == 2048
            var clickAction = composer.K()
            if (onClickChanged || clickAction === s1.l_2.a) {
                clickAction = ButtonClickAction(onClick, 0)
                composer.h0(clickAction)
            }
            // The caller's modifier is combined with R.dimen.deposit_button_height and then with
            // 10f in the third float position; renderCardButton builds its modifier the same way
            // with 30f and 8f.
            val buttonModifier = androidx.compose.foundation.layout.b_2.j(
                androidx.compose.foundation.layout.c_2.d(modifier, n4_2.q(R.dimen.deposit_button_height, composer)),
                0.0f, 0.0f, 10f, 0.0f, 11
            )
            val zero = 0f
            n1.r0_2.a(
                clickAction as j00.a_2, buttonModifier, false, null, null, null, null, y0.m0_2(zero, zero, zero, zero),
                a2.h_2.c(-450513793, DepositButtonContent(text, modifier, label), composer), composer, 905969664, 252
            )
        } else {
            composer.Q()
        }
        // ZipExtraFieldHandler kind 0 calls renderDepositButton again with the same text,
        // modifier, label and onClick, and passes s1.x_2.u(1) as changed.
        val scopeUpdate = composer.r()
        if (scopeUpdate != null) {
            scopeUpdate.d = ZipExtraFieldHandler(text, modifier, label, onClick, changed)
        }
    }

    /**
     * An argument's bits are added only when the caller's changed value leaves that argument's
     * slot at zero: 6 for activity, 0x30 for modifier, 0x180 for text and 0xc00 for viewModel. An
     * open viewModel slot adds 0x400.
     */
    @JvmStatic
    fun renderBonusList(activity: CasinoActivity, modifier: g2.p_2, text: String, viewModel: FilterViewModel?, composer: s1.q_2, changed: Int) {
        composer.Y(614373633)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.h(activity)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.f(text)) 256 else 128)
        }
        val dirtyWithDefault = if ((changed and 0xc00) == 0) dirty or 0x400 else dirty
        val currentViewModel: FilterViewModel?
        if (composer.N(dirtyWithDefault and 1, (dirtyWithDefault and 0x493) != 1170)) {
            composer.S()
            val dirtyFinal: Int
            // When bit 0 of changed is set and composer.x() is false, the caller's viewModel is
            // used. Otherwise one is obtained for the ViewModelStoreOwner through h6.b_2.a. Both
            // paths clear viewModel's 0x1c00 bits.
            if ((changed and 1) != 0 && !composer.x()) {
                composer.Q()
                currentViewModel = viewModel
                dirtyFinal = dirtyWithDefault and 0x1c00.inv()
            } else {
                // Default view model resolved from the current ViewModelStoreOwner
                val owner = h6.a_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val koinScope = b6.a_2.a(owner, composer)
                val extras: g6.c_2 = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    g6.a_2.b
                }
                currentViewModel = h6.b_2.a(FilterViewModel::class, owner, null, koinScope, extras, composer) as FilterViewModel
                dirtyFinal = dirtyWithDefault and 0x1c00.inv()
            }
            composer.q()
            // On the path that keeps the caller's viewModel, that value must be non-null, or the
            // !! throws.
            val itemsState = hp.a_2.s0(currentViewModel!!.filteredLiveData, composer)
            val resource = itemsState.value as Resource?
            val itemCount: Int
            // Only a Success result counts. A null resource, another result type or null data all
            // give 0; Success with a 3-item list gives 3.
            if ((resource?.result) is Success) {
                val current = itemsState.value as Resource?
                val items = (current?.result as Success).data as List<*>?
                itemCount = items?.size ?: 0
            } else {
                itemCount = 0
            }
            // pageCount feeds both the c1.j0_2 initializer and listState.G. For example, 3 Success
            // items give ComposeDispatcher(3, 1).
            val countChanged = composer.d(itemCount)
            var pageCountProvider = composer.K()
            val empty = s1.l_2.a
            if (countChanged || pageCountProvider === empty) {
                pageCountProvider = ComposeDispatcher(itemCount, 1)
                composer.h0(pageCountProvider)
            }
            val pageCount = pageCountProvider as j00.a_2
            val defaultSpacing = c1.k0_2.a
            val saveKeys = arrayOfNulls<Any>(0)
            val saver = c1.d_2.H
            val pageCountChanged = composer.f(pageCount)
            var initializer = composer.K()
            if (pageCountChanged || initializer === empty) {
                initializer = c1.j0_2(pageCount, 0)
                composer.h0(initializer)
            }
            val listState = c2.m_2.c(saveKeys, saver, initializer as j00.a_2, composer, 0, 4) as c1.d_2
            // This is set on every run of this branch, so listState.G holds the provider for the
            // current itemCount, whatever object c2.m_2.c returns.
            listState.G.value = pageCount
            val densityLocal = g3.n1_2.h
            val localization = composer.j(densityLocal) as c4.c_2
            // selectedState starts false and is made once; DelayedFlagSetter kind 0 below sets it
            // to true after 10 ms.
            var selectedSlot = composer.K()
            if (selectedSlot === empty) {
                selectedSlot = s1.x_2.l(false)
                composer.h0(selectedSlot)
            }
            val selectedState = selectedSlot as s1.b1_2<Boolean>
            // The callback is rebuilt when composer.h(currentViewModel) is true or text's bits
            // under mask 0x380 read 256, so CallbackFactory captures the current view model and
            // text.
            val effectChanged = composer.h(currentViewModel) or ((dirtyFinal and 0x380) == 256)
            var loadEffect = composer.K()
            if (effectChanged || loadEffect === empty) {
                loadEffect = CallbackFactory(currentViewModel, text, null, 3)
                composer.h0(loadEffect)
            }
            s1.l0_2.e(Unit, loadEffect as Function2<*, *, *>, composer)
            var flagSetter = composer.K()
            if (flagSetter === empty) {
                flagSetter = DelayedFlagSetter(selectedState, 0)
                composer.h0(flagSetter)
            }
            s1.l0_2.e(Unit, flagSetter as Function2<*, *, *>, composer)
            // Constraint layout holding the pager
            composer.W(-1003410150)
            composer.W(212064437)
            composer.p(false)
            val layoutDensity = composer.j(densityLocal) as c4.c_2
            // measurer, layoutScope, constraintSet and remeasureState come from x9.d_2 only when
            // their value from composer.K() is s1.l_2.a.
            val measurerSlot = composer.K()
            val measurer = (if (measurerSlot === empty) x9.d_2.c(layoutDensity, composer) else measurerSlot) as i4.m_2
            val scopeSlot = composer.K()
            val layoutScope = (if (scopeSlot === empty) x9.d_2.a(composer) else scopeSlot) as i4.i
            var trackerSlot = composer.K()
            if (trackerSlot === empty) {
                trackerSlot = s1.x_2.l(false)
                composer.h0(trackerSlot)
            }
            val contentTracker = trackerSlot as s1.b1_2<*>
            val constraintSetSlot = composer.K()
            val constraintSet = (if (constraintSetSlot === empty) x9.d_2.b(layoutScope, composer) else constraintSetSlot) as i4.k_2
            val remeasureSlot = composer.K()
            val remeasureState = (if (remeasureSlot === empty) x9.d_2.k(Unit, s1.d1_2.b, composer) else remeasureSlot) as s1.b1_2<*>
            val policyChanged = composer.h(measurer) or composer.d(257)
            var measurePolicy = composer.K()
            if (policyChanged || measurePolicy === empty) {
                measurePolicy = ConstraintMeasurePolicy(remeasureState, measurer, constraintSet, contentTracker, 2)
                composer.h0(measurePolicy)
            }
            val layoutPolicy = measurePolicy as d3.q0_2
            var helpersChanged = composer.K()
            if (helpersChanged === empty) {
                helpersChanged = ClickAction(contentTracker, constraintSet, 2)
                composer.h0(helpersChanged)
            }
            val onHelpersChanged = helpersChanged as j00.a_2
            val measurerChanged = composer.h(measurer)
            var semantics = composer.K()
            if (measurerChanged || semantics === empty) {
                semantics = StoreDispatchAction(measurer, 2)
                composer.h0(semantics)
            }
            // CasinoContentLambda receives remeasureState as jackpotState, layoutScope as theme,
            // the ClickAction as onClick and itemsState as expandedState.
            d3.k1_2.a(
                n3.l_2.a(modifier, false, semantics as Function1<*, *>),
                a2.h_2.c(
                    1200550679,
                    CasinoContentLambda(remeasureState, layoutScope, onHelpersChanged, itemCount, listState, localization, selectedState, itemsState, activity),
                    composer
                ),
                layoutPolicy, composer, 48
            )
            composer.p(false)
        } else {
            composer.Q()
            currentViewModel = viewModel
        }
        // currentViewModel is either the caller's value or the one resolved above.
        val scopeUpdate = composer.r()
        if (scopeUpdate != null) {
            scopeUpdate.d = a2.c_2(activity, modifier, text, currentViewModel, changed, 1)
        }
    }

    /**
     * This follows renderDepositButton's scheme for three arguments, with bit values 4/2, 32/16
     * and 256/128. Mask 0x93 compared with 146 (2+16+128) is the all-false test, and onClick's
     * slot is mask 0x380.
     */
    @JvmStatic
    fun renderCardButton(text: String, modifier: g2.p_2, onClick: Function1<*, *>, composer: s1.q_2, changed: Int) {
        composer.Y(-1158754548)
        val dirty = changed or (if (composer.f(text)) 4 else 2) or (if (composer.f(modifier)) 32 else 16) or
                (if (composer.h(onClick)) 256 else 128)
        if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
            val buttonModifier = androidx.compose.foundation.layout.b_2.j(
                androidx.compose.foundation.layout.c_2.d(modifier, 30f),
                0.0f, 0.0f, 8f, 0.0f, 11
            )
            val defaultContentPadding = n1.a0_2.a
            val colors = n1.a0_2.a(
                (composer.j(MeridianV4Theme.LocalColors) as MeridianV4Colors).buttonBackground, 0L, composer, 0, 14
            )
            val shape = f1.c_2.a(n4_2.q(R.dimen.corner_shape_4, composer))
            val onClickChanged = (dirty and 0x380) == 256
            var clickAction = composer.K()
            if (onClickChanged || clickAction === s1.l_2.a) {
                clickAction = ButtonClickAction(onClick, 1)
                composer.h0(clickAction)
            }
            n1.r0_2.a(
                clickAction as j00.a_2, buttonModifier, false, null, shape, null, colors, null,
                a2.h_2.c(-410159364, ButtonTextContent(text, 1), composer), composer, 805306368, 348
            )
        } else {
            composer.Q()
        }
        val scopeUpdate = composer.r()
        if (scopeUpdate != null) {
            // This function uses ButtonRestartLambda kind 0, and renderTextButton uses kind 1.
            scopeUpdate.d = ButtonRestartLambda(text, modifier, onClick, changed, 0)
        }
    }

    /**
     * Differs from renderCardButton in its colors n2.s_2.i_3, its contentPadding, the lack of a
     * 30f step and a shape, ButtonClickAction kind 2 and TextButtonContent.
     */
    @JvmStatic
    fun renderTextButton(text: String, modifier: g2.p_2, onClick: Function1<*, *>, composer: s1.q_2, changed: Int) {
        composer.Y(-1476362551)
        val dirty = changed or (if (composer.f(text)) 4 else 2) or (if (composer.f(modifier)) 32 else 16) or
                (if (composer.h(onClick)) 256 else 128)
        if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
            val defaultContentPadding = n1.a0_2.a
            val colors = n1.a0_2.a(n2.s_2.i_3, 0L, composer, 6, 14)
            val contentPadding = androidx.compose.foundation.layout.b_2.a(0.0f, 3)
            val buttonModifier = androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, 0.0f, 8f, 0.0f, 11)
            val onClickChanged = (dirty and 0x380) == 256
            var clickAction = composer.K()
            if (onClickChanged || clickAction === s1.l_2.a) {
                clickAction = ButtonClickAction(onClick, 2)
                composer.h0(clickAction)
            }
            n1.r0_2.a(
                clickAction as j00.a_2, buttonModifier, false, null, null, null, colors, contentPadding,
                a2.h_2.c(255251673, TextButtonContent(text, modifier), composer), composer, 905969664, 124
            )
        } else {
            composer.Q()
        }
        val scopeUpdate = composer.r()
        if (scopeUpdate != null) {
            scopeUpdate.d = ButtonRestartLambda(text, modifier, onClick, changed, 1)
        }
    }
}
