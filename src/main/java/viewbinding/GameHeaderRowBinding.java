package viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of an outright game header row (row_game_header_new; built by app.events2.EventAdapter, variant 9): the
 * expand arrow, the selections list, the game name and its description with the separator above it, and the top
 * spacer.
 */
public final class GameHeaderRowBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageExpanded;
    public final RecyclerView recyclerViewSelections;
    public final TextView txtGameName;
    public final TextView txtGameNameDesc;
    public final View viewEarlyDescSeparator;
    public final View viewTop;
    public final int variant;

    public GameHeaderRowBinding(ConstraintLayout root, ImageView imageExpanded, RecyclerView recyclerViewSelections, TextView txtGameName,
                                TextView txtGameNameDesc, View viewEarlyDescSeparator, View viewTop, int variant) {
        this.root = root;
        this.imageExpanded = imageExpanded;
        this.recyclerViewSelections = recyclerViewSelections;
        this.txtGameName = txtGameName;
        this.txtGameNameDesc = txtGameNameDesc;
        this.viewEarlyDescSeparator = viewEarlyDescSeparator;
        this.viewTop = viewTop;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
