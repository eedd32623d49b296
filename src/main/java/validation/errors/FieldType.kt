package validation.errors

/** What is wrong with one form field (e-mail, phone, personal id, password...). */
interface FieldType
