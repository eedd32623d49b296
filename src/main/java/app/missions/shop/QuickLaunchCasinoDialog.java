/*
 * Bottom sheet that shows one mission award as a quick-launch casino game. It shows the award's
 * name, a congratulation text, a styled line with the free-spin count, its image and a horizontal,
 * snapping list of the award's properties. onCreateView binds the layout's views into a
 * ChooseViews holder and onViewCreated fills them from the award, so binding must be set before
 * scrollToPosition runs. The snap listener reports each settled page through scrollToPosition,
 * which stores it in scrollPosition, and a recreated view scrolls back to that page. Arrow, close
 * and play taps go to MissionShopNavClickListener, each with its own code.
 */
package app.missions.shop;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import adapter.diff.SnapPageScrollListener;
import adapter.diff.UiDiffCallback;
import app.viewbinding.ChooseViews;
import app.ui.DialogShowListener;
import sport.ResourceNames;

import be.evvaria.meridianbet.core.modelui.missions.MissionBuyAwardUI;

import co.codemind.meridianbet.com.cy.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuickLaunchCasinoDialog extends HiltBottomSheetFragment {
    /**
     * Set in onCreateView, and every later access to a view goes through it, so it is null until
     * the view exists.
     */
    public ChooseViews binding;
    public final MissionBuyAwardUI missionAward;
    public final MissionsEventHandler callback;
    /**
     * Index of the last page scrolled to. It starts at 1, and onViewCreated scrolls back to it.
     */
    public int scrollPosition;

    public QuickLaunchCasinoDialog(MissionBuyAwardUI missionBuyAwardUI, MissionsEventHandler missionsEventHandler) {
        this.missionAward = missionBuyAwardUI;
        this.callback = missionsEventHandler;
        this.scrollPosition = 1;
    }

    /** The form the fragment manager restores the sheet with: the award and the callback are not kept, so the sheet closes. */
    public QuickLaunchCasinoDialog() {
        this(null, null);
    }

    public final void scrollToPosition(int i) {
        this.scrollPosition = i;
        // Posting defers the scroll to the UI thread's queue, after the current layout work. It
        // reads binding, so it must not run before onCreateView.
        this.binding.recyclerView.post(new AwardScrollRunnable(this, i, 0));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The cast throws ClassCastException if the base class returns a dialog that is not a
        // BottomSheetDialog.
        Dialog dialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        dialog.setOnShowListener(new DialogShowListener(dialog, 5));
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = inflater.inflate(R.layout.dialog_quick_launch_casino_game, viewGroup, false);
        // i always holds the ID being looked up, so when a lookup returns null the exception below
        // names that view. The first missing view in the order wins.
        int i = R.id.image_view_arrow_left;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image_view_arrow_left);
        if (imageView != null) {
            i = R.id.image_view_arrow_right;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image_view_arrow_right);
            if (imageView2 != null) {
                i = R.id.image_view_close;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image_view_close);
                if (imageView3 != null) {
                    i = R.id.image_view_icon;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image_view_icon);
                    if (imageView4 != null) {
                        i = R.id.image_view_play;
                        // The play icon and the info container must exist, but neither is kept in
                        // the binding.
                        if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.image_view_play) != null) {
                            i = R.id.info_dialog;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.info_dialog) != null) {
                                i = R.id.recyclerView;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                                if (recyclerView != null) {
                                    i = R.id.text_view_description;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_description);
                                    if (textView != null) {
                                        i = R.id.text_view_game_name;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_game_name);
                                        if (textView2 != null) {
                                            i = R.id.text_view_number_of_games;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_number_of_games);
                                            if (textView3 != null) {
                                                i = R.id.text_view_play;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_play);
                                                if (textView4 != null) {
                                                    i = R.id.view_background_click;
                                                    View w = ViewBindings.findChildViewById(inflate, R.id.view_background_click);
                                                    if (w != null) {
                                                        i = R.id.view_play;
                                                        View w2 = ViewBindings.findChildViewById(inflate, R.id.view_play);
                                                        if (w2 != null) {
                                                            // The layout's root must be a ConstraintLayout; it
                                                            // becomes both the binding's root and the fragment's
                                                            // view.
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                            this.binding = new ChooseViews(constraintLayout, imageView, imageView2, imageView3, imageView4, recyclerView, textView, textView2, textView3, textView4, w, w2);
                                                            return constraintLayout;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails. For example, a missing text_view_description gives a
        // message ending in that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (this.missionAward == null) {
            dismiss();
            return;
        }
        Context requireContext = requireContext();
        ChooseViews chooseViews = this.binding;
        // Every text and image is filled from missionAward on each view creation, so a recreated
        // view shows the same award.
        chooseViews.textViewGameName.setText(this.missionAward.getMissionAwardName());
        TextView descriptionView = chooseViews.textViewDescription;
        int congratulations = be.evvaria.meridianbet.common.R.string.quick_casino_game_congratulations;
        descriptionView.setText(ResourceNames.resolveResourceName(congratulations, requireContext));
        TextView textView = chooseViews.textViewNumberOfGames;
        Context requireContext2 = requireContext();
        // The count line is made of three segments appended in order, and each span starts at the
        // length the builder had before its append. With a description "Win", a label "Spins" and
        // 10 spins, the text is " Win  Spins  10": normal for 0–5, bold for 5–12, and bold and
        // yellow for 12–15, all at 14 dp.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append(" " + ResourceNames.resolveResourceName(be.evvaria.meridianbet.common.R.string.quick_casino_game_description, requireContext2) + " ");
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text later appended at either edge does not take
        // this style.
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.NORMAL), length, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The true flag reads 14 as density-independent pixels rather than raw pixels.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(14, true), length, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int length2 = spannableStringBuilder.length();
        spannableStringBuilder.append(" " + ResourceNames.resolveResourceName(be.evvaria.meridianbet.common.R.string.no_free_spins, requireContext2) + " ");
        // The free-spins label is bold.
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), length2, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(14, true), length2, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int length3 = spannableStringBuilder.length();
        // Only the spin count gets the yellow highlight below, and it has no trailing space.
        spannableStringBuilder.append(" " + this.missionAward.getNumberOfSpins());
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), length3, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(14, true), length3, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The color is read through the current context, so it comes from that context's resources
        // and theme.
        int highlightColor = requireContext().getColor(be.evvaria.meridianbet.common.R.color.yellow_FACC01);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(highlightColor), length3, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableStringBuilder);
        chooseViews.textViewPlay.setText(ResourceNames.resolveResourceName(be.evvaria.meridianbet.common.R.string.play_now, requireContext));
        // Glide loads the award image into the icon, tied to the root view's context.
        com.bumptech.glide.Glide.with(this.binding.root.getContext()).load(this.missionAward.getImageUrl()).into(chooseViews.imageViewIcon);
        RecyclerView recyclerView = this.binding.recyclerView;
        // Setup runs only while the recycler view has no adapter, so the layout manager, snap
        // helper and scroll listener are attached once per view.
        if (recyclerView.getAdapter() == null) {
            LinearSnapHelper snapHelper = new LinearSnapHelper();
            // False keeps the order not reversed.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
            snapHelper.attachToRecyclerView(this.binding.recyclerView);
            this.binding.recyclerView.setLayoutManager(linearLayoutManager);
            UiDiffCallback diffCallback = QuickCasinoAdapter.DIFF_CALLBACK;
            recyclerView.setAdapter(new QuickCasinoAdapter(diffCallback));
            // SnapPageScrollListener passes the snapped position here; it must be an Integer or
            // the cast fails.
            Function1<Object, Unit> onPageChanged = position -> {
                scrollToPosition((Integer) position);
                return Unit.INSTANCE;
            };
            recyclerView.addOnScrollListener(new SnapPageScrollListener(linearLayoutManager, snapHelper, onPageChanged));
        }
        RecyclerView.Adapter adapter = this.binding.recyclerView.getAdapter();
        // Any other adapter type gives null, and then the award's properties are not submitted.
        QuickCasinoAdapter quickCasinoAdapter = adapter instanceof QuickCasinoAdapter ? (QuickCasinoAdapter) adapter : null;
        if (quickCasinoAdapter != null) {
            quickCasinoAdapter.submitList((List) this.missionAward.getProperties());
        }
        // Restores the stored page: 1 on the first show, or the last snapped page when the view is
        // created again.
        scrollToPosition(this.scrollPosition);
        ChooseViews chooseViews2 = this.binding;
        // The integer selects the action inside MissionShopNavClickListener: 0 for the left arrow,
        // 1 for the right arrow, 2 for close and 3 for play.
        chooseViews2.imageViewArrowLeft.setOnClickListener(new MissionShopNavClickListener(this, 0));
        chooseViews2.imageViewArrowRight.setOnClickListener(new MissionShopNavClickListener(this, 1));
        chooseViews2.imageViewClose.setOnClickListener(new MissionShopNavClickListener(this, 2));
        chooseViews2.viewPlay.setOnClickListener(new MissionShopNavClickListener(this, 3));
    }
}
