package fenretia

/** The Fenretia form's row base, as CountryFormField names it. */
typealias FormField2 = form.FormField2
