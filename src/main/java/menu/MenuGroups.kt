package menu

/**
 * Menu item ids (the ids HomeActivity.onMenuItemClicked opens) that open a dialog over the current screen
 * instead of a main screen, so picking them leaves the bottom bar's selection as it is.
 */
object MenuGroups {
    @JvmField val groupsWithoutSelectMenu = setOf(
        36, 37, 44, 48, 1001, 1002, 1004, 1006, 1008, 1009, 1012, 1013, 1014, 1017, 1018, 1019, 1024, 1025, 1027, -3
    )
}
