/*
 * Holds view references for three different layouts, and each factory fills only the fields of its
 * own layout. The three-argument inflate fills the pager, points, coins and tab-button fields.
 * bind fills the shop's award fields. The two-argument inflate fills the delete-dialog fields.
 * Every factory wraps its root in a new instance through the private constructor, so root and
 * rootLayout are always the same view, and the other two layouts' fields stay null. Each lookup
 * uses requireViewById, which throws IllegalArgumentException when a listed id is absent, so no
 * factory returns a binding with a missing field of its own layout.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.codemind.meridianbet.com.cy.R;

/**
 * One binding type for three layouts; each caller reads the views of its own layout (the others stay null):
 * <ul>
 * <li>inflate(inflater, parent, attach): fragment_missions (app.home.MissionsFragment): the tab buttons, the points,
 * the coins and the pager of the three mission pages;</li>
 * <li>bind(view): fragment_missions_shop (app.missions.shop.MissionsShopFragment): the awards and the no-awards group;</li>
 * <li>inflate(inflater, parent): dialog_delete_confirmation (the delete dialogs of saved cards and phone numbers).</li>
 * </ul>
 */
public final class MissionsBinding implements ViewBinding {
    public final View root;
    /**
     * A second name for root, assigned from the same constructor argument.
     */
    public final View rootLayout;

    public ViewPager2 viewPager;
    public TextView textViewMissionPoints;
    public Button buttonMissions;
    public Button buttonShop;
    public Button buttonHistory;
    public Button buttonRefer;
    public TextView textViewCoins;
    public ImageView imageViewCoins;

    public LinearLayout awardsLayout;
    public Group groupNoAwards;
    public TextView noAwardsDescription1;
    public TextView noAwardsDescription2;
    public TextView shopTitle;
    public TextView switchTierLabel;
    public CompoundButton switchOnlyThisLevel;
    /** The award list (awardsLayout). */
    public View recyclerView;
    public View layoutJackpot;

    public TextView headerText;
    public TextView titleText;
    public TextView messageText;
    public TextView subjectText;
    public Button cancelButton;
    public Button confirmButton;

    /**
     * Private, so instances come only from the three factories. The view fields are non-final
     * because those factories assign them after construction.
     */
    private MissionsBinding(View root) {
        this.root = root;
        this.rootLayout = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static MissionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false and added by hand afterwards, so view is the layout's own
        // root. Inflating with attach true would return parent instead.
        View view = inflater.inflate(R.layout.fragment_missions, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        MissionsBinding binding = new MissionsBinding(view);
        binding.viewPager = view.requireViewById(R.id.view_pager);
        binding.textViewMissionPoints = view.requireViewById(R.id.text_view_mission_points);
        binding.buttonMissions = view.requireViewById(R.id.button_missions);
        binding.buttonShop = view.requireViewById(R.id.button_shop);
        binding.buttonHistory = view.requireViewById(R.id.button_history);
        binding.buttonRefer = view.requireViewById(R.id.button_refer);
        binding.textViewCoins = view.requireViewById(R.id.text_view_coins);
        binding.imageViewCoins = view.requireViewById(R.id.image_view_coins);
        return binding;
    }

    public static MissionsBinding bind(View view) {
        MissionsBinding binding = new MissionsBinding(view);
        binding.awardsLayout = view.requireViewById(R.id.awards_layout);
        binding.groupNoAwards = view.requireViewById(R.id.group_no_awards);
        binding.noAwardsDescription1 = view.requireViewById(R.id.no_awards_description_1);
        binding.noAwardsDescription2 = view.requireViewById(R.id.no_awards_description_2);
        binding.shopTitle = view.requireViewById(R.id.shop_title);
        binding.switchTierLabel = view.requireViewById(R.id.switch_tier_label);
        binding.switchOnlyThisLevel = view.requireViewById(R.id.switch_only_this_level);
        // Must stay after the awardsLayout lookup; moving it earlier would copy null into
        // recyclerView.
        binding.recyclerView = binding.awardsLayout;
        binding.layoutJackpot = view.requireViewById(R.id.layout_jackpot);
        return binding;
    }

    public static MissionsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent only supplies layout params here: the root is never attached, and this overload
        // takes no attach flag.
        View view = inflater.inflate(R.layout.dialog_delete_confirmation, parent, false);
        MissionsBinding binding = new MissionsBinding(view);
        binding.headerText = view.requireViewById(R.id.header_text);
        binding.titleText = view.requireViewById(R.id.title_text);
        binding.messageText = view.requireViewById(R.id.message_text);
        binding.subjectText = view.requireViewById(R.id.subject_text);
        binding.cancelButton = view.requireViewById(R.id.cancel_button);
        binding.confirmButton = view.requireViewById(R.id.confirm_button);
        return binding;
    }
}
