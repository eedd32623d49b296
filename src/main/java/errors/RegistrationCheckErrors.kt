package errors

import validation.errors.RequestError
import validation.errors.FieldType

/** No account is loaded for an account-only action (a donation). */
object AccountMissing : RequestError()

/** The CPF lookup found no person for the number. */
object CpfNoResult : FieldType

/** The CPF lookup's person is deceased. */
object DeadPerson : FieldType

/** The Factiliza lookup found no person for the document. */
object FactilizaNotFound : FieldType
