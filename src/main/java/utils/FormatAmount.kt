package utils

import sport.AmountFormatter

/** An amount as the app shows it (AmountFormatter.format), under the name the stream's short ticket calls. */
fun formatAmount(value: Double?): String = AmountFormatter.formatAmount(value)
