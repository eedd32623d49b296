package j00

/** A section's "view all" action (CasinoSectionsContent hands it the search filter's opening). */
typealias ViewAllHandler = () -> Unit
