package app.viewmodel

import androidx.lifecycle.ViewModelStoreOwner

// The view-model owner producers and lazies of SwitchLambda that no file constructs: 0, 3-10, 15, 16, 19-21. Cut from
// app/viewmodel/SwitchLambda.kt unchanged; left out of the build.
/** Runs one of several merged lambda bodies, chosen by [type], against [self]. */
class SwitchLambdaJobs(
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
