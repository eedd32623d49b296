/*
 * Builds the composable screens for one casino tournament: a three-tab panel with rewards and HTML
 * rules, a player leaderboard, and a game grid filtered by provider and search text.
 * TournamentTabContent switches tabs with a remembered index. For the games tab, it hides its tab
 * row while the game panel reports the keyboard open, and passes that flag on to its caller. The
 * game panels and the provider filter read lists and selected providers from
 * CasinoTournamentsViewModel, and send search text, search clicks and applied providers back to
 * it. The leaderboard asks the view model to load players once, then uses the loaded list in place
 * of the tournament's own.
 */
package app.casino4

import android.view.ViewTreeObserver
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.viewmodel2.CasinoTournamentsViewModel
import app.common.LoadMoreButton
import app.gamegrid.GamesGrid
import app.games.GameActions
import app.image.RemoteImage
import app.providers.ProviderFilterSheet
import result.Success
import app.ui.core.LocalThemeColors
import app.ui.core.ThemeTypography
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.PlayerUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.ProviderUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.RewardUI
import kotlinx.coroutines.launch
import sport.StringUtils

/**
 * Hosts the tab row and the selected tab's body. mode is forwarded unchanged to
 * TournamentLeaderboard as its index, and onExpand becomes the games panel's back action.
 */
@Composable
fun TournamentTabContent(
    mode: Int,
    tournament: CasinoTournamentsUI,
    state: GameActions,
    onExpand: () -> Unit,
    onExpandingCollapse: (Boolean) -> Unit,
    viewModel: CasinoTournamentsViewModel
) {
    // Entries are string keys resolved through StringUtils when drawn. Their positions 0, 1 and 2
    // must match the branches of the when below, or a tab opens the wrong body.
    val tabs = listOf("tournaments_terms_and_conditions", "tournaments_players", "tournaments_games")
    // Kept only in remember, so the panel returns to the first tab whenever this composable leaves
    // composition and comes back.
    var selectedTabIndex by remember { mutableStateOf(0) }
    // Written only by the games panel's callback, so the tab row can disappear only while the
    // games tab is shown.
    var hideTabs by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
    ) {
        // While hidden, the row is removed entirely rather than collapsed. The games panel gains
        // its height, and the user cannot switch tabs until the panel reports false again.
        if (!hideTabs) {
            TabRow(
                selectedTabIndex = selectedTabIndex,
                backgroundColor = LocalThemeColors.current.surface,
                indicator = { }
            ) {
                tabs.forEachIndexed { index, key ->
                    Tab(
                        selected = selectedTabIndex == index,
                        onClick = { selectedTabIndex = index },
                        text = { Text(StringUtils.get(key)) }
                    )
                }
            }
        }
        // An index outside 0 to 2 renders nothing below the tab row.
        when (selectedTabIndex) {
            0 -> {
                // The stops run from gradientStart at 0 to gradientEnd at 0.15 and hold it to 1,
                // so most of the panel is the flat end colour.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            Brush.linearGradient(
                                0f to LocalThemeColors.current.gradientStart,
                                0.15f to LocalThemeColors.current.gradientEnd,
                                1f to LocalThemeColors.current.gradientEnd
                            )
                        )
                ) {
                    Text(
                        StringUtils.get("tournaments_prices"),
                        Modifier.padding(10.dp),
                        fontWeight = FontWeight.Bold,
                        style = ThemeTypography.title
                    )
                    RewardsList(tournament.rewards)
                    Spacer(Modifier.padding(top = 16.dp))
                    Text(
                        StringUtils.get("tournaments_terms_and_conditions"),
                        Modifier.padding(10.dp),
                        fontWeight = FontWeight.Bold,
                        style = ThemeTypography.title
                    )
                    // A missing description or missing rules both give an empty string, so the
                    // WebView still loads the wrapper page, just with an empty body.
                    val  data = tournament.description?.rules ?:""
                    RenderHtmlContent(data)
                }
            }
            1 -> TournamentLeaderboard(mode, tournament, viewModel)
            // The third argument wraps the caller's callback. It first sets hideTabs, so the tab
            // row hides or returns in the same step in which the outer screen learns of the
            // change.
            2 -> ProviderTournamentContent(
                state,
                onExpand,
                { opened ->
                    hideTabs = opened
                    onExpandingCollapse(opened)
                },
                viewModel
            )
        }
    }
}

/**
 * Emits one RewardCard per reward in list order. An empty list gives an empty LazyColumn, with no
 * placeholder.
 */
@Composable
fun RewardsList(rewards:List<RewardUI>){
    LazyColumn (state = rememberLazyListState()){
        items(rewards){
            RewardCard(it)
        }
    }
}

/**
 * Draws a fixed 150 by 90 dp bordered card. The first description's image is cropped to fill it,
 * with that description's title in white near the right edge. With no descriptions, the image gets
 * a null URL and the title is empty.
 */
@Composable
fun RewardCard(data: RewardUI){
    Box(
        Modifier
            .padding(start = 10.dp)
            .height(90.dp)
            .width(150.dp)
            .border(BorderStroke(1.dp, LocalThemeColors.current.labelText), RoundedCornerShape(8.dp))
    ) {
        // getOrNull keeps an empty descriptions list from throwing; any entries past the first are
        // ignored.
        val description = data.descriptions.getOrNull(0)
        RemoteImage(
            description?.iconUrl,
            Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(8.dp)),
            ContentScale.Crop
        )
        Column(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 8.dp),
            verticalArrangement = Arrangement.Center
        ) {
            // A single constraint ties the title's end to the parent's end, so short and long
            // titles stay right-aligned inside the column.
            ConstraintLayout {
                val title = createRef()
                Text(
                    text = data.descriptions.getOrNull(0)?.title.orEmpty(),
                    modifier = Modifier.constrainAs(title) {
                        end.linkTo(parent.end)
                    },
                    color = Color.White
                )
            }
        }
    }

}
/**
 * Wraps the fragment in a minimal page whose style makes the body transparent and the text white,
 * so the rules read against the gradient behind the WebView. The fragment is inserted as raw
 * markup with no escaping, so any tags in it are rendered as HTML.
 */
@Composable
fun RenderHtmlContent(html: String) {
    val fullHtml = """
        <html>
        <head>
            <style>
                body {
                    background-color: transparent; 
                    color: #ffffff; 
                }
            </style>
        </head>
        <body>
            $html
        </body>
        </html>
    """.trimIndent()
    // factory loads the page once when the WebView is created. update loads the same string on
    // every recomposition, so a changed html value also reaches an existing WebView.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                // An ARGB value of zero is fully transparent. It pairs with the CSS transparent
                // background so neither the view nor the page paints over the gradient.
                setBackgroundColor(0x00000000)
                // Passing null for both the base URL and the history URL loads the string directly
                // as UTF-8 HTML.
                loadDataWithBaseURL(null, fullHtml, "text/html", "utf-8", null)
            }
        },
        update = { webView ->
            webView.loadDataWithBaseURL(
                null,
                fullHtml,
                "text/html",
                "utf-8",
                null
            )
        },
    )
}

/**
 * Shows the games panel inside the games tab. It watches the keyboard and reports whether it is
 * open through onExpandingCollapse, and onBack is bound to the menu button.
 */
@Composable
fun ProviderTournamentContent(
    data: GameActions,
    onBack: () -> Unit,
    onExpandingCollapse: (Boolean) -> Unit,
    viewModel: CasinoTournamentsViewModel
){
    // Starts as Closed and is rewritten only by the layout listener below.
    var openLayout by remember   {  mutableStateOf(KeyboardState.Closed)}
    val view = LocalView.current
    // Tracks whether the software keyboard is shown
    DisposableEffect(view) {
        // Runs on every global layout pass. If the root insets are not available yet, the
        // null-safe call yields null, which is not equal to true, so the state becomes Closed.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val imeVisible = ViewCompat.getRootWindowInsets(view)
                ?.isVisible(WindowInsetsCompat.Type.ime()) == true
            openLayout = if (imeVisible) KeyboardState.Opened else KeyboardState.Closed
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Removing the listener on dispose stops it from writing to this composable's state after
        // the panel has left composition.
        onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
    DisposableEffect(Unit) {
        // Reports false on leaving composition, so TournamentTabContent shows its tabs again even
        // if the keyboard was open when the panel went away.
        onDispose { onExpandingCollapse(false) }
    }
    // Keyed on openLayout, so the callback fires once per open or close change rather than on
    // every layout pass. It also fires once with false on first composition.
    LaunchedEffect(openLayout) {
        onExpandingCollapse(openLayout == KeyboardState.Opened)
    }
    // Starts at 1 and is only ever increased, by one per Load more press. It is the third argument
    // to filterGames and a key for both filtered lists.
    var selectedProvider by remember { mutableStateOf(1) }
    var searchQuery by remember { mutableStateOf("")}
    val tournamentList = viewModel.cachedTournaments
    // Reading .value during composition subscribes this composable to the selected-provider state,
    // and the value then serves as a remember key.
    val transactionState = viewModel.finishedTournamentsState.value

    // The remember keys rebuild the derived state whenever the count or the provider state
    // changes. derivedStateOf also recomputes when any snapshot state read inside filterGames
    // changes.
    val filteredLoyaltyTransactions by
        remember(selectedProvider, transactionState) {
            derivedStateOf {
                viewModel.filterGames(tournamentList, transactionState, selectedProvider)
            }
        }
    // Applies the same filter to the view model's search results instead of the cached tournament
    // list.
    val searchedLoyaltyTransactions by
        remember(selectedProvider, transactionState) {
            derivedStateOf {
                viewModel.filterGames(viewModel.searchResults(), transactionState, selectedProvider)
            }
        }
    // True when the list on screen is shorter than its source. For example, 30 cached games
    // filtered down to 20 shows the button, while an active search with 5 results all shown hides
    // it. The value is recomputed only when one of the three keys changes.
    val showLoadMore by
        remember(searchedLoyaltyTransactions, filteredLoyaltyTransactions, searchQuery) {
            mutableStateOf(
                if (searchQuery.isEmpty()) filteredLoyaltyTransactions.size < tournamentList.size
                else searchedLoyaltyTransactions.size < viewModel.searchResults().size
            )
        }
    val keyboardController = LocalSoftwareKeyboardController.current
     // imePadding lifts the field and grid above the keyboard, which is the layout change the
     // listener above reacts to.
     Column(
         modifier = Modifier
             .imePadding()
             .padding(bottom = 20.dp)
             .fillMaxSize()
             .background(
                 Brush.linearGradient(
                     0f to LocalThemeColors.current.gradientStart,
                     0.25f to LocalThemeColors.current.gradientEnd,
                     1f to LocalThemeColors.current.gradientEnd
                 )
             )
     ){
         Row(
             modifier = Modifier.padding(horizontal = 10.dp, vertical = 16.dp),
             verticalAlignment = Alignment.CenterVertically
         ){
             // The field is passed enabled = false, so it takes no typing here. A tap instead goes
             // through SearchField's click modifier and calls viewModel.onSearchClick(true).
             SearchField(
                 Modifier.weight(1f),
                 searchQuery,
                 false,
                 onValueChange = {
                     searchQuery = it
                     viewModel.onSearchQueryChanged(it)
                 },
                 onClick = { viewModel.onSearchClick(it) }
             )
             // Shown only while the keyboard is open. Hiding the keyboard triggers another layout
             // pass, which flips openLayout to Closed and removes this label.
             if (openLayout == KeyboardState.Opened) {
                 Text(
                     text = StringUtils.get("label_cancel"),
                     modifier = Modifier
                         .padding(horizontal = 10.dp)
                         .clickable { keyboardController?.hide() },
                     style = ThemeTypography.title
                 )
             }
             // Keeps a gap between the field and the menu button while the Cancel label is absent.
             if (openLayout == KeyboardState.Closed) {
                 Spacer(Modifier.width(10.dp))
             }
             // Calls onBack, which TournamentTabContent supplies as its onExpand.
             Button(
                 onClick = { onBack() },
                 modifier = Modifier
                     .height(48.dp)
                     .width(90.dp),
                 shape = RoundedCornerShape(4.dp),
                 colors = ButtonDefaults.buttonColors(
                     backgroundColor = LocalThemeColors.current.accent,
                     contentColor = Color.White
                 ),
                 contentPadding = PaddingValues(0.dp)
             ) {
                 Icon(Icons.Default.Menu, contentDescription = null)
             }

         }
         // The 50 dp placeholder appears only when both lists are empty. Otherwise the grid shows
         // the search list while a query is typed, and the filtered list when the query is empty.
         if(filteredLoyaltyTransactions.isEmpty() && searchedLoyaltyTransactions.isEmpty()){
            Spacer(modifier = Modifier.height(50.dp))
         }else{
            // Copies the chosen list into a new ArrayList before handing it to GamesGrid. Each
            // tapped game goes to the GameActions click handler.
            GamesGrid(
                ArrayList(if (searchQuery.isEmpty()) filteredLoyaltyTransactions else searchedLoyaltyTransactions)
            ) { data.onGameClick(it) }
         }
    // Each press increases selectedProvider by one. That changes the keys of both filtered lists,
    // so they are rebuilt through filterGames.
    if(showLoadMore){
        LoadMoreButton(Modifier) { selectedProvider += 1 }
    }
 }
}

/**
 * Shows a full-screen search. It uses the same filter, search and Load more logic as the games
 * panel, but with an editable field that takes focus on entry, a scrollable column, and a Cancel
 * label that calls onBack.
 */
@Composable
fun ProviderSearchScreen(
    data: GameActions,
    onBack: () -> Unit,
    viewModel: CasinoTournamentsViewModel
) {
    val focusRequester = remember { FocusRequester() }
    // Registered with enabled = false, so it does not take the system back press while that flag
    // stays false.
    BackHandler(enabled = false) {
        viewModel.onSearchClick(false)
    }
    // Runs once after the first composition. By then SearchField has attached focusRequester to
    // its text field, so requesting focus lands in the field.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    val scrollState = rememberScrollState()
    var selectedProvider by remember { mutableStateOf(1) }
    var searchQuery by remember { mutableStateOf("") }
    val tournamentList = viewModel.cachedTournaments
    val transactionState = viewModel.finishedTournamentsState.value

    // Same keyed derivation as in ProviderTournamentContent: the view model's filter applied to
    // the cached list.
    val filteredLoyaltyTransactions by
        remember(selectedProvider, transactionState) {
            derivedStateOf {
                viewModel.filterGames(tournamentList, transactionState, selectedProvider)
            }
        }
    val searchedLoyaltyTransactions by
        remember(selectedProvider, transactionState) {
            derivedStateOf {
                viewModel.filterGames(viewModel.searchResults(), transactionState, selectedProvider)
            }
        }
    // Same rule as in the panel: the button shows while the displayed list is shorter than the
    // cached list or the search results.
    val showLoadMore by
        remember(searchedLoyaltyTransactions, filteredLoyaltyTransactions, searchQuery) {
            mutableStateOf(
                if (searchQuery.isEmpty()) filteredLoyaltyTransactions.size < tournamentList.size
                else searchedLoyaltyTransactions.size < viewModel.searchResults().size
            )
        }
    // systemBarsPadding keeps the content out of the status and navigation bars. The Scaffold's
    // own padding values are then applied inside the column.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(scrollState)
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // enabled keeps its default of true, so SearchField adds no click modifier, and
                // the empty onClick is never called. Typed text updates the local query and is
                // also sent to the view model.
                SearchField(
                    modifier = Modifier.weight(1f),
                    value = searchQuery,
                    focusRequester = focusRequester,
                    onValueChange = {
                        searchQuery = it
                        viewModel.onSearchQueryChanged(it)
                    },
                    onClick = { }
                )
                // Here Cancel calls onBack to leave the screen, rather than only hiding the
                // keyboard as in the panel.
                Text(
                    text = StringUtils.get("label_cancel"),
                    modifier = Modifier
                        .padding(horizontal = 10.dp)
                        .clickable { onBack() },
                    style = ThemeTypography.title
                )
            }
            if (filteredLoyaltyTransactions.isEmpty() && searchedLoyaltyTransactions.isEmpty()) {
                Spacer(modifier = Modifier.height(50.dp))
            } else {
                GamesGrid(
                    ArrayList(if (searchQuery.isEmpty()) filteredLoyaltyTransactions else searchedLoyaltyTransactions)
                ) { data.onGameClick(it) }
            }
            if (showLoadMore) {
                LoadMoreButton(Modifier) { selectedProvider += 1 }
            }
        }
    }
}

/**
 * Draws a single-line outlined field in a 50 dp box with white text and a transparent background.
 * When enabled is false, the surrounding Box carries the click handler, so taps call
 * onClick(true).
 */
@Composable
fun SearchField(
    modifier: Modifier,
    value: String,
    enabled: Boolean = true,
    focusRequester: FocusRequester = remember { FocusRequester() },
    onValueChange: (String) -> Unit,
    onClick: (Boolean) -> Unit
) {
    // Starts as the empty Modifier, so the then() below adds nothing while the field is enabled.
    var clickModifier: Modifier = Modifier
    if (!enabled) {
        // A disabled field still reacts to taps
        clickModifier = clickModifier.clickable { onClick(true) }
    }
    Box(
        modifier = modifier
            .height(50.dp)
            .fillMaxWidth()
            .then(clickModifier)
    ) {
        OutlinedTextField(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = modifier
                .focusRequester(focusRequester)
                .matchParentSize(),
            enabled = enabled,
            leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
            trailingIcon = { Icon(Icons.Default.Clear, contentDescription = null) },
            singleLine = true,
            shape = RoundedCornerShape(4.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = Color.White,
                backgroundColor = Color.Transparent,
                cursorColor = Color.White,
                focusedBorderColor = LocalThemeColors.current.inputBorder,
                unfocusedBorderColor = LocalThemeColors.current.inputBorder
            )
        )
    }
}

/**
 * Edits a local copy of the selected providers and commits it to the view model only on apply.
 * Clear empties only the local copy, and close discards any edits.
 */
@Composable
fun ProviderFilterContent(
    modifier: Modifier,
    onBack: () -> Unit,
    viewModel: CasinoTournamentsViewModel
) {
    val providers = viewModel.providers
    // Reading .value subscribes this composable to the selection. map produces a new list on each
    // composition.
    var selectedList = viewModel.finishedTournamentsState.value.map { it }
    // A SnapshotStateList, so add, remove and clear recompose the sheet. It is seeded once with
    // the current selection.
    val selectedProviders = remember {
        SnapshotStateList<ProviderUI>().apply { addAll(selectedList) }
    }
    // Effect keys compare by equals, and List equality is structural. So the local copy is reset
    // only when the view model's selection changes in content, not merely because map made a new
    // list.
    LaunchedEffect(selectedList) {
        selectedProviders.clear()
        selectedProviders.addAll(selectedList)
    }
    rememberScrollState()
    // onApplyClick passes toList(), a separate list, so later edits to the local copy do not
    // change what was applied.
    ProviderFilterSheet(
        modifier,
        onClearClick = { selectedProviders.clear() },
        onApplyClick = {
            viewModel.applyProviders(selectedProviders.toList())
            onBack()
        },
        onCloseClick = { onBack() },
        onSelect = { selectedProviders.add(it) },
        providers = providers,
        onDeselect = { selectedProviders.remove(it) },
        selectedProviders = selectedProviders,
        providerNames = providers.map { it.providerName }
    )
}


/**
 * Shows the player table. It begins from the tournament's own players and switches to the view
 * model's loaded list once that load succeeds. The table shows at most 10 rows until the
 * load-table link is tapped, then the whole list.
 */
@Composable
fun TournamentLeaderboard(index:Int, data: CasinoTournamentsUI, viewModel: CasinoTournamentsViewModel){

    // Rebuilt as a fresh copy on every recomposition, so the replacement below is recomputed each
    // time rather than kept.
    var leaderboard = data.players.toMutableList()
    var hasRankings by remember { mutableStateOf(true) }
    var isLoading by remember { mutableStateOf(false) }
    val playersState = viewModel.playersState.collectAsState()
    // Only a Success result with non-null data replaces the list. Any other result leaves the
    // tournament's own players in place.
    if (playersState.value?.result is Success<*>) {
        val players = (playersState.value?.result as Success<*>).data as List<PlayerUI>?
        if (players != null) {
            leaderboard.clear()
            leaderboard = players.toMutableList()
        }
    }
    val coroutineScope = rememberCoroutineScope()
    // Collapsed table: the top players, plus the current player when not among them
    val rankings = if (hasRankings) {
        val ranked = ArrayList<PlayerUI>()
        val currentPlayer = leaderboard.firstOrNull { it.isCurrentUserPlayer }
        // Example: with 25 players and the current player at index 14, the first 9 are taken and
        // the player is appended, giving 10 rows. At index 3 the player is already among the 9, so
        // 9 rows show. With no current player, 10 rows show.
        ranked.addAll(leaderboard.take(if (currentPlayer == null) 10 else 9))
        if (!ranked.contains(currentPlayer) && currentPlayer != null) {
            ranked.add(currentPlayer)
        }
        ranked
    } else {
        leaderboard
    }
    // Keyed on Unit, so players are requested once each time the leaderboard enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadPlayers(data)
    }
    Column(
        modifier = Modifier
            .padding(bottom = 20.dp)
            .fillMaxSize()
            .background(
                Brush.linearGradient(
                    listOf(LocalThemeColors.current.gradientStart, LocalThemeColors.current.gradientEnd),
                    start = Offset(0f, 0f),
                    end = Offset(600f, 600f)
                )
            )
    ) {
        Row(modifier = Modifier.padding(vertical = 10.dp)) {
            LabelText(StringUtils.get("tournament_name"), Modifier.weight(1f), true)
            LabelText(StringUtils.get("tournament_score"), modifier = Modifier.weight(1f))
            LabelText(StringUtils.get("tournament_prize"), modifier = Modifier.weight(1f))
        }

        // The current player's rank is their index in the full leaderboard, while others use their
        // row position. In the example above, the appended player shows as 15, not 10. Row text
        // colour still follows position.
        rankings.forEachIndexed { position, player ->
            val rank = if (player.isCurrentUserPlayer) leaderboard.indexOf(player) else position
            val rowColor = if (player.isCurrentUserPlayer) {
                LocalThemeColors.current.accent
            } else {
                LocalThemeColors.current.surface
            }
            Row(
                modifier = Modifier
                    .background(rowColor)
                    .padding(vertical = 12.dp)
            ) {
                // The name cell passes true and so is start-aligned. The score and prize cells are
                // centred.
                PlayerRow("${rank + 1} ${player.name}", position, Modifier.weight(1f), true)
                PlayerRow(player.score.toString(), position, Modifier.weight(1f))
                PlayerRow(player.award, position, Modifier.weight(1f))
            }
        }

        Row {
            Spacer(Modifier.weight(1f))
            // The link shows only in the collapsed view. Setting hasRankings to false switches
            // rankings to the full leaderboard and removes the link.
            if (hasRankings && !isLoading) {
                Text(
                    StringUtils.get("load_table").uppercase(),
                    modifier = Modifier
                        .clickable {
                            coroutineScope.launch {
                                isLoading = true
                                hasRankings = false
                                isLoading = false
                            }
                        }
                        .padding(end = 20.dp),
                    color = LocalThemeColors.current.actionText,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline
                )
            }
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .size(15.dp),
                    color = Color.LightGray,
                    strokeWidth = 2.dp
                )
            }
        }
    }
}

/**
 * Draws one uppercased, bold, single-line table cell that ends in an ellipsis if too long.
 * Position 0 and position 1 get their own place colours and every other row gets placeText.
 * enabled selects start alignment instead of centre.
 */
@Composable
fun PlayerRow(name: String, position: Int, modifier: Modifier, enabled: Boolean = false) {
    val color = when (position) {
        0 -> LocalThemeColors.current.firstPlaceText
        1 -> LocalThemeColors.current.secondPlaceText
        else -> LocalThemeColors.current.placeText
    }
    Text(
        name.uppercase(),
        modifier = modifier.padding(horizontal = 20.dp),
        color = color,
        fontWeight = FontWeight.Bold,
        textAlign = if (enabled) TextAlign.Start else TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * Draws a header cell with the same padding and alignment rule as PlayerRow, so the headers line
 * up with the columns below. It uses a smaller font in the label colour.
 */
@Composable
fun LabelText(name: String, modifier: Modifier, enabled: Boolean = false) {
    Text(
        name.uppercase(),
        modifier = modifier.padding(horizontal = 20.dp),
        color = LocalThemeColors.current.labelText,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        textAlign = if (enabled) TextAlign.Start else TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
