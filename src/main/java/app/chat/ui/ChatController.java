/*
 * Translates connection and playback events into changes on the chat screen's fragments, all
 * reached through the ConversationActivity passed to the constructor. Footer, header and
 * conversation fragments are looked up by tag and stored in the activity's m, l and k fields,
 * which RefreshTask and StatusTask later read. StatusTask drives the connection flow by calling
 * setInputEnabled, refreshHeader, setScrollEnabled and showFooterStatus in that order for its
 * connected and failure states. ensureLocationEnabled hands follow-up work to RefreshTask.
 * showNotification builds a system notification from an incoming message, and stopMediaPlayback
 * pauses whatever audio or video is playing in the list.
 */
package app.chat.ui;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.VideoView;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;

import app.chat.attach.ChatErrorRunnable;
import app.chat.attach.ChatFragment;
import app.container.BaseDataContainer;

import chatlist.AttachmentViewHolder;
import chatlist.AudioPlayerHolder;
import chatlist.MessageAdapter;
import chatlist.PhoneInfoAdapter;

import co.codemind.meridianbet.com.cy.R;

import compat.ChannelHelper;

import config.ChatSettings;

import conversation.ConversationFragment;
import conversation.ListUpdateTask;
import conversation.ScrollStateHolder;

import core.BotConfig;
import core.ListUtils;

import header.HeaderFragment;

import java.util.Iterator;
import java.util.Objects;

import message.AttachmentMessage;
import message.CardMessage;
import message.LocationMessage;
import message.MessageBody;
import message.MessagePayload;
import message.PhoneInfoSelection;
import message.TextMessage;

import oracle.cloud.bots.mobile.ui.ConversationActivity;

import v4.ContextHelper;

import view.ConversationView;

/**
 * Implements ConversationView so the presenter slot filled in the constructor can be cast back to
 * this class by StatusTask; the only state it keeps is the activity reference.
 */
public final class ChatController implements ConversationView {
    public final ConversationActivity activity;

    /**
     * Registers this controller in activity.o.d, the slot StatusTask reads and casts to
     * ChatController, so construction must come before any status update, or StatusTask skips that
     * update.
     */
    public ChatController(ConversationActivity activity) {
        this.activity = activity;
        activity.o.d = this;
    }

    /**
     * Starts a location fix only when fine-location permission is held and the GPS provider is on;
     * otherwise it either asks for the permission or defers to the activity.
     */
    public final void ensureLocationEnabled() {
        ConversationActivity activity = this.activity;

        // A result of 0 is PackageManager.PERMISSION_GRANTED.
        if (ContextHelper.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            if (!((LocationManager) activity.n.locationManager).isProviderEnabled("gps")) {
                // With GPS off, RefreshTask kind 2 runs on the UI thread and calls
                // ConversationActivity.n with this activity instead of requesting a location.
                activity.runOnUiThread(new RefreshTask(this, 2));
            } else {
                activity.n.requestLocation();
            }
        } else {
            String[] permissionArray = {"android.permission.ACCESS_FINE_LOCATION"};

            // The answer reaches the activity's permission callback under request code 326; this
            // call itself makes no location request.
            activity.requestPermissions(permissionArray, 326);
        }
    }

    /**
     * Posts a footer message to the main looper; textId is a string resource or 0, which
     * StatusTask passes for its connected and disconnected states, and isError is handed to
     * ChatErrorRunnable unchanged.
     */
    public final void showFooterStatus(int textId, boolean isError) {
        ConversationActivity activity = this.activity;

        // The footer is looked up by tag on every call rather than reused from activity.m, so a
        // recreated fragment is picked up; when none is attached the call does nothing.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("FooterFragment");
        activity.m = (ChatFragment) fragment;

        if (activity.m != null) {
            // Posting instead of running inline puts the update on the main thread even when
            // called from elsewhere, after any work already queued there.
            new Handler(Looper.getMainLooper()).post(new ChatErrorRunnable(activity.m, isError, textId));
        }
    }

    /**
     * Shows a system notification for an incoming message; it needs a non-null message, loaded
     * settings and a NotificationManager, and otherwise only logs an error.
     */
    public final void showNotification(PhoneInfoSelection msgCard) {
        ConversationActivity activity = this.activity;

        Context context = activity.getApplicationContext();

        Class<?> startActivityNotification = ConversationActivity.class;
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (msgCard != null && ListUtils.getSettings() != null && notificationManager != null) {
            BotConfig chatConfig = ListUtils.getSettings().botConfig;

            // Notification channels exist only from API 26, so older devices skip this block and
            // post without one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ChannelHelper.prepare();

                NotificationChannel channel = retrofit2.b_2.B();
                retrofit2.b_2.p(channel);
                retrofit2.b_2.C(channel);
                channel.setVibrationPattern(new long[]{1L});
                notificationManager.createNotificationChannel(channel);
            }

            // The activity opened by tapping is named by a string resource; a missing class, or
            // one that is not an Activity, falls back to ConversationActivity, with the cause
            // logged.
            String notificationIntentClassPath = context.getResources().getString(R.string.ralsania_notification_intent);
            try {
                startActivityNotification = Class.forName(notificationIntentClassPath);
            } catch (ClassNotFoundException e) {
                if (Log.isLoggable("NotificationController", Log.ERROR)) {
                    String errorMessage =
                            "Unable to find specified intent: "
                                    + notificationIntentClassPath
                                    + ". Setting oracle.cloud.bots.mobile.ui.ConversationActivity as default";
                    Log.e("NotificationController", errorMessage);
                }
                startActivityNotification = ConversationActivity.class;
            }

            // Class.forName can succeed for any class, so this second check keeps the Intent below
            // pointing at something that can be started as an activity.
            if (!Activity.class.isAssignableFrom(startActivityNotification)) {
                if (Log.isLoggable("NotificationController", Log.ERROR)) {
                    String errorMessage =
                            "Specified intent is not an activity: "
                                    + notificationIntentClassPath
                                    + ". Setting oracle.cloud.bots.mobile.ui.ConversationActivity as default";
                    Log.e("NotificationController", errorMessage);
                }
                startActivityNotification = ConversationActivity.class;
            }

            Intent startActivityIntent = new Intent(context, startActivityNotification);

            // FLAG_IMMUTABLE is required for PendingIntents on API 31 and later; with request code
            // 0 and an equal Intent, repeated calls resolve to an equal PendingIntent.
            PendingIntent contentIntent =
                    PendingIntent.getActivity(context, 0, startActivityIntent, PendingIntent.FLAG_IMMUTABLE);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "ralsania_bots_notification");

            MessagePayload message = msgCard.payload;
            ChatSettings chatSession = ListUtils.getSettings();

            // The title is fixed text; it is also substituted into the card, attachment, location
            // and fallback strings.
            String title = "OracleChatBot";
            String text = "";

            // Picks the body by payload type: a TextMessage with non-empty text or a MessageBody
            // contributes its own text, and other types a resource string. A TextMessage with
            // empty text is not taken by the first branch and falls through to the later type
            // checks. A null payload leaves the body empty.
            if (message != null) {
                if (message instanceof TextMessage && !TextUtils.isEmpty(((TextMessage) message).text)) {
                    text = ((TextMessage) message).text;
                } else if (message instanceof CardMessage) {
                    Resources resources = context.getResources();
                    BotConfig config = chatSession.botConfig;

                    text = resources.getString(R.string.ralsania_notification_card_message, title);
                } else if (message instanceof AttachmentMessage) {
                    Resources resources = context.getResources();
                    BotConfig config = chatSession.botConfig;

                    text = resources.getString(R.string.ralsania_notification_attachment_message, title);
                } else if (message instanceof MessageBody) {
                    text = ((MessageBody) message).text;
                } else if (message instanceof LocationMessage) {
                    Resources resources = context.getResources();
                    BotConfig config = chatSession.botConfig;

                    text = resources.getString(R.string.ralsania_notification_location_message, title);
                } else {
                    Resources resources = context.getResources();
                    BotConfig config = chatSession.botConfig;

                    text = resources.getString(R.string.ralsania_notification_fallback_message, title);
                }
            }

            // limitCharSequenceLength truncates very long text before it reaches the notification.
            builder.mContentText = NotificationCompat.Builder.limitCharSequenceLength(text);

            builder.mContentTitle = NotificationCompat.Builder.limitCharSequenceLength(title);
            builder.mNotification.icon = R.drawable.ic_ralsania_notification_app_icon;
            int color = context.getColor(R.color.ralsania_primary_variant_dark);
            builder.mColor = color;
            builder.mContentIntent = contentIntent;
            // Flag 16 is Notification.FLAG_AUTO_CANCEL, so tapping the notification also dismisses
            // it; priority 0 is PRIORITY_DEFAULT.
            builder.setFlag(16, true);
            builder.mPriority = 0;

            ListUtils.getSettings().getClass();
            // The static counter is pre-incremented on each call, so successive notifications get
            // different ids and stack instead of replacing one another.
            int notificationId = ++com.bumptech.glide.e_2.j;

            notificationManager.notify(notificationId, builder.build());
        } else {
            ChatController instance = ConversationActivity.q;
            if (Log.isLoggable("ConversationActivity", Log.ERROR)) {
                Log.e("ConversationActivity", "Unable to trigger Notification!");
            }
        }
    }

    /**
     * Turns the footer's controls on or off as the connection changes; alpha 0.75 marks a dimmed
     * button and 1 a live one.
     */
    public final void setInputEnabled(boolean isEnabled) {
        ConversationActivity activity = this.activity;

        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("FooterFragment");
        activity.m = (ChatFragment) fragment;

        if (activity.m != null) {
            activity.m.inputField.setEnabled(true);
            // Focus moves to the input only when enabling.
            if (isEnabled) {
                activity.m.inputField.requestFocus();
            }

            if (!isEnabled) {
                activity.m.sendButton.setAlpha(0.75f);
                activity.m.attachButton.setAlpha(0.75f);
            } else {
                // When enabling, the send button stays dimmed while the field is empty. For
                // example, with no typed text it keeps alpha 0.75, though setEnabled(true) below
                // still makes it clickable.
                activity.m.attachButton.setAlpha(1f);
                EditText editText = activity.m.inputField;

                // Throws NullPointerException if the footer has no input field at this point.
                Objects.requireNonNull(editText);

                if (editText.getText().length() == 0) {
                    activity.m.settings.getClass();

                    activity.m.sendButton.setAlpha(0.75f);
                } else {
                    activity.m.sendButton.setAlpha(1f);
                }
            }

            // The enabled state of all three buttons follows the flag, whatever alpha was chosen
            // above.
            activity.m.sendButton.setEnabled(isEnabled);
            activity.m.attachButton.setEnabled(isEnabled);
            activity.m.optionsButton.setEnabled(isEnabled);

            if (!isEnabled) {
                // Disabling also hides the panel through setPanelVisible(false); enabling leaves
                // its visibility as it was.
                activity.m.setPanelVisible(false);
            }
        }
    }

    /**
     * Switches list scrolling and repaints the list only when the flag actually changes. For
     * example, calling with true twice refreshes only on the first call.
     */
    public final void setScrollEnabled(boolean isEnabled) {
        ConversationActivity activity = this.activity;

        // Unlike the footer and header, the conversation fragment is looked up only while
        // activity.k is unset, so an existing reference is reused.
        if (activity.k == null) {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("ConversationFragment");
            activity.k = (ConversationFragment) fragment;
        }

        if (activity.k != null) {
            ScrollStateHolder scrollStatusHolder = activity.k.scrollState;

            boolean changingScrolling;

            changingScrolling = isEnabled != scrollStatusHolder.scrollEnabled;
            scrollStatusHolder.scrollEnabled = isEnabled;

            // The scroll holder's view and data must both be attached; the new flag is stored even
            // when they are not, but then no repaint happens.
            if (((ConversationView) scrollStatusHolder.view) != null && ((BaseDataContainer) scrollStatusHolder.data) != null) {
                if (changingScrolling) {
                    ConversationFragment conversationFragment = (ConversationFragment) ((ConversationView) scrollStatusHolder.view);

                    if (conversationFragment.recyclerView != null && conversationFragment.layoutManager != null && conversationFragment.adapter != null) {
                        // The layout manager's state is captured into listState before the full
                        // rebind, and ListUpdateTask kind 1 is posted to the RecyclerView so it
                        // runs after this call returns.
                        conversationFragment.listState = conversationFragment.layoutManager.onSaveInstanceState();

                        conversationFragment.adapter.notifyDataSetChanged();

                        conversationFragment.recyclerView.post(new ListUpdateTask(conversationFragment, 1));
                    }
                }
            }
        }
    }

    /**
     * Looks up the header fragment and stores it in activity.l, which RefreshTask and StatusTask
     * kind 0 read when changing the subtitle.
     */
    public final void refreshHeader() {
        ConversationActivity activity = this.activity;

        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("HeaderFragment");
        activity.l = (HeaderFragment) fragment;

        if (activity.l != null) {
            activity.l.state.callback.getClass();
        }
    }

    /**
     * Pauses list media: audio first, then video, each only when its adapter reports an active
     * item.
     */
    public final void stopMediaPlayback() {
        ConversationActivity activity = this.activity;

        if (activity.k != null) {
            // Pause audio once a playing item is found in either list
            stopAudio:
            if (activity.k.adapter != null && MessageAdapter.activeAudio() != null) {
                activity.k.adapter.getClass();
                if (AudioPlayerHolder.messageHolders != null) {
                    Iterator<PhoneInfoAdapter> iterator = AudioPlayerHolder.messageHolders.iterator();
                    while (iterator.hasNext()) {
                        PhoneInfoAdapter viewHolder = iterator.next();

                        if (viewHolder.audioHolder.player != null && viewHolder.audioHolder.player.isPlaying()) {
                            activity.k.adapter.getClass();
                            AudioPlayerHolder.pauseAll();
                            break stopAudio;
                        }
                    }
                }
                if (AudioPlayerHolder.attachmentHolders != null) {
                    Iterator<AttachmentViewHolder> iterator = AudioPlayerHolder.attachmentHolders.iterator();
                    while (iterator.hasNext()) {
                        AttachmentViewHolder viewHolder = iterator.next();

                        if (viewHolder.audioHolder.player != null && viewHolder.audioHolder.player.isPlaying()) {
                            activity.k.adapter.getClass();
                            AudioPlayerHolder.pauseAll();
                            break;
                        }
                    }
                }
            }

            // For video, the first playing holder only proves that something is playing; the inner
            // loop then pauses every playing VideoView and resets its button to the play icon.
            if (activity.k.adapter != null && activity.k.adapter.activeVideo() != null) {
                Iterator<PhoneInfoAdapter> iterator = activity.k.adapter.videoHolders.iterator();
                while (iterator.hasNext()) {
                    PhoneInfoAdapter viewHolder = iterator.next();

                    if (viewHolder.videoHolder.videoView != null && viewHolder.videoHolder.videoView.isPlaying()) {
                        MessageAdapter videoAdapter = activity.k.adapter;
                        Iterator<PhoneInfoAdapter> items = videoAdapter.videoHolders.iterator();
                        while (items.hasNext()) {
                            PhoneInfoAdapter interior = items.next();

                            VideoPlayerHolder holder = interior.videoHolder;
                            VideoView videoView = holder.videoView;
                            if (videoView != null && videoView.isPlaying()) {
                                videoView.pause();
                                holder.playButton.setImageDrawable(videoAdapter.context.getDrawable(R.drawable.ic_ralsania_play));
                            }
                        }
                        // Returning after the inner loop avoids rescanning holders that were all
                        // just paused.
                        return;
                    }
                }
            }
        }
    }
}
