package be.evvaria.meridianbet.core.usecase.model

/** A started Unico identity check (UnicoViewModel.verifiedState); the dialog reads no field of it. */
class StartUnicoValueUI
