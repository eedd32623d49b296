package deeplink

/**
 * A link the app was opened with (or a push notification's target), as HomeActivity keeps it
 * until the main screen can open it (DeepLinkHandler): [type] is "no" when there is none, else
 * e.g. "section_id", "open_ticket", "ticket_preview", "target_id", "event_game", "reset_password",
 * "account_activation", "league_id", "region_id", "sport_id", "match_id"; [value] its main value
 * (code, ticket id, section, ...), [param] the second one (account id, url) and [username] the
 * third (the username of a password reset, the link version of an account activation).
 */
data class DeepLinkData(
    val type: String,
    val value: String? = null,
    val param: String? = null,
    val username: String? = null,
)
