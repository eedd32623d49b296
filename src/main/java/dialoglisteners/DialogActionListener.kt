package dialoglisteners

import android.app.Activity
import app.ui2.DialogUtils

/**
 * The web dialog's handler of the links its page opens that a web view can't load, over [target]: R8's lambda class that the
 * first commit's other web dialogs build as `WidgetEventHandler(activity, 12)` (the built ones hand the link to
 * DialogUtils.openUrlInChrome); kind 12, the only one the casino banner builds, opens the link in the browser.
 */
class DialogActionListener(val target: Any, val kind: Int) : (Any) -> Any? {
    override fun invoke(p1: Any): Any? = DialogUtils.openUrlInChrome(target as Activity, p1 as String)
}
