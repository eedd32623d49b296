// Stand-in for the IPification mobile identity SDK (no registry serves it): the time stamp of its log lines.
package logging

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateProvider {
    fun getCurrentDate(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
}
