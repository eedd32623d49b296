package be.evvaria.meridianbet.core.room.model

/** A placeholder row shown in the home bet boost list until its first list arrives; [braraTroId] keeps them apart. */
data class BraraTroPlaceHolderUI(override val braraTroId: String) : BraraTroUI()
