package security

import config.ConfigStore
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The hash the betshop JWT endpoint takes for an account (RemoteDataSource kind 24): HMAC-SHA256 of the value, in hex.
 * Which key the service shares with the app no file shows; the app's auth secret from its settings is used.
 */
object JwtHasher {
    fun key(): String = ConfigStore.meridianConfig?.authBaseSecret.orEmpty()

    fun hash(value: String, key: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key.ifEmpty { " " }.toByteArray(), "HmacSHA256"))
        return mac.doFinal(value.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
