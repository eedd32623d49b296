/*
 * Builds the casino activity's main composable screen by driving the Composer API directly.
 * CasinoGameModal resolves a CasinoCategoryTracker and remembers a coroutine scope and three
 * Boolean MutableStates. It passes these into the GameModalSheetContent and GameModalScreenContent
 * lambdas given to androidx.compose.material.a_2.a, then draws CasinoOverlays and, when
 * showSignUpDialog is true, a sign-up prompt. CasinoOverlays can show any combination of three
 * overlays chosen by flags on activity.overlayViewModel(). Both functions skip their body when the
 * dirty flags report no changed input, and at the end store an object holding the same arguments
 * on the restart scope.
 */
package app.casino.lambdas

import android.app.Activity
import android.util.Log
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import be.evvaria.meridianbet.casino.CasinoActivity
import casinoactions.ViewModelCallback
import casinocommon.LayoutCallback
import casinocommon.SignUpPrompt
import casinohome.ScreenRecompose
import casinoinfo.CasinoInfoScreen
import casinooverlay.OverlayCloseAction
import app.casino4.CasinoTournamentScreens
import howtoplay.HowToPlayContent
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import app.ui.core.j2_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import resource.Resource
import app.viewmodel2.CasinoCategoryTracker
import app.viewmodel2.CasinoTournamentsViewModel
import app.viewmodel2.CasinoActivityViewModel

/**
 * The remember blocks below read rememberedValue by call order, so they must run in the same order
 * on every composition. Adding or reordering one shifts which cached object each block gets back.
 */
fun CasinoGameModal(
    activity: CasinoActivity,
    casinoMenuModalChoice: State<Resource<*>?>,
    openCFormalityDialog: Function1<*, *>,
    casinoViewModel: CasinoActivityViewModel,
    categoryTracker: CasinoCategoryTracker,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-642763180)
    // Change flags of the parameters
    val dirty = changed or (if (composer.changedInstance(activity)) 4 else 2) or
        (if (composer.changed(casinoMenuModalChoice)) 32 else 16) or
        (if (composer.changedInstance(openCFormalityDialog)) 256 else 128) or
        (if (composer.changedInstance(casinoViewModel)) 2048 else 1024) or 0x2000
    val tracker: CasinoCategoryTracker
    // 9362 is 0x2492, that is 2|16|128|1024|0x2000. The masked value equals it only when every
    // checked parameter took its unchanged bit and bit 1 is clear. Example: a new
    // casinoMenuModalChoice adds 32 instead of 16, so the values differ and the body runs.
    if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        composer.startDefaults()
        val dirtyWithoutTracker: Int
        // When the caller set bit 1 and defaults are still valid, the passed categoryTracker is
        // reused. Otherwise a tracker is fetched from the ViewModelStoreOwner. Both paths clear
        // the tracker bits 0xe000.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            dirtyWithoutTracker = dirty and 0xe000.inv()
            tracker = categoryTracker
        } else {
            // A random key, kept in a slot, means this call site asks the ViewModelStoreOwner for a
            // distinct tracker instance instead of a shared one.
            var cachedKey = composer.rememberedValue()
            if (cachedKey === s1.l_2.a) {
                cachedKey = UUID.randomUUID().toString()
                composer.h0(cachedKey)
            }
            val key = cachedKey as String
            // Composing without a LocalViewModelStoreOwner throws here rather than building a
            // tracker.
            val owner = h6.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // Owners without a default factory fall back to g6.a_2.b as their creation extras.
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else g6.a_2.b
            tracker = h6.b_2.a(CasinoCategoryTracker::class, owner, key, null, extras, composer) as CasinoCategoryTracker
            dirtyWithoutTracker = dirty and 0xe000.inv()
        }
        composer.endDefaults()
        var cachedScope = composer.rememberedValue()
        val empty = s1.l_2.a
        if (cachedScope === empty) {
            // The scope is built only on the first composition and then reused, so coroutines
            // launched from the content lambdas share it.
            cachedScope = s1.l0_2.g(EmptyCoroutineContext, composer)
            composer.h0(cachedScope)
        }
        val coroutineScope = cachedScope as y20.d0_2
        val logoutSheetState2 = androidx.compose.material.a_2.c(j2_2.Hidden, composer, 6)
        // The ObjectRef holders are what the sheet and screen lambdas capture, so both lambdas see
        // the same remembered states.
        val showGameModal = Ref.ObjectRef<MutableState<Boolean>>()
        var cachedModal = composer.rememberedValue()
        if (cachedModal === empty) {
            cachedModal = s1.x_2.l(false)
            composer.h0(cachedModal)
        }
        showGameModal.element = cachedModal as MutableState<Boolean>
        val logoutSheetState = Ref.ObjectRef<MutableState<Boolean>>()
        var cachedLogout = composer.rememberedValue()
        if (cachedLogout === empty) {
            cachedLogout = s1.x_2.l(false)
            composer.h0(cachedLogout)
        }
        logoutSheetState.element = cachedLogout as MutableState<Boolean>
        var cachedPromo = composer.rememberedValue()
        if (cachedPromo === empty) {
            cachedPromo = s1.x_2.l(false)
            composer.h0(cachedPromo)
        }
        val isCasinoPromoVisible = cachedPromo as MutableState<Boolean>
        // This logs on every execution of the body, not only when the value changes.
        Log.d("TEST_", "showGameModal.value ${showGameModal.element.value}")
        val scrimColor = n2.s_2.i_3
        val sheetContent = a2.h_2.c(
            563036134,
            GameModalSheetContent(
                showGameModal, logoutSheetState, casinoMenuModalChoice, activity, openCFormalityDialog,
                coroutineScope, logoutSheetState2, 0
            ),
            composer
        )
        val screenContent = a2.h_2.c(
            -1223287411,
            GameModalScreenContent(
                activity, openCFormalityDialog, showGameModal, logoutSheetState, logoutSheetState2,
                casinoMenuModalChoice, coroutineScope
            ),
            composer
        )
        // logoutSheetState2 is both passed here and captured by the two content lambdas, so they
        // operate on the same state object.
        androidx.compose.material.a_2.a(
            sheetContent, g2.m_2.d, logoutSheetState2, false, null, 0.0f, scrimColor, 0L, 0L, screenContent,
            composer, 806879798, 440
        )
        // Masking with 0xe forwards only activity's bits (4 or 2). CasinoOverlays then skips its
        // own changedInstance check for activity, because (changed and 6) is non-zero.
        CasinoOverlays(activity, tracker, activity.menuViewModel.value, composer, dirtyWithoutTracker and 0xe)
        if (casinoViewModel.showSignUpDialog.value as Boolean) {
            // The two branches use different group keys so the composer can tell the sign-up and
            // no-sign-up layouts apart.
            composer.startReplaceGroup(-1587454749)
            val changedViewModel = composer.changedInstance(casinoViewModel)
            var onDismiss = composer.rememberedValue()
            // The dismiss callback is rebuilt whenever casinoViewModel is a different instance, so
            // it never keeps a stale ViewModel.
            if (changedViewModel || onDismiss === empty) {
                onDismiss = ViewModelCallback(casinoViewModel, 3)
                composer.h0(onDismiss)
            }
            SignUpPrompt.show(onDismiss as j00.a_2, composer, 0)
        } else {
            composer.startReplaceGroup(-1627449554)
        }
        composer.endReplaceGroup()
    } else {
        composer.skipToGroupEnd()
        // On the skipping path no default is evaluated, so the tracker passed in is kept.
        tracker = categoryTracker
    }
    val recomposeScope = composer.endRestartGroup()
    if (recomposeScope != null) {
        // Holds the resolved tracker together with the original changed value, not dirty.
        recomposeScope.d = ScreenRecompose(
            activity, casinoMenuModalChoice, openCFormalityDialog, casinoViewModel, tracker, changed, 2
        )
    }
}

fun CasinoOverlays(
    activity: CasinoActivity,
    categoryTracker: CasinoCategoryTracker,
    tournamentsViewModel: CasinoTournamentsViewModel,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(973905588)
    // A parameter's bits are computed here only when the caller left them at zero. Otherwise the
    // caller's value is kept as given.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(activity)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changedInstance(categoryTracker)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changedInstance(tournamentsViewModel)) 256 else 128
    }
    // 146 is 0x92, that is 2|16|128, the value produced when all three parameters report unchanged
    // and bit 1 is clear.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // The three flags are read independently, so the info, how-to-play and tournaments
        // overlays can all be shown at once.
        val showInfo = activity.overlayViewModel().showInfo.value as Boolean
        val modifier = g2.m_2.d
        val empty = s1.l_2.a
        if (showInfo) {
            composer.startReplaceGroup(1117519696)
            val overlayModifier = androidx.compose.ui.layout.a_2.b(y0.c_2.f(modifier), LayoutCallback(12))
            val changedActivity = composer.changedInstance(activity)
            var onClose = composer.rememberedValue()
            // The close action is rebuilt when the activity instance changes. The number passed to
            // OverlayCloseAction differs for each overlay.
            if (changedActivity || onClose === empty) {
                onClose = OverlayCloseAction(activity, 1)
                composer.h0(onClose)
            }
            CasinoInfoScreen.CasinoInfo(
                overlayModifier, onClose as j00.a_2, activity.overlayViewModel(), activity.casinoGamesViewModel,
                categoryTracker, composer, 0xe000 and (dirty shl 9)
            )
        } else {
            composer.startReplaceGroup(1077174126)
        }
        composer.endReplaceGroup()
        if (activity.overlayViewModel().showHowToPlay.value as Boolean) {
            composer.startReplaceGroup(1117999390)
            val overlayModifier = androidx.compose.ui.layout.a_2.b(y0.c_2.f(modifier), LayoutCallback(12))
            val changedActivity = composer.changedInstance(activity)
            var onClose = composer.rememberedValue()
            if (changedActivity || onClose === empty) {
                onClose = OverlayCloseAction(activity, 2)
                composer.h0(onClose)
            }
            y.e_2.c(
                overlayModifier, onClose as j00.a_2, HowToPlayContent.content, tournamentsViewModel, composer,
                (dirty shl 3) and 0x1c00
            )
        } else {
            composer.startReplaceGroup(1077174126)
        }
        composer.endReplaceGroup()
        if (activity.overlayViewModel().showTournaments.value as Boolean) {
            composer.startReplaceGroup(1118435808)
            val overlayModifier = androidx.compose.ui.layout.a_2.b(y0.c_2.f(modifier), LayoutCallback(12))
            val changedActivity = composer.changedInstance(activity)
            var onClose = composer.rememberedValue()
            if (changedActivity || onClose === empty) {
                onClose = OverlayCloseAction(activity, 3)
                composer.h0(onClose)
            }
            CasinoTournamentScreens.TournamentsScreen(
                overlayModifier, onClose as j00.a_2, tournamentsViewModel, composer, dirty and 0x380
            )
        } else {
            composer.startReplaceGroup(1077174126)
        }
        composer.endReplaceGroup()
    } else {
        composer.skipToGroupEnd()
    }
    val recomposeScope = composer.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.d = a2.b_2(changed, 6, activity, categoryTracker, tournamentsViewModel)
    }
}
