package app.viewmodel

import androidx.lifecycle.ViewModelStoreOwner

// The view-model owner producers and lazies (11-14: ResetPasswordDialog and SmsVerificationDialog's). The kotlin-reflect and
// compose internals merged beside them are in SwitchLambdaInternals.kt (left out of the build: library code).
/** Runs one of several merged lambda bodies, chosen by [type], against [self]. */
class SwitchLambda(
    val self: Any,
    val type: Int
):Function0<Any?> {
    override fun invoke(): Any? {
        this.apply {
            // Each case casts self to a different type, so a type code paired with the wrong self
            // fails with ClassCastException.
            return when(this.type){
                0->(self as ()->ViewModelStoreOwner).invoke()
                3->self
                4->(self as ()->ViewModelStoreOwner).invoke()
                5->(self as ()->ViewModelStoreOwner).invoke()
                6->(self as ()->ViewModelStoreOwner).invoke()
                7->(self as ()->ViewModelStoreOwner).invoke()
                8->(self as ()->ViewModelStoreOwner).invoke()
                9->(self as ()->ViewModelStoreOwner).invoke()
                10->(self as ()->ViewModelStoreOwner).invoke()
                11->self
                12->(self as ()->ViewModelStoreOwner).invoke()
                13->self
                14->(self as ()->ViewModelStoreOwner).invoke()
                15->(self as ()->ViewModelStoreOwner).invoke()
                16->(self as ()->ViewModelStoreOwner).invoke()
                19->(self as ()->ViewModelStoreOwner).invoke()
                20->(self as ()->ViewModelStoreOwner).invoke()
                21->(self as ()->ViewModelStoreOwner).invoke()
                else->throw IllegalArgumentException(type.toString())
            }
        }
    }
}
