package sport

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.Locale

/**
 * The app's formatting helpers for amounts, odds, dates and times, and a few small conversions that
 * the screens share.
 */
object AmountFormatter {
    /** The odds display type, set at start-up from the app's settings ("Decimal" unless set). */
    @JvmStatic
    var oddsType: String = "Decimal"

    private val symbols = DecimalFormatSymbols(Locale.US)

    /** An amount with thousands grouping and two decimals, e.g. 1,234.50; null shows as 0.00. */
    @JvmStatic
    fun format(value: Double?): String = DecimalFormat("#,##0.00", symbols).format(value ?: 0.0)

    /** An amount or odd with two decimals and no grouping (as typed into the stake field), e.g. 1234.50. */
    @JvmStatic
    fun normal(value: Double?): String = DecimalFormat("0.00", symbols).format(value ?: 0.0)

    /** With [grouping] as [format], else as [normal]. */
    /** A currency given by its code, as shown after an amount (the Fenretia order's total: its amount, then this). */
    @JvmStatic
    fun format(value: String?): String = formatCurrency(value)

    @JvmStatic
    fun format(value: Double?, grouping: Boolean): String = if (grouping) format(value) else normal(value)

    /** Same as [format]. */
    @JvmStatic
    fun formatAmount(value: Double?): String = format(value)

    /** The amount as [format] gives it, or [default] when there is none ("" without a default). */
    @JvmStatic
    fun formatAmount(default: String?, value: Double?): String = value?.let { format(it) } ?: default.orEmpty()

    /** Same as [format] (the e-games limit's amount; [max] is not used). */
    @JvmStatic
    fun format(max: Int?, value: Double?): String = format(value)

    /** The currency's ISO code as shown beside an amount ("" when unknown). */
    @JvmStatic
    fun formatCurrency(code: String?): String = code ?: ""

    /** The currency's symbol (e.g. € for EUR), or the code itself when Java does not know it. */
    @JvmStatic
    fun currencySymbol(code: String?): String =
        code?.let { runCatching { Currency.getInstance(it).getSymbol(Locale.getDefault()) }.getOrDefault(it) } ?: ""

    @JvmStatic
    fun formatDate(date: Date): String = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date)

    @JvmStatic
    fun formatTime(date: Date): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)

    @JvmStatic
    fun formatTime(millis: Long): String = formatTime(Date(millis))

    @JvmStatic
    fun formatDay(date: Date): String = SimpleDateFormat("dd", Locale.getDefault()).format(date)

    @JvmStatic
    fun formatMonth(date: Date): String = SimpleDateFormat("MM", Locale.getDefault()).format(date)

    @JvmStatic
    fun formatYear(date: Date): String = SimpleDateFormat("yyyy", Locale.getDefault()).format(date)

    /** A date from the server's "yyyy-MM-dd" text. */
    @JvmStatic
    fun parseDate(text: String): Date = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(text) ?: Date(0)

    /** The number in the text, or 0 when it is none. */
    @JvmStatic
    fun parse(text: String?): Int = text?.trim()?.toIntOrNull() ?: 0

    @JvmStatic
    fun toInt(text: String?): Int = parse(text)

    @JvmStatic
    fun getInt(text: String?): Int = parse(text)

    @JvmStatic
    fun isNullOrZero(value: Double?): Boolean = value == null || value == 0.0

    /** The items of [first] that are not in [second]. */
    @JvmStatic
    fun <T> difference(first: List<T>, second: List<T>): List<T> = first.filterNot { it in second }

    /** [all] first, then the other entries. */
    @JvmStatic
    fun <T> withCategory(others: List<T>, all: T): List<T> = listOf(all) + others

    /**
     * Whether the media the verification flows upload may be read: READ_MEDIA_IMAGES and READ_MEDIA_VIDEO from Android 13
     * on, READ_EXTERNAL_STORAGE before (the permissions UnicoClickHandler asks for when this is false).
     */
    @JvmStatic
    fun hasMediaPermission(fragment: androidx.fragment.app.Fragment): Boolean {
        val context = fragment.context ?: return false
        val permissions = if (android.os.Build.VERSION.SDK_INT >= 33) {
            listOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
        } else {
            listOf("android.permission.READ_EXTERNAL_STORAGE")
        }
        return permissions.all {
            androidx.core.content.ContextCompat.checkSelfPermission(context, it) == android.content.pm.PackageManager.PERMISSION_GRANTED
        }
    }
}
