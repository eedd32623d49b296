/*
 * Shows donation campaigns in a RecyclerView. onCreateViewHolder inflates row_donation and gathers
 * its child views into an ItemPlaceholderBinding held by a DonationViewHolder. onBindViewHolder
 * then fills those views from the DonationUI at that position. Items are diffed by a static
 * UiDiffCallback that all instances share. The donate button's event is rebuilt on every bind from
 * the holder's adapter and the bound item.
 */
package app.donation;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.DonationUI;
import be.evvaria.meridianbet.shared.ui.view.widget.donate.DonateButton;

import com.bumptech.glide.Glide;

import sport.AmountFormatter;
import sport.ResourceNames;

import donation.DonationHost;

import app.dao.SwitchLambda;

import app.ui2.ViewUtils;

import app.viewbinding.ItemPlaceholderBinding;

import adapter.diff.UiDiffCallback;

import com.bumptech.glide.request.RequestOptions;

import app.jalvedor.ticket.ViewInflater;

public final class DonationAdapter extends ListAdapter {
    public static final UiDiffCallback DIFF_CALLBACK = new UiDiffCallback(13);
    public final DonationHost presenter;

    public DonationAdapter(DonationHost donationHost) {
        super(DIFF_CALLBACK);
        this.presenter = donationHost;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DonationViewHolder donationViewHolder = (DonationViewHolder) holder;
        DonationUI donationUI = (DonationUI) getItem(position);
        ItemPlaceholderBinding itemPlaceholderBinding = donationViewHolder.binding;
        DonationAdapter donationAdapter = donationViewHolder.adapter;
        ResourceNames resourceNames = ResourceNames.instance;
        Context context = itemPlaceholderBinding.root.getContext();
        DonateButton donateButton = (DonateButton) itemPlaceholderBinding.buttonDonate;
        donateButton.updateBackground(donationUI.getActive());
        // Glide loads the image center-cropped into the main image view, with the request tied to
        // the row's context.
        Glide.with(itemPlaceholderBinding.root.getContext()).load(donationUI.getImage()).apply(new RequestOptions().centerCrop()).into((ImageView) itemPlaceholderBinding.imageViewMain);
        ((TextView) itemPlaceholderBinding.textViewTitleDonation).setText(donationUI.getShortDescription());
        ((TextView) itemPlaceholderBinding.textViewDescDonation).setText(Html.fromHtml(donationUI.getLongDescription(), 63));
        // A new SwitchLambda is assigned on each bind, so a recycled holder never keeps the
        // previous item's event.
        donateButton.event = new SwitchLambda(13, donationAdapter, donationUI);
        // isFinished drives both this and the overlay visibility below, so a finished donation
        // always shows a disabled button under a visible overlay.
        donateButton.setEnabled(!donationUI.isFinished());
        ViewUtils.setVisible((ConstraintLayout) itemPlaceholderBinding.layoutFinished, donationUI.isFinished());
        TextView textView = (TextView) itemPlaceholderBinding.textViewFinishedDonationTitle;
        int titleRes = R.string.label_donation_finished_title;
        ResourceNames titleResourceNames = ResourceNames.instance;
        textView.setText(ResourceNames.resolveResourceName(titleRes, context));
        TextView textView2 = (TextView) itemPlaceholderBinding.textViewFinishedDonationValue;
        String resolveResourceName = ResourceNames.resolveResourceName(R.string.label_donation_finished_sum, context);
        String str = AmountFormatter.format(donationUI.getDonatedSum());
        String currencyIso = donationUI.getCurrencyIso();
        // Joins the resolved label, the formatted sum and the currency with single spaces. For a
        // label L, a formatted sum S and the currency EUR, the text is "L S EUR".
        textView2.setText(resolveResourceName + " " + str + " " + currencyIso);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates without attaching to the parent, leaving attachment to RecyclerView.
        View inflate = ViewInflater.inflate(viewGroup, co.codemind.meridianbet.com.cy.R.layout.row_donation, viewGroup, false);
        // missingId always holds the id about to be looked up. The exception below therefore names
        // the first absent view; for example, if button_donate exists but card_view_image does
        // not, the message names card_view_image.
        int missingId = co.codemind.meridianbet.com.cy.R.id.button_donate;
        DonateButton donateButton = (DonateButton) ViewBindings.findChildViewById(inflate, co.codemind.meridianbet.com.cy.R.id.button_donate);
        if (donateButton != null) {
            missingId = co.codemind.meridianbet.com.cy.R.id.card_view_image;
            // card_view_image is only checked for presence and is not passed into the binding.
            if (((CardView) ViewBindings.findChildViewById(inflate, co.codemind.meridianbet.com.cy.R.id.card_view_image)) != null) {
                missingId = co.codemind.meridianbet.com.cy.R.id.image_view_main;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, co.codemind.meridianbet.com.cy.R.id.image_view_main);
                if (imageView != null) {
                    missingId = co.codemind.meridianbet.com.cy.R.id.layout_finished;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, co.codemind.meridianbet.com.cy.R.id.layout_finished);
                    if (constraintLayout != null) {
                        missingId = co.codemind.meridianbet.com.cy.R.id.text_view_desc_donation;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, co.codemind.meridianbet.com.cy.R.id.text_view_desc_donation);
                        if (textView != null) {
                            missingId = co.codemind.meridianbet.com.cy.R.id.text_view_finished_donation_title;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, co.codemind.meridianbet.com.cy.R.id.text_view_finished_donation_title);
                            if (textView2 != null) {
                                missingId = co.codemind.meridianbet.com.cy.R.id.text_view_finished_donation_value;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, co.codemind.meridianbet.com.cy.R.id.text_view_finished_donation_value);
                                if (textView3 != null) {
                                    missingId = co.codemind.meridianbet.com.cy.R.id.text_view_title_donation;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, co.codemind.meridianbet.com.cy.R.id.text_view_title_donation);
                                    if (textView4 != null) {
                                        // After the root, the arguments follow the order in which
                                        // the ids were checked, with the card view left out:
                                        // button, image, finished layout, then the description,
                                        // finished title, finished value and title text views.
                                        return new DonationViewHolder(this, new ItemPlaceholderBinding((ConstraintLayout) inflate, donateButton, imageView, constraintLayout, textView, textView2, textView3, textView4));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. getResourceName turns missingId into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
