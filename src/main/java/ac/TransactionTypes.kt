package ac

/** Casino transaction types that take money from the account: their rows get the red arrow (the others the green one). */
val redTransactionTypes = setOf("BET")
