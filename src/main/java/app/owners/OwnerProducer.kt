package app.owners

import kotlin.jvm.internal.Lambda

/**
 * The view model owner producers of the bank account sheets (compiled code kept one class for them): even kinds hand
 * the fragment itself, odd kinds ask the producer they were given (a fragment producer) for the owner.
 */
class OwnerProducer(val source: Any, val kind: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = if (kind % 2 == 0) source else (source as Function0<*>).invoke()!!
}
