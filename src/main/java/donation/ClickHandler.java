/*
 * Click listener for MakeDonationFragment whose action code picks what a tap does. Code 0 closes
 * the dialog. Every other code marks the tapped view's tag as the selected amount and fills the
 * amount input with a predefined amount.
 */
package donation;

import android.view.View;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.InputRowWidget;

public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final MakeDonationFragment fragment;

    public ClickHandler(MakeDonationFragment makeDonationFragment, int i) {
        this.action = i;
        this.fragment = makeDonationFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        MakeDonationFragment makeDonationFragment = this.fragment;
        switch (i) {
            case 0:
                // Closes without touching the amount selection or the input.
                makeDonationFragment.dismiss();
                return;
            case 1:
                // Codes 1, 2 and 3 map to predefined amounts 0, 1 and 2; for example, code 2
                // writes formatPredefinedAmount(1).
                Object tag = view.getTag();
                makeDonationFragment.updateAmountSelection(tag);
                InputRowWidget.setValue((InputRowWidget) makeDonationFragment.binding.amountInput, makeDonationFragment.formatPredefinedAmount(0));
                return;
            case 2:
                Object tag2 = view.getTag();
                makeDonationFragment.updateAmountSelection(tag2);
                InputRowWidget.setValue((InputRowWidget) makeDonationFragment.binding.amountInput, makeDonationFragment.formatPredefinedAmount(1));
                return;
            case 3:
                Object tag3 = view.getTag();
                makeDonationFragment.updateAmountSelection(tag3);
                InputRowWidget.setValue((InputRowWidget) makeDonationFragment.binding.amountInput, makeDonationFragment.formatPredefinedAmount(2));
                return;
            // Any code other than 0 to 3 lands here and uses predefined amount 3.
            default:
                Object tag4 = view.getTag();
                makeDonationFragment.updateAmountSelection(tag4);
                InputRowWidget.setValue((InputRowWidget) makeDonationFragment.binding.amountInput, makeDonationFragment.formatPredefinedAmount(3));
                return;
        }
    }
}
