package app.tracking

import app.betting.BiometricSampleStore

/**
 * A dependency of BiometricLoginViewModel, built by ViewModelComponentImpl.createMultiHolder (role 25 of the R8-merged
 * app/wire/MultiHolder.kt): the keystore sample store is set through a field after construction. The view model calls
 * none of its members yet.
 */
class EventTracker(kind: Int, flag: Boolean) {
    @JvmField
    var sampleStore: BiometricSampleStore? = null
}
