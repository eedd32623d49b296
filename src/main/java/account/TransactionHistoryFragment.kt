package account

/** The transaction history under the name CasinoActivity and NavigationController give it (menu 1013). */
typealias TransactionHistoryFragment = app.account.ReportSearchFragment
