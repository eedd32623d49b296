package viewmodels

import androidx.lifecycle.ViewModel

/** The exclusion limits dialog's self-exclusion state holder (EvbeLorDialogFragment creates it and reads no member of it). */
class SelfExclusionViewModel : ViewModel()
