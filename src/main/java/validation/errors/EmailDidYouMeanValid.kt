package validation.errors

/** The e-mail check suggests another spelling of the address ([didYouMean]). */
data class EmailDidYouMeanValid(val didYouMean: String) : FieldType
