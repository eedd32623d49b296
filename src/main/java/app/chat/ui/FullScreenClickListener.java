/*
 * Toggles full-screen video. From the inline player it opens FullScreenVideoActivity with the
 * video URL, the holder's saved position and whether it is playing; from the full-screen player it
 * closes that activity.
 */
package app.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import co.codemind.meridianbet.com.cy.R;

import oracle.cloud.bots.mobile.ui.activity.FullScreenVideoActivity;

import v4.ContextHelper;

public final class FullScreenClickListener implements View.OnClickListener {
    public final VideoPlayerHolder holder;
    public final boolean fullScreen;
    public final String videoUrl;

    public FullScreenClickListener(VideoPlayerHolder holder, boolean fullScreen, String videoUrl) {
        this.holder = holder;
        this.fullScreen = fullScreen;
        this.videoUrl = videoUrl;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerHolder holder = this.holder;

        Context context = holder.context;

        // When fullScreen is set, the holder's context must be an Activity, because the else
        // branch casts it and finishes it.
        if (!fullScreen) {
            holder.playButton.setImageTintList(ContextHelper.getColorStateList(R.color.ralsania_video_player_buttons, context));

            Intent fullscreenIntent = new Intent(context, FullScreenVideoActivity.class);
            fullscreenIntent.putExtra("videoUrl", videoUrl);
            // seekTime carries the saved holder.position, not the VideoView's live position.
            fullscreenIntent.putExtra("seekTime", holder.position);
            fullscreenIntent.putExtra("isPlaying", holder.videoView.isPlaying());
            context.startActivity(fullscreenIntent);
        } else {
            ((Activity) context).finish();
        }
    }
}
