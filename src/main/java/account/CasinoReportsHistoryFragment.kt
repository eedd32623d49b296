package account

/** The casino promotions report under the name CasinoActivity and NavigationController give it (menu 1025). */
typealias CasinoReportsHistoryFragment = app.account.CasinoPromotionFragment
