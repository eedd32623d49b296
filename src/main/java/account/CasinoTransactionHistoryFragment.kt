package account

/** The casino transactions under the name CasinoActivity and NavigationController give them (menu 1014). */
typealias CasinoTransactionHistoryFragment = app.account.ReportDateFilterDialog
