package s1

import androidx.compose.runtime.State
import resource.ResourceEvent

/** The casino account's state as the live dealer page (CasinoPageScreen's PageContent) hands it to its header. */
typealias r2_2 = State<ResourceEvent<*>?>
