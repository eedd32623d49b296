/*
 * Replaces a video message's controls with an error state when its player fails. It logs the error
 * code, resets the player for server-died or unknown errors, shows the error view, hides the time
 * and seek bar, and turns the button into an unclickable error icon.
 */
package app.chat.ui;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import co.codemind.meridianbet.com.cy.R;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final VideoPlayerHolder holder;

    public VideoErrorListener(VideoPlayerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        String logTag = "here";
        if (Log.isLoggable(logTag, Log.ERROR)) {
            String message = "Video File Error:" + what;
            Log.e(logTag, message);
        }
        if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED
                || what == MediaPlayer.MEDIA_ERROR_UNKNOWN) {
            mediaPlayer.reset();
        }
        VideoPlayerHolder holder = this.holder;
        holder.errorView.setVisibility(View.VISIBLE);
        holder.timeText.setVisibility(View.GONE);
        holder.seekBar.setVisibility(View.GONE);
        holder.playButton.setImageDrawable(holder.context.getDrawable(R.drawable.ic_ralsania_video_view_error));
        holder.playButton.setClickable(false);
        // Returning true marks the error as handled, so the completion listener is not called
        // afterwards.
        return true;
    }
}
