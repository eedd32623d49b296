package app.checkin

/** A check-in flow's result as UiActionHandler kind 1 posts it to CheckInViewModel.checkInLiveData; no file reads a member of it. */
class CheckInResult
