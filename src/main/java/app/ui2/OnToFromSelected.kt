/*
 * Data class holding one Date value, also extending AppLogger.
 */
package app.ui2

import java.util.Date
import events.AppLogger

data class OnToFromSelected(val date : Date): AppLogger()
