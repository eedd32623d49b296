package app.viewbinding

import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The binding of fragment_statistic (StatisticFragment): the root and its web_view. variant is 1
 * for this layout.
 */
class BankAccountClickListener(val rootView: ConstraintLayout, val webView: WebView, val variant: Int) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
