/*
 * Holds one autocomplete row: the inflated binding, whose root becomes the item view, and the
 * adapter that created it, which onBindViewHolder reads when wiring the row's click.
 */
package autocomplete;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.AutocompleteItemBinding;

public final class AutocompleteViewHolder extends RecyclerView.ViewHolder {
    public final AutocompleteAdapter adapter;
    public final AutocompleteItemBinding binding;

    public AutocompleteViewHolder(AutocompleteAdapter autocompleteAdapter, AutocompleteItemBinding autocompleteItemBinding) {
        super(autocompleteItemBinding.root);
        this.adapter = autocompleteAdapter;
        this.binding = autocompleteItemBinding;
    }
}
