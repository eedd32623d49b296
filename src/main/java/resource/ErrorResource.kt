package resource

import result.Failure

/** A failed request as a screen observes it. */
fun ErrorResource(error: Any?) = Resource(Failure(error))
