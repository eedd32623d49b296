package viewmodels

import androidx.lifecycle.MutableLiveData
import resource.Resource
import result.Result2

/** A call's result posted to a screen's LiveData as its Resource (ViewModelActionCoroutine's kinds). */
fun <T> Result2<T>.postTo(target: MutableLiveData<in Resource<T>>) = target.postValue(Resource(this))
