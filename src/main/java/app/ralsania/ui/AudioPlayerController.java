/*
 * Runs one audio attachment inside a given view: it owns a MediaPlayer plus the play button, time
 * text and seek bar found there, and play installs listeners that share this object's public
 * fields. The static pauseAll and stopAll walk two shared lists and act on each element's
 * audioController, so starting a clip first stops any other listed player that is playing. The
 * static drawableContext supplies drawables and resources and must be set before play or any icon
 * change.
 */
package app.ralsania.ui;

import android.content.res.Resources;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import co.codemind.meridianbet.com.cy.R;

import java.util.ArrayList;

public final class AudioPlayerController {
    public final Handler handler;
    public static FragmentActivity drawableContext;
    /**
     * Elements are cast to NodeState by pauseAll and stopAll, so any other type throws
     * ClassCastException; a null list is skipped.
     */
    public static ArrayList pausedControllers;
    /**
     * Same rule, with elements cast to PhoneInfoAdapter.
     */
    public static ArrayList playingControllers;
    public final ConstraintLayout rootView;
    public final TextView timeText;
    public final ImageButton playButton;
    public final SeekBar seekBar;
    /**
     * Boxed flag AudioPreparedListener reads to decide whether to start once prepared; starts
     * false.
     */
    public Boolean isPlaying;
    public Boolean wasPlaying;
    /**
     * Offset in milliseconds that a resume seeks to; zeroed on completion, on play and when
     * stopAll stops this player.
     */
    public int position;
    public final tasks.ControllerTask progressRunnable;
    public int pendingSeek;
    public MediaPlayer player;

    /**
     * Starts with the audio row hidden and the clock at 00:00; an s of USER in any letter case
     * also sets the user attachment background from drawableContext.
     */
    public AudioPlayerController(View view, String s) {
        this.handler = new Handler();
        this.progressRunnable = new tasks.ControllerTask(this, 13);
        this.player = new MediaPlayer();
        this.rootView = view.findViewById(R.id.ralsania_bot_audio_view);
        this.rootView.setVisibility(View.GONE);
        this.playButton = view.findViewById(R.id.ralsania_bot_audio_control);
        this.timeText = view.findViewById(R.id.ralsania_bot_audio_time_current);
        this.seekBar = view.findViewById(R.id.ralsania_bot_audio_seek_bar);
        this.timeText.setText("00:00");
        this.isPlaying = Boolean.valueOf(false);
        this.wasPlaying = Boolean.valueOf(false);
        if (s.equalsIgnoreCase("USER")) this.rootView.setBackground(drawableContext.getDrawable(R.drawable.ralsania_user_attachment_layout));
    }

    /**
     * Pauses each listed player that is playing, yet resets the icon and isPlaying on every listed
     * controller; position is kept so a later resume can seek back.
     */
    public static void pauseAll() {
        if (playingControllers != null)
            for (Object o: playingControllers) {
                AudioPlayerController controller = ((PhoneInfoAdapter) o).audioController;
                if (controller.player != null && controller.player.isPlaying()) {
                    controller.player.pause();
                }
                controller.playButton.setImageDrawable(drawableContext.getDrawable(R.drawable.ic_ralsania_play));
                controller.isPlaying = false;
            }
        if (pausedControllers != null)
            for (Object o: pausedControllers) {
                AudioPlayerController controller = ((NodeState) o).audioController;
                if (controller.player != null && controller.player.isPlaying()) {
                    controller.player.pause();
                }
                controller.playButton.setImageDrawable(drawableContext.getDrawable(R.drawable.ic_ralsania_play));
                controller.isPlaying = false;
            }
    }


    /**
     * Unlike pauseAll, only controllers whose player is playing are touched: stopped, icon reset
     * and position zeroed, with isPlaying left unchanged.
     */
    public static void stopAll() {
        if (playingControllers != null) {
            for (Object o: playingControllers) {
                AudioPlayerController controller = ((PhoneInfoAdapter) o).audioController;
                if (controller.player != null && controller.player.isPlaying()) {
                    controller.player.stop();
                    controller.playButton.setImageDrawable(drawableContext.getDrawable(R.drawable.ic_ralsania_play));
                    controller.position = 0;
                }
            }
        }
        if (pausedControllers != null)
            for (Object o: pausedControllers) {
                AudioPlayerController controller = ((NodeState) o).audioController;
                if (controller.player != null && controller.player.isPlaying()) {
                    controller.player.stop();
                    controller.playButton.setImageDrawable(drawableContext.getDrawable(R.drawable.ic_ralsania_play));
                    controller.position = 0;
                }
            }
    }

    /**
     * Does not start playback itself: the URL goes only to the click listener, and each call
     * installs fresh listeners and a fresh started flag.
     */
    public final void play(String audioUrl) {
        handler.removeCallbacks(null);
        Resources res = drawableContext.getResources();

        position = 0;
        // Stops every listed playing player, possibly this one, before reset returns this player
        // to idle.
        stopAll();
        seekBar.setProgress(0);
        player.reset();

        rootView.setVisibility(View.VISIBLE);

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                .build();
        // Applied right after reset, since MediaPlayer accepts audio attributes only before it is
        // prepared.
        player.setAudioAttributes(audioAttributes);

        // One-element array so the listeners holding it share one flag; AudioPreparedListener sets
        // index 0 once the player is prepared.
        boolean[] startedOnce = {false};

        playButton.setOnClickListener(new ui.recycler.ItemClickListener(this, res, startedOnce, audioUrl, 4));

        player.setOnCompletionListener(new AudioCompletionListener(this, res));


        seekBar.setOnSeekBarChangeListener(new app.chat.ui.SeekBarListener(this, 1));
    }
}
