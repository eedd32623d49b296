/*
 * Forwards every touch on a video message to a GestureDetector built from a TapGestureListener:
 * kind 1 uses listener kind 2 and any other kind uses listener kind 1. Returning true consumes
 * each event, so the view's own touch handling does not receive it.
 */
package app.chat.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import gesture.TapGestureListener;

public final class VideoTouchListener implements View.OnTouchListener {
    public final int kind;
    public final VideoPlayerHolder holder;
    public final GestureDetector gestureDetector;

    /**
     * Both constructor branches assign holder before building the detector, which needs
     * holder.context.
     */
    public VideoTouchListener(VideoPlayerHolder holder, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.holder = holder;
                Object listener1 = new TapGestureListener(this, 2);

                this.gestureDetector = new GestureDetector(holder.context, (GestureDetector.OnGestureListener) listener1);
                break;
            default:
                this.holder = holder;
                Object listener = new TapGestureListener(this, 1);

                this.gestureDetector = new GestureDetector(holder.context, (GestureDetector.OnGestureListener) listener);
                break;
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.kind) {
            case 0:
                this.gestureDetector.onTouchEvent(event);

                break;
            default:
                this.gestureDetector.onTouchEvent(event);

                break;
        }
        return true;
    }
}
