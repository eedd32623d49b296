/*
 * Chat screen that hosts conversation, header and footer fragments around a shared ChatStateHolder
 * and drives that holder through the activity lifecycle. onCreate builds the presenter, the static
 * ChatController and a location helper with a fixed location request, then creates or restores the
 * three fragments and gives each the presenter. onResume marks the presenter active and refreshes
 * the list, while onPause and onStop mark it inactive and pause or stop location work. While
 * chatting, the activity switches to a stored chat language; when it finishes, it restores the
 * host app's language once, guarded by languageSaved.
 */
package oracle.cloud.bots.mobile.ui;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.y_2;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;
import androidx.recyclerview.widget.b1_2;

import app.chat.attach.BaseDialogFragment2;
import app.chat.attach.ChatFragment;
import app.chat.ui.ChatController;
import app.core.AppHelper;
import app.dispatch3.ConfigHolder;
import app.dispatch5.ResourceHandler;
import app.dispatch8.StatefulTask;
import app.filter.FilterPreferences;
import app.holder.LocationApiClient;
import app.holder.TaggedHolder;
import app.ui.lambdas.ScrollDelegate;

import audio.AudioSessionHolder;

import base.BaseChatActivity;
import base.ConversationView;

import callbacks.ForgotPasswordClickListener;

import chat.connection.BotServiceState;

import co.codemind.meridianbet.com.cy.R;

import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.internal.r_2;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.snackbar.Snackbar;

import flags.FeatureFlagSource;

import format.StringFormatter;

import geo.LocationPriorities;
import geo.LocationRequestValidator;
import geo.LocationSettingsRequest;

import header.HeaderFragment;

import java.util.ArrayList;
import java.util.Locale;

import locale.LocaleContextWrapper;

import location.LocationCallback;

import logging.AppLogger;

import messages.ConversationFragment;

import oracle.cloud.bots.mobile.core.internals.BotsService;

import presentation.ChatPresenter;
import presentation.ChatStateHolder;

import prompts.SettingsPromptRunnable;

import requests.ChatConnectionRequest;

import util.ListUtils;

import v4.PermissionCompat;

public class ConversationActivity extends BaseChatActivity {
    public static ChatController chatController;
    /**
     * Set in onCreate and cleared in onDestroy, so it is null whenever no chat screen exists.
     */
    public static ConversationActivity instance;
    /**
     * Read from the LocaleChanged intent extra in onCreate; while true, onDestroy leaves the
     * presenter's state in place, and a back press clears it.
     */
    public static boolean localeChanged;
    public ConversationFragment conversationFragment;
    public HeaderFragment headerFragment;
    public ChatFragment footerFragment;
    public ScrollDelegate locationClient;
    public ChatStateHolder presenter;
    /**
     * Makes the host-language restore run once per activity, even though onPause, onStop and
     * onDestroy can each attempt it.
     */
    public boolean languageSaved = false;

    static {
        new Handler();
    }

    /**
     * Builds a settings check from the location request prepared in onCreate, or from an empty
     * list if there is none, and sends it through a LocationApiClient tied to this activity. Both
     * listeners take the activity as scope, so the Tasks API detaches them when the activity
     * stops.
     */
    public static void requestLocationSettings(ConversationActivity conversationActivity) {
        ArrayList dataStore = new ArrayList();
        LocationRequest locationRequest = (LocationRequest) conversationActivity.locationClient.locationRequest;
        if (locationRequest != null) {
            dataStore.add(locationRequest);
        }
        LocationSettingsRequest api = new LocationSettingsRequest(dataStore, false, false);
        int token = LocationPriorities.token;
        Object apiHolder = LocationApiClient.api;
        com.google.android.gms.common.api.a_2 options = b_2.a;
        com.google.android.gms.common.api.e_2 settings = com.google.android.gms.common.api.e_2.c;
        ConfigHolder locationApi = LocationApiClient.api;
        com.google.android.gms.common.api.f_2 fitnessAggregator = new LocationApiClient(conversationActivity, conversationActivity, locationApi, options, settings);
        r_2 outgoing = r_2.d();
        outgoing.d = new ResourceHandler(api, 21);
        outgoing.c = 2426;
        fitnessAggregator.d(0, outgoing.c()).addOnSuccessListener(conversationActivity, new StatefulTask(conversationActivity, 4)).addOnFailureListener(conversationActivity, new TaggedHolder(conversationActivity, 18));
    }

    /**
     * Restores the host language saved by updateLanguagePreferences, then blanks the stored value
     * so a second call does nothing; when nothing is stored it returns at once.
     */
    public final void applyStoredLanguage() {
        FilterPreferences.getInstance(this).getClass();
        if (!TextUtils.isEmpty(FilterPreferences.prefs.getString("ralsania_parent_app_language", ""))) {
            FilterPreferences.getInstance(this).getClass();
            setLanguage(FilterPreferences.prefs.getString("ralsania_parent_app_language", ""));
            FilterPreferences.getInstance(this).getClass();
            FilterPreferences.putString("ralsania_parent_app_language", "");
        }
    }

    /**
     * The tag is split on "-" or "_". For example, "fr-CA" or "fr_CA" gives language "fr" and country "CA", and "fr"
     * gives country "". The default locale only changes for a non-empty tag whose language differs
     * from the current first locale. The configuration is re-applied either way.
     */
    public final void setLanguage(String language) {
        Configuration config = getResources().getConfiguration();
        String[] split = language.split("[-_]");
        Locale before = new Locale(split.length > 0 ? split[0] : "", split.length > 1 ? split[1] : "");
        // Releases above 24 read the first entry of getLocales; older ones use the locale field.
        Locale after = Build.VERSION.SDK_INT > 24 ? config.getLocales().get(0) : config.locale;
        // Example: with current locale en_US, tag "de" switches to German, while tag "en_GB" keeps
        // the default because only languages are compared.
        if (!language.equals("") && !after.getLanguage().equals(before.getLanguage())) {
            Locale.setDefault(before);
            config.setLocale(before);
        }
        Context context = createConfigurationContext(config);
        Context newData = new LocaleContextWrapper(context);
        // The wrapped context's configuration and display metrics replace this activity's
        // resources, so later string lookups use the chosen locale.
        getResources().updateConfiguration(newData.getResources().getConfiguration(), newData.getResources().getDisplayMetrics());
    }

    @Override // android.app.Activity
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 892: answer to the location settings prompt
        if (requestCode != 892) {
            return;
        }
        // RESULT_OK (-1) starts a location request, RESULT_CANCELED (0) shows a short snackbar,
        // and any other code is ignored.
        if (resultCode == -1) {
            chatController.requestLocation();
        } else {
            if (resultCode != 0) {
                return;
            }
            Snackbar.make(chatController.activity.findViewById(android.R.id.content), R.string.ralsania_require_location_permission, -1).show();
        }
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public final void onBackPressed() {
        super.onBackPressed();
        // Clearing the flag lets onDestroy tear down the presenter even if this screen was opened
        // after a locale change.
        localeChanged = false;
        ConversationFragment fragment = this.conversationFragment;
        if (fragment != null) {
            fragment.reset();
            this.conversationFragment.onReset();
        }
        finish();
    }

    @Override // android.app.Activity, android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        int orientation = configuration.orientation;
        // Only portrait (1) or landscape (2) changes refresh the list, through the adapter when it
        // exists and otherwise by refreshContent; the chat language is then re-applied.
        if (orientation == 2 || orientation == 1) {
            ConversationFragment fragment = this.conversationFragment;
            b1_2 baseLocationApiClient = fragment.adapter;
            if (baseLocationApiClient != null) {
                baseLocationApiClient.notifyDataSetChanged();
            } else {
                fragment.refreshContent();
            }
            updateLanguagePreferences();
        }
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Language preferences are only touched when a connection request is present.
        ChatConnectionRequest connectRequest = ListUtils.currentRequest();
        if (connectRequest != null) {
            updateLanguagePreferences();
        }
        localeChanged = getIntent().getBooleanExtra("LocaleChanged", false);
        setTheme(R.style.RalsaniaDefault);
        setContentView(R.layout.activity_conversation);
        instance = this;
        ChatStateHolder locationApiClient = new ChatStateHolder(new ChatPresenter(FilterPreferences.getInstance(this), 13));
        locationApiClient.handler = new Handler();
        locationApiClient.enabled = true;
        this.presenter = locationApiClient;
        chatController = new ChatController(this);
        ScrollDelegate locationServiceClient = new ScrollDelegate();
        locationServiceClient.stateHolder = this.presenter;
        this.locationClient = locationServiceClient;
        locationServiceClient.locationManager = (LocationManager) getSystemService("location");
        int token = LocationPriorities.token;
        Object apiHolder = LocationApiClient.api;
        com.google.android.gms.common.api.e_2 settings = com.google.android.gms.common.api.e_2.c;
        ConfigHolder locationApi = LocationApiClient.api;
        com.google.android.gms.common.api.a_2 options = b_2.a;
        locationServiceClient.apiClient = new LocationApiClient(this, null, locationApi, options, settings);
        LocationRequest locationRequest = LocationRequest.j();
        locationServiceClient.locationRequest = locationRequest;
        // Fields are adjusted against e before e itself is set: f becomes 1666 only if it equals e
        // / 6, and l becomes 10000 only if it equals e; then e and f both become 10000. 1666 is
        // 10000 / 6 in integer division.
        if (locationRequest.f == locationRequest.e / 6) {
            locationRequest.f = 1666L;
        }
        if (locationRequest.l == locationRequest.e) {
            locationRequest.l = 10000L;
        }
        locationRequest.e = 10000L;
        locationRequest.f = 10000L;
        // Priority 100 is checked before it is stored.
        LocationRequestValidator.checkPriority(100);
        locationRequest.d = 100;
        locationServiceClient.locationCallback = new LocationCallback(locationServiceClient);
        ChatStateHolder holder = this.presenter;
        if (holder.e != null) {
            ((ChatPresenter) holder.e).getClass();
            if (ListUtils.currentRequest() != null) {
                ((ChatPresenter) holder.e).getClass();
                ListUtils.currentRequest().getClass();
            }
        }
        ((ChatPresenter) holder.e).getClass();
        // The current request is dereferenced here without a check, so onCreate expects a request
        // to exist.
        holder.sessionConfig = ListUtils.currentRequest().settings;
        FeatureFlagSource featureFlagSource = new FeatureFlagSource(holder, 18);
        // reading the field makes sure BotsService is initialised
        int defaultFlag = BotsService.defaultFlag;
        // Each onCreate replaces this static listener with one that wraps this activity's holder.
        BotServiceState.sessionListener = featureFlagSource;
        // A null bundle means a fresh start: each fragment is created and handed to its own a_2
        // together with its container id and tag. On restore, the fragments are fetched from the
        // bundle under the same tags that onSaveInstanceState used.
        if (bundle == null) {
            this.conversationFragment = new ConversationFragment();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            supportFragmentManager.getClass();
            a_2 conversationTransaction = new a_2(supportFragmentManager);
            conversationTransaction.c("fragmentConversation");
            conversationTransaction.d(R.id.ralsania_fragment_conversation, this.conversationFragment, "ConversationFragment", 1);
            conversationTransaction.h();
            this.footerFragment = new ChatFragment();
            a_2 footerTransaction = new a_2(supportFragmentManager);
            footerTransaction.c("fragmentFooter");
            footerTransaction.d(R.id.ralsania_fragment_footer, this.footerFragment, "FooterFragment", 1);
            footerTransaction.h();
            this.footerFragment.defaultInput = getIntent().getStringExtra("DEFAULT_INPUT_TEXT");
            this.headerFragment = new HeaderFragment();
            a_2 headerTransaction = new a_2(supportFragmentManager);
            headerTransaction.c("fragmentHeader");
            headerTransaction.d(R.id.ralsania_fragment_header, this.headerFragment, "HeaderFragment", 1);
            headerTransaction.h();
        } else {
            this.conversationFragment = (ConversationFragment) getSupportFragmentManager().getFragment(bundle, "ConversationFragment");
            this.headerFragment = (HeaderFragment) getSupportFragmentManager().getFragment(bundle, "HeaderFragment");
            this.footerFragment = (ChatFragment) getSupportFragmentManager().getFragment(bundle, "FooterFragment");
        }
        // A restored fragment may be missing, so each reference is checked before the shared
        // presenter is attached.
        ChatFragment chatFragment = this.footerFragment;
        if (chatFragment != null) {
            chatFragment.stateHolder = this.presenter;
        }
        HeaderFragment headerFragment = this.headerFragment;
        if (headerFragment != null) {
            headerFragment.stateHolder = this.presenter;
        }
        ConversationFragment conversationFragment = this.conversationFragment;
        if (conversationFragment != null) {
            conversationFragment.stateHolder = this.presenter;
        }
        // Request code 895 asks for notification permission only when the request enables
        // notifications and the permission is not yet granted; 0 means granted.
        if (connectRequest != null && connectRequest.notificationsEnabled && PermissionCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 895);
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        ChatStateHolder chatStateHolder = this.presenter;
        // When the screen is recreated after a locale change, the presenter is left intact;
        // otherwise it is marked inactive and its d and e references are dropped.
        if (chatStateHolder != null && !localeChanged) {
            chatStateHolder.active = false;
            ConversationView conversationView = (ConversationView) chatStateHolder.d;
            if (conversationView != null) {
                if (chatStateHolder.e != null) {
                    ChatController chatController2 = (ChatController) conversationView;
                    ChatPresenter chatPresenter = (ChatPresenter) chatStateHolder.e;
                    if (ListUtils.currentRequest() != null) {
                        ((ChatPresenter) chatStateHolder.e).getClass();
                        ListUtils.currentRequest().getClass();
                    }
                }
            }
            ChatStateHolder chatStateHolder2 = this.presenter;
            chatStateHolder2.d = null;
            chatStateHolder2.e = null;
        }
        // Covers a finish that did not reach onPause or onStop with isFinishing() true.
        if (!this.languageSaved) {
            applyStoredLanguage();
        }
        instance = null;
    }

    @Override // android.app.Activity
    public final void onPause() {
        super.onPause();
        if (this.footerFragment.sessionMenu != null) {
            BaseDialogFragment2 baseDialogFragment = (BaseDialogFragment2) this.footerFragment.sessionMenu.e;
            if (baseDialogFragment != null) {
                ListUtils.currentRequest();
            }
        }
        // Marks the presenter inactive; with a controller attached, the location client is called
        // with the location callback and the controller is paused.
        ChatStateHolder chatStateHolder = this.presenter;
        chatStateHolder.active = false;
        if (chatStateHolder.d != null) {
            ScrollDelegate scrollDelegate = ((ChatController) ((ConversationView) chatStateHolder.d)).activity.locationClient;
            if (scrollDelegate != null) {
                LocationApiClient locationApiClient = (LocationApiClient) scrollDelegate.apiClient;
                if (locationApiClient != null) {
                    locationApiClient.c(com.bumptech.glide.f_2.m((LocationCallback) scrollDelegate.locationCallback, LocationCallback.class.getSimpleName()), 2418).continueWith(y_2.e, AppHelper.INSTANCE);
                }
            }
            ((ChatController) ((ConversationView) chatStateHolder.d)).pause();
        }
        if (chatStateHolder.e != null) {
            ChatPresenter chatPresenter = (ChatPresenter) chatStateHolder.e;
            if (ListUtils.currentRequest() != null) {
                ((ChatPresenter) chatStateHolder.e).getClass();
                ListUtils.currentRequest().getClass();
            }
        }
        // Restores the host language only on the first pause of a finishing activity; onStop and
        // onDestroy check the same flag.
        if (!isFinishing() || this.languageSaved) {
            return;
        }
        this.languageSaved = true;
        applyStoredLanguage();
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For request code 326 with permission granted, a disabled GPS provider brings up a
        // settings prompt on the UI thread, and otherwise location updates start. A denial or an
        // empty result shows a short snackbar.
        if (requestCode == 326) {
            if (grantResults.length > 0 && grantResults[0] == 0) {
                LocationManager locationManager = (LocationManager) getSystemService("location");
                if (locationManager != null && !locationManager.isProviderEnabled("gps")) {
                    runOnUiThread(new SettingsPromptRunnable(this, 7));
                } else {
                    this.locationClient.startLocationUpdates();
                }
            } else {
                Snackbar.make(findViewById(android.R.id.content), R.string.ralsania_require_location_permission, -1).show();
            }
        }
        // The superclass still receives every result, including the code handled here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        ChatStateHolder chatStateHolder = this.presenter;
        chatStateHolder.active = true;
        // This work runs only when both d and e are set: notifications are cleared, the session
        // listener is pointed at this holder while connected, the user is rebound and the cache is
        // cleared.
        if (chatStateHolder.d != null && chatStateHolder.e != null) {
            NotificationManager notificationManager = (NotificationManager) ((ChatController) ((ConversationView) chatStateHolder.d)).activity.getSystemService("notification");
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }
            ((ChatPresenter) chatStateHolder.e).getClass();
            if (ListUtils.isConnected()) {
                AudioSessionHolder rHolder = (AudioSessionHolder) ListUtils.holder.current;
                if (rHolder != null) {
                    ForgotPasswordClickListener forgotPasswordClickListener = (ForgotPasswordClickListener) rHolder.listener;
                    if (forgotPasswordClickListener != null) {
                        forgotPasswordClickListener.stateHolder = chatStateHolder;
                    }
                }
            } else {
                // Without a connection, only the calling method's name, taken from the current
                // stack trace, is logged.
                ListUtils.logDisconnected(AppLogger.currentStackTrace()[0].getMethodName());
            }
            ((ChatPresenter) chatStateHolder.e).getClass();
            chatStateHolder.bindUser(ListUtils.getUserId());
            ((ChatPresenter) chatStateHolder.e).getClass();
            ChatPresenter.clearCache();
            // After a restore the field may be null, so the fragment is looked up by the tag it
            // was added under, and it is refreshed only when it is attached.
            if (((ChatController) ((ConversationView) chatStateHolder.d)).activity.conversationFragment == null) {
                ((ChatController) ((ConversationView) chatStateHolder.d)).activity.conversationFragment = (ConversationFragment) ((ChatController) ((ConversationView) chatStateHolder.d)).activity.getSupportFragmentManager().findFragmentByTag("ConversationFragment");
            }
            if (((ChatController) ((ConversationView) chatStateHolder.d)).activity.conversationFragment != null && ((ChatController) ((ConversationView) chatStateHolder.d)).activity.conversationFragment.isAdded()) {
                ConversationFragment conversationFragment = ((ChatController) ((ConversationView) chatStateHolder.d)).activity.conversationFragment;
                b1_2 baseLocationApiClient = conversationFragment.adapter;
                if (baseLocationApiClient != null) {
                    baseLocationApiClient.notifyDataSetChanged();
                } else {
                    conversationFragment.refreshContent();
                }
            }
        }
        if (StringFormatter.matches(ListUtils.getUserId(), 3)) {
            ListUtils.reset();
        }
    }

    @Override // android.app.Activity
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // These tags match the getFragment lookups in onCreate, so changing one side alone breaks
        // restoration.
        getSupportFragmentManager().putFragment(bundle, "ConversationFragment", this.conversationFragment);
        getSupportFragmentManager().putFragment(bundle, "HeaderFragment", this.headerFragment);
        getSupportFragmentManager().putFragment(bundle, "FooterFragment", this.footerFragment);
    }

    @Override // android.app.Activity
    public final void onStop() {
        super.onStop();
        ChatStateHolder chatStateHolder = this.presenter;
        if (chatStateHolder.d != null) {
            ((ChatController) ((ConversationView) chatStateHolder.d)).pause();
        }
        if (chatStateHolder.e != null) {
            ChatPresenter chatPresenter = (ChatPresenter) chatStateHolder.e;
            if (ListUtils.currentRequest() != null) {
                ((ChatPresenter) chatStateHolder.e).getClass();
                ListUtils.currentRequest().getClass();
            }
        }
        // Same once-only host-language restore as in onPause, for a finish first seen at stop
        // time.
        if (isFinishing() && !this.languageSaved) {
            this.languageSaved = true;
            applyStoredLanguage();
        }
    }

    /**
     * Saves the current first locale as the host language (Locale.toString, for example en_US)
     * only when none is stored, so the value captured before any switch survives. It then applies
     * the stored chat language if a request exists and that language is non-empty.
     */
    public final void updateLanguagePreferences() {
        FilterPreferences.getInstance(this).getClass();
        if (TextUtils.isEmpty(FilterPreferences.prefs.getString("ralsania_parent_app_language", ""))) {
            FilterPreferences preferences = FilterPreferences.getInstance(this);
            String language = getResources().getConfiguration().getLocales().get(0).toString();
            preferences.getClass();
            FilterPreferences.putString("ralsania_parent_app_language", language);
        }
        FilterPreferences.getInstance(this).getClass();
        String language2 = FilterPreferences.prefs.getString("ralsania_multi_lang_chat_lang", "");
        if (ListUtils.currentRequest() != null) {
            ChatConnectionRequest connectRequest = ListUtils.currentRequest();
            connectRequest.getClass();
            if (!TextUtils.isEmpty(language2)) {
                setLanguage(language2);
            }
        }
    }
}
