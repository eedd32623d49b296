/*
 * Builds the casino Explore screen. ExploreScreen reads state from three view models, fetches
 * search data and favourites, clears the search when it leaves composition, and hands everything
 * to ExploreContent. The caller passes providersLiveData as the categories source,
 * recentGamesState as promoGames and regionsState as enabledDateFilter. ExploreContent keeps the
 * query, the chosen category and a dismiss flag. Each query change resets the category and calls
 * the search callbacks. After dismissal it shows only the lucky-games row; before that it shows
 * loading placeholders, an empty-result message or category and game results, then the recently
 * played list.
 */
package app.casino3

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.state.GroupHeaderState
import app.casino.games.promoList
import app.casino2.CasinoLoadMore
import app.casino2.GameListContent
import app.theme.MeridianV4Typography
import app.viewmodel2.CasinoViewModel
import app.viewmodel2.CasinoActivityViewModel
import app.viewmodel2.CasinoSectionsViewModel
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.SearchCasinoCategoryUI
import com.google.android.gms.internal.measurement.LuckyGames
import sport.ResourceNames
import grid.GamesGrid
import headers.SectionTitle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import placeholder.DefaultFilters
import resource.AnyResource as Resource
import result.Success

@Composable
fun ExploreScreen(
    activity: CasinoActivity,
    screen: GroupHeaderState,
    onEvent: (Any) -> Unit,
    casinoViewModel: CasinoActivityViewModel,
    searchResults: State<Resource?>,
    tempVM: CasinoViewModel = viewModel(),
    mainViewModel: CasinoSectionsViewModel = viewModel()
) {
    // True only when the result is a Success whose data is non-null. A Success holding null data
    // still counts as not loaded.
    val isCategoriesLoaded = searchResults.value?.result is Success &&
        (searchResults.value?.result as Success).data != null

    val scrollState = rememberScrollState()
    val itemsFromApi = tempVM.recentGamesState.value
    // Both LiveData streams are observed as Compose State, so a new value recomposes this screen
    // and ExploreContent.
    val searchGames = tempVM.searchResults.observeAsState() as State<Resource?>
    val providers = tempVM.providersLiveData.observeAsState() as State<Resource?>
    val regions = mainViewModel.regionsState.value

    // Keyed on the loaded flag, so fetchFavoriteGames runs on first composition and again each
    // time the flag flips, for example from false to true once categories arrive.
    LaunchedEffect(isCategoriesLoaded) { tempVM.fetchFavoriteGames() }

    // Keyed on Unit, so the search data fetch runs once each time the screen enters composition,
    // not on recomposition.
    LaunchedEffect(Unit) { tempVM.fetchSearchData(mainViewModel) }

    DisposableEffect(Unit) {
        // Clears the search state when the screen leaves composition, so a later visit does not
        // start with stale results.
        onDispose { tempVM.clearSearch(activity) }
    }

    casinoViewModel.viewModelScope.launch(Dispatchers.IO) { casinoViewModel.observeGames() }

    ExploreContent(
        activity,
        Modifier,
        screen,
        onEvent,
        scrollState,
        itemsFromApi,
        searchGames,
        providers,
        { query -> tempVM.searchCategories(query) },
        { query, categoryId -> tempVM.searchGames(query, categoryId) },
        casinoViewModel,
        isCategoriesLoaded,
        regions
    )
}

@Composable
fun ExploreContent(
    activity: CasinoActivity,
    modifier: Modifier,
    screen: GroupHeaderState,
    onEvent: (Any) -> Unit,
    scrollState: ScrollState,
    promoGames: List<Any>,
    searchGames: State<Resource?>,
    searchResults: State<Resource?>,
    adapter: (String) -> Unit,
    onProviderSelected: (String, Int) -> Unit,
    gamesViewModel: CasinoActivityViewModel,
    isLoaded: Boolean,
    enabledDateFilter: List<Any>,
    tempVM: CasinoViewModel = viewModel()
) {

    val resources = ResourceNames.instance

    // Resolves string resources through the activity, so labels follow the activity's current
    // locale.
    val localizationActivity: (Int) -> String = { resId -> activity.getString(resId) }

    val isLoading = gamesViewModel.isSearchLoading.value

    Log.e("LOADING", "SEARCH LOADING - $isLoading")

    // -1 means that no category has been chosen yet
    val selectedCategory = remember { mutableStateOf(SearchCasinoCategoryUI.DEFAULT_CATEGORY_ID) }

    // The query is held locally, so the empty-result and load-more checks below compare against
    // what the user typed rather than view model state.
    val searchQuery = remember { mutableStateOf("") }

    // A Success with null data yields null here, not an empty list. The empty-result check below
    // then fails, because null?.isEmpty() == true is false.
    val categories = if (searchResults.value?.result is Success) {
        (searchResults.value?.result as Success).data as List<Any>?
    } else {
        emptyList()
    }
    val categoriesState = rememberUpdatedState(categories)

    Log.e("SEARCH RESPONSE ", "${categoriesState.value} $isLoading")

    // rememberUpdatedState gives a State that holds the newest list after each recomposition;
    // non-Success results become an empty list.
    val searchResultsState = rememberUpdatedState(
        if (searchGames.value?.result is Success) {
            (searchGames.value?.result as Success).data as List<Any>?
        } else {
            emptyList()
        }
    )

    val dismissable = remember { mutableStateOf(false) }

    var luckyGames: List<Any> = emptyList()
    // remember keeps the first luckyGames object handed over by tempVM, and the nested value read
    // below gets its current result on each recomposition.
    val luckyGamesData = remember { mutableStateOf(tempVM.luckyGames) }
    if (luckyGamesData.value.value?.result is Success) {
        // A Success with null data falls back to an empty list, which hides both the label and the
        // row.
        luckyGames = (luckyGamesData.value.value?.result as Success).data as List<Any>? ?: emptyList()
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Image(
            painter = painterResource(R.drawable.casino_background),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize()
        )
        Column(
            modifier = modifier
                .background(Color.Black.copy(alpha = 0.5f))
                .fillMaxSize()
                .verticalScroll(scrollState)
                .clickable {
                    // Tapping anywhere on the scrolling column removes focus from whatever view in
                    // the activity holds it.
                    activity.currentFocus?.clearFocus()
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ActionHeader(
                localizationActivity(R.string.label_explore),
                onEvent
            )
            SearchField(
                localizationActivity(R.string.search_placeholder_text),
                { query ->
                    searchQuery.value = query
                    // A new query drops any category chosen for the previous query, then the query
                    // is sent on for a view model update, a category search and a game search in
                    // the default category.
                    selectedCategory.value = SearchCasinoCategoryUI.DEFAULT_CATEGORY_ID
                    gamesViewModel.onSearchQueryChanged(query)
                    adapter(query)
                    onProviderSelected(query, SearchCasinoCategoryUI.DEFAULT_CATEGORY_ID)
                },
                {
                    // Within this function the flag is only ever set to true, so once dismissed
                    // the lucky-games view stays for as long as this composition is remembered.
                    dismissable.value = true
                }, dismissable.value
            )

            if (dismissable.value) {
                if (luckyGames.isNotEmpty()) {
                    Text(
                        text = localizationActivity(R.string.im_feeling_lucky_label).uppercase(),
                        modifier = modifier
                            .padding(vertical = 25.dp),
                        style = MeridianV4Typography.bodyLargeBold,
                    )
                }

                if (luckyGames.isNotEmpty()) {
                    LuckyGames.Row(
                        luckyGames,
                        { game -> onEvent(game) },
                        { game -> if (isLoaded) onEvent(game) },
                        { game -> onEvent(game) },
                        isLoaded
                    )
                }
            } else {
                if (isLoading) {
                    // While a search is loading, placeholder items stand in for every result
                    // section below.
                    GameListContent(DefaultFilters.loadingItems.toMutableList(), {}, false)
                } else {
                    // Example: the query "xyz" with games [] and categories [] shows the empty
                    // message. If categories is null, or the query is empty, the result sections
                    // are tried instead.
                    if (searchQuery.value.isNotEmpty() &&
                        searchResultsState.value?.isEmpty() == true &&
                        categoriesState.value?.isEmpty() == true
                    ) {
                        EmptySearchResult(
                            searchQuery.value,
                            localizationActivity,
                            modifier.background(Color.Transparent)
                        )
                    } else {
                        if (!categoriesState.value.isNullOrEmpty() && searchQuery.value.isNotEmpty()) {
                            SearchCategoryResults(
                                categoriesState.value ?: emptyList(),
                                if (selectedCategory.value == SearchCasinoCategoryUI.DEFAULT_CATEGORY_ID) {
                                    SearchCasinoCategoryUI.DEFAULT_CATEGORY_ID
                                } else {
                                    selectedCategory.value
                                },
                                { categoryId ->
                                    activity.currentFocus?.clearFocus()
                                    // Stores the picked category so that load more keeps filtering
                                    // by it, then searches again with the current query.
                                    selectedCategory.value = categoryId
                                    onProviderSelected(searchQuery.value, categoryId)
                                },
                                localizationActivity
                            )
                        }

                        searchResultsState.value?.let { games ->
                            if (games.isNotEmpty() && searchQuery.value.isNotEmpty()) {
                                // Opening a game goes through screen, not onEvent.
                                GamesGrid(games.toMutableList(), { game -> screen.openGame(game) })
                                // A full page of results means that more may be loaded
                                if (games.size % 52 == 0) {
                                    Spacer(modifier = modifier.height(40.dp))
                                    CasinoLoadMore(modifier, {
                                        // Load more sends the same request as a category pick,
                                        // using the current query and selected category.
                                        onProviderSelected(searchQuery.value, selectedCategory.value)
                                    })
                                }
                            }
                        }

                        if (searchQuery.value.isEmpty()) {
                            // Date filters appear only while the query is empty, so typing
                            // replaces them with search results.
                            DateFilters({ filter -> screen.openFilter(filter) }, enabledDateFilter)
                        }
                    }
                }

                // The title is shown only when there are recent games, but promoList is still
                // composed with an empty list.
                if (promoGames.isNotEmpty()) {
                    SectionTitle(localizationActivity(R.string.recently_played))
                }

                // Opening a recent game goes through screen.openRecentGame; the second callback
                // does nothing.
                promoList(
                    promoGames.toMutableList(),
                    { game -> screen.openRecentGame(game) },
                    {},
                    gamesViewModel,
                    isLoaded,
                )

                // Leaves room at the bottom so the last items can scroll clear of the screen edge.
                Spacer(modifier = modifier.height(70.dp))
            }
        }
    }
}
