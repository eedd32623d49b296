/*
 * Draws the pager that renderBonusList places in its layout. It passes jackpotState and theme to
 * x9.d_2.n, takes a reference from theme's scope to place a full-width modifier, and calls a.a_2.c
 * with listState, that modifier, the paging flag and a ComposeDispatcherContent lambda carrying
 * localization, selectedState, expandedState and activity.
 */
package casino.ui

import be.evvaria.meridianbet.casino.CasinoActivity

class CasinoContentLambda(
    @JvmField val jackpotState: s1.b1_2<*>,
    @JvmField val theme: i4.i,
    @JvmField val onClick: j00.a_2,
    @JvmField val itemCount: Int,
    @JvmField val listState: c1.d_2,
    @JvmField val localization: c4.c_2,
    @JvmField val selectedState: s1.b1_2<*>,
    @JvmField val expandedState: s1.b1_2<*>,
    @JvmField val activity: CasinoActivity
) : (s1.q_2, Int) -> Unit {
    override fun invoke(composer: s1.q_2, flags: Int) {
        val state = flags and 3
        // When flags and 3 equals 2 and composer.z() is true, it calls composer.Q() and returns
        // without drawing.
        if (state == 2 && composer.z()) {
            composer.Q()
            return
        }
        x9.d_2.n(jackpotState, Unit, theme)
        composer.W(-730854614)
        val scope = theme.c().e as i4.i
        val pagerRef = scope.b()
        scope.b()
        // Paging is only enabled when there is more than one item
        val infiniteScroll = itemCount > 1
        val fillWidth = androidx.compose.foundation.layout.c_2.c(g2.m_2.d, 1.0f)
        var constraints = composer.K()
        if (constraints === s1.l_2.a) {
            constraints = StateHolder.default
            composer.h0(constraints)
        }
        val pagerModifier = i4.i.a(fillWidth, pagerRef, constraints as Function1<*, *>)
        val composableContent = a2.h_2.c(
            108738618,
            ComposeDispatcherContent(localization, selectedState, expandedState, activity),
            composer
        )
        a.a_2.c(
            listState,
            pagerModifier,
            null, null,
            0.0f, null, null,
            infiniteScroll, null,
            null,
            composableContent,
            composer,
            0
        )
        composer.p(false)
    }
}
