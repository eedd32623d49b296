package app.ui2

import android.view.View

/** [View.setVisible] in the two-argument form the deposit form's callbacks call (PaymentFragmentCallback). */
fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)
