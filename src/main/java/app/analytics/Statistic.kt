package app.analytics

/**
 * Base of the statistics the app reports; each kind is a data class carrying its own fields.
 */
abstract class Statistic
