package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import form.FieldValue

/** A form's view model as ViewModelActionCoroutine kind 11 names it: the value of its field ([fieldValue], set on the main thread). */
class CoroutineScope : ViewModel() {
    val fieldValue = MutableLiveData<FieldValue>()
}
