package runtime

/** Compose's composer, under the name the first commit's lowered code imports it by. */
typealias Composer = androidx.compose.runtime.Composer
