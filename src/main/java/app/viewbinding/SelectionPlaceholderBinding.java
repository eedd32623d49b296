package app.viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of res/layout/item_selection_placeholder.xml (one grey selection slot of a loading event card).
 */
public final class SelectionPlaceholderBinding implements ViewBinding {
    public final View root;

    public SelectionPlaceholderBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SelectionPlaceholderBinding bind(View rootView) {
        return new SelectionPlaceholderBinding(rootView);
    }
}
