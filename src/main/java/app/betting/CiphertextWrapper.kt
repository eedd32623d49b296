/*
 * Holds a ciphertext and its initialization vector together as one value.
 */
package app.betting

data class CiphertextWrapper(
    val ciphertext: ByteArray,
    val initializationVector: ByteArray,
)
