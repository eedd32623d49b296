package resource

/** A request still in progress: what a source emits before its first read. */
class LoadingResource

/** A screen's wrapper of a request's result, as CasinoLiveDataSource kind 7 reads it (State<ResourceHolder?>). */
typealias ResourceHolder = Resource<*>
