/*
 * Moves a video or audio player when the user drags its seek bar: kind 0 treats target as a
 * VideoPlayerHolder and any other kind as an AudioPlayerHolder. Only user drags seek, and the new
 * progress is saved as the holder's position, in milliseconds as seekTo takes it. Touch start and
 * stop do nothing for either kind.
 */
package app.chat.ui;

import android.widget.SeekBar;

import chatlist.AudioPlayerHolder;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final Object target;

    public SeekBarListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void seekStarted(SeekBar seekBar) {
    }

    private final void seekStopped(SeekBar seekBar) {
    }

    private final void seekChanged(SeekBar seekBar) {
    }

    private final void seekReset(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (kind) {
            case 0:
                VideoPlayerHolder holder = (VideoPlayerHolder) this.target;

                // Ignoring programmatic changes keeps progress updates pushed during playback from
                // seeking the player onto itself.
                if (fromUser) {
                    holder.videoView.seekTo(progress);
                    // Storing the position lets the play tap in ClickHandler resume from the
                    // dragged point while paused.
                    holder.position = progress;
                }
                break;

            default:
                AudioPlayerHolder media = (AudioPlayerHolder) this.target;

                if (fromUser) {
                    media.player.seekTo(progress);
                    media.position = progress;
                }
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 0:
                break;
            default:
                break;
        }
    }
}
