package app.text

import java.net.URLDecoder

object StringUtils {
    /**
     * The itsme address as its dialog opens it: each key=value pair of the query URL-decoded once (the same decoding as
     * app.util2.StringUtils.decodeQueryString, a file that stays out); pairs without '=' are dropped.
     */
    fun toSafeUrl(url: String): String {
        val pairs = url.substringAfter("?", "").split("&").filter { '=' in it }.map { pair ->
            val (key, value) = pair.split("=", limit = 2)
            URLDecoder.decode(key, "UTF-8") + "=" + URLDecoder.decode(value, "UTF-8")
        }
        return url.substringBefore("?") + if (pairs.isEmpty()) "" else "?" + pairs.joinToString("&")
    }
}
