/*
 * Holds the quick-launch sheet's views as public final fields: the root ConstraintLayout, four
 * images, the game list, four texts and two plain views. It has no inflate or bind, so whoever
 * inflates the layout looks the views up and passes them to the constructor.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of dialog_quick_launch_casino_game (the quick-launch sheet of a bought casino award's games).
 */
public final class ChooseViews implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageViewArrowLeft;
    public final ImageView imageViewArrowRight;
    public final ImageView imageViewClose;
    public final ImageView imageViewIcon;
    public final RecyclerView recyclerView;
    public final TextView textViewDescription;
    public final TextView textViewGameName;
    public final TextView textViewNumberOfGames;
    public final TextView textViewPlay;
    public final View viewBackgroundClick;
    public final View viewPlay;

    /**
     * Arguments map one-to-one onto the fields in declaration order. Nothing is checked for null,
     * so a view the caller fails to find is stored and exposed as null.
     */
    public ChooseViews(ConstraintLayout root, ImageView imageViewArrowLeft, ImageView imageViewArrowRight, ImageView imageViewClose,
            ImageView imageViewIcon, RecyclerView recyclerView, TextView textViewDescription, TextView textViewGameName,
            TextView textViewNumberOfGames, TextView textViewPlay, View viewBackgroundClick, View viewPlay) {
        this.root = root;
        this.imageViewArrowLeft = imageViewArrowLeft;
        this.imageViewArrowRight = imageViewArrowRight;
        this.imageViewClose = imageViewClose;
        this.imageViewIcon = imageViewIcon;
        this.recyclerView = recyclerView;
        this.textViewDescription = textViewDescription;
        this.textViewGameName = textViewGameName;
        this.textViewNumberOfGames = textViewNumberOfGames;
        this.textViewPlay = textViewPlay;
        this.viewBackgroundClick = viewBackgroundClick;
        this.viewPlay = viewPlay;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
