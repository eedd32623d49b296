package vb

/** The fields of a server error: message, title, the list of messages and the activation method. */
data class ErrorData(
    val message: String? = null,
    val title: String? = null,
    val messageList: List<String>? = null,
    val activationMethod: String? = null,
)
