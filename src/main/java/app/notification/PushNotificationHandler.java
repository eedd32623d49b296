/*
 * Turns incoming Firebase data messages into background work or system notifications.
 * handleMessage reads the "type" key: "PUSH" copies the payload into the handler's public fields
 * and then calls showNotification, while other known types launch GlobalScope coroutines.
 * showNotification and the two builder methods read those shared fields, so they must be filled
 * first. Each call to createContentIntent replaces the container with one built from the current
 * fields. That container supplies notification ids, the group key and the event extras.
 */
package app.notification;

import app.sync.AccountHelpers;
import app.sync.JalvedorUseCase;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.common.util.BuildConfigUtil;
import com.google.firebase.messaging.RemoteMessage;

import app.sports.ActiveSportsService;

import app.registration.SettingsRepository;

import app.sync.steps.TranslationSource;

import app.payment.PaymentProxyRepository;

import app.container.PushDataContainer;

import local.LocalRepository;

import logging.AppState;

import runnables.NotificationRunnable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import observers.LiveDataObserverHelper;

import prefs.PreferencesDataSource;

import java.util.Map;

import kotlin.text.StringsKt;

public final class PushNotificationHandler {
    public PreferencesDataSource painter;
    public Service service;
    public JalvedorUseCase jalvedorUseCase;
    public LocalRepository gameRepository;
    public AccountHelpers accountHelpers;
    public ActiveSportsService activeSportsService;
    public TranslationSource translationSource;
    public SettingsRepository settingsRepository;
    public SettingsRepository secondarySettingsRepository;
    public PaymentProxyRepository paymentProxyRepository;
    /**
     * Replaced on every createContentIntent and showNotification call, so other code should not
     * keep a reference across those calls.
     */
    public PushDataContainer container;
    public String title;
    public String body;
    public String imageUrl;
    public String url;
    public String eventGame;
    /**
     * eventId, leagueId, sportId and regionId hold -1 when the payload lacks the key.
     */
    public long eventId;
    public long leagueId;
    public int sportId;
    public int regionId;
    public String sectionId;
    public String googleAnalyticsTitle;
    public String target;

    /**
     * Returns a builder with the title, sound, icon, tap intent and group set, but no body or
     * style; callers add those.
     */
    public final NotificationCompat.Builder createNotificationBuilder() {
        Service service = this.service;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service != null ? service : null, "meridianbet_channel");
        builder.setContentTitle(this.title);
        builder.setAutoCancel(true);
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        builder.setSmallIcon(R.drawable.ic_notification);
        // Must run before the group is read below, because it replaces the container that supplies
        // the group key.
        PendingIntent contentIntent = createContentIntent();
        builder.setContentIntent(contentIntent);
        PushDataContainer baseDataContainer = this.container;
        builder.setGroup((baseDataContainer != null ? baseDataContainer : null).getActionType());
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        return builder;
    }

    /**
     * The tap intent opens the home activity as a new task, clearing any existing one, and carries
     * the container's event params under "push_bundle" plus the title, body and analytics title.
     */
    public final PendingIntent createContentIntent() {
        this.container = PushDataContainer.createContainer(this, this.painter);
        this.container.loadFromPayload(this);
        Service service = this.service;
        Intent intent = new Intent(service != null ? service : null, BuildConfigUtil.INSTANCE.getHomeActivityClass());
        Bundle bundle = new Bundle();
        PushDataContainer baseDataContainer = this.container;
        for (Map.Entry entry : (baseDataContainer != null ? baseDataContainer : null).getEventParams().entrySet()) {
            // Each event param key and value is cast to String, so a value of another type would
            // throw ClassCastException here.
            bundle.putString((String) entry.getKey(), (String) entry.getValue());
        }
        intent.putExtra("push_bundle", bundle);
        intent.putExtra("title", this.title);
        intent.putExtra("text", this.body);
        intent.putExtra("googleAnalyticsTitle", this.googleAnalyticsTitle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Service service2 = this.service;
        PushDataContainer baseDataContainer2 = this.container;
        // The pending intent is immutable, which newer Android releases require;
        // a fresh request code keeps each intent distinct.
        return PendingIntent.getActivity(service2, (baseDataContainer2 != null ? baseDataContainer2 : null).nextNotificationId(), intent, PendingIntent.FLAG_IMMUTABLE);
    }

    public final void handleMessage(RemoteMessage message) {
        // This coroutine is launched for every message, including those with no type or an unknown
        // type.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RepositorySyncLambda(this, 2));
        String type = message.getData().get("type");
        // A message with no "type" key does nothing beyond the coroutine above.
        if (type != null) {
            switch (type) {
                case "VERIFICATION_CHANGED":
                    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RepositorySyncLambda(this, 1));
                    return;
                case "PUSH":
                    // The raw title decides display, so a null title and an empty title both count
                    // as empty.
                    boolean isTitleEmpty = true;
                    CharSequence titleText = message.getData().get("title");
                    if (titleText != null && titleText.length() != 0) {
                        isTitleEmpty = false;
                    }
                    String eventIdValue = message.getData().get("eventId");
                    // A present but non-numeric id throws NumberFormatException and stops handling
                    // before any later field is set.
                    this.eventId = eventIdValue != null ? Long.parseLong(eventIdValue) : -1L;
                    String leagueIdValue = message.getData().get("leagueId");
                    this.leagueId = leagueIdValue != null ? Long.parseLong(leagueIdValue) : -1L;
                    String sportIdValue = message.getData().get("sportId");
                    this.sportId = sportIdValue != null ? Integer.parseInt(sportIdValue) : -1;
                    String regionIdValue = message.getData().get("regionId");
                    this.regionId = regionIdValue != null ? Integer.parseInt(regionIdValue) : -1;
                    String sectionIdValue = message.getData().get("sectionId");
                    // Absent string fields become "", so the builders never read null from them.
                    if (sectionIdValue == null) {
                        sectionIdValue = "";
                    }
                    this.sectionId = sectionIdValue;
                    String titleValue = message.getData().get("title");
                    if (titleValue == null) {
                        titleValue = "";
                    }
                    this.title = titleValue;
                    String bodyValue = message.getData().get("body");
                    if (bodyValue == null) {
                        bodyValue = "";
                    }
                    this.body = bodyValue;
                    String imageUrlValue = message.getData().get("imageUrl");
                    if (imageUrlValue == null) {
                        imageUrlValue = "";
                    }
                    this.imageUrl = imageUrlValue;
                    String urlValue = message.getData().get("url");
                    if (urlValue == null) {
                        urlValue = "";
                    }
                    this.url = urlValue;
                    String eventGameValue = message.getData().get("eventGame");
                    if (eventGameValue == null) {
                        eventGameValue = "";
                    }
                    this.eventGame = eventGameValue;
                    String analyticsTitleValue = message.getData().get("googleAnalyticsTitle");
                    if (analyticsTitleValue == null) {
                        analyticsTitleValue = "";
                    }
                    this.googleAnalyticsTitle = analyticsTitleValue;
                    String targetValue = message.getData().get("target");
                    this.target = targetValue != null ? targetValue : "";
                    // Without a title the parsed fields are still stored, but no notification is
                    // shown.
                    if (!isTitleEmpty) {
                        showNotification();
                        return;
                    }
                    return;
                case "LOG_OUT":
                    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RepositorySyncLambda(this, 0));
                    return;
                case "PAYMENT":
                    GlobalScope appCoroutineScope = GlobalScope.INSTANCE;
                    // The two payment coroutines are launched independently with the same message,
                    // so neither is ordered before the other.
                    BuildersKt.launch(appCoroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaymentNotificationLambda(this, message, 0));
                    BuildersKt.launch(appCoroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaymentNotificationLambda(this, message, 1));
                    return;
                default:
                    return;
            }
        }
    }

    public final void showNotification() {
        // The match is case-sensitive, and on any flavor whose name contains "casino" nothing is
        // shown at all.
        if (!StringsKt.contains(BuildConfigUtil.INSTANCE.getFLAVOR(), "casino", false)) {
            // The default channel is created once on Android 8.0 and later
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager channelManager = (NotificationManager) this.service.getSystemService("notification");
                if (channelManager == null) {
                    Log.d("createNotification", "createNotificationChannel: NotificationManager = null. Exit.");
                } else if (NotificationChannels.getDefaultChannel(channelManager) == null) {
                    AppState.init();
                    channelManager.createNotificationChannel(NotificationChannels.createDefaultChannel());
                }
            }
            NotificationManager notificationManager = (NotificationManager) this.service.getSystemService("notification");
            if (notificationManager != null) {
                // This container is built without loadFromPayload; createContentIntent below
                // builds and loads a new one.
                this.container = PushDataContainer.createContainer(this, this.painter);
                PushDataContainer baseDataContainer = this.container;
                PreferencesDataSource preferencesHolder = baseDataContainer.storage;
                String actionType = baseDataContainer.getActionType();
                // The group summary is posted only while its stored flag is still set
                if (((SharedPreferences) preferencesHolder.preferences).getBoolean(actionType, true) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    int notificationId = this.container.nextNotificationId();
                    NotificationCompat.Builder summaryBuilder = new NotificationCompat.Builder(this.service, "meridianbet_channel");
                    summaryBuilder.setAutoCancel(true);
                    summaryBuilder.setSmallIcon(R.drawable.ic_notification);
                    // This call replaces the container, so the group key and storage used after it
                    // come from the new container.
                    PendingIntent contentIntent = createContentIntent();
                    summaryBuilder.setContentIntent(contentIntent);
                    summaryBuilder.setGroup(this.container.getActionType());
                    summaryBuilder.setGroupSummary(true);
                    summaryBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                    notificationManager.notify(notificationId, summaryBuilder.build());
                    PushDataContainer currentContainer = this.container;
                    PreferencesDataSource storedPreferencesHolder = currentContainer.storage;
                    String storedActionType = currentContainer.getActionType();
                    ((SharedPreferences) storedPreferencesHolder.preferences).edit().putBoolean(storedActionType, false).apply();
                }
                // With no image, the notification is posted at once with the full body as
                // expanding big text.
                if (this.imageUrl == null || this.imageUrl.length() == 0) {
                    int notificationId = this.container.nextNotificationId();
                    NotificationCompat.Builder builder = createNotificationBuilder();
                    NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                    style.bigText(this.body);
                    builder.setStyle(style);
                    notificationManager.notify(notificationId, builder.build());
                    return;
                }
                // With an image, the work is handed to a runnable on the main looper, and this
                // method returns before any notification is posted.
                new Handler(this.service.getMainLooper()).post(new NotificationRunnable(8, this, notificationManager));
            }
        }
    }
}
