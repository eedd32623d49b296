/*
 * Consumes back-key events for a dialog by returning true, so back cannot dismiss it; other keys
 * pass through.
 */
package app.banner;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        //Handle back button event
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
