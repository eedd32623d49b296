package app.viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** View binding of layout progress_layout (ProgressWheel's content); the wheel looks up no child views. */
public final class ProgressBinding implements ViewBinding {
    public final View rootView;

    private ProgressBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ProgressBinding bind(View rootView) {
        return new ProgressBinding(rootView);
    }
}
