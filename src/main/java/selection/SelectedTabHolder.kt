package selection

/** The casino page tab the casino screen was opened on (CasinoActivity keeps the SELECTED_TAB extra here). */
object SelectedTabHolder {
    @JvmField var selectedTab: Int = 0
}
