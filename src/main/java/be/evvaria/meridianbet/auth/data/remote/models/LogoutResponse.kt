package be.evvaria.meridianbet.auth.data.remote.models

import com.google.gson.annotations.SerializedName

/** Answer of /logout. */
data class LogoutResponse(@SerializedName("success") val success: Boolean? = null)
