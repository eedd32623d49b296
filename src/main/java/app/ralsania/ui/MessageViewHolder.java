/*
 * RecyclerView holder whose public view fields are left null by the constructor, which only passes
 * the item view up, so code using the holder must assign them before reading them.
 */
package app.ralsania.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

public final class MessageViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconView;
    public ImageView imageView;
    public ProgressBar progressBar;
    public TextView titleText;
    public TextView subtitleText;
    public ConstraintLayout headerLayout;
    public ConstraintLayout bodyLayout;
    public ChipGroup chipGroup;
    public CardView cardView;
    public MessageViewHolder(View view) {
        super(view);
    }
}
