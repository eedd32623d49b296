package app.casino.lambdas

/** Kotlin's shrunk `StringsKt.l0` (the two-argument `contains`, as `app/ui3/WebViewErrorClient` reads it). */
internal fun String.l0(other: String): Boolean = contains(other)
