/*
 * Turns a single View click into one of many app actions, chosen by the int type fixed at
 * construction. The two Object fields carry whatever each case needs. onClick casts them to the
 * types that case expects, so a listener built with the wrong pair fails with ClassCastException
 * only when tapped. Most cases build an event from the item and invoke a Kotlin callback held by
 * an adapter or widget. Case 1 also reads and clears the global CacheState flag and cache. Cases
 * 19 to 28 and the default branch pass both objects and the clicked view on to static methods of
 * other classes.
 */
package app.braratro;

import app.account.recovery.ItemClick;
import app.bankaccounts.BankAccountDropdownAdapter;
import app.bankaccounts.BankListAdapter;
import app.cache.CacheState;
import app.dialog.CasinoCategoryEvent;
import app.dialog.CasinoGameEvent;
import app.dialogs.BaseActivity;
import app.home2.HomeFragment;
import app.keno.KenoBallAdapter;
import app.keno.SelectedKenoBall;
import app.league.ui.OpenEvent;
import app.monri.ValueCallback2;
import app.profile.ProfileFieldAdapter;
import app.racingevents.GalveBexEvent;
import app.ui.BetShopAdapter;
import app.ui.EnteredCodeEvent;
import app.ui.WalletOtherEvent;
import app.viewbinding.BankAccountAutocompleteBinding;
import app.viewbinding.PayoutRetailTicketConfirmBinding;
import app.viewbinding.WalletInfoBinding;
import app.viewmodel2.LeftMenuEventBus;
import app.galvebex.PlaceBetEvent;
import app.galvebex.GalveBexAdapter;
import app.galvebex.GalveBexFavouriteHandler;
import app.galvebex.GalveBexWinnerHandler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.BankAccountUI;
import be.evvaria.meridianbet.core.modelui.BetShopUI;
import be.evvaria.meridianbet.core.modelui.EventRowUI;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.HomeCasinoCategoryUI;
import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI;
import be.evvaria.meridianbet.core.modelui.KenoBallUI;
import be.evvaria.meridianbet.core.modelui.MonriCardUI;
import be.evvaria.meridianbet.core.modelui.NavigationItemUI;
import be.evvaria.meridianbet.core.modelui.OpenLeagueItemUI;
import be.evvaria.meridianbet.core.modelui.ProfileDialogFieldUI;
import be.evvaria.meridianbet.core.modelui.TopLeagueSport;
import be.evvaria.meridianbet.core.modelui.TopSportsUI;
import be.evvaria.meridianbet.core.modelui.GalveBexModelUI;
import be.evvaria.meridianbet.core.modelui.GalveBexSelectionsUI;
import be.evvaria.meridianbet.core.modelui.GalveBexUI;
import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI;
import be.evvaria.meridianbet.core.room.model.BraraTroEventUI;
import be.evvaria.meridianbet.core.room.model.BraraTroUI;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.BankAccountAutocompleteTextWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.PayoutRetailTicketConfirmDialogWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.WalletInfoWidget2;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.monri.AutocompleteChooseCardMonriWidget;

import com.google.android.material.snackbar.Snackbar;
import com.sdk.getidlib.databinding.FragmentVideoRecordReviewBinding;
import com.sdk.getidlib.databinding.LayoutDocumentErrorBordersTooCloseBottomSheetBinding;
import com.sdk.getidlib.databinding.LayoutDocumentErrorFieldsBottomSheetBinding;
import com.sdk.getidlib.databinding.LayoutDocumentErrorGeneralBottomSheetBinding;
import com.sdk.getidlib.databinding.LayoutErrorScreenBinding;
import com.sdk.getidlib.databinding.LayoutSignatureMissingBottomSheetBinding;
import com.sdk.getidlib.presentation.features.video_recording.VideoRecordingPreviewContract;
import com.sdk.getidlib.ui.activity.GetIdActivity;
import com.sdk.getidlib.ui.features.photo_document.ImageType;
import com.sdk.getidlib.ui.features.photo_document.LibraryDocumentFragment;
import com.sdk.getidlib.ui.features.photo_document.PhotoDocumentFragment;
import com.sdk.getidlib.ui.features.selfie.SelfieFragment;
import com.sdk.getidlib.ui.features.video_recording.VideoRecordingPreviewFragment;
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataFileFieldView;

import kotlin.jvm.functions.Function1;

// Click listener shared by several screens; the type selects the action.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the switch case in onClick: 0 to 28 each have their own branch, and every other
     * value, negative ones included, runs the default branch.
     */
    public final int type;
    /**
     * Usually the adapter, widget or binding that owns the callback; in case 8 it is the BetShopUI
     * instead, and item holds the adapter.
     */
    public final Object function;
    /**
     * The tapped row's model in most cases, cast per case just like function.
     */
    public final Object item;

    /**
     * Stores the pair as given with no type check, so the caller must match the objects to the
     * type.
     */
    public ClickHandler(int type, Object function, Object item) {
        this.type = type;
        this.function = function;
        this.item = item;
    }

    /**
     * Fixes type 1, pairing a bet boost event with the factory whose callback receives the
     * cache-driven result.
     */
    public ClickHandler(BraraTroEventUI braraTroEventUI, CallbackFactory callbackFactory) {
        this.type = 1;
        this.item = braraTroEventUI;
        this.function = callbackFactory;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        // Stays 0 unless case 1 finds a non-null cached Integer.
        int cachedValue = 0;
        Object item = this.item;
        Object function = this.function;
        switch (type) {
            case 0:
                // Case 0 wraps the event id in a DepositStateObserver and passes it to the factory
                // callback; the id is set on the observer before the callback sees it.
                CallbackFactory callbackFactory = (CallbackFactory) function;
                BraraTroUI braraTroUI = (BraraTroUI) item;
                Function1 callback = callbackFactory.callback;
                // The item must be a BraraTroEventUI even though it is typed as BraraTroUI.
                long eventId = ((BraraTroEventUI) braraTroUI).getEventId();
                DepositStateObserver depositStateObserver = new DepositStateObserver();
                depositStateObserver.eventId = eventId;
                callback.invoke(depositStateObserver);
                return;
            case 1:
                BraraTroEventUI braraTroEventUI = (BraraTroEventUI) item;
                Function1 braraTroCallback = ((CallbackFactory) function).callback;
                // CacheState.enabled works as a one-shot gate. It is cleared before either
                // callback runs, so a second tap does nothing until other code sets it again, and
                // a tap while it is false is ignored.
                if (CacheState.enabled) {
                    CacheState.enabled = false;
                    // A present key picks DepositClickListener with the cached number, otherwise
                    // CashOutDialog with the boost's selections. Example: with 42 mapped to 3 and
                    // boost id 42, the callback gets DepositClickListener(3, 42); with 42 mapped
                    // to null it gets (0, 42); with no key 42 it gets CashOutDialog.
                    if (CacheState.cache.containsKey(braraTroEventUI.getBraraTroId())) {
                        Integer num = (Integer) CacheState.cache.get(braraTroEventUI.getBraraTroId());
                        if (num != null) {
                            cachedValue = num.intValue();
                        }
                        braraTroCallback.invoke(new DepositClickListener(cachedValue, braraTroEventUI.getBraraTroId()));
                        return;
                    }
                    braraTroCallback.invoke(new CashOutDialog(braraTroEventUI.getSelectionsAsList(), braraTroEventUI.getBraraTroId()));
                    return;
                }
                return;
            case 2:
                // Case 2 resets the left-menu bus held by the home fragment's view model first, so
                // the reset happens even when no casino launcher is found and nothing is opened.
                BaseDialogFragment2 baseDialogFragment2 = (BaseDialogFragment2) function;
                NavigationItemUI navigationItemUI = (NavigationItemUI) item;
                HomeFragment homeFragment = baseDialogFragment2.holder.homeFragment;
                ((LeftMenuEventBus) homeFragment.braraTroViewModel.getValue()).reset();
                BaseActivity casinoLauncher = homeFragment.findCasinoLauncher();
                if (casinoLauncher != null) {
                    // The league, region and sport ids come from the navigation item; the
                    // remaining arguments are passed as they stand.
                    casinoLauncher.onOpenLeague(new OpenLeagueItemUI(navigationItemUI.getLeagueId(), navigationItemUI.getRegionId(), navigationItemUI.getSportId(), false, 8, null));
                    return;
                }
                return;
            case 3:
                // Case 3 needs the EventUI to be an EventRowUI; its id is wrapped in OpenEvent for
                // the adapter's onItemClick.
                EventAdapter eventAdapter = (EventAdapter) function;
                EventUI eventUI = (EventUI) item;
                eventAdapter.onItemClick.invoke(new OpenEvent(((EventRowUI) eventUI).getId()));
                return;
            case 4:
                // Cases 4 and 5 wrap the tapped casino category or game in its event type and pass
                // it to the adapter's listener.
                CasinoCategoryAdapter casinoCategoryAdapter = (CasinoCategoryAdapter) function;
                HomeCasinoCategoryUI homeCasinoCategoryUI = (HomeCasinoCategoryUI) item;
                casinoCategoryAdapter.listener.invoke(new CasinoCategoryEvent(homeCasinoCategoryUI));
                return;
            case 5:
                CasinoGameAdapter casinoGameAdapter = (CasinoGameAdapter) function;
                HomeCasinoGameUI homeCasinoGameUI = (HomeCasinoGameUI) item;
                casinoGameAdapter.listener.invoke(new CasinoGameEvent(homeCasinoGameUI));
                return;
            case 6:
                // Builds the same OpenLeagueItemUI as case 2, but from a TopLeagueSport row, and
                // sends it to onSportClick; LeagueViewHolder feeds the same callback through a
                // four-argument constructor.
                TopSportsAdapter topSportsAdapter = (TopSportsAdapter) function;
                TopSportsUI topSportsUI = (TopSportsUI) item;
                topSportsAdapter.onSportClick.invoke(new OpenLeagueItemUI(((TopLeagueSport) topSportsUI).getLeagueId(), ((TopLeagueSport) topSportsUI).getRegionId(), ((TopLeagueSport) topSportsUI).getSportId(), false, 8, null));
                return;
            case 7:
                BankAccountAutocompleteBinding bankAccountAutocompleteBinding = (BankAccountAutocompleteBinding) function;
                BankAccountAutocompleteTextWidget bankAccountAutocompleteTextWidget = (BankAccountAutocompleteTextWidget) item;
                RecyclerView.Adapter adapter = bankAccountAutocompleteBinding.recyclerView.getAdapter();
                // Toggles only when the list has items or no adapter is set; with an empty adapter
                // the tap does nothing. recyclerVisible is read before toggleRecyclerView is
                // called, so a visible list gets the unfocused background and a hidden one gets
                // the open background.
                if (adapter == null || adapter.getItemCount() != 0) {
                    bankAccountAutocompleteBinding.inputView.setBackgroundResource(bankAccountAutocompleteTextWidget.recyclerVisible ? R.drawable.background_edit_text_unfocused : R.drawable.background_edit_text_open);
                    bankAccountAutocompleteTextWidget.toggleRecyclerView();
                }
                return;
            case 8:
                // Here function and item are swapped compared with the other cases. A bet shop
                // with id -100 is skipped, while a null id is still passed on; id 7, for example,
                // reaches onBetShopClick.
                BetShopUI betShopUI = (BetShopUI) function;
                BetShopAdapter betShopAdapter = (BetShopAdapter) item;
                Long betShopId = betShopUI.getBetShopId();
                if (betShopId == null || betShopId.longValue() != -100) {
                    betShopAdapter.onBetShopClick.invoke(betShopUI);
                    return;
                }
                return;
            case 9:
                PayoutRetailTicketConfirmDialogWidget payoutRetailTicketConfirmDialogWidget = (PayoutRetailTicketConfirmDialogWidget) function;
                PayoutRetailTicketConfirmBinding payoutRetailTicketConfirmBinding = (PayoutRetailTicketConfirmBinding) item;
                // Loading is switched on before the listener check, and the code text is read from
                // the input at the moment of the tap.
                payoutRetailTicketConfirmDialogWidget.setLoading(true);
                Function1 payoutListener = payoutRetailTicketConfirmDialogWidget.listener;
                if (payoutListener != null) {
                    payoutListener.invoke(new EnteredCodeEvent(payoutRetailTicketConfirmDialogWidget.ticket, payoutRetailTicketConfirmBinding.codeInput.getText().toString()));
                    return;
                }
                return;
            case 10:
                WalletInfoBinding walletInfoBinding = (WalletInfoBinding) function;
                WalletInfoWidget2 walletInfoWidget2 = (WalletInfoWidget2) item;
                // The confirm button is disabled and loading is shown before the WalletOtherEvent
                // singleton is sent, whether or not a listener is set.
                walletInfoBinding.confirmButton.setEnabled(false);
                walletInfoWidget2.setLoading(true);
                Function1 walletListener = walletInfoWidget2.event;
                if (walletListener != null) {
                    walletListener.invoke(WalletOtherEvent.INSTANCE);
                    return;
                }
                return;
            case 11:
                // Case 11 passes the tapped row model to the adapter's listener inside a
                // GalveBexEvent.
                GalveBexAdapter galveBexAdapter = (GalveBexAdapter) function;
                GalveBexModelUI galveBexModelUI = (GalveBexModelUI) item;
                // The model must be a GalveBexUI for the event to be built.
                galveBexAdapter.listener.invoke(new GalveBexEvent((GalveBexUI) galveBexModelUI));
                return;
            case 12:
                GalveBexWinnerHandler galveBexWinnerHandler = (GalveBexWinnerHandler) function;
                GalveBexSelectionsUI galveBexSelectionsUI = (GalveBexSelectionsUI) item;
                // Cases 12 and 13 both send the id of the selections' winner selection as a
                // PlaceBetEvent, each through its own handler's onWinnerSelected.
                galveBexWinnerHandler.onWinnerSelected.invoke(new PlaceBetEvent(galveBexSelectionsUI.getWinnerSelections().getId()));
                return;
            case 13:
                GalveBexFavouriteHandler galveBexFavouriteHandler = (GalveBexFavouriteHandler) function;
                GalveBexSelectionsUI favouriteSelectionsUI = (GalveBexSelectionsUI) item;
                galveBexFavouriteHandler.onWinnerSelected.invoke(new PlaceBetEvent(favouriteSelectionsUI.getWinnerSelections().getId()));
                return;
            case 14:
                BankAccountDropdownAdapter bankAccountAdapter2 = (BankAccountDropdownAdapter) function;
                BankAccountUI bankAccountUI = (BankAccountUI) item;
                // The selection is stored and the whole list redrawn before the callback runs, so
                // rows already show the new choice when onAccountSelected is called.
                bankAccountAdapter2.selectedAccount = bankAccountUI;
                bankAccountAdapter2.notifyDataSetChanged();
                bankAccountAdapter2.onAccountSelected.invoke(bankAccountUI);
                return;
            case 15:
                BankListAdapter bankListAdapter = (BankListAdapter) function;
                BankConfigItemUI bankConfigItemUI = (BankConfigItemUI) item;
                bankListAdapter.onBankSelected.invoke(bankConfigItemUI);
                return;
            case 16:
                KenoBallAdapter kenoBallAdapter = (KenoBallAdapter) function;
                KenoBallUI kenoBallUI = (KenoBallUI) item;
                // The ball number is sent together with the adapter's current spanCount.
                kenoBallAdapter.onBallSelected.invoke(new SelectedKenoBall(kenoBallUI.getNumber(), kenoBallAdapter.spanCount));
                return;
            case 17:
                ProfileFieldAdapter profileFieldAdapter = (ProfileFieldAdapter) function;
                ProfileDialogFieldUI profileDialogFieldUI = (ProfileDialogFieldUI) item;
                Function1 fieldClickListener = profileFieldAdapter.onFieldClick;
                // Cases 17 and 18 do nothing when their optional listener is null.
                if (fieldClickListener != null) {
                    fieldClickListener.invoke(new ItemClick(profileDialogFieldUI.getId()));
                    return;
                }
                return;
            case 18:
                AutocompleteChooseCardMonriWidget autocompleteChooseCardMonriWidget = (AutocompleteChooseCardMonriWidget) function;
                MonriCardUI monriCardUI = (MonriCardUI) item;
                ValueCallback2 chooserListener = autocompleteChooseCardMonriWidget.onChooserChanged;
                if (chooserListener != null) {
                    chooserListener.invoke(monriCardUI);
                    return;
                }
                return;
            case 19:
                // Cases 19 to 28 pass function, item and the clicked view unchanged to a static
                // method of the class named in the call; the casts fix which pair of objects each
                // type expects.
                Snackbar.a((Snackbar) function, (View.OnClickListener) item, view);
                return;
            case 20:
                GetIdActivity.p((LayoutErrorScreenBinding) function, (GetIdActivity) item, view);
                return;
            case 21:
                LibraryDocumentFragment.G0((LibraryDocumentFragment) function, (ImageType) item, view);
                return;
            case 22:
                PhotoDocumentFragment.H0((LayoutDocumentErrorGeneralBottomSheetBinding) function, (PhotoDocumentFragment) item, view);
                return;
            case 23:
                PhotoDocumentFragment.G0((LayoutDocumentErrorBordersTooCloseBottomSheetBinding) function, (PhotoDocumentFragment) item, view);
                return;
            case 24:
                PhotoDocumentFragment.R0((LayoutDocumentErrorFieldsBottomSheetBinding) function, (PhotoDocumentFragment) item, view);
                return;
            case 25:
                PhotoDocumentFragment.M0((LayoutSignatureMissingBottomSheetBinding) function, (PhotoDocumentFragment) item, view);
                return;
            case 26:
                SelfieFragment.D0((LayoutDocumentErrorFieldsBottomSheetBinding) function, (SelfieFragment) item, view);
                return;
            case 27:
                VideoRecordingPreviewFragment.H0((FragmentVideoRecordReviewBinding) function, (VideoRecordingPreviewFragment) item, view);
                return;
            case 28:
                VideoRecordingPreviewFragment.F0((VideoRecordingPreviewFragment) function, (VideoRecordingPreviewContract.Presenter) item, view);
                return;
            default:
                // Reached by every type not matched above, including out-of-range values.
                SNSApplicantDataFileFieldView.h((SNSApplicantDataFileFieldView) function, (SNSApplicantDataFileFieldView.Attachment) item, view);
                return;
        }
    }
}
