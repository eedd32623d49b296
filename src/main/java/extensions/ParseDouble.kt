package extensions

/** The number the text holds (a point as decimal separator), or 0.0 when it holds none, such as an emptied stake field. */
fun String.parseDouble(): Double = toDoubleOrNull() ?: 0.0
