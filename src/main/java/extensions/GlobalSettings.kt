package extensions

/** The user's profile settings as last loaded (ProfileViewModel.settings), kept for the whole app by HomeActivity. */
var globalSettings: Map<String, Any?>? = null
