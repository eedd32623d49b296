/*
 * Caches one fetched value as a Result in a state flow and lets callers read it, force a refetch,
 * overwrite it or reset it. Reads return the cached state when it holds a value. Otherwise refresh
 * starts a fetch job on the given scope and dispatcher under a mutex, waits for it, and then reads
 * the new state. A failed fetch stores a failure built from the error and the value held before
 * the fetch.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.core.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class DataKeeper<I, T>(
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val fetcher: suspend (I?, T?) -> T,
    private val source: String
) {

    private val mutex = Mutex()
    private val state = MutableStateFlow<Result<T>>(Result.Loading())

    private val flow: StateFlow<Result<T>> = state

    private var updateJob: Job? = null

    fun getFlow(): StateFlow<Result<T>> = flow

    suspend fun getAsResult(forceRefresh: Boolean, input: I? = null) : Result<T> {
        if (!forceRefresh) {
            val current = state.value
            if (current.hasValue) {
                return current
            }
        }
        Logger.debug(source, "DataKeeper $source getAsResult, need to refresh, force=$forceRefresh")
        refresh(input)
        // After refresh has joined the job, first() returns the state at that moment, which is
        // normally what the job just wrote.
        return state.first()
    }


    suspend fun getOrThrow(forceRefresh: Boolean, input: I? = null) : T {
        if (!forceRefresh) {
            val cached = state.value.getOrNull()
            if (cached != null) {
                return cached
            }
        }
        Logger.debug(source, "DataKeeper $source getOrThrow, need to refresh, force=$forceRefresh")
        refresh(input)
        return state.first().getOrThrow()
    }

    suspend fun refresh(input: I? = null) {
        mutex.withLock {
            // A new fetch starts only when there is no job or the last job has completed. A caller
            // arriving while a job is active shares that job instead of starting a second fetch.
            if (updateJob?.isActive != true && updateJob?.isCompleted != false) {
                Logger.debug(source, "DataKeeper $source Updating ...")
                updateJob = launchUpdate(input)
            } else {
                Logger.debug(source, "DataKeeper $source refresh: waiting for existing update job to finish")
            }
        }
        // Joining happens outside the lock, so other callers are not held back while they reach
        // the check above and attach to the same job.
        updateJob?.join()
    }

    /**
     * Stores the given value as a successful result without fetching.
     */
    fun update(value: T) {
        Logger.debug(source, "DataKeeper $source Update")
        state.value = Result.success(value)
    }

    private fun launchUpdate(input: I?): Job = scope.launch(dispatcher) {
        // This snapshot is handed to the fetcher as the previous value. It is also kept so that a
        // failure can still carry it.
        val valueBeforeUpdate = state.value.getOrNull()
        try {
            val result = fetcher(input, valueBeforeUpdate)
            state.value = Result.success(result)
            Logger.debug(source, "DataKeeper $source Updated")
        } catch (e: Throwable) {
            Logger.error(source, "DataKeeper $source Updating failed: ${e.message}")
            // The failure is built from the pre-fetch value and the error, so the value held
            // before the fetch goes into the failure state along with the error.
            state.value = Result.failure(valueBeforeUpdate, e)
        }
    }

    suspend fun refreshIfEmpty() {
        if (!state.value.hasValue) {
            Logger.debug(source, "DataKeeper $source refreshIfEmpty, refreshing")
            refresh()
        } else {
            Logger.debug(source, "DataKeeper $source refreshIfEmpty, no need to refresh")
        }
    }

    fun clear() {
        Logger.debug(source, "DataKeeper $source Cleared")
        state.value = Result.Loading()
    }

}
