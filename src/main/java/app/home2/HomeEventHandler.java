/*
 * One Function1 implementation serves as many home-screen callbacks. Each instance is bound to a
 * HomeFragment and to an integer fixed at construction. invoke casts its argument to the type its
 * case expects, such as lists, UnitValue, UiEvent, CasinoAction, RequestError, Integer, Long or
 * navigation models. The case then acts in one or more ways: it feeds an adapter or widget, stores
 * the list in a static BraraTroCache field, starts view-model loads or a coroutine, or navigates.
 * Adapters are reached through the fragment's References, so a cleared reference silently skips
 * the update; every case that returns normally returns UnitValue.INSTANCE except case 22, which
 * returns a Boolean.
 */
package app.home2;

import app.braratro.AddSelection;
import app.braratro.BraraTroAction;
import app.braratro.BraraTroAdapter;
import app.braratro.BraraTroToggle;
import app.braratro.CasinoCategoryAdapter;
import app.braratro.FeaturedAdapter;
import app.braratro.OpenMatch;
import app.braratro.RemoveSelection;
import app.braratro.TopSportsAdapter;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.CasinoAction;
import app.dialogs.BaseActivity;
import app.league.ui.UiEvent;
import app.repository.CoroutineSwitchLambda;
import app.ui2.ViewUtils;
import app.viewmodel2.BraraTroCache;
import app.viewmodel2.SportStateViewModel;
import app.viewmodel2.FooterViewModel;
import app.viewmodel2.LeftMenuEventBus;
import app.viewmodel2.SuspendTaskBlock;
import app.viewmodel2.TicketViewModel;
import app.braratro.EventAdapter;
import navigation.NavigationController;
import validation.errors.RequestError;
import validation.errors.TermsRequiredError;

import runtime.UnitValue;

import be.evvaria.meridianbet.core.modelui.EventHeaderUI;
import be.evvaria.meridianbet.core.modelui.OpenLeagueItemUI;
import be.evvaria.meridianbet.core.modelui.OpenPromo;
import be.evvaria.meridianbet.shared.ui.view.widget.casino.HomeCasinoWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.earlypayout.HomeEarlyPayoutWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.pager.CustomPromoViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;

import promo.BannerClick;
import promo.HomeDialog;

import scheduling.CoroutineDispatchers;
import scheduling.DispatcherType;

import tracing.TraceConfig;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import footer.ChatMessage;

import coroutines.CoroutineLauncher;
import coroutines.DispatcherHolder;
import coroutines.LaunchScope;

/**
 * Shared callback for the home screen; the class id selects which callback runs.
 */
public final class HomeEventHandler implements Function1<Object, Object> {

    /**
     * Fixed for the life of the instance, so each instance always runs the same branch of invoke;
     * cases cover every value from 0 through 28, and any other value falls to the default branch.
     */
    public final int $r8$classId;
    /**
     * Source of all bindings, view models, adapter references, the navigator and the activity used
     * by the cases.
     */
    public final HomeFragment this$0;

    public HomeEventHandler(HomeFragment fragment, int i) {
        this.$r8$classId = i;
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        // Shared Unit result handed back by every case except 22.
        Object obj = UnitValue.INSTANCE;
        final HomeFragment this$0 = this.this$0;
        switch ($r8$classId) {
            // Refreshes the fragment's braraTroEventBus whenever a toggle state arrives; the state
            // itself is only null-checked through getClass.
            case 1:
                BraraTroToggle state = (BraraTroToggle) it;
                state.getClass();
                ((LeftMenuEventBus) this$0.braraTroEventBus.getValue()).refresh();
                if (this$0.getCasinoLauncher() != null) {
                    throw null;
                }
                return obj;
            // Cases 6, 5 and 28 are identical and forward the UiEvent to the fragment's
            // handleEvent.
            case 6:
                UiEvent event = (UiEvent) it;
                this$0.handleEvent(event);
                return obj;
            case 7:
                List favorites = (List) it;
                // The adapter is looked up and type-checked on each call, so if featuredList has
                // no adapter or a different kind, the list is dropped.
                RecyclerView.Adapter adapter = ((RecyclerView) this$0.binding.featuredList).getAdapter();
                FeaturedAdapter featuredAdapter = adapter instanceof FeaturedAdapter ? (FeaturedAdapter) adapter : null;
                if (featuredAdapter != null) {
                    featuredAdapter.submitList(favorites);
                }
                return obj;
            // Reloads general data, menu and sports, posts Unit to termsTrigger, then marks the
            // footer as not ready.
            case 8:
                UnitValue unused = (UnitValue) it;
                this$0.getMainViewModel().loadGeneral();
                this$0.getMainViewModel().loadMenu();
                this$0.getMainViewModel().loadSports();
                this$0.getViewModel().termsTrigger.postValue(obj);
                this$0.getViewModel().isFooterReady = false;
                return obj;
            // A null promo list is ignored, and neither the pager nor auto-scroll is touched.
            case 12:
                List promos = (List) it;
                if (promos != null) {
                    Reference reference = this$0.dialogRef;
                    // The dialog reference is checked first and ensureDialogRef is called when it
                    // is missing or cleared, so the pager can be given a live dialog.
                    if ((reference != null ? (HomeDialog) reference.get() : null) == null) {
                        this$0.ensureDialogRef();
                    }
                    CustomPromoViewPager promoPager = (CustomPromoViewPager) this$0.binding.promoPager;
                    // dialogRef is read again because ensureDialogRef may have stored a new
                    // reference; homeDialog can still be null if that reference is empty.
                    Reference reference2 = this$0.dialogRef;
                    HomeDialog homeDialog = reference2 != null ? (HomeDialog) reference2.get() : null;
                    promoPager.submitPromos(promos, homeDialog);
                    CustomPromoViewPager customPromoViewPager = (CustomPromoViewPager) this$0.binding.promoPager;
                    // start auto-scrolling once, every 7 seconds
                    if (!customPromoViewPager.autoScrollEnabled) {
                        // The flag is set before the runnable is posted, so later promo updates
                        // skip this block and never post a second auto-scroll runnable.
                        customPromoViewPager.autoScrollEnabled = true;
                        customPromoViewPager.autoScrollDelayMillis = 7000L;
                        customPromoViewPager.handler.postDelayed(customPromoViewPager.autoScrollRunnable, 7000L);
                    }
                }
                return obj;
            // Does nothing while kenyaFooterShown is true; otherwise a null list becomes an empty
            // list before it is cached.
            case 13:
                List list = (List) it;
                if (!this$0.getViewModel().kenyaFooterShown) {
                    FooterViewModel viewModel = this$0.getViewModel();
                    List list2 = list;
                    if (list == null) {
                        list2 = CollectionsKt.emptyList();
                    }
                    ChatMessage chatMessage = viewModel.footerModels;
                    // getClass throws NullPointerException if footerModels is null, which stops
                    // the case before the static cache is written.
                    chatMessage.getClass();
                    BraraTroCache.footerItems = list2;
                    // The refresh follows the cache write so that it sees the new footerItems.
                    chatMessage.refresh();
                }
                return obj;
            // Records a "BannerClicked" analytics event with an empty Bundle, but only when
            // TraceConfig holds an analytics instance.
            case 21:
                BannerClick bannerClick = (BannerClick) it;
                FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) TraceConfig.INSTANCE.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.a(new Bundle(), "BannerClicked");
                }
                FooterViewModel viewModel2 = this$0.getViewModel();
                // The click and the view model are only null-checked; the coroutine built below is
                // given the view model and not the click's contents.
                bannerClick.getClass();
                viewModel2.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), null, null, new CoroutineSwitchLambda(viewModel2, null, null, 26), 3);
                return obj;
            // Cases 26, 25 and 24 do the same thing: a full notifyDataSetChanged on the BraraTro
            // adapter if its reference is still alive; the String in case 26 is not read.
            case 26:
                String str = (String) it;
                Reference reference3 = this$0.braraTroAdapterRef;
                if (reference3 != null) {
                    RecyclerView.Adapter adapter2 = (BraraTroAdapter) reference3.get();
                    if (adapter2 != null) {
                        adapter2.notifyDataSetChanged();
                    }
                }
                return obj;
            case 25:
                UnitValue unused2 = (UnitValue) it;
                Reference reference4 = this$0.braraTroAdapterRef;
                if (reference4 != null) {
                    RecyclerView.Adapter adapter3 = (BraraTroAdapter) reference4.get();
                    if (adapter3 != null) {
                        adapter3.notifyDataSetChanged();
                    }
                }
                return obj;
            case 24:
                UnitValue unused3 = (UnitValue) it;
                Reference reference5 = this$0.braraTroAdapterRef;
                if (reference5 != null) {
                    RecyclerView.Adapter adapter4 = (BraraTroAdapter) reference5.get();
                    if (adapter4 != null) {
                        adapter4.notifyDataSetChanged();
                    }
                }
                return obj;
            // Unlike cases 13 and 27, this runs even while kenyaFooterShown is true, and it calls
            // no refresh after caching.
            case 23:
                List list3 = (List) it;
                FooterViewModel viewModel3 = this$0.getViewModel();
                List list4 = list3;
                if (list3 == null) {
                    list4 = CollectionsKt.emptyList();
                }
                ChatMessage chatMessage2 = viewModel3.footerModels;
                chatMessage2.getClass();
                BraraTroCache.braraTroItems = list4;
                // The buttons also get an empty list in place of null, so updateBraraTroButtons
                // never receives null from here.
                this$0.updateBraraTroButtons(list3 == null ? CollectionsKt.emptyList() : list3);
                return obj;
            // Cases 2 and 16 both pass the CasinoAction unchanged to handleCasinoAction.
            case 2:
                CasinoAction action = (CasinoAction) it;
                this$0.handleCasinoAction(action);
                return obj;
            case 16:
                CasinoAction action2 = (CasinoAction) it;
                this$0.handleCasinoAction(action2);
                return obj;
            // Starts the events view model's work block, selected by 8, on the io dispatcher
            // inside that view model's scope, so it is cancelled together with the view model.
            case 0:
                UnitValue unused4 = (UnitValue) it;
                SportStateViewModel eventsViewModel = this$0.getEventsViewModel();
                eventsViewModel.getClass();
                LaunchScope viewModelScope = ViewModelKt.getViewModelScope(eventsViewModel);
                DispatcherType defaultDispatcher = DispatcherHolder.defaultDispatcher;
                CoroutineLauncher.launch(viewModelScope, CoroutineDispatchers.io, null, new SuspendTaskBlock(8, eventsViewModel, null), 2);
                return obj;
            case 5:
                UiEvent event2 = (UiEvent) it;
                this$0.handleEvent(event2);
                return obj;
            // Only a TermsRequiredError causes any action, and the dialog opens only when a casino
            // launcher is present; every other error is ignored.
            case 18:
                RequestError apiError = (RequestError) it;
                if (apiError instanceof TermsRequiredError) {
                    BaseActivity casinoLauncher3 = this$0.getCasinoLauncher();
                    if (casinoLauncher3 != null) {
                        casinoLauncher3.showTermsAndConditionsDialog();
                    }
                }
                return obj;
            // Any error, whatever its type, reruns the same three loads as case 8, without posting
            // termsTrigger or resetting isFooterReady.
            case 10:
                RequestError apiError2 = (RequestError) it;
                this$0.getMainViewModel().loadGeneral();
                this$0.getMainViewModel().loadMenu();
                this$0.getMainViewModel().loadSports();
                return obj;
            // Skipped while kenyaFooterShown is true; otherwise it counts EventHeaderUI items for
            // logging and then caches the list.
            case 27:
                List list5 = (List) it;
                if (!this$0.getViewModel().kenyaFooterShown) {
                    Integer headerCount = null;
                    if (list5 != null) {
                        Iterable iterable2 = list5;
                        ArrayList arrayList = new ArrayList();
                        for (Object obj2 : iterable2) {
                            if (obj2 instanceof EventHeaderUI) {
                                arrayList.add(obj2);
                            }
                        }
                        // For example, a list of header, event, header logs "2"; a null list
                        // leaves headerCount null and logs "null".
                        headerCount = arrayList.size();
                    }
                    Log.e("header", String.valueOf(headerCount));
                    FooterViewModel viewModel4 = this$0.getViewModel();
                    List list6 = list5;
                    if (list5 == null) {
                        list6 = CollectionsKt.emptyList();
                    }
                    ChatMessage chatMessage3 = viewModel4.footerModels;
                    chatMessage3.getClass();
                    // The original list is cached with null replaced by an empty list, so the
                    // cache holds every item and not only the headers.
                    BraraTroCache.headerItems = list6;
                    chatMessage3.refresh();
                }
                return obj;
            // The only case whose result is not Unit: it reports whether the events adapter's item
            // at the given position is a header.
            case 22:
                // Unboxing throws NullPointerException if a null Integer is passed.
                int itemAtPosition = (Integer) it;
                boolean isHeader = false;
                Reference reference8 = this$0.eventsAdapterRef;
                if (reference8 != null) {
                    EventAdapter eventsAdapter = (EventAdapter) reference8.get();
                    if (eventsAdapter != null) {
                        // Stays false when the adapter reference is missing or cleared, so
                        // positions are then treated as non-headers.
                        isHeader = eventsAdapter.getItem(itemAtPosition) instanceof EventHeaderUI;
                    }
                }
                return isHeader;
            case 3:
                UnitValue unused5 = (UnitValue) it;
                // Navigation to missions always happens; selecting bottom item 53 only happens
                // when a casino launcher is present.
                this$0.navigator.showMissions();
                BaseActivity casinoLauncher4 = this$0.getCasinoLauncher();
                if (casinoLauncher4 != null) {
                    casinoLauncher4.selectBottomItem(53);
                }
                return obj;
            // The bottom selection is set to -1 before navigating to the early-payout details, and
            // only when the activity is a BaseActivity; navigation happens either way.
            case 17:
                long earlyPayoutId = (Long) it;
                FragmentActivity activity = this$0.getActivity();
                BaseActivity casinoLauncher5 = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                if (casinoLauncher5 != null) {
                    casinoLauncher5.selectBottomItem(-1);
                }
                this$0.navigator.showEarlyPayoutDetails(earlyPayoutId);
                return obj;
            // The promo is opened through the activity only when the activity is a BaseActivity;
            // otherwise it is dropped.
            case 9:
                OpenPromo openPromo = (OpenPromo) it;
                FragmentActivity activity2 = this$0.getActivity();
                BaseActivity casinoLauncher6 = activity2 instanceof BaseActivity ? (BaseActivity) activity2 : null;
                if (casinoLauncher6 != null) {
                    casinoLauncher6.openBanner(openPromo);
                }
                return obj;
            case 4:
                OpenLeagueItemUI openLeagueItemUI = (OpenLeagueItemUI) it;
                // The league, region and sport ids are taken from the item, and the fourth
                // argument is always false.
                this$0.navigator.showLeague(openLeagueItemUI.getLeagueId(), openLeagueItemUI.getRegionId(), openLeagueItemUI.getSportId(), false);
                return obj;
            // Shows the early-payout widget only for a non-empty list and hides it for null or
            // empty.
            case 19:
                List list7 = (List) it;
                HomeEarlyPayoutWidget homeEarlyPayout = (HomeEarlyPayoutWidget) this$0.binding.homeEarlyPayout;
                ViewUtils.setVisible(homeEarlyPayout, !(list7 == null || list7.isEmpty()));
                ((HomeEarlyPayoutWidget) this$0.binding.homeEarlyPayout).showItems(list7 == null ? CollectionsKt.emptyList() : list7);
                return obj;
            // Caches the sports with null replaced by an empty list.
            case 20:
                List list8 = (List) it;
                FooterViewModel viewModel5 = this$0.getViewModel();
                List list9 = list8;
                if (list8 == null) {
                    list9 = CollectionsKt.emptyList();
                }
                ChatMessage chatMessage4 = viewModel5.footerModels;
                chatMessage4.getClass();
                BraraTroCache.sportItems = list9;
                RecyclerView.Adapter adapter5 = ((RecyclerView) this$0.binding.topSportsList).getAdapter();
                ((TopSportsAdapter) adapter5).submitList(list8);
                return obj;
            // The cache gets an empty list for null, but the categories adapter receives the
            // original list, null included, when its reference is alive.
            case 14:
                List list10 = (List) it;
                FooterViewModel viewModel6 = this$0.getViewModel();
                List list11 = list10;
                if (list10 == null) {
                    list11 = CollectionsKt.emptyList();
                }
                ChatMessage chatMessage5 = viewModel6.footerModels;
                chatMessage5.getClass();
                BraraTroCache.casinoCategories = list11;
                Reference reference6 = this$0.casinoCategoriesAdapterRef;
                if (reference6 != null) {
                    CasinoCategoryAdapter casinoCategoryAdapter = (CasinoCategoryAdapter) reference6.get();
                    if (casinoCategoryAdapter != null) {
                        casinoCategoryAdapter.submitList(list10);
                    }
                }
                return obj;
            // Passes the list straight to the events adapter if its reference is still alive;
            // otherwise the update is lost.
            case 15:
                List list12 = (List) it;
                Reference reference7 = this$0.eventsAdapterRef;
                if (reference7 != null) {
                    EventAdapter eventsAdapter2 = (EventAdapter) reference7.get();
                    if (eventsAdapter2 != null) {
                        eventsAdapter2.submitList(list12);
                    }
                }
                return obj;
            // The cache always gets a list, but the casino widget is updated only for a non-null
            // list, so a null input leaves its previous items in place.
            case 11:
                List list13 = (List) it;
                FooterViewModel viewModel7 = this$0.getViewModel();
                List list14 = list13 == null ? CollectionsKt.emptyList() : list13;
                viewModel7.footerModels.getClass();
                BraraTroCache.casinoItems = list14;
                if (list13 != null) {
                    ((HomeCasinoWidget) this$0.binding.homeCasino).showItems(list13);
                }
                return obj;
            case 28:
                UiEvent event4 = (UiEvent) it;
                this$0.handleEvent(event4);
                return obj;
            // Handles ids outside 0 to 28 by branching on three action types: AddSelection,
            // RemoveSelection and OpenMatch.
            default:
                BraraTroAction action3 = (BraraTroAction) it;
                if (action3 instanceof AddSelection) {
                    TicketViewModel ticketViewModel = this$0.getTicketViewModel();
                    AddSelection addSelection = (AddSelection) action3;
                    List selections = addSelection.items;
                    // Passes the event id and all of its selection items to the ticket view model
                    // in one call.
                    ticketViewModel.addSelections(addSelection.eventId, selections);
                } else if (action3 instanceof RemoveSelection) {
                    TicketViewModel ticketViewModel2 = this$0.getTicketViewModel();
                    RemoveSelection removeSelection = (RemoveSelection) action3;
                    // Removes a single selection identified by both its event id and its selection
                    // id.
                    ticketViewModel2.removeSelection(removeSelection.eventId, removeSelection.selectionId);
                } else {
                    if (!(action3 instanceof OpenMatch)) {
                        // Any other BraraTroAction type ends in this exception rather than being
                        // ignored.
                        throw new androidx.fragment.app.g0(0);
                    }
                    // Navigates to the match first, then sets the bottom selection to -1 when the
                    // activity is a BaseActivity.
                    NavigationController.showEvent(this$0.navigator, ((OpenMatch) action3).eventId, 6);
                    FragmentActivity activity3 = this$0.getActivity();
                    BaseActivity casinoLauncher7 = activity3 instanceof BaseActivity ? (BaseActivity) activity3 : null;
                    if (casinoLauncher7 != null) {
                        casinoLauncher7.selectBottomItem(-1);
                    }
                }
                return obj;
        }
    }
}
