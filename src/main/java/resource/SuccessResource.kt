package resource

/** A request's success (result.Success) under the name the casino bars read. */
typealias SuccessResource<T> = result.Success<T>

/** A request's wrapper of any payload, as the casino bars take it (State<ResourceEvent?>). */
typealias AnyResource = Resource<*>
