/*
 * Holds the autocomplete row's root layout, its input widget and the choose-place label, all
 * handed in by the widget that already looked them up. It neither inflates nor searches for views,
 * and getRoot returns the root as passed.
 */
package bindings;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.UniversalAutocompleteInputWidget;

/**
 * View binding of res/layout/widget_universal_autocomplete.xml (UniversalAutocompleteTextViewWidget looks its two
 * children up itself and builds the binding from them).
 */
public final class UniversalAutocompleteBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final UniversalAutocompleteInputWidget input;
    public final TextView textViewChoosePlace;

    public UniversalAutocompleteBinding(ConstraintLayout rootView, UniversalAutocompleteInputWidget input, TextView textViewChoosePlace) {
        this.rootView = rootView;
        this.input = input;
        this.textViewChoosePlace = textViewChoosePlace;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
