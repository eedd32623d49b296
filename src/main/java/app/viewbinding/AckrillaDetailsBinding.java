/*
 * Holds plain references to the views of one of two unrelated layouts, and which layout depends on
 * the constructor called; nothing is inflated or looked up here. Each constructor copies its
 * arguments into its own group of fields, stores some of them again under second names so that
 * readers using either naming get the same view, and puts the root into both root fields. Only
 * getRoot belongs to the ViewBinding contract; screens read every other member directly as a
 * public field.
 */
package app.viewbinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * One binding type for two layouts, each built by hand by its caller (the other layout's fields stay null):
 * row_mission_shop (app.missions.shop.MissionAwardsAdapter: an award card, front and the two back panels) and
 * fragment_ackrilla_details (app.deposit.AckrillaDetailsFragment). layoutFront / layoutBack / layoutNewBadge are the
 * names app.input.keyboard.SelectionClickListener reads for the card's front, info panel and buy panel.
 */
public final class AckrillaDetailsBinding implements ViewBinding {
    /**
     * Both constructors set this from their root argument, so getRoot works whichever layout was
     * bound; unlike the view fields below it is final.
     */
    public final View root;
    /**
     * The same object as root, under a second name; both are final, so the two can never point at
     * different views.
     */
    public final View rootView;

    /**
     * Only the row_mission_shop constructor fills this group; after the other constructor every
     * field down to viewClickableBuy stays null.
     */
    public ConstraintLayout backViewBuy;
    public ConstraintLayout backViewInfo;
    public View buttonBuy;
    public Button buttonInfo;
    public ConstraintLayout frontView;
    public ImageView imageViewIcon;
    /**
     * Declared as View although the constructor takes an ImageView, so readers get only View
     * methods unless they cast.
     */
    public View imageViewLock;
    public TextView textViewAvailabilityPeriod;
    public TextView textViewAwardAvailabilityDescription;
    public TextView textViewBuy;
    public TextView textViewCoins;
    public TextView textViewCoins2;
    public TextView textViewDescription;
    public TextView textViewDescriptionLabel;
    public TextView textViewNoAvailable;
    public TextView textViewPromotionName;
    public TextView textViewPromotionName2;
    public View viewClickableBuy;
    /**
     * These three are aliases rather than separate views: layoutFront is frontView, layoutBack is
     * backViewInfo and layoutNewBadge is backViewBuy.
     */
    public View layoutFront;
    public View layoutBack;
    public View layoutNewBadge;

    /**
     * Only the fragment_ackrilla_details constructor fills this group; after the row constructor
     * these fields stay null, as do the label/value aliases below.
     */
    public Button buttonCancel;
    public View buttonWithdraw;
    /**
     * A nested binding kept exactly as the caller passed it; this class never reaches into it.
     */
    public PaymentProviderRowBinding paymentProviderRow;
    /**
     * The constructor passes a ProgressBar, but the field keeps it as a plain View.
     */
    public View progress;
    public TextView textViewAccount;
    public TextView textViewAccountDetail;
    public TextView textViewAmount;
    public TextView textViewAmountDetail;
    public TextView textViewAmountTitle;
    public TextView textViewDate;
    public TextView textViewDateDetail;
    public TextView textViewPaymentId;
    public TextView textViewPaymentIdDetail;
    public View separator;
    public View separator2;
    public View separator3;
    /**
     * Also reachable as webViewInstruction; both fields hold the same WebView object.
     */
    public WebView webView;
    public View widget;
    /** fragment_ackrilla_details under the names the fragment reads (labels, values, the location widget, the instructions). */
    public TextView transactionDetailsTitle, accountIdLabel, accountIdValue, amountLabel, amountValue, dateLabel, dateValue, paymentIdLabel, paymentIdValue;
    /**
     * The same object as widget, set only by the fragment constructor.
     */
    public View locationWidget;
    public WebView webViewInstruction;

    /** row_mission_shop. */
    public AckrillaDetailsBinding(ConstraintLayout rootView, ConstraintLayout backViewBuy, ConstraintLayout backViewInfo, View buttonBuy,
                                  Button buttonInfo, ConstraintLayout frontView, ImageView imageViewIcon, ImageView imageViewLock,
                                  TextView textViewAvailabilityPeriod, TextView textViewAwardAvailabilityDescription, TextView textViewBuy,
                                  TextView textViewCoins, TextView textViewCoins2, TextView textViewDescription,
                                  TextView textViewDescriptionLabel, TextView textViewNoAvailable, TextView textViewPromotionName,
                                  TextView textViewPromotionName2, View viewClickableBuy) {
        // root and rootView both receive the card's ConstraintLayout, which getRoot then returns.
        this.root = rootView;
        this.rootView = rootView;
        this.backViewBuy = backViewBuy;
        this.backViewInfo = backViewInfo;
        this.buttonBuy = buttonBuy;
        this.buttonInfo = buttonInfo;
        this.frontView = frontView;
        this.imageViewIcon = imageViewIcon;
        this.imageViewLock = imageViewLock;
        this.textViewAvailabilityPeriod = textViewAvailabilityPeriod;
        this.textViewAwardAvailabilityDescription = textViewAwardAvailabilityDescription;
        this.textViewBuy = textViewBuy;
        this.textViewCoins = textViewCoins;
        this.textViewCoins2 = textViewCoins2;
        this.textViewDescription = textViewDescription;
        this.textViewDescriptionLabel = textViewDescriptionLabel;
        this.textViewNoAvailable = textViewNoAvailable;
        this.textViewPromotionName = textViewPromotionName;
        this.textViewPromotionName2 = textViewPromotionName2;
        this.viewClickableBuy = viewClickableBuy;
        // The aliases are copied once, here; since the fields are not final, a later assignment to
        // frontView, backViewInfo or backViewBuy leaves its alias on the old view.
        this.layoutFront = frontView;
        this.layoutBack = backViewInfo;
        this.layoutNewBadge = backViewBuy;
    }

    /** fragment_ackrilla_details. */
    public AckrillaDetailsBinding(NestedScrollView rootView, Button buttonCancel, View buttonWithdraw, PaymentProviderRowBinding paymentProviderRow,
                                  ProgressBar progress, TextView textViewAccount, TextView textViewAccountDetail, TextView textViewAmount,
                                  TextView textViewAmountDetail, TextView textViewAmountTitle, TextView textViewDate,
                                  TextView textViewDateDetail, TextView textViewPaymentId, TextView textViewPaymentIdDetail,
                                  View separator, View separator2, View separator3, WebView webView, View widget) {
        // Here the root is the page's NestedScrollView, stored in both root fields.
        this.root = rootView;
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonWithdraw = buttonWithdraw;
        this.paymentProviderRow = paymentProviderRow;
        this.progress = progress;
        this.textViewAccount = textViewAccount;
        this.textViewAccountDetail = textViewAccountDetail;
        this.textViewAmount = textViewAmount;
        this.textViewAmountDetail = textViewAmountDetail;
        this.textViewAmountTitle = textViewAmountTitle;
        this.textViewDate = textViewDate;
        this.textViewDateDetail = textViewDateDetail;
        this.textViewPaymentId = textViewPaymentId;
        this.textViewPaymentIdDetail = textViewPaymentIdDetail;
        this.separator = separator;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.webView = webView;
        this.widget = widget;
        // Each alias takes its matching plain field: transactionDetailsTitle is
        // textViewAmountTitle, accountIdLabel and accountIdValue are textViewAccount and
        // textViewAccountDetail, and likewise for amount, date and payment id; like the row
        // aliases, they are copied once and do not follow later reassignment.
        this.transactionDetailsTitle = textViewAmountTitle;
        this.accountIdLabel = textViewAccount;
        this.accountIdValue = textViewAccountDetail;
        this.amountLabel = textViewAmount;
        this.amountValue = textViewAmountDetail;
        this.dateLabel = textViewDate;
        this.dateValue = textViewDateDetail;
        this.paymentIdLabel = textViewPaymentId;
        this.paymentIdValue = textViewPaymentIdDetail;
        this.locationWidget = widget;
        this.webViewInstruction = webView;
    }

    /**
     * Returns root, which each constructor sets from its first argument, so it is null only when
     * that argument was null.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
