package be.evvaria.meridianbet.core.usecase.model

/** A request for the signed-in account (MyAccountFetcher); with fetchConfigBeforeAccountData the configuration is fetched first. */
data class GetMyAccountValue(val fetchConfigBeforeAccountData: Boolean)
