package payment

/** The Fenretia form's values on pay (row id -> value). */
class SubmitPayload {
    var values: HashMap<String, Any?> = HashMap()
}
