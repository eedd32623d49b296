/*
 * Finds the account verification screen's views once and keeps them in final fields, so screens
 * can reach each view without repeated lookups. inflate builds the layout unattached and hands its
 * root to bind. bind looks up each required id below that root and stops with a
 * NullPointerException at the first one it cannot find; otherwise it passes the found views to the
 * constructor. The constructor stores some views under several field names, so two fields may hold
 * one and the same view object.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.com.cy.R;

/**
 * Binding of the account verification screen (fragment_sumsub_verification), shared by
 * SumsubVerificationFragment and UnicoVerificationDialog, whose callers name the same views their
 * own way (several names per view below).
 */
public final class SumsubBinding implements ViewBinding {
    /**
     * Public here and also returned by getRoot. Both give the same ConstraintLayout that bind
     * received.
     */
    public final ConstraintLayout root;
    /**
     * A nested binding for the included header, built by BottomBarItemBinding.bind from the view
     * found under R.id.header.
     */
    public final BottomBarItemBinding header;
    public final ProgressBar progressBar;
    /**
     * Both names refer to the one layout found under R.id.layout_content; the constructor copies
     * the same reference into each.
     */
    public final ConstraintLayout layoutContent, contentLayout;
    /**
     * imageStatus, statusIcon and checkIcon are one ImageView, so a change made through any of
     * these names shows through the others.
     */
    public final ImageView imageStatus, statusIcon, checkIcon;
    public final TextView textStatus, statusText;
    public final TextView textTitle, titleText, statusMessage;
    public final TextView textDescription, descriptionText;
    /**
     * All three names point to a single ConstraintLayout Group. Setting its visibility through any
     * of them changes the views that Group references.
     */
    public final Group groupVerification, actionGroup, statusGroup;
    public final TextView verifyAccountTitle;
    public final ImageView imageFirstArrow, contentArrow;
    /**
     * layoutFirstSection, contentSection and actionsContainer are one ConstraintLayout, found
     * under R.id.layout_first_section.
     */
    public final ConstraintLayout layoutFirstSection, contentSection, actionsContainer;
    public final TextView verifyAccountDesc1;
    public final TextView verifyAccountDesc2;
    public final Button verifyAccountButton;
    public final TextView verifyAddressTitle;
    public final ImageView imageSecondArrow, docArrow;
    public final ConstraintLayout layoutSecondSection, docSection;
    public final TextView verifyAddressDesc1;
    public final TextView verifyAddressDesc2;
    public final Button verifyAddressButton;

    /**
     * Takes each view only once. The alias fields are filled from these parameters rather than
     * passed separately, which keeps every alias equal to its source field.
     */
    public SumsubBinding(ConstraintLayout root, BottomBarItemBinding header, ProgressBar progressBar, ConstraintLayout layoutContent, ImageView imageStatus, TextView textStatus, TextView textTitle, TextView textDescription, Group groupVerification, TextView verifyAccountTitle, ImageView imageFirstArrow, ConstraintLayout layoutFirstSection, TextView verifyAccountDesc1, TextView verifyAccountDesc2, Button verifyAccountButton, TextView verifyAddressTitle, ImageView imageSecondArrow, ConstraintLayout layoutSecondSection, TextView verifyAddressDesc1, TextView verifyAddressDesc2, Button verifyAddressButton) {
        this.root = root;
        this.header = header;
        this.progressBar = progressBar;
        this.layoutContent = layoutContent;
        // Aliases are plain reference copies made only here. Because every field is final, they
        // cannot drift apart later.
        this.contentLayout = layoutContent;
        this.imageStatus = imageStatus;
        this.statusIcon = imageStatus;
        this.checkIcon = imageStatus;
        this.textStatus = textStatus;
        this.statusText = textStatus;
        this.textTitle = textTitle;
        this.titleText = textTitle;
        this.statusMessage = textTitle;
        this.textDescription = textDescription;
        this.descriptionText = textDescription;
        this.groupVerification = groupVerification;
        this.actionGroup = groupVerification;
        this.statusGroup = groupVerification;
        this.verifyAccountTitle = verifyAccountTitle;
        this.imageFirstArrow = imageFirstArrow;
        this.contentArrow = imageFirstArrow;
        this.layoutFirstSection = layoutFirstSection;
        this.contentSection = layoutFirstSection;
        this.actionsContainer = layoutFirstSection;
        this.verifyAccountDesc1 = verifyAccountDesc1;
        this.verifyAccountDesc2 = verifyAccountDesc2;
        this.verifyAccountButton = verifyAccountButton;
        this.verifyAddressTitle = verifyAddressTitle;
        this.imageSecondArrow = imageSecondArrow;
        this.docArrow = imageSecondArrow;
        this.layoutSecondSection = layoutSecondSection;
        this.docSection = layoutSecondSection;
        this.verifyAddressDesc1 = verifyAddressDesc1;
        this.verifyAddressDesc2 = verifyAddressDesc2;
        this.verifyAddressButton = verifyAddressButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without attaching and passes parent only so the layout can take its layout
     * parameters. The caller must add getRoot() to a container itself. parent may be null.
     */
    public static SumsubBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.fragment_sumsub_verification, parent, false));
    }

    /**
     * Each lookup first stores its id in id, so that if the view is absent, missing() names
     * exactly that id. Lookups run in a fixed order, and the first absent view ends binding, so
     * views later in the order are not checked. Views are searched for below root.
     */
    public static SumsubBinding bind(View root) {
        int id = R.id.header;
        View headerView = ViewBindings.findChildViewById(root, id);
        if (headerView == null) throw missing(root, id);
        // The header view must exist before BottomBarItemBinding.bind runs on it; otherwise a null
        // would reach that call.
        BottomBarItemBinding header = BottomBarItemBinding.bind(headerView);
        id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
        if (progressBar == null) throw missing(root, id);
        id = R.id.layout_content;
        ConstraintLayout layoutContent = ViewBindings.findChildViewById(root, id);
        if (layoutContent == null) throw missing(root, id);
        id = R.id.image_status;
        ImageView imageStatus = ViewBindings.findChildViewById(root, id);
        if (imageStatus == null) throw missing(root, id);
        id = R.id.text_status;
        TextView textStatus = ViewBindings.findChildViewById(root, id);
        if (textStatus == null) throw missing(root, id);
        id = R.id.text_title;
        TextView textTitle = ViewBindings.findChildViewById(root, id);
        if (textTitle == null) throw missing(root, id);
        id = R.id.text_description;
        TextView textDescription = ViewBindings.findChildViewById(root, id);
        if (textDescription == null) throw missing(root, id);
        id = R.id.group_verification;
        Group groupVerification = ViewBindings.findChildViewById(root, id);
        if (groupVerification == null) throw missing(root, id);
        id = R.id.text_verify_account_title;
        TextView verifyAccountTitle = ViewBindings.findChildViewById(root, id);
        if (verifyAccountTitle == null) throw missing(root, id);
        id = R.id.image_first_arrow;
        ImageView imageFirstArrow = ViewBindings.findChildViewById(root, id);
        if (imageFirstArrow == null) throw missing(root, id);
        id = R.id.layout_first_section;
        ConstraintLayout layoutFirstSection = ViewBindings.findChildViewById(root, id);
        if (layoutFirstSection == null) throw missing(root, id);
        id = R.id.text_verify_account_desc_1;
        TextView verifyAccountDesc1 = ViewBindings.findChildViewById(root, id);
        if (verifyAccountDesc1 == null) throw missing(root, id);
        id = R.id.text_verify_account_desc_2;
        TextView verifyAccountDesc2 = ViewBindings.findChildViewById(root, id);
        if (verifyAccountDesc2 == null) throw missing(root, id);
        id = R.id.button_verify_account;
        Button verifyAccountButton = ViewBindings.findChildViewById(root, id);
        if (verifyAccountButton == null) throw missing(root, id);
        id = R.id.text_verify_address_title;
        TextView verifyAddressTitle = ViewBindings.findChildViewById(root, id);
        if (verifyAddressTitle == null) throw missing(root, id);
        id = R.id.image_second_arrow;
        ImageView imageSecondArrow = ViewBindings.findChildViewById(root, id);
        if (imageSecondArrow == null) throw missing(root, id);
        id = R.id.layout_second_section;
        ConstraintLayout layoutSecondSection = ViewBindings.findChildViewById(root, id);
        if (layoutSecondSection == null) throw missing(root, id);
        id = R.id.text_verify_address_desc_1;
        TextView verifyAddressDesc1 = ViewBindings.findChildViewById(root, id);
        if (verifyAddressDesc1 == null) throw missing(root, id);
        id = R.id.text_verify_address_desc_2;
        TextView verifyAddressDesc2 = ViewBindings.findChildViewById(root, id);
        if (verifyAddressDesc2 == null) throw missing(root, id);
        id = R.id.button_verify_address;
        Button verifyAddressButton = ViewBindings.findChildViewById(root, id);
        if (verifyAddressButton == null) throw missing(root, id);
        // The cast comes after all lookups, so a root that is not a ConstraintLayout throws
        // ClassCastException only once every id has been found.
        return new SumsubBinding((ConstraintLayout) root, header, progressBar, layoutContent, imageStatus, textStatus, textTitle, textDescription, groupVerification, verifyAccountTitle, imageFirstArrow, layoutFirstSection, verifyAccountDesc1, verifyAccountDesc2, verifyAccountButton, verifyAddressTitle, imageSecondArrow, layoutSecondSection, verifyAddressDesc1, verifyAddressDesc2, verifyAddressButton);
    }

    /**
     * Builds the exception but does not throw it; callers throw it. The message uses the
     * resource's full name in package:type/entry form from root's resources, so a missing
     * R.id.text_status is reported by its name rather than its number.
     */
    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
