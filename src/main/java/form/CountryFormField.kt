package form

/** The country row of the Fenretia form, as FenretiaWidget names it. */
typealias CountryFormField = fenretia.CountryFormField
