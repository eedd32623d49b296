/*
 * Builds a card payment form view. It inflates its layout, fills the order header text, and
 * creates one form field per row description: a country picker or a text field, with year and
 * month sharing one row. It can also prefill fields and mark errors on them. The pay button
 * collects every field value keyed by item id and passes it to the registered listener, but only
 * if no field reports an error. Call setListener before bindOrderDetails, since each field copies
 * the listener when it is created.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.fenretia

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.forEach

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.FenretiaAllowedCountriesUI
import be.evvaria.meridianbet.core.modelui.FenretiaRowUI


import app.viewbinding.FenretiaBinding

import form.CountryFormField
import form.FormField2
import form.TextFormField

import sport.AmountFormatter

import java.text.SimpleDateFormat
import java.util.Date

import payment.SubmitPayload

import translation.ContextTranslator

import validation.errors.PaysafeFieldError
import validation.errors.ValidationError

class FenretiaWidget(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    /**
     * Set in onFinishInflate and read by every other method, so none of them may run before
     * inflation finishes.
     */
    private lateinit var binding: FenretiaBinding
    private var listener: ((SubmitPayload) -> Unit)? = null
    /**
     * Maps a string resource id to its text and supplies every label set in bindOrderDetails.
     */
    val translator: (Int) -> String = ContextTranslator(context, 10)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout is inflated unattached and then added by hand, so its root becomes a child of
        // this widget and the binding is made from that root.
        LayoutInflater.from(context).inflate(co.codemind.meridianbet.com.cy.R.layout.fenretia_widget, this, false).apply {
            addView(this)
            binding = FenretiaBinding.bind(this)
        }

        // Goes through the companion's submitValues, which sends nothing if any field has an
        // error.
        binding.payButton.setOnClickListener {
            submitValues(this)
        }
    }

    fun setListener(event: ((SubmitPayload) -> Unit)?) {
        listener = event
    }

    /**
     * Prefills only the zip and city fields. A null account, or a null postal code or city, writes
     * an empty string. Only direct children of the container are checked, so fields inside the
     * nested year/month row are not visited.
     */
    fun setValues(myAccountUI: MyAccountUI?) {
        binding.linearLayout.forEach {
            if (it is FormField2) {
                when (it.itemId) {
                    KEY_ZIP -> it.value = myAccountUI?.postalCode ?: ""
                    KEY_CITY -> it.value = myAccountUI?.city ?: ""
                }

            }
        }
    }

    /**
     * The whole list becomes the country field's value, and other fields are left alone.
     */
    fun setCountries(list: List<FenretiaAllowedCountriesUI>) {
        binding.linearLayout.forEach {
            if (it is FormField2) when (it.itemId) {
                KEY_COUNTRY -> {
                    it.value = list
                }
            }
        }
    }

    /**
     * Each call appends fresh fields to the container without removing earlier ones.
     */
    fun bindOrderDetails(reference: Int, total: Int?, companyName: String, amount: String, fenretiaRowUIS: List<FenretiaRowUI>?) {
        binding.textViewPaymentId.text = translator(R.string.reference_label) + "  " + reference
        val dateNow = Date()
        binding.textViewDate.text = SimpleDateFormat("dd.MM.yyy").format(dateNow)
        binding.textViewTotalOrder.text = "${translator(R.string.total_order)} ${total} ${AmountFormatter.format(amount)}"
        binding.textViewCompanyName.text = companyName
        binding.textViewFenretia.text = translator(R.string.label_fenretia)
        binding.textViewCardInfo.text = translator(R.string.card_information)
        binding.payButton.text = translator(R.string.label_pay)

        fenretiaRowUIS?.let { list ->

            // Year and month fields share one horizontal row
            val layout = LinearLayout(context)
            layout.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            layout.orientation = LinearLayout.HORIZONTAL

            list.forEach {
                val formField2 = when (it.id) {
                    KEY_COUNTRY -> CountryFormField(context)
                    else -> TextFormField(context)
                }
                formField2.bind(fenretiaRowUI = it)
                // The listener is copied at this point, so a later setListener does not reach
                // fields that are already built.
                formField2.event = listener
                if (it.id == KEY_YEAR || it.id == KEY_MONTH) {

                    (formField2).layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, 1f)


                    layout.addView(formField2)

                    // The shared row enters the container only when its second field arrives, at
                    // that point in the field order. A list with just one of year or month leaves
                    // that field out of the container.
                    if (layout.childCount == 2) {
                        binding.linearLayout.addView(layout)
                    }
                } else {
                    binding.linearLayout.addView(formField2)
                }
            }
        }
    }

    /**
     * Every direct child must be either a FormField2 or a LinearLayout whose children are all
     * FormField2, or the casts throw. When several errors share a row id, only the first one found
     * is shown.
     */
    fun markErrors(errors: List<PaysafeFieldError>) {
        val erroFields = errors.map { it.rowId }
        for (i in 0 until binding.linearLayout.childCount) {
            if (binding.linearLayout.getChildAt(i) is LinearLayout) {
                val linearLayout = binding.linearLayout.getChildAt(i) as LinearLayout
                for (j in 0 until linearLayout.childCount) {
                    val child = linearLayout.getChildAt(j) as FormField2
                    if (erroFields.contains(child.itemId)) {
                        showFieldError(child, errors.find { it.rowId == child.itemId }?.error)
                    }
                }
            } else {
                val child = binding.linearLayout.getChildAt(i) as FormField2
                if (erroFields.contains(child.itemId)) {
                    showFieldError(child, errors.find { it.rowId == child.itemId }?.error)
                }
            }
        }
    }

    companion object {
        private const val KEY_ZIP = "zip"
        private const val KEY_CITY = "city"
        private const val KEY_COUNTRY = "country"
        private const val KEY_YEAR = "year"
        private const val KEY_MONTH = "month"

        @JvmStatic
        fun showFieldError(child: FormField2, error: ValidationError?) {
            val errorMessage = when (error) {
                ValidationError.INCORRECT_VALUE -> R.string.incorect_value_message
                ValidationError.YEAR_LENGTH -> R.string.year_length_error
                ValidationError.REQUIRED -> R.string.error_required_field
                else -> R.string.incorect_value_message
            }
            child.setErrorMessage(errorMessage)
        }

        @JvmStatic
        fun submitValues(fenretiaWidget: FenretiaWidget) {
            val fields = HashMap<String, Any?>()
            for (i in 0 until fenretiaWidget.binding.linearLayout.childCount) {
                if (fenretiaWidget.binding.linearLayout.getChildAt(i) is LinearLayout) {
                    val linearLayout = fenretiaWidget.binding.linearLayout.getChildAt(i) as LinearLayout
                    for (j in 0 until linearLayout.childCount) {
                        val child = linearLayout.getChildAt(j) as FormField2
                        if (!child.error) {
                            fields[child.itemId] = child.value
                        } else return
                    }
                } else {
                    val child = fenretiaWidget.binding.linearLayout.getChildAt(i) as FormField2
                    if (!child.error) {
                        fields[child.itemId] = child.value
                    } else return
                }
            }
            fenretiaWidget.listener?.let {
                val payload = SubmitPayload()
                payload.values = fields
                it.invoke(payload)
            }
        }
    }

}
