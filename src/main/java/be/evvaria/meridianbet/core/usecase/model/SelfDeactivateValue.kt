package be.evvaria.meridianbet.core.usecase.model

/** The account-deactivation questionnaire's answers, in the order the questions were asked. */
data class SelfDeactivateValue(val listValues: List<Answer>) {
    data class Answer(val question: String?, val value: String?)
}
