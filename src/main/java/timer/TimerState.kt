package timer

/** A timer's state that UiActionHandler kind 20 copies; its caller reads no other member. */
class TimerState {
    fun copy(): TimerState = TimerState()
}
