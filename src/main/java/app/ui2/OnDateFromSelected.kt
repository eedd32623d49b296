/*
 * Data class wrapping a single Date value and extending AppLogger.
 */
package app.ui2

import java.util.Date
import events.AppLogger

data class OnDateFromSelected(val date : Date): AppLogger()
