package resource

/** A value posted once to a screen (the availability dialog's "can change" state). */
class Event<out T>(val content: T)
