/*
 * Resets an AudioPlayerController when its MediaPlayer reaches the end of a clip: the button shows
 * the play icon and play description again, and position and pendingSeek go back to zero, so a
 * later resume seeks to the start.
 */
package app.ralsania.ui;

import android.content.res.Resources;
import android.media.MediaPlayer;
import android.widget.ImageButton;

import co.codemind.meridianbet.com.cy.R;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {

    public final AudioPlayerController controller;
    public final Resources resources;

    public AudioCompletionListener(AudioPlayerController controller, Resources resources) {
        this.controller = controller;
        this.resources = resources;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ImageButton imageButton = this.controller.playButton;
        // Reads the static drawableContext, which must be set before any clip finishes.
        imageButton.setImageDrawable(AudioPlayerController.drawableContext.getDrawable(R.drawable.ic_ralsania_play));
        imageButton.setContentDescription(this.resources.getString(R.string.ralsania_content_desc_audio_play));
        this.controller.position = 0;
        this.controller.pendingSeek = 0;
    }
}
