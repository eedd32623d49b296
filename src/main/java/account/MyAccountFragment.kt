package account

/** The my-account menu under the name CasinoActivity gives it (menu 1018). */
typealias MyAccountFragment = app.account.AccountFragment
