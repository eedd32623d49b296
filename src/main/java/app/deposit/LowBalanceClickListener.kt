package app.deposit

import android.view.View

/** Clicks of [LowBalanceDialog]: kind 0 closes it, kind 1 closes it and opens the deposit screen. */
class LowBalanceClickListener(private val dialog: LowBalanceDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        if (kind == 1) dialog.openDeposit()
    }
}
