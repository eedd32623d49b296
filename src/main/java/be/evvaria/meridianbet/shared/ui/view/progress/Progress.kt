/*
 * A loading indicator view that, at construction, inflates the progress layout straight into
 * itself, so that layout's children become its own.
 */
package be.evvaria.meridianbet.shared.ui.view.progress

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import co.codemind.meridianbet.com.cy.R

class Progress(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {

    init {
        View.inflate(context, R.layout.progress, this)
    }

}
