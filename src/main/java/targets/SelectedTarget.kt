package targets

/** The game-group action under the name ViewModelActionCoroutine kind 0 gives its input. */
typealias SelectedTarget = app.matchdetails.SelectGameGroup
