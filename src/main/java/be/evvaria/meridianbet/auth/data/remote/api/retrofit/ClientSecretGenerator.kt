/*
 * Derives a client secret that changes every UTC hour by hashing a base secret joined with the
 * current hour stamp.
 */
package be.evvaria.meridianbet.auth.data.remote.api.retrofit

import android.annotation.SuppressLint
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

object ClientSecretGenerator {

    @SuppressLint("SimpleDateFormat")
    private val currentHourFormat = SimpleDateFormat("yyyyMMddHH").apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    private fun hashSha512(input: String): String {
        val digest = MessageDigest.getInstance("SHA-512").digest(input.toByteArray())
        // The 64-byte SHA-512 digest becomes 128 lowercase hex characters, two per byte.
        return digest.joinToString("") { "%02x".format(it) }
    }

    fun getSecretKey(baseSecret: String): String {
        // SimpleDateFormat is not thread-safe, hence the lock. The stamp is ten digits, running
        // from year to hour.
        val currentTime = synchronized(currentHourFormat) { currentHourFormat.format(Date()) }
        return hashSha512(baseSecret + currentTime)
    }
}
