package app.model

/** A Balkan bank account number in its three parts: the bank's prefix, the middle part and the end (control) part (BankAccountUtil's triple). */
typealias BankAccountParts = Triple<String, String, String>
