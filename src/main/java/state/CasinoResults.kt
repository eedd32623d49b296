package state

// A request's result as the casino's handler names it (CasinoEventHandler kinds 7, 16, 18 and the net profit): the resource, its
// success and its failure, of any value.
typealias Resource = resource.Resource<*>
typealias Success = result.Success<*>
typealias Failure = result.Failure
