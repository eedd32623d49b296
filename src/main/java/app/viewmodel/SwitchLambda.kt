package app.viewmodel

import androidx.lifecycle.ViewModelStoreOwner

// Kinds that built files construct: 11-14, the view-model owner producers and lazies of ResetPasswordDialog (11, 12) and
// SmsVerificationDialog (13, 14). The other owner lambdas are in SwitchLambdaJobs.kt and the kotlin-reflect and compose
// internals merged beside them in SwitchLambdaInternals.kt (both left out of the build).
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
                11->self
                12->(self as ()->ViewModelStoreOwner).invoke()
                13->self
                14->(self as ()->ViewModelStoreOwner).invoke()
                else->throw IllegalArgumentException(type.toString())
            }
        }
    }
}
