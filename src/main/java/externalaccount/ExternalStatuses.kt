package externalaccount

/**
 * The external-verification statuses that ItemFastRegister explains with their own label
 * ("label_" + status in lower case): those of an account whose check has not passed.
 */
object ExternalStatuses {
    val statuses: Set<String?> = setOf("PENDING", "REJECTED", "REQUIRES_ACTION", "DOCUMENTS_REQUESTED")
}
