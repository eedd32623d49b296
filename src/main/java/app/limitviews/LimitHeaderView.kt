package app.limitviews

import android.content.Context
import android.widget.TextView
import app.ui.limit.LimitItemView
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionHeaderUI
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionUI
import sport.ResourceNames
import java.util.Locale

/** The header above a limit type's rows on the transaction limits screen: the type's title (title_deposit, ...). */
class LimitHeaderView(context: Context) : LimitItemView(context) {
    private val title = TextView(context).also { addView(it) }

    override fun bind(item: LimitTransactionUI) {
        if (item is LimitTransactionHeaderUI) {
            title.text = ResourceNames.applyOverride("title_${item.limitType}".lowercase(Locale.ROOT))
        }
    }
}
