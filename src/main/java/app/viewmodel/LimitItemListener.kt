package app.viewmodel

/** The transaction limit rows' listener as PersonalLimitsResultHandler names it: UiActionHandler (kind 10). */
typealias LimitItemListener = app.viewmodel2.UiActionHandler
