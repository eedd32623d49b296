package app.common

/** The virtual racing subtypes DataLoader.scheduleGalveBexRefresh reads back after it synced the horse and dog races. */
object BankAccountClickListener {
    val defaultItems = listOf("VIRTUAL_HORSES", "VIRTUAL_DOGS")
}
