package app.deposit

import android.view.View

/** Clicks of AckrillaDetailsFragment: kind 0 (cancel) and kind 1 (the provider row's button) close the dialog. */
class AckrillaClickListener(private val fragment: AckrillaDetailsFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.dismiss()
    }
}
