/*
 * Binds the mission shop dialog. It holds the award's icon, name and question, a buy view and
 * text, cancel and close buttons, and three Groups for the buy, bought and failed states. inflate
 * creates the layout and passes it to bind. bind looks up every child from one id table and throws
 * on the first missing id. It then casts each found view into its constructor slot.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.com.cy.R;

/**
 * View binding of layout dialog_mission_shop (app.missions.shop.MissionShopDialog): the award to buy
 * (icon, name, question, price on the buy button) and the three groups shown in turn: buy, bought,
 * buy failed.
 */
public final class MissionShopBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button buttonCancel;
    public final Button buttonClose;
    public final Group groupBuy;
    public final Group groupBuyDone;
    public final Group groupBuyError;
    public final ImageView imageViewIcon;
    public final TextView textViewBuy;
    public final TextView textViewBuyError;
    public final TextView textViewCongrats;
    public final TextView textViewPromotionName;
    public final TextView textViewQuestion;
    public final View viewBuy;

    public MissionShopBinding(ConstraintLayout root, Button buttonCancel, Button buttonClose, Group groupBuy, Group groupBuyDone,
                              Group groupBuyError, ImageView imageViewIcon, TextView textViewBuy, TextView textViewBuyError,
                              TextView textViewCongrats, TextView textViewPromotionName, TextView textViewQuestion, View viewBuy) {
        this.root = root;
        this.buttonCancel = buttonCancel;
        this.buttonClose = buttonClose;
        this.groupBuy = groupBuy;
        this.groupBuyDone = groupBuyDone;
        this.groupBuyError = groupBuyError;
        this.imageViewIcon = imageViewIcon;
        this.textViewBuy = textViewBuy;
        this.textViewBuyError = textViewBuyError;
        this.textViewCongrats = textViewCongrats;
        this.textViewPromotionName = textViewPromotionName;
        this.textViewQuestion = textViewQuestion;
        this.viewBuy = viewBuy;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static MissionShopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand, so parent must be non-null when attachToParent is
        // true.
        View view = inflater.inflate(R.layout.dialog_mission_shop, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static MissionShopBinding bind(View view) {
        // The position of each id here fixes the index the constructor call below reads it from:
        // button_cancel is views[0] and view_buy is views[11]. Adding or reordering an id means
        // updating both places.
        int[] ids = {R.id.button_cancel, R.id.button_close, R.id.group_buy, R.id.group_buy_done, R.id.group_buy_error,
                R.id.image_view_icon, R.id.text_view_buy, R.id.text_view_buy_error, R.id.text_view_congrats,
                R.id.text_view_promotion_name, R.id.text_view_question, R.id.view_buy};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            // The loop stops at the first missing id, and the message names that resource through
            // its index in ids.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // Each element is cast to its slot's type here, so an id that points at a view of another
        // class throws ClassCastException. views[11] needs no cast because viewBuy is a plain
        // View.
        return new MissionShopBinding((ConstraintLayout) view, (Button) views[0], (Button) views[1], (Group) views[2], (Group) views[3],
                (Group) views[4], (ImageView) views[5], (TextView) views[6], (TextView) views[7], (TextView) views[8],
                (TextView) views[9], (TextView) views[10], views[11]);
    }
}
