/*
 * Serves as one click listener for several chat list widgets, choosing its behavior from kind and
 * casting target and argument to the types that kind expects. Kind 0 toggles a message's inline
 * video between playing and paused, and kind 1 opens an action's URL. Kind 2 and every other value
 * pass the tapped button's model to an action listener. A target or argument of the wrong type for
 * its kind throws ClassCastException on click.
 */
package app.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.VideoView;

import chatlist.ActionViewHolder;
import chatlist.PhoneInfoAdapter;

import co.codemind.meridianbet.com.cy.R;

import core.ListUtils;

import message.PhoneInfoCallback;
import message.UrlAction;

import oracle.cloud.bots.mobile.ui.activity.WebViewActivity;

import task.ActionRunnable;

import v4.ContextHelper;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 video toggle, 1 link, 2 action holder, anything else list
     * item holder.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClickHandler(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                VideoPlayerHolder holder = (VideoPlayerHolder) this.target;
                Object listener = this.argument;

                // Pausing records duration and position, so a later play tap can resume from
                // holder.position instead of restarting.
                Context context = holder.context;
                if (holder.videoView.isPlaying()) {
                    holder.duration = holder.videoView.getDuration();

                    holder.position = holder.videoView.getCurrentPosition();

                    holder.videoView.pause();
                    holder.playButton.setImageTintList(ContextHelper.getColorStateList(R.color.ralsania_video_player_buttons, context));

                    int elapsedTime = holder.position;
                    holder.timeText.setText(VideoPlayerHolder.formatTime(holder, elapsedTime));

                    holder.playButton.setImageDrawable(context.getDrawable(R.drawable.ic_ralsania_play));
                    holder.playButton.setContentDescription(context.getResources().getString(R.string.ralsania_content_desc_video_play));
                } else {
                    // A saved position of 0 means start over. For example, after pausing at 12000
                    // ms the next tap seeks to 12000 and starts; with 0 the time label resets to
                    // 00:00.
                    if (holder.position != 0) {
                        VideoView videoView = holder.videoView;
                        if (videoView != null && videoView.isPlaying()) {
                            holder.videoView.pause();
                            holder.playButton.setImageDrawable(context.getDrawable(R.drawable.ic_ralsania_play));
                        }
                        holder.videoView.seekTo(holder.position);

                        holder.videoView.start();
                        int elapsedTime2 = holder.position;
                        holder.timeText.setText(VideoPlayerHolder.formatTime(holder, elapsedTime2));

                        holder.playButton.setImageDrawable(context.getDrawable(R.drawable.ic_ralsania_pause));
                        holder.playButton.setContentDescription(context.getResources().getString(R.string.ralsania_content_desc_video_pause));
                    } else {
                        VideoView videoView = holder.videoView;
                        if (videoView != null && videoView.isPlaying()) {
                            holder.videoView.pause();
                            holder.playButton.setImageDrawable(context.getDrawable(R.drawable.ic_ralsania_play));
                        }

                        holder.timeText.setText("00:00");
                        holder.videoView.start();
                        holder.playButton.setImageDrawable(context.getDrawable(R.drawable.ic_ralsania_pause));
                        holder.playButton.setContentDescription(context.getResources().getString(R.string.ralsania_content_desc_video_pause));
                    }

                    // Only the play branches schedule ActionRunnable kind 9, one second later on
                    // the calling thread's looper.
                    Handler handler2 = new Handler();
                    handler2.postDelayed(new ActionRunnable(this, 9), 1000L);
                }

                ((ActionRunnable) listener).run();
                break;

            case 1:
                ActionViewHolder holder2 = (ActionViewHolder) this.target;
                Object targetUrl = this.argument;

                Context context2 = holder2.context;

                // Targets are UrlAction models; a null or empty url makes the tap do nothing.
                String url = ((UrlAction) targetUrl).url;

                if (!TextUtils.isEmpty(url)) {
                    Uri uri = Uri.parse(url);

                    // linkHandlerMode 2 opens the link inside the app in WebViewActivity, passed
                    // as the webview_url extra; any other mode hands it to whatever app handles
                    // ACTION_VIEW.
                    int redirect = ListUtils.getSettings().linkHandlerMode;
                    if (redirect == 2) {
                        Intent i = new Intent(context2.getApplicationContext(), WebViewActivity.class);
                        i.putExtra("webview_url", String.valueOf(uri));
                        context2.startActivity(i);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(uri);
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed when the holder's
                        // context is not an activity.
                        intent.addFlags(268435456);
                        context2.startActivity(intent);
                    }
                }

                break;

            case 2:
                ActionViewHolder holder3 = (ActionViewHolder) this.target;
                Object buttonModel = this.argument;

                // Both action kinds forward the PhoneInfoCallback unchanged; they differ only in
                // where the listener lives, on the holder itself or on its actions field.
                holder3.listener.onAction((PhoneInfoCallback) buttonModel);
                break;

            default:
                PhoneInfoAdapter viewHolder = (PhoneInfoAdapter) this.target;
                Object buttonModel1 = this.argument;

                viewHolder.actions.listener.onAction((PhoneInfoCallback) buttonModel1);
                break;
        }
    }
}
