/*
 * Holds one account row's binding and the MyAccountAdapter that created it, which onBindViewHolder
 * reads back to wire the row's click handler.
 */
package app.casino5;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.ActionButtonWidget;

public final class MyAccountRowViewHolder extends RecyclerView.ViewHolder {
    public final MyAccountAdapter adapter;
    public final ActionButtonWidget binding;

    public MyAccountRowViewHolder(MyAccountAdapter adapter, ActionButtonWidget binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
