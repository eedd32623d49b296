/*
 * Base for every top-sports row holder: it wraps a view binding's root and requires subclasses to
 * bind a TopSportsUI item.
 */
package app.braratro;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.TopSportsUI;

public abstract class TopSportsViewHolder extends RecyclerView.ViewHolder {
    public TopSportsViewHolder(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
    }

    public abstract void bind(TopSportsUI topSportsUI);
}
