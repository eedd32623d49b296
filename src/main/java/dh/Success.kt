package dh

import states.StateFactory

/**
 * The first commit's holder that StringHelpers.createHolder(id, data, extra) builds: the app's [result.Success], here the
 * loader state a stored read's flow emits first (as StateFactory builds it).
 */
typealias Success = result.Success<Any?>

/** The holder of [extra] with [id] (createHolder's, 1 = the loader). */
fun Success(extra: Any?, id: Int): Success = StateFactory.create(id, extra, null) as Success
