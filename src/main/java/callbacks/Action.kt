package callbacks

/** A callback without arguments (the street field's enter-manually, the casino screens' clicks). */
typealias Action = () -> Unit
