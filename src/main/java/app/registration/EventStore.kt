package app.registration

import app.betting.AccountFacade
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.ProfileDialogFieldUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import prefs.PreferencesDataSource
import result.Success

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; it keeps what it is given (the
 * members its other users call, in files still excluded, are not written yet). Built in ViewModelComponentImpl.createEventStore, ViewModelComponentImpl.createEventStore2, ViewModelComponentImpl.createEventStore3, ServiceFactory case 40.
 */
class EventStore @JvmOverloads constructor(@JvmField val accountFacade: Any?, private val preferencesStore: PreferencesDataSource? = null) {
    /** The app's preferences store, which the profile view model's store (ViewModelComponentImpl.createEventStore) is given. */
    val configs: PreferencesDataSource get() = preferencesStore!!

    /** Where the profile's picked language is saved (SuspendTaskBlock kind 2): the preferences store. */
    val languageStore: PreferencesDataSource get() = configs

    /** The account facade, whose account store the stored-account flows read (UserViewModel's SourceLiveDataCoroutine). */
    val repositories get() = accountFacade as AccountFacade

    /**
     * The profile dialog's rows (MarketViewModel's profile fields): the account's screens that HomeActivity.onMenuItemClicked
     * opens (1018 my account, which closes the dialog; 48 notifications, whose row shows the unread count), with their labels.
     */
    fun profileFields(): Flow<Success<List<ProfileDialogFieldUI>>> = flowOf(Success(listOf(
        ProfileDialogFieldUI(1018, R.string.my_account), ProfileDialogFieldUI(1006, R.string.personal_details),
        ProfileDialogFieldUI(37, R.string.change_password), ProfileDialogFieldUI(1002, R.string.label_deposit),
        ProfileDialogFieldUI(1008, R.string.label_withdraw), ProfileDialogFieldUI(48, R.string.label_notifications),
        ProfileDialogFieldUI(1017, R.string.settings_label),
    )))
}
