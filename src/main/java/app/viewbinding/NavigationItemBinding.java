package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a league row of the left menu's list (row_navigation_item; NavigationItemViewHolder): its title and
 * the group that shows or hides the row's content.
 */
public final class NavigationItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Group group;
    public final TextView titleView;

    public NavigationItemBinding(ConstraintLayout root, Group group, TextView titleView) {
        this.root = root;
        this.group = group;
        this.titleView = titleView;
    }

    // Not attached; the list attaches it.
    public static NavigationItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(co.codemind.meridianbet.com.cy.R.layout.row_navigation_item, parent, false);
        return new NavigationItemBinding((ConstraintLayout) root, root.findViewById(co.codemind.meridianbet.com.cy.R.id.group),
                root.findViewById(co.codemind.meridianbet.com.cy.R.id.text_view_title));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
