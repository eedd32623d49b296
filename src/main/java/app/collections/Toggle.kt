package app.collections

/** Adds [item] when the collection lacks it, removes it when it holds it (expand / collapse and selection id sets). */
fun <T> MutableCollection<T>.toggle(item: T) {
    if (!remove(item)) add(item)
}
