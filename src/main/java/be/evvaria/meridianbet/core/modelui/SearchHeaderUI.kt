package be.evvaria.meridianbet.core.modelui

/** A section header of the search results; [title] and [icon] are resource keys. */
data class SearchHeaderUI(
    val title: String,
    val icon: String,
) : EventUI() {
    override val uuid: String
        get() = "search_header_$title"

    val name: String
        get() = title
}
