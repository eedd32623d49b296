package placeholder

/** The explore page's name for the lobby's default filters and placeholders (filters.DefaultFilters). */
typealias DefaultFilters = filters.DefaultFilters
