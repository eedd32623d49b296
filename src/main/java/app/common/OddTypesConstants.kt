package app.common

/** The odds types the settings menu offers (DataLoader.loadSettings); "Decimal" is the one type the app formats and stores by default. */
object OddTypesConstants {
    val oddTypes = listOf("Decimal")
}
