package validation.errors

/** A call that needs the player's session made without it (FavoriteLeagueUseCases: a favourite league can not be set then). */
object NotLoggedIn : RequestError()
