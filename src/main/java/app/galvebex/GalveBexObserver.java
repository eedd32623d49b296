/*
 * Reacts to values emitted for a GalveBexFragment, with the kind field choosing one of four
 * reactions, each of which writes to that fragment's fields and views and returns Unit. Kind 0
 * handles the account: with no account it clears the web holder and shows the login prompt, and
 * with one it builds a fresh StreamWebHolder on the web view and loads a video page chosen by
 * subtype and the selected language. Kind 1 submits a list to the adapter and launches a refresh
 * in the view lifecycle scope. Kind 2 and every other kind launch a view-model block for an event
 * model; the other kinds also first record the event id and start time, rebuild the pager and show
 * the start time.
 */
package app.galvebex;

import kotlin.Unit;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.dispatch2.BalanceRefreshLambda;
import app.ui2.ViewUtils;
import app.viewmodel2.SuspendLiveDataBlock;
import app.viewmodel2.GalveBexViewModel;
import app.webview.StreamWebHolder;


import be.evvaria.meridianbet.common.util.LanguageUtil;
import be.evvaria.meridianbet.core.modelui.MyAccountUI;
import be.evvaria.meridianbet.core.modelui.GalveBexUI;


import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

import java.util.List;

import kotlin.jvm.functions.Function1;

import text.StringFormatter;

import sport.AmountFormatter;

import y20.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import android.view.View;


public final class GalveBexObserver implements Function1 {
    /**
     * Selects the branch of invoke: 0, 1 and 2 have their own cases, and any other value takes the
     * default event branch.
     */
    public final int kind;
    public final GalveBexFragment fragment;

    public GalveBexObserver(GalveBexFragment galveBexFragment, int i) {
        this.kind = i;
        this.fragment = galveBexFragment;
    }

    /**
     * The argument is cast to the type the kind expects (account, list or event model), so a value
     * of another type throws ClassCastException; every branch returns Unit.INSTANCE.
     */
    public final Object invoke(Object obj) {
        Long l;
        String url = null;
        Unit unitValue = Unit.INSTANCE;
        GalveBexFragment galveBexFragment = this.fragment;
        switch (this.kind) {
            case 0:
                MyAccountUI myAccountUI = (MyAccountUI) obj;
                // A null account hides the web view and shows the login prompt instead.
                if (myAccountUI == null) {
                    galveBexFragment.webHolder.clear();
                    ViewUtils.setVisible(galveBexFragment.binding.loginPrompt, true);
                    galveBexFragment.binding.webView.setVisibility(View.GONE);
                } else {
                    List list = GalveBexFragment.tabs;
                    (galveBexFragment.webHolder = new StreamWebHolder(0)).attach(galveBexFragment.binding.webView);
                    StreamWebHolder holder = galveBexFragment.webHolder;
                    String str = galveBexFragment.subtype;
                    // When subtype is null, url stays null and setUrl is given null.
                    if (str != null) {
                        galveBexFragment.viewModel();
                        // "VIRTUAL_DOGS" selects the page with set1=7 and any other non-null
                        // subtype selects set1=4; both append the selected language code.
                        if (str.equals("VIRTUAL_DOGS")) {
                            url = StringFormatter.concat("https://racing-video.example/pages/videos/upload/content/index_data.html?set1=7&language=", LanguageUtil.INSTANCE.selectedLanguage());
                        } else {
                            url = StringFormatter.concat("https://racing-video.example/pages/videos/upload/content/index_data.html?set1=4&language=", LanguageUtil.INSTANCE.selectedLanguage());
                        }
                    }
                    holder.setUrl(url);
                    galveBexFragment.webHolder.setAllowedHost("https://c500.symphonycdn.com");
                    // init runs only after the URL and allowed host are set on the holder, and the
                    // web view is made visible afterwards.
                    galveBexFragment.webHolder.init();
                    galveBexFragment.binding.loginPrompt.setVisibility(View.GONE);
                    ViewUtils.setVisible(galveBexFragment.binding.webView, true);
                }
                return unitValue;
            case 1:
                List list2 = (List) obj;
                ListAdapter listAdapter = galveBexFragment.adapter;
                // With no adapter the list is dropped, but the refresh below is still launched.
                if (listAdapter != null) {
                    listAdapter.submitList(list2);
                }
                CoroutineDispatcher dispatcherType = Dispatchers.getDefault();
                MainCoroutineDispatcher context = Dispatchers.getMain();
                // The refresh block captures the fragment and is launched on the Main dispatcher.
                BalanceRefreshLambda block = new BalanceRefreshLambda(3, galveBexFragment, null);
                // The refresh runs in the fragment's view lifecycle scope, so it is cancelled
                // when the view goes away.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(galveBexFragment.getViewLifecycleOwner()), context, null, block, 2);
                return unitValue;
            case 2:
                GalveBexUI galveBexUI = (GalveBexUI) obj;
                List list3 = GalveBexFragment.tabs;
                // A null event model launches nothing.
                if (galveBexUI != null) {
                    GalveBexViewModel viewModel = galveBexFragment.viewModel();
                    String str2 = galveBexFragment.subtype;
                    // A null subtype is passed as an empty string, so the block always receives a
                    // non-null value.
                    if (str2 == null) {
                        str2 = "";
                    }
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // Runs in the view model's scope on the Default dispatcher, so it is tied to
                    // the view model rather than to the fragment's view.
                    CoroutineLauncher.launch(viewModelScope, Dispatchers.getDefault(), null, new SuspendLiveDataBlock(viewModel, galveBexUI, str2, null, 28, false), 2);
                }
                return unitValue;
            default:
                GalveBexUI galveBexUI2 = (GalveBexUI) obj;
                if (galveBexUI2 != null) {
                    List list4 = GalveBexFragment.tabs;
                    l = galveBexUI2.getId();
                } else {
                    l = null;
                }
                // A null event model clears both eventId and startTime.
                galveBexFragment.eventId = l;
                galveBexFragment.startTime = galveBexUI2 != null ? Long.valueOf(galveBexUI2.getStartTime()) : null;
                ViewPager2 viewPager = galveBexFragment.binding.viewPager;
                FragmentActivity activity = galveBexFragment.getActivity();
                String str3;
                Number number;
                RacingPagerAdapter racingPagerAdapter = null;
                // The pager adapter is built only when the activity, subtype and eventId are all
                // present; otherwise setAdapter(null) empties the pager, for example when the
                // fragment has no activity even though the event is valid.
                if (activity != null && (str3 = galveBexFragment.subtype) != null && (number = galveBexFragment.eventId) != null) {
                    racingPagerAdapter = new RacingPagerAdapter(activity, str3, number.longValue());
                }
                viewPager.setAdapter(racingPagerAdapter);
                Long startTime = galveBexFragment.startTime;
                // A null start time clears the text instead of formatting it.
                galveBexFragment.binding.startTimeText.setText(startTime != null ? AmountFormatter.formatTime(startTime.longValue()) : null);
                // After the views are updated, the same view-model launch as in kind 2 runs for a
                // non-null event.
                if (galveBexUI2 != null) {
                    GalveBexViewModel viewModel2 = galveBexFragment.viewModel();
                    String str4 = galveBexFragment.subtype;
                    if (str4 == null) {
                        str4 = "";
                    }
                    CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(viewModel2);
                    CoroutineDispatcher defaultDispatcher2 = Dispatchers.getDefault();
                    CoroutineLauncher.launch(viewModelScope2, Dispatchers.getDefault(), null, new SuspendLiveDataBlock(viewModel2, galveBexUI2, str4, null, 28, false), 2);
                }
                return unitValue;
        }
    }
}
