package sport

/** An amount as the screens show it (grouped, two decimals; null as 0.00): AmountFormatter.formatAmount. */
fun Double?.formatAmount(): String = AmountFormatter.formatAmount(this)

/** A currency code as the screens show it (null as empty): AmountFormatter.formatCurrency. */
fun String?.formatCurrency(): String = AmountFormatter.formatCurrency(this)
