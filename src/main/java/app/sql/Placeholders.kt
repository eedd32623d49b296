package app.sql

/** Room's placeholder list of an IN clause: count "?" separated by commas. */
object Placeholders {
    fun append(count: Int, builder: StringBuilder) {
        repeat(count) { builder.append(if (it == 0) "?" else ",?") }
    }
}
