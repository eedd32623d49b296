package app.input.keyboard

/** Events from the stake keyboard to the screen that hosts it. */
abstract class StakeEvent
