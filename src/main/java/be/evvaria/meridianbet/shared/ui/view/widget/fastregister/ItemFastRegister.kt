/*
 * Draws one clickable fast-registration option whose background, icon and title come from
 * applyStyle. It also has an overlay for the disabled state and an error area for an external
 * account status. A click reaches actionHandler only while the enabled flag, set through
 * setEnable, is true. All public methods use the lateinit binding, so they must be called after
 * onFinishInflate.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.fastregister

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.room.model.ExternalAccountInfoModel
import callbacks.FastRegisterClickAction
import databinding.ItemFastRegisterBinding
import app.ui2.ViewUtils.dpToPx
import app.ui2.setVisible
import externalaccount.ExternalStatuses
import sport.ResourceNames

class ItemFastRegister(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {
    private lateinit var binding: ItemFastRegisterBinding
    var actionHandler: FastRegisterClickAction? = null
    val translator = ResourceNames.translator(context)


    /**
     * Read by the click listener; setEnable is its only writer besides this default.
     */
    private var enabled = true

    override fun onFinishInflate() {
        super.onFinishInflate()
        val root = LayoutInflater.from(context).inflate(
            co.codemind.meridianbet.com.cy.R.layout.widget_fast_register_item, this, false
        )
        addView(root)
        binding = ItemFastRegisterBinding.bind(root)

        binding.mainLayout.setOnClickListener {
            if (enabled) {
                // Shows the disabled overlay before handing the click on; the enabled flag itself
                // is left unchanged here.
                binding.viewDisabled.setVisible(true)
                actionHandler?.invoke()
            }
        }
    }

    fun applyStyle(background: Int, image: Int, title: String?) {
        binding.mainLayout.setBackgroundResource(background)
        binding.image.setImageResource(image)
        // A null title leaves the layout's current text in place.
        title?.let {
            binding.titleText.text = it
        }
    }

    fun showStatus(accountInfo: ExternalAccountInfoModel?) {
        if (accountInfo == null) return
        // Any other status changes nothing, so an error shown earlier stays visible.
        when {
            // Checked first, so this status gets the mismatch text and error icon even if
            // ExternalStatuses.statuses also lists it.
            accountInfo.status == "INFORMATION_MISMATCH" -> {
                binding.errorText.text = translator(R.string.blinking_mismatch_error)
                binding.errorLayout.setVisible(true)
                binding.errorImage.setVisible(true)
            }

            ExternalStatuses.statuses.contains(accountInfo.status) -> {
                // Builds a resource name from the status, e.g. "SOME_STATUS" becomes
                // "label_some_status", and resolves it through ResourceNames.applyOverride.
                val src = "label_${accountInfo.status?.lowercase()}"
                binding.errorText.text = ResourceNames.applyOverride(src)
                binding.errorLayout.setVisible(true)
                binding.errorImage.visibility = View.GONE
            }
        }
    }

    fun setEnable(value: Boolean) {
        enabled = value
        binding.viewDisabled.setVisible(!enabled)
    }

    fun setHeight(dp: Float) {
        // Replaces the params with new ConstraintLayout params of full width and the dp height
        // converted to pixels. Any margins or constraints set earlier on mainLayout are dropped.
        binding.mainLayout.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, dpToPx(context, dp)
        )
    }
}
