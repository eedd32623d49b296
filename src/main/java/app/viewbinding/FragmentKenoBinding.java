/*
 * Holds the root LinearLayout of the keno options screen, two SelectionView rows and two buttons.
 * inflate builds the tree and adds it to parent only when attach is true and parent is non-null.
 * It then resolves each child through required before calling the public constructor.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.com.cy.R;

import widgets.SelectionView;

/** Binding of fragment_keno: the two option rows, the play button and the other-games button. */
public final class FragmentKenoBinding implements ViewBinding {
    public final LinearLayout root;
    public final SelectionView numberSelectionView;
    public final SelectionView gameSelectionView;
    public final Button buttonPlay;
    public final Button buttonOtherGames;

    public FragmentKenoBinding(LinearLayout root, SelectionView numberSelectionView, SelectionView gameSelectionView,
            Button buttonPlay, Button buttonOtherGames) {
        this.root = root;
        this.numberSelectionView = numberSelectionView;
        this.gameSelectionView = gameSelectionView;
        this.buttonPlay = buttonPlay;
        this.buttonOtherGames = buttonOtherGames;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentKenoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.fragment_keno, parent, false);
        if (attach && parent != null) {
            parent.addView(view);
        }
        // Lookups run in argument order and stop at the first missing id, so the exception names
        // only that one. The root cast assumes the layout's top view is a LinearLayout.
        return new FragmentKenoBinding((LinearLayout) view,
                (SelectionView) required(view, R.id.number_selection_view),
                (SelectionView) required(view, R.id.game_selection_view),
                (Button) required(view, R.id.button_play),
                (Button) required(view, R.id.button_other_games));
    }

    /**
     * Wraps ViewBindings.findChildViewById so a missing view becomes a NullPointerException whose
     * message holds the full resource name of the id.
     */
    private static View required(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
