/*
 * Shows autocomplete suggestions in a RecyclerView list. ListAdapter diffs submitted lists with a
 * shared UiDiffCallback, and onCreateViewHolder inflates a drop-down row bound to this adapter.
 * onBindViewHolder fills the row's text with the item's name and attaches a ClickHandler that
 * carries the adapter and the item.
 */
package autocomplete;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.core.modelui.UniversalAutocompleteUI;

import adapter.diff.UiDiffCallback;
import kotlin.jvm.functions.Function1;
import app.ui.handlers.ClickHandler;
import app.viewbinding.AutocompleteItemBinding;

public final class AutocompleteAdapter extends ListAdapter {
    /**
     * Static, so every adapter instance shares one callback object.
     */
    public static final UiDiffCallback DIFF_CALLBACK = new UiDiffCallback(1);

    /**
     * Gets the tapped row's item (the row's ClickHandler 12 calls it); this class never calls it itself.
     */
    public final Function1 presenter;

    public AutocompleteAdapter(Function1 lambdaDispatcher) {
        super(DIFF_CALLBACK);
        this.presenter = lambdaDispatcher;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AutocompleteViewHolder autocompleteViewHolder = (AutocompleteViewHolder) viewHolder;
        UniversalAutocompleteUI universalAutocompleteUI = (UniversalAutocompleteUI) getItem(i);
        AutocompleteItemBinding autocompleteItemBinding = autocompleteViewHolder.binding;
        // This is the adapter stored when the holder was created, and onCreateViewHolder always
        // passes this adapter.
        AutocompleteAdapter autocompleteAdapter = autocompleteViewHolder.adapter;
        autocompleteItemBinding.textView.setText(universalAutocompleteUI.getName());
        // A fresh listener on each bind keeps a recycled row from reporting the item it showed
        // before.
        autocompleteItemBinding.root.setOnClickListener(new ClickHandler(12, autocompleteAdapter, universalAutocompleteUI));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AutocompleteViewHolder(this, AutocompleteItemBinding.inflateDropDown(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}
