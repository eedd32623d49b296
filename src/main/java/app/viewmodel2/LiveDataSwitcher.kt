/*
 * Turns a switchMap input into a liveData running DocumentTask kind 0 when dependencyId is 0, kind
 * 1 otherwise; the input must be Unit.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

class LiveDataSwitcher(
    private val viewModel: DocumentVerificationViewModel,
    private val dependencyId: Int
) : Function1<Any?, LiveData<Any?>> {
    override fun invoke(p1: Any?): LiveData<Any?> = when(dependencyId) {
        0 -> liveData(block = DocumentTask(viewModel, p1 as Unit, null, 0))
 
        else -> liveData(block = DocumentTask(viewModel, p1 as Unit, null, 1))
    }
 }
