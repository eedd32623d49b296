package events

/** Common parent of the date-range picks (OnDateFromSelected, OnToFromSelected) sent to a report search screen. */
abstract class AppLogger
