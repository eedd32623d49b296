package be.evvaria.meridianbet.core.usecase.model

/** The chosen self-exclusion period or timeout period (one of them is set). */
data class SetSelfExclusionValue(val selfExclusion: String?, val timeout: String?)
