/*
 * A title-less dialog that shows termsText above a close button. termsText must be assigned before
 * onViewCreated, where it is copied into the text view once; a null value leaves the text view
 * empty.
 */
package app.registration2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.viewbinding.DialogShowYettelTermsBinding
import be.evvaria.meridianbet.common.R

class YettelTermsDialog : InjectedFragmentD() {

    lateinit var binding: DialogShowYettelTermsBinding

    var termsText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DialogShowYettelTermsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            btnClose.setOnClickListener { dismissDialog() }
            textViewData.text = termsText
        }
    }

    override fun dismissDialog() {
        dismiss()
    }

}
