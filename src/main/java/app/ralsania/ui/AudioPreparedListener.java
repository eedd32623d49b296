/*
 * Runs when the MediaPlayer finishes preparing: playback starts only if the controller's isPlaying
 * is still true, so a pauseAll that arrives during preparation keeps it silent. Either way index 0
 * of the shared flag array becomes true, marking the player as prepared.
 */
package app.ralsania.ui;

import android.media.MediaPlayer;

public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {
    // 0 starts playback from the beginning, any other value resumes from the saved position
    public final int variant;
    /**
     * Shared with the listeners created in play; only index 0 is used.
     */
    public final boolean[] startedFlags;
    public final AudioPlayerController controller;

    public AudioPreparedListener(AudioPlayerController audioPlayerController, boolean[] zArr, int i) {
        this.variant = i;
        this.controller = audioPlayerController;
        this.startedFlags = zArr;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.variant) {
            case 0:
                if (this.controller.isPlaying.booleanValue()) {
                    this.controller.player.start();
                }
                this.startedFlags[0] = true;
                return;
            default:
                if (this.controller.isPlaying.booleanValue()) {
                    // Seeks before starting so the clip continues from position in milliseconds,
                    // e.g. 42000 resumes at 0:42.
                    this.controller.player.seekTo(this.controller.position);
                    this.controller.player.start();
                }
                this.startedFlags[0] = true;
                return;
        }
    }
}
