/*
 * Gives typed access to the views of the standard event row layout. A second constructor reuses
 * the same fields for a different layout built around a NestedScrollView. inflate inflates the row
 * layout without attaching it, then looks up each required child by id in a fixed order; the first
 * missing one ends the search and throws a NullPointerException naming it. The variant field,
 * fixed by whichever constructor ran, decides what getRoot returns. So the meaning and concrete
 * type of most fields depend on which constructor built the binding, and code that casts a field
 * should check variant first.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.allsecure.AllSecureWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.monri.MonriCardsWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.phonunumber.PhoneNumbersWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.vivanative.VivaNativeWidget;

import co.codemind.meridianbet.com.cy.R;

public final class RowStandardEventBinding implements ViewBinding {
    // 1 for the standard event row, 0 for the scroll-view layout of the second constructor
    public final int variant;
    /**
     * Standard row: the group_lock Group. Scroll-view constructor: its Group argument, so both
     * variants hold a Group here.
     */
    public final Group groupLock;
    /**
     * Standard row: image_early_payout. Scroll-view constructor: its only ImageView argument.
     */
    public final ImageView imageEarlyPayout;
    /**
     * Standard row: the image_view_flag ImageView. Scroll-view constructor: the NestedScrollView,
     * which getRoot casts and returns for variant 0, hence the plain View type.
     */
    public final View imageViewFlag;
    /**
     * Standard row: image_view_flag_away. Scroll-view constructor: the first Button.
     */
    public final View imageViewFlagAway;
    /**
     * Standard row: image_view_flag_home. Scroll-view constructor: the second Button.
     */
    public final View imageViewFlagHome;
    /**
     * Standard row: image_view_tv_icon. Scroll-view constructor: the third Button.
     */
    public final View imageViewTvIcon;
    /**
     * Standard row: the inflated root that getRoot returns. Scroll-view constructor: an inner
     * ConstraintLayout argument, which getRoot does not return for variant 0.
     */
    public final ConstraintLayout rootView;
    /**
     * Standard row: text_view_date. Scroll-view constructor: its first TextView argument.
     */
    public final TextView textViewDate;
    /**
     * Standard row: text_view_game_name. Scroll-view constructor: its second TextView argument.
     */
    public final TextView textViewGameName;
    /**
     * Standard row: text_view_label. Scroll-view constructor: its third TextView argument.
     */
    public final TextView textViewLabel;
    /**
     * Standard row: text_view_match_name. Scroll-view constructor: its fourth TextView argument.
     */
    public final TextView textViewMatchName;
    /**
     * Standard row: text_view_more_games. Scroll-view constructor: its fifth TextView argument.
     */
    public final TextView textViewMoreGames;
    /**
     * Standard row: text_view_selection_1. Scroll-view constructor: the fourth Button, which fits
     * the TextView type because Button extends TextView.
     */
    public final TextView textViewSelection1;
    /**
     * Standard row: text_view_selection_1_name. Scroll-view constructor: the fifth Button.
     */
    public final TextView textViewSelection1Name;
    /**
     * Standard row: text_view_selection_2. Scroll-view constructor: the sixth Button.
     */
    public final TextView textViewSelection2;
    /**
     * Standard row: text_view_selection_2_handicap_overunder. Scroll-view constructor: the second
     * ConstraintLayout argument, so only View methods apply to both variants.
     */
    public final View textViewSelection2HandicapOverUnder;
    /**
     * Standard row: text_view_selection_2_name. Scroll-view constructor: the LinearLayout
     * argument.
     */
    public final View textViewSelection2Name;
    /**
     * Standard row: text_view_selection_3. Scroll-view constructor: the PaymentAmountRowWidget.
     */
    public final View textViewSelection3;
    /**
     * Typed Object because the scroll-view constructor puts a PaymentProviderRowBinding here, which
     * is not a View.
     */
    public final Object textViewSelection3Name;
    /**
     * Standard row: text_view_selection_4. Scroll-view constructor: the ProgressBar.
     */
    public final View textViewSelection4;
    /**
     * Standard row: text_view_selection_4_name. Scroll-view constructor: the WebView.
     */
    public final View textViewSelection4Name;
    /**
     * Standard row: text_view_team_1. Scroll-view constructor: the AllSecureWidget.
     */
    public final View textViewTeam1;
    /**
     * Standard row: text_view_team_2. Scroll-view constructor: the MonriCardsWidget.
     */
    public final View textViewTeam2;
    /**
     * Standard row: view_lock. Scroll-view constructor: its first plain View argument.
     */
    public final View viewLock;
    /**
     * Standard row: view_overlay. Scroll-view constructor: its second plain View argument.
     */
    public final View viewOverlay;
    /**
     * Standard row: view_overlay_selection_live. Scroll-view constructor: the PhoneNumbersWidget.
     */
    public final View viewOverlaySelectionLive;
    /**
     * Standard row: view_separator_bottom. Scroll-view constructor: the VivaNativeWidget.
     */
    public final View viewSeparatorBottom;

    /**
     * Builds the standard-row binding with variant 1, so getRoot returns constraintLayout. Each
     * parameter lands in the field of the matching role, and inflate calls it with views it found
     * by id.
     */
    public RowStandardEventBinding(ConstraintLayout constraintLayout, Group group, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, View view, View view2, View view3, View view4) {
        this.variant = 1;
        this.rootView = constraintLayout;
        this.groupLock = group;
        this.imageEarlyPayout = imageView;
        this.imageViewFlag = imageView2;
        this.imageViewFlagAway = imageView3;
        this.imageViewFlagHome = imageView4;
        this.imageViewTvIcon = imageView5;
        this.textViewDate = textView;
        this.textViewGameName = textView2;
        this.textViewLabel = textView3;
        this.textViewMatchName = textView4;
        this.textViewMoreGames = textView5;
        this.textViewSelection1 = textView6;
        this.textViewSelection1Name = textView7;
        this.textViewSelection2 = textView8;
        this.textViewSelection2HandicapOverUnder = textView9;
        this.textViewSelection2Name = textView10;
        this.textViewSelection3 = textView11;
        this.textViewSelection3Name = textView12;
        this.textViewSelection4 = textView13;
        this.textViewSelection4Name = textView14;
        this.textViewTeam1 = textView15;
        this.textViewTeam2 = textView16;
        this.viewLock = view;
        this.viewOverlay = view2;
        this.viewOverlaySelectionLive = view3;
        this.viewSeparatorBottom = view4;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                // The cast holds because only the scroll-view constructor sets variant 0, and it
                // stores a NestedScrollView in imageViewFlag; a null scroll view would be returned
                // as null.
                return (NestedScrollView) this.imageViewFlag;
            default:
                return this.rootView;
        }
    }

    /**
     * The layout is inflated against viewGroup only for layout parameters and is not attached, so
     * the caller must add getRoot() itself. All 29 lookups below must succeed before the binding
     * is returned.
     */
    public static RowStandardEventBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.row_standard_event_new, viewGroup, false);
        // i is reassigned just before each lookup, so after a null result it still holds the id
        // that failed.
        int i = R.id.group_lock;
        Group group = (Group) ViewBindings.findChildViewById(inflate, R.id.group_lock);
        if (group != null) {
            i = R.id.group_result_ht;
            Group group2 = (Group) ViewBindings.findChildViewById(inflate, R.id.group_result_ht);
            if (group2 != null) {
                i = R.id.guideline;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline);
                if (guideline != null) {
                    i = R.id.image_early_payout;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image_early_payout);
                    if (imageView != null) {
                        i = R.id.image_view_flag;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image_view_flag);
                        if (imageView2 != null) {
                            i = R.id.image_view_flag_away;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image_view_flag_away);
                            if (imageView3 != null) {
                                i = R.id.image_view_flag_home;
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image_view_flag_home);
                                if (imageView4 != null) {
                                    i = R.id.image_view_not_available;
                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image_view_not_available);
                                    if (imageView5 != null) {
                                        i = R.id.image_view_tv_icon;
                                        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image_view_tv_icon);
                                        if (imageView6 != null) {
                                            i = R.id.text_view_date;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_date);
                                            if (textView != null) {
                                                i = R.id.text_view_game_name;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_game_name);
                                                if (textView2 != null) {
                                                    i = R.id.text_view_label;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_label);
                                                    if (textView3 != null) {
                                                        i = R.id.text_view_match_name;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_match_name);
                                                        if (textView4 != null) {
                                                            i = R.id.text_view_more_games;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_more_games);
                                                            if (textView5 != null) {
                                                                i = R.id.text_view_selection_1;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_selection_1);
                                                                if (textView6 != null) {
                                                                    i = R.id.text_view_selection_1_name;
                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_selection_1_name);
                                                                    if (textView7 != null) {
                                                                        i = R.id.text_view_selection_2;
                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_selection_2);
                                                                        if (textView8 != null) {
                                                                            i = R.id.text_view_selection_2_handicap_overunder;
                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_selection_2_handicap_overunder);
                                                                            if (textView9 != null) {
                                                                                i = R.id.text_view_selection_2_name;
                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_selection_2_name);
                                                                                if (textView10 != null) {
                                                                                    i = R.id.text_view_selection_3;
                                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_selection_3);
                                                                                    if (textView11 != null) {
                                                                                        i = R.id.text_view_selection_3_name;
                                                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_selection_3_name);
                                                                                        if (textView12 != null) {
                                                                                            i = R.id.text_view_selection_4;
                                                                                            TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_selection_4);
                                                                                            if (textView13 != null) {
                                                                                                i = R.id.text_view_selection_4_name;
                                                                                                TextView textView14 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_selection_4_name);
                                                                                                if (textView14 != null) {
                                                                                                    i = R.id.text_view_team_1;
                                                                                                    TextView textView15 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_team_1);
                                                                                                    if (textView15 != null) {
                                                                                                        i = R.id.text_view_team_2;
                                                                                                        TextView textView16 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_team_2);
                                                                                                        if (textView16 != null) {
                                                                                                            i = R.id.view_lock;
                                                                                                            View childViewById = ViewBindings.findChildViewById(inflate, R.id.view_lock);
                                                                                                            if (childViewById != null) {
                                                                                                                i = R.id.view_overlay;
                                                                                                                View childViewById2 = ViewBindings.findChildViewById(inflate, R.id.view_overlay);
                                                                                                                if (childViewById2 != null) {
                                                                                                                    i = R.id.view_overlay_selection_live;
                                                                                                                    View childViewById3 = ViewBindings.findChildViewById(inflate, R.id.view_overlay_selection_live);
                                                                                                                    if (childViewById3 != null) {
                                                                                                                        i = R.id.view_separator_bottom;
                                                                                                                        View childViewById4 = ViewBindings.findChildViewById(inflate, R.id.view_separator_bottom);
                                                                                                                        if (childViewById4 != null) {
                                                                                                                            // The root is cast to ConstraintLayout unchecked
                                                                                                                            // here. The image_view_tv_icon view fills the
                                                                                                                            // constructor's fifth image slot, imageViewTvIcon,
                                                                                                                            // and the sixteen text views go in lookup order from
                                                                                                                            // text_view_date to text_view_team_2.
                                                                                                                            return new RowStandardEventBinding((ConstraintLayout) inflate, group, imageView, imageView2, imageView3, imageView4, imageView6, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, childViewById, childViewById2, childViewById3, childViewById4);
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
                }
            }
        }
        // Reached whenever any lookup returned null. For example, if the layout lacks
        // text_view_more_games, the thirteen lookups before it succeed and i equals
        // R.id.text_view_more_games. The message then ends with that id's full resource name in
        // the package:type/entry form that getResourceName returns.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Builds a variant-0 binding for a layout rooted in a NestedScrollView. It stores that
     * layout's buttons, payment widgets, WebView and ProgressBar in fields named after the event
     * row, so read the field comments for which argument each slot holds before using one.
     */
    public RowStandardEventBinding(NestedScrollView scrollView, TextView textView, Button button, Button button2, Button button3, Button button4, Button button5, Button button6, ImageView imageView, ConstraintLayout constraintLayout, Group group, ConstraintLayout constraintLayout2, LinearLayout linearLayout, TextView textView2, TextView textView3, PaymentAmountRowWidget amountRowWidget, PaymentProviderRowBinding includedBinding, ProgressBar progressBar, TextView textView4, TextView textView5, View view, View view2, WebView webView, AllSecureWidget allSecureWidget, MonriCardsWidget monriCardsWidget, PhoneNumbersWidget phoneNumbersWidget, VivaNativeWidget vivaNativeWidget) {
        this.variant = 0;
        this.imageViewFlag = scrollView;
        this.textViewDate = textView;
        this.imageViewFlagAway = button;
        this.imageViewFlagHome = button2;
        this.imageViewTvIcon = button3;
        this.textViewSelection1 = button4;
        this.textViewSelection1Name = button5;
        this.textViewSelection2 = button6;
        this.imageEarlyPayout = imageView;
        this.rootView = constraintLayout;
        this.groupLock = group;
        this.textViewSelection2HandicapOverUnder = constraintLayout2;
        this.textViewSelection2Name = linearLayout;
        this.textViewGameName = textView2;
        this.textViewLabel = textView3;
        this.textViewSelection3 = amountRowWidget;
        this.textViewSelection3Name = includedBinding;
        this.textViewSelection4 = progressBar;
        this.textViewMatchName = textView4;
        this.textViewMoreGames = textView5;
        this.viewLock = view;
        this.viewOverlay = view2;
        this.textViewSelection4Name = webView;
        this.textViewTeam1 = allSecureWidget;
        this.textViewTeam2 = monriCardsWidget;
        this.viewOverlaySelectionLive = phoneNumbersWidget;
        this.viewSeparatorBottom = vivaNativeWidget;
    }
}
