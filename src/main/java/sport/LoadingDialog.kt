package sport

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/** A plain blocking progress dialog: a spinner that cannot be cancelled. */
class LoadingDialog(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
        setCancelable(false)
    }
}
