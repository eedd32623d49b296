/*
 * Builds the result of one callback for FooterViewModel, with the branch chosen by kind. Kind 0
 * posts the argument straight to keFooterLiveData and returns null. Every other kind returns a
 * liveData whose block is a CasinoSectionsCoroutine with its own code.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import be.evvaria.meridianbet.core.modelui.EventUI as KilledEventUI
import resource.Resource
import result.Success

class CasinoSectionsLiveDataMapper(
    val target: FooterViewModel,
    val kind: Int,
) : (Any?) -> LiveData<Any?>? {
    /**
     * The argument must be Unit for kinds 1 and up, so any other value, including null, fails the
     * cast. Codes differ per kind: for example, kind 1 passes 3, kind 5 passes 1 and any unlisted
     * kind passes 2.
     */
    override fun invoke(arg: Any?): LiveData<Any?>? = when (kind) {
        0 -> { target.keFooterLiveData.postValue(Resource(Success(arg as List<KilledEventUI>))); null }
        1 -> liveData(block = CasinoSectionsCoroutine(target, arg as Unit, null, 3))
        2 -> liveData(block = CasinoSectionsCoroutine(target, arg as Unit, null, 0))
        3 -> liveData(block = CasinoSectionsCoroutine(target, arg as Unit, null, 4))
        4 -> liveData(block = CasinoSectionsCoroutine(target, arg as Unit, null, 5))
        5 -> liveData(block = CasinoSectionsCoroutine(target, arg as Unit, null, 1))
        else -> liveData(block = CasinoSectionsCoroutine(target, arg as Unit, null, 2))
    }
}
