/*
 * Records a clicked URL as a statistic, compared by its URL.
 */
package app.analytics

data class OnClickStatistic(val url: String) : Statistic()
