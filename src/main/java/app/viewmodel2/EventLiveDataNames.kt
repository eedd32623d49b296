package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import app.channel.CasinoLiveDataSource

/** androidx.lifecycle's liveData over one of CasinoLiveDataSource's blocks (EventLiveDataMapper 0 and else; its scope is the block's receiver). */
@Suppress("UNCHECKED_CAST")
fun liveData(block: CasinoLiveDataSource): LiveData<Any?> =
    androidx.lifecycle.liveData(block = block as suspend LiveDataScope<Any?>.() -> Unit)
