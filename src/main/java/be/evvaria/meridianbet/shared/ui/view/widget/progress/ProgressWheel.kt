/*
 * Shows a progress layout inside a ConstraintLayout: once the view's XML children are inflated, it
 * inflates its own layout and adds that layout's root as a child.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import co.codemind.meridianbet.com.cy.R

import app.viewbinding.ProgressBinding

class ProgressWheel(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    /**
     * Assigned in onFinishInflate, so it is unset until then.
     */
    private lateinit var binding: ProgressBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        LayoutInflater.from(context).inflate(R.layout.progress_layout, this, false).apply {
            addView(this)
            binding = ProgressBinding.bind(this)
        }
    }
}
