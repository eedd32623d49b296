package casino.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope

/** androidx.lifecycle's liveData over one of CasinoLiveDataSource's blocks (its scope is the block's receiver). */
@Suppress("UNCHECKED_CAST")
fun liveData(block: suspend (Any?) -> Any?): LiveData<Any?> =
    androidx.lifecycle.liveData(block = block as suspend LiveDataScope<Any?>.() -> Unit)
