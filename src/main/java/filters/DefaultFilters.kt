package filters

/**
 * The casino lobby's starting filter selection (CasinoSectionsViewModel.eventsState, CasinoPagesViewModel.filterState): no filter chosen.
 * No file names a default filter, so the plainest one is the empty selection.
 */
object DefaultFilters {
    val filters: List<Any> = emptyList()

    /** The rows that a list shows while it loads (the explore page's search): the lobby's placeholder games. */
    val loadingItems: List<Any> get() = sections.InitialSectionItems.placeholders
}
