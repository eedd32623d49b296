package be.evvaria.meridianbet.core.modelui

/** One row of the profile dialog: the menu item [id] that a tap opens (HomeActivity.onMenuItemClicked) and its label, [title] a string resource. */
data class ProfileDialogFieldUI(val id: Int, val title: Int)
