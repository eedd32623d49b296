package tracking

/**
 * The notification sheet's tracker slot (NotificationBottomSheetFragment.tracker); the sheet never
 * calls it, so it has no members.
 */
interface Tracker

/**
 * What NotificationDialogManager puts in that slot: an R8-merged holder whose int picks its job
 * (8 for the popup sheet); the job's body is in no file.
 */
class NotificationTracker(val kind: Int) : Tracker
