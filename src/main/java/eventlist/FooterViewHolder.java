/*
 * One holder class serves three footer-style rows, chosen by the type given at construction. bind
 * switches on type, checks that the item has the matching UI class, then casts the generic
 * ViewBinding to the concrete binding for that kind. The creator must pair each type with the
 * right binding class. If a matching item meets the wrong binding, the cast throws
 * ClassCastException. An item of the wrong UI class returns early and leaves the row unchanged.
 */
package eventlist;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.games.ui.ActionLambda;
import sport.ResourceNames;
import app.viewbinding.EarlyPayoutBinding;
import app.viewbinding.EventPlaceholderBinding;
import app.viewbinding.FooterHomeBinding;
import app.webview.UrlLoadHandler;

import be.evvaria.meridianbet.core.modelui.EventHeaderEarlyPayoutUI;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.FooterHomeModelUI;
import be.evvaria.meridianbet.core.modelui.GameUI;
import be.evvaria.meridianbet.core.modelui.KeFooterModelUI;

import kotlin.jvm.functions.Function1;

public final class FooterViewHolder extends BaseEventViewHolder {
    // 0 binds the early payout header, 1 the home footer, anything else the KE footer
    public final int type;
    public final ViewBinding binding;
    /**
     * Link callback, also handed out through getOnOpenUrl.
     */
    public final Function1 onLinkClick;

    public FooterViewHolder(ViewBinding binding, Function1 onLinkClick, int type) {
        super(binding);
        this.type = type;
        this.binding = binding;
        this.onLinkClick = onLinkClick;
    }

    /** The link callback under the name ActionLambda kind 20 reads it by. */
    public final Function1 getOnOpenUrl() {
        return onLinkClick;
    }

    @Override
    public final void bind(EventUI item, int position) {
        int type = this.type;
        ViewBinding binding = this.binding;
        // Each case returns right away, so only one kind of footer is ever bound per call.
        switch (type) {
            case 0:
                if (item instanceof EventHeaderEarlyPayoutUI) {
                    // Type 0 requires an EarlyPayoutBinding.
                    EarlyPayoutBinding headerBinding = (EarlyPayoutBinding) binding;
                    TextView textView1 = headerBinding.sportLabel;
                    EventHeaderEarlyPayoutUI secondHeaderUi = (EventHeaderEarlyPayoutUI) item;
                    textView1.setText(secondHeaderUi.getSportLabel());
                    TextView textView2 = headerBinding.groupName;
                    GameUI groupUi = secondHeaderUi.getSelectedGroup();
                    // With no selected group the text is set to null, which a TextView shows as
                    // empty.
                    textView2.setText(groupUi != null ? groupUi.getName() : null);
                }
                return;
            case 1:
                if (item instanceof FooterHomeModelUI) {
                    FooterHomeBinding footerBinding = (FooterHomeBinding) binding;
                    // The holder does not keep the handler. It receives the link container, the
                    // item's main link and an ActionLambda over this holder.
                    new UrlLoadHandler(footerBinding.linkContainer, ((FooterHomeModelUI) item).getMainLink(), new ActionLambda(this, 20));
                }
                return;
            default:
                if (item instanceof KeFooterModelUI) {
                    // Any type other than 0 or 1 requires an EventPlaceholderBinding.
                    EventPlaceholderBinding placeholderBinding = (EventPlaceholderBinding) binding;
                    TextView terms = (TextView) placeholderBinding.termsText;
                    TextView responsibleGaming = (TextView) placeholderBinding.responsibleGamingText;
                    TextView privacyPolicy = (TextView) placeholderBinding.privacyPolicyText;
                    TextView rulebook = (TextView) placeholderBinding.rulebookText;
                    KeFooterModelUI secondKeFooterUi = (KeFooterModelUI) item;
                    // Each of the four link objects is dereferenced without a null check, so a
                    // KeFooterModelUI needs all four.
                    terms.setText(ResourceNames.formatText(secondKeFooterUi.getTermsAndConditions().getText()));
                    rulebook.setText(ResourceNames.formatText(secondKeFooterUi.getRulebook().getText()));
                    privacyPolicy.setText(ResourceNames.formatText(secondKeFooterUi.getPrivacyPolicy().getText()));
                    responsibleGaming.setText(ResourceNames.formatText(secondKeFooterUi.getResponsableGaming().getText()));
                    ((TextView) placeholderBinding.termsText).setOnClickListener(new KeFooterClickListener(placeholderBinding, item, 0));
                    rulebook.setOnClickListener(new KeFooterClickListener(placeholderBinding, item, 1));
                    privacyPolicy.setOnClickListener(new KeFooterClickListener(placeholderBinding, item, 2));
                    responsibleGaming.setOnClickListener(new KeFooterClickListener(placeholderBinding, item, 3));
                    ((TextView) placeholderBinding.descriptionText).setText(ResourceNames.formatText(secondKeFooterUi.getDescription()));
                    ((TextView) placeholderBinding.bottomText).setText(ResourceNames.formatText(secondKeFooterUi.getBottomText()));
                }
                return;
        }
    }
}
