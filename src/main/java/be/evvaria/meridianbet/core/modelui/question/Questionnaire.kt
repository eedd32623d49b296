package be.evvaria.meridianbet.core.modelui.question

/**
 * A questionnaire as the back office sends it (the account deactivation form, RemoteDataSource type 7): its introduction, the
 * message shown once the account is deactivated, and its questions.
 */
data class QuestionnaireUI(
    val questionnaireMessage: String? = null,
    val deactivationMessage: String? = null,
    val items: List<QuestionnaireItemUI>? = null,
)

/** One question: a choice of its answers when it has some, else free text. */
data class QuestionnaireItemUI(val id: Int = 0, val question: String? = null, val answers: List<String>? = null)

/** A question with the player's answer. */
data class QuestionnaireValue(val question: String?, val value: String?)
