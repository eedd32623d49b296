package be.evvaria.meridianbet.core.modelui

/** The account's pause (GET/PUT v1/account/personal-limits/pause): its duration id and when it ends (epoch ms), none when not paused. */
data class PersonalPauseLimitUI(val exclusionDuration: String?, val excludedUntil: Long?)
