package app.league.ui

/** [OpenUrl] under the name the event lists' footer hands it on by (ActionLambda kind 20). */
typealias OpenUrlEvent = OpenUrl
