package app.limitviews

import app.ui.limit.LimitEvent
import app.ui.limit.LimitEventScroll
import app.ui.limit.OnTextChanged

/** What a transaction limit row tells its screen (through PersonalLimitTransactionWidget.event), as the screen names it. */
typealias LimitItemEvent = LimitEvent

/** An amount typed into a row (the row's text callback, TextChangeCallback 9, sends it). */
typealias LimitItemChanged = OnTextChanged

/** Scroll to a row with an error (PersonalLimitTransactionWidget.applyLimits sends it). */
typealias LimitItemScroll = LimitEventScroll

/** Nothing for the screen to do. */
object LimitItemIdle : LimitEvent()
