package betting

/**
 * The password-reset remote as the DI hands it to ProfileRepository and AppRepository kind 2 (ServiceFactory case 40): AppRepository
 * reads it as the holder whose `config` resets the password, i.e. app.betting.ConfigBundle (its `config` = the betting API's
 * remote), which implements it.
 */
interface PreferenceHolder
