/*
 * Turns a tap in the Attach popup into a chat action: photo capture, picking visual, audio or
 * plain files, sharing location, or a runtime-added item. Camera and location run only with their
 * permissions granted and otherwise request them. Each share goes through ChatFragment.startShare
 * with a per-kind code. The method returns false only for ids it does not recognise.
 */
package app.chat.attach;

import android.Manifest;
import android.view.MenuItem;
import android.widget.PopupMenu;

import co.codemind.meridianbet.com.cy.R;

/**
 * Handles menu selection for the Attach popup
 */

public final class AttachMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final ChatFragment fragment;


    public AttachMenuListener(ChatFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        ChatFragment frag = this.fragment;
        if (itemId == R.id.ralsania_menuitem_capture_photo) {
            // The camera opens only when both permissions are already granted; otherwise they are
            // requested and the result returns under code 495.
            String[] perms = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (frag.hasPermissions(perms)) frag.openCamera();
            else frag.requestPermissions(perms, 495);
            return true;
        }

        if (itemId == R.id.ralsania_menuitem_share_visual) {
            ChatFragment.startShare(frag, 568, -1);
            return true;
        }

        if (itemId == R.id.ralsania_menuitem_share_audio) {
            ChatFragment.startShare(frag, 567, -1);
            return true;
        }

        if (itemId == R.id.ralsania_menuitem_share_file) {
            ChatFragment.startShare(frag, 566, -1);
            return true;
        }

        if (itemId == R.id.ralsania_menuitem_share_location) {
            String perm = Manifest.permission.ACCESS_FINE_LOCATION;
            if (frag.hasPermissions(new String[]{perm})) frag.shareLocation();
            else frag.requestPermissions(new String[]{perm}, 230);
            return true;
        }

        // Ids registered at runtime in extraMenuItems take the file share path, passing their own
        // id where built-in items pass -1.
        if (frag.extraMenuItems.containsKey(itemId)) {
            ChatFragment.startShare(frag, 566, itemId);
            return true;
        }

        return false;
    }
}
