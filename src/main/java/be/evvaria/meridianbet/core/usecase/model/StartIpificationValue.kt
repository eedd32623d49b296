package be.evvaria.meridianbet.core.usecase.model

import android.app.Activity

/** Starts the mobile identity check (IPification) for a phone number from a screen. */
data class StartIpificationValue(val activity: Activity, val phoneNumber: String?)
