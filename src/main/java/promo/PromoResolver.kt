package promo

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; it keeps what it is given (the
 * members its other users call, in files still excluded, are not written yet). Built in AppComponentImpl2.createAppInitializer.
 */
class PromoResolver(@JvmField val promotionBundle: Any?, @JvmField val configurationRepository: Any?)
