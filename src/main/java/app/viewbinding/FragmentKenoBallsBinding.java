/*
 * Holds the root LinearLayout of the keno ball board, its list and four buttons. inflate builds
 * the view tree, optionally attaches it, then resolves each child through required, which fails
 * with a NullPointerException naming the missing id. The constructor is public, so callers that
 * already hold the views can build one directly.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.com.cy.R;

/** Binding of fragment_keno_balls: the ball board and its buttons. */
public final class FragmentKenoBallsBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final Button buttonSubmit;
    public final Button buttonClear;
    public final Button buttonBack;
    public final Button buttonRandom;

    public FragmentKenoBallsBinding(LinearLayout root, RecyclerView recyclerView, Button buttonSubmit, Button buttonClear,
            Button buttonBack, Button buttonRandom) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.buttonSubmit = buttonSubmit;
        this.buttonClear = buttonClear;
        this.buttonBack = buttonBack;
        this.buttonRandom = buttonRandom;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflating with attachToRoot false and adding afterwards still lets the parent shape the
     * root's layout parameters. A null parent with attach true skips the add instead of failing.
     */
    public static FragmentKenoBallsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.fragment_keno_balls, parent, false);
        if (attach && parent != null) {
            parent.addView(view);
        }
        // Argument order must match the constructor: recycler_view, then submit, clear, back and
        // random. Each cast throws ClassCastException if the layout holds another view type under
        // that id.
        return new FragmentKenoBallsBinding((LinearLayout) view,
                (RecyclerView) required(view, R.id.recycler_view),
                (Button) required(view, R.id.button_submit),
                (Button) required(view, R.id.button_clear),
                (Button) required(view, R.id.button_back),
                (Button) required(view, R.id.button_random));
    }

    private static View required(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
