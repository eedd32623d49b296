package app.translation

/** The app's translator (kind 10: a string id in the app's language) as the limit input rows name it. */
typealias ContextTranslator<R> = translation.ContextTranslator<R>
