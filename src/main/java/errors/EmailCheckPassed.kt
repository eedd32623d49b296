package errors

import validation.errors.FieldType

/** The e-mail check rejected the address (not deliverable, or risky on a disposable domain) and suggests nothing. */
object EmailCheckPassed : FieldType
