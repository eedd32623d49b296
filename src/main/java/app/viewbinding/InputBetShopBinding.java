/*
 * Inflates the picker layout straight into its parent and binds four views from it. Because the
 * layout's children are merged into the parent, the parent itself becomes the binding's root and
 * every lookup starts there. The private constructor stores each view under the names of both
 * widgets, so editText and internalEditText, buttonExpand and chevron, and recyclerView and
 * recycler are always the same objects.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2;
import co.codemind.meridianbet.com.cy.R;

/**
 * View binding of res/layout/input_bet_shop.xml (a merge layout inflated into the widget itself): a searchable
 * list picker. UniversalAutocompleteInputWidget reads editText/buttonExpand/recyclerView/progressBar; InputBetShopWidget
 * reads the same views as internalEditText/chevron/recycler.
 */
public final class InputBetShopBinding implements ViewBinding {
    private final ViewGroup rootView;
    public final SharedCustomEditText2 editText;
    public final ImageView buttonExpand;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final SharedCustomEditText2 internalEditText;
    public final ImageView chevron;
    public final RecyclerView recycler;

    private InputBetShopBinding(ViewGroup rootView, SharedCustomEditText2 editText, ImageView buttonExpand,
                                RecyclerView recyclerView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.editText = editText;
        this.buttonExpand = buttonExpand;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.internalEditText = editText;
        this.chevron = buttonExpand;
        this.recycler = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates the layout into parent (attached), then binds its views; a missing view throws. */
    public static InputBetShopBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflating a merge layout needs a real parent to receive its children, so null is refused
        // before inflating.
        if (parent == null) throw new NullPointerException("parent");
        // This inflate attaches the children to parent and returns parent, so its result is not
        // kept.
        inflater.inflate(R.layout.input_bet_shop, parent);
        // Lookups run in argument order, so the first missing id is the one reported.
        return new InputBetShopBinding(parent,
                (SharedCustomEditText2) require(parent, R.id.edit_text),
                (ImageView) require(parent, R.id.button_expand),
                (RecyclerView) require(parent, R.id.recycler_view),
                (ProgressBar) require(parent, R.id.progress_bar));
    }

    /**
     * findViewById searches root and its whole subtree; the exception names the resource of the
     * missing id.
     */
    private static View require(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
