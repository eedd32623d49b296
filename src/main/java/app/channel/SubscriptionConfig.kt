package app.channel

/**
 * Settings of a while-subscribed sharing start: how long sharing goes on after the last
 * subscriber leaves before STOP is sent.
 */
class SubscriptionConfig(@JvmField val timeoutMillis: Long)
