package request

/** A request's state as UiActionHandler kind 7 marks it: an IOException sets [failed]. */
class RequestState {
    var failed: Boolean = false
}
