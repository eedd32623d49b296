/*
 * Lays out a search screen as a three-argument composable lambda taking inner padding, a Composer
 * and change flags. It opens a Box filling the screen and, inside it, a gradient-backed Column.
 * That Column holds a header Row (search field, cancel label, close button) and then a second
 * Column showing either all games or the search results, an optional load-more button and a
 * closing spacer. Every layout node follows the same sequence: open the node, set its measure
 * policy, composition locals, hash and modifier, then end it. The endNode calls must match these
 * openings in number and nesting.
 */
package app.casino4

import androidx.compose.foundation.layout.FillElement
import casinoactions.TournamentsCallback
import casinobuttons.LoadMoreButton
import casinocommon.ActionWrapper
import casinooverlay.StateAction
import compose.lambda.q0_2
import f3.a0_2
import gameactions.GameClickCallback
import gamelist.GameGrid
import app.casino.games.GameScreenLambda
import app.ui.core.i5_2
import app.ui.core.n0_2
import n2.s_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import resource.Resource
import s1.x_2
import app.launcher.p1_2
import theme.AppColors
import theme.AppTypography
import theme.ThemeLocals
import translations.Translator
import app.viewmodel2.CasinoTournamentsViewModel
import y0.l0_2
import y0.m0_2
import y0.r0_2
import y0.s0_2

/**
 * query decides which list is shown. hasMore decides whether the load-more button appears, and
 * loadMore is the state handed to that button's StateAction.
 */
class SearchBarContent(
    val padding: p1_2,
    val focusRequester: l2.o_2,
    val viewModel: CasinoTournamentsViewModel,
    val onClose: j00.a_2,
    val query: MutableState,
    val onItemClick: GameScreenLambda,
    val games: State<Resource<*>?>,
    val searchResults: State<Resource<*>?>,
    val hasMore: MutableState,
    val loadMore: MutableState
) : j00.o_2 {

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val innerPadding = o1 as l0_2
        val composer = o2 as Composer
        var changed = o3 as Int
        // The padding's bits are computed only when the caller left them at zero; 4 means changed
        // and 2 means unchanged.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(innerPadding)) 4 else 2
        }
        // 18 is 2|16, the value when innerPadding reports unchanged and bit 1 is clear. Any other
        // combination runs the body.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
            val boxModifier = androidx.compose.foundation.layout.b_2.e(fillMaxSize, innerPadding)
            val boxPolicy: q0_2 = y0.m_2.e(g2.c_2.a, false)
            val boxHash = composer.T.hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = g2.a_2.c(boxModifier, composer)
            val constructor: a0_2 = f3.i.b
            composer.a0()
            // With composer.S a new node is created from the same constructor, otherwise k0 is
            // called. Each of the four nodes repeats this choice.
            if (composer.S) {
                composer.createNode(constructor)
            } else {
                composer.k0()
            }
            val setMeasurePolicy: f3.h_2 = f3.i.e
            x_2.q(boxPolicy, setMeasurePolicy, composer)
            val setLocals: f3.h_2 = f3.i.d
            x_2.q(boxLocals, setLocals, composer)
            val setHash: f3.h_2 = f3.i.f
            // The hash step runs when composer.S is set or when the remembered value differs from
            // the current hash.
            if (composer.S || composer.rememberedValue() != boxHash) {
                unnamed.b_2.z(boxHash, composer, boxHash, setHash)
            }
            val setModifier: f3.h_2 = f3.i.c
            x_2.q(boxMaterialized, setModifier, composer)
            val headerShape = y0.c1_2(3, 0)
            val modifier = g2.m_2.d
            val headerModifier = androidx.compose.foundation.layout.b_2
                .j(g2.a_2.a(modifier, headerShape), 0.0f, 0.0f, 0.0f, 20f, 7)
                .F(fillMaxSize)
            val localColors = ThemeLocals.localColors
            // Stops sit at 0, 0.25 and 1, and the last two share headerGradientBottom. Past the
            // first quarter the color is therefore headerGradientBottom throughout.
            val gradientStops = arrayOf(
                Pair(0.0f, s_2((composer.consume(localColors) as AppColors).headerGradientTop)),
                Pair(0.25f, s_2((composer.consume(localColors) as AppColors).headerGradientBottom)),
                Pair(1.0f, s_2((composer.consume(localColors) as AppColors).headerGradientBottom))
            )
            val backgroundModifier = androidx.compose.foundation.a_2.a(
                headerModifier, jp.g_2.y(gradientStops, 0L, 9187343241974906880L), null, 6
            )
            val verticalArrangement: y0.d_2 = y0.i.b
            val startAlignment: g2.f_2 = g2.c_2.m
            val columnPolicy: y0.t_2 = y0.s_2.a(verticalArrangement, startAlignment, composer, 0)
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = g2.a_2.c(backgroundModifier, composer)
            // This Column is a child of the Box and carries the gradient, so the results list
            // opened later inside it shares that background.
            composer.a0()
            if (composer.S) {
                composer.createNode(constructor)
            } else {
                composer.k0()
            }
            x_2.q(columnPolicy, setMeasurePolicy, composer)
            x_2.q(columnLocals, setLocals, composer)
            if (composer.S || composer.rememberedValue() != columnHash) {
                unnamed.b_2.z(columnHash, composer, columnHash, setHash)
            }
            x_2.q(columnMaterialized, setModifier, composer)
            val sidePadding = 10f
            val spacing = 16f
            val rowModifier = androidx.compose.foundation.layout.b_2.g(modifier, sidePadding, spacing)
            val rowPolicy: r0_2 = y0.q0_2.a(y0.i.a, g2.c_2.k, composer, 48)
            val rowHash = composer.T.hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = g2.a_2.c(rowModifier, composer)
            composer.a0()
            if (composer.S) {
                composer.createNode(constructor)
            } else {
                composer.k0()
            }
            x_2.q(rowPolicy, setMeasurePolicy, composer)
            x_2.q(rowLocals, setLocals, composer)
            if (composer.S || composer.rememberedValue() != rowHash) {
                unnamed.b_2.z(rowHash, composer, rowHash, setHash)
            }
            x_2.q(rowMaterialized, setModifier, composer)
            val searchModifier = s0_2.a(s0_2.a, modifier)
            val queryValue = query.value as String
            val changedViewModel = composer.changedInstance(viewModel)
            var onQueryChange = composer.rememberedValue()
            val empty = s1.l_2.a
            // The query callback is rebuilt only when changedInstance reports a different
            // viewModel. The query MutableState it captures is the same object each time.
            if (changedViewModel || onQueryChange === empty) {
                onQueryChange = QueryCallback(viewModel, query, 1)
                composer.h0(onQueryChange)
            }
            val queryChange = onQueryChange as Function1<*, *>
            val changedViewModelForSearch = composer.changedInstance(viewModel)
            var onSearch = composer.rememberedValue()
            if (changedViewModelForSearch || onSearch === empty) {
                onSearch = TournamentsCallback(viewModel, 2)
                composer.h0(onSearch)
            }
            val search = onSearch as Function1<*, *>
            // The query text comes from query.value, and edits go through queryChange, so the
            // field shows whatever that callback writes back.
            CasinoTournamentScreens.SearchField(
                searchModifier, queryValue, false, focusRequester, queryChange, search, composer, 3072, 4
            )
            val cancelModifier = androidx.compose.foundation.layout.b_2.h(modifier, sidePadding, 0.0f, 2)
            val changedViewModelForCancel = composer.changedInstance(viewModel)
            var onCancel = composer.rememberedValue()
            if (changedViewModelForCancel || onCancel === empty) {
                onCancel = TournamentsAction(viewModel, 0)
                composer.h0(onCancel)
            }
            // The cancel label is made clickable through this modifier and calls the remembered
            // TournamentsAction.
            val clickableCancel = androidx.compose.foundation.a_2.e(cancelModifier, false, null, onCancel as j00.a_2, 7)
            i5_2.b(
                Translator.translate("label_cancel"), clickableCancel, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, AppTypography.label, composer, 0, 1572864, 65532
            )
            val buttonShape: f1.b_2 = f1.c_2.a(4)
            val buttonColors: n0_2 = n1.a0_2.a(
                (composer.consume(localColors) as AppColors).closeButtonBackground, s_2.e, composer, 48, 12
            )
            val buttonModifier = androidx.compose.foundation.layout.c_2.j(
                androidx.compose.foundation.layout.c_2.d(modifier, 48f), 90f
            )
            val zero = 0f
            val buttonPadding = m0_2(zero, zero, zero, zero)
            val closeAction = onClose
            // onClose is compared with changed (equality) rather than changedInstance, so an equal
            // but new action does not rebuild the wrapper.
            val changedClose = composer.changed(closeAction)
            var onClick = composer.rememberedValue()
            if (changedClose || onClick === empty) {
                onClick = ActionWrapper(closeAction, 13)
                composer.h0(onClick)
            }
            n1.r0_2.a(
                onClick as j00.a_2, buttonModifier, false, null, buttonShape, null, buttonColors, buttonPadding,
                CasinoTournamentScreens.closeButtonContent, composer, 905969712, 92
            )
            // This endNode closes only the header Row. The list Column opened next is a sibling of
            // the Row inside the gradient Column.
            composer.endNode()
            // The list Column takes the class-level padding, not the innerPadding applied to the
            // Box.
            val listModifier = y.e_2.I(modifier, padding)
            val listPolicy: y0.t_2 = y0.s_2.a(verticalArrangement, startAlignment, composer, 0)
            val listHash = composer.T.hashCode()
            val listLocals = composer.currentCompositionLocalMap
            val listMaterialized = g2.a_2.c(listModifier, composer)
            composer.a0()
            if (composer.S) {
                composer.createNode(constructor)
            } else {
                composer.k0()
            }
            x_2.q(listPolicy, setMeasurePolicy, composer)
            x_2.q(listLocals, setLocals, composer)
            if (composer.S || composer.rememberedValue() != listHash) {
                unnamed.b_2.z(listHash, composer, listHash, setHash)
            }
            x_2.q(listMaterialized, setModifier, composer)
            // Both values are cast to List, so a non-list value throws here.
            val noGames = (games.value as List<*>).isEmpty()
            // When both lists are empty only a 50-unit spacer is drawn and no grid is built.
            if (noGames && (searchResults.value as List<*>).isEmpty()) {
                composer.startReplaceGroup(1262782687)
                y0.c_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 50f), composer)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1262894349)
                // Without a query all games are listed, otherwise the search results
                val list = if ((query.value as String).length == 0) {
                    g3.m0_2.h0(games.value as List<*>)
                } else {
                    g3.m0_2.h0(searchResults.value as List<*>)
                }
                val itemClick = onItemClick
                val changedItemClick = composer.changed(itemClick)
                var onGameClick = composer.rememberedValue()
                // The click wrapper is rebuilt only when onItemClick changes by equality.
                if (changedItemClick || onGameClick === empty) {
                    onGameClick = GameClickCallback(itemClick, 5)
                    composer.h0(onGameClick)
                }
                GameGrid.GamesList(list, onGameClick as Function1<*, *>, composer, 6)
                composer.endReplaceGroup()
            }
            if (hasMore.value as Boolean) {
                composer.startReplaceGroup(1263581278)
                y0.c_2.b(androidx.compose.foundation.layout.c_2.d(modifier, spacing), composer)
                var onLoadMore = composer.rememberedValue()
                // This action has no key, so it is built once and keeps the loadMore state object
                // from the first composition.
                if (onLoadMore === empty) {
                    onLoadMore = StateAction(4, loadMore)
                    composer.h0(onLoadMore)
                }
                LoadMoreButton.show(modifier, onLoadMore as j00.a_2, composer, 54)
            } else {
                composer.startReplaceGroup(1254934200)
            }
            composer.endReplaceGroup()
            // This 80-unit spacer is drawn at the end of the list in every case, including when
            // both lists are empty.
            y0.c_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 80f), composer)
            // These three calls close the list Column, the gradient Column and the Box, in that
            // order, matching the nodes still open.
            composer.endNode()
            composer.endNode()
            composer.endNode()
        } else {
            // Skipping leaves every node from the previous composition unchanged.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
