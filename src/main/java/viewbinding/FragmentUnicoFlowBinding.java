/*
 * Wraps the inflated fragment_unico_flow layout, a FrameLayout root holding one WebView. inflate
 * builds the view tree, looks up the web view and throws if it is absent, so a returned binding
 * always has both views set.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.com.cy.R;

/** View binding of layout fragment_unico_flow (UnicoActivity: the Unico identity check page). */
public final class FragmentUnicoFlowBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final WebView webView;

    private FragmentUnicoFlowBinding(FrameLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so the root gets no LayoutParams from a container until some
     * container adds it.
     */
    public static FragmentUnicoFlowBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_unico_flow, null, false);
        WebView webView = ViewBindings.findChildViewById(root, R.id.web_view);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: web_view");
        }
        // The cast throws ClassCastException if the layout's root is not a FrameLayout.
        return new FragmentUnicoFlowBinding((FrameLayout) root, webView);
    }
}
