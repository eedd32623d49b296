package account

/** The stored bank accounts (the bank_account table): StatusRepository reads and writes them through its DAO. */
typealias BankAccountLocalDataSource = app.betting.StatusRepository
