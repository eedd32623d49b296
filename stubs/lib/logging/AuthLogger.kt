// Stand-in for the IPification mobile identity SDK (no registry serves it): its in-memory request log.
package logging

class AuthLogger {
    var logText: String = ""

    companion object {
        val instance = AuthLogger()
    }
}
