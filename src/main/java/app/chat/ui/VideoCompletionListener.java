/*
 * Resets a video message's play button once playback reaches the end, restoring the play icon, its
 * play content description and the player button tint.
 */
package app.chat.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ImageView;

import co.codemind.meridianbet.com.cy.R;

import v4.ContextHelper;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoPlayerHolder holder;

    public VideoCompletionListener(VideoPlayerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        VideoPlayerHolder holder = this.holder;
        ImageView buttonView = holder.playButton;

        Context context = holder.context;

        // Only the button changes here; holder.position keeps whatever value was last saved.
        buttonView.setImageDrawable(context.getDrawable(R.drawable.ic_ralsania_play));
        holder.playButton.setContentDescription(context.getResources().getString(R.string.ralsania_content_desc_video_play));
        holder.playButton.setImageTintList(ContextHelper.getColorStateList(R.color.ralsania_video_player_buttons, context));
    }
}
