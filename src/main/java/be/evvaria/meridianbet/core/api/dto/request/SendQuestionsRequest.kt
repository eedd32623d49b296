package be.evvaria.meridianbet.core.api.dto.request

/** The account-deactivation form mailed through the back office: recipient, website, mail template, language and the mail's fields. */
class SendQuestionsRequest {
    var recipient: String = ""
    var website_id: String = ""
    var template_id: String = ""
    var language: String = ""
    val mail_data: HashMap<String, String?> = HashMap()
}
