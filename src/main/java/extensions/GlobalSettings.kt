package extensions

/** The user's profile settings as last loaded (a SettingsData: the profile view model's settings), kept for the whole app by HomeActivity. */
var globalSettings: Any? = null
