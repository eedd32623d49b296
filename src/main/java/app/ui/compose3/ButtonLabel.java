/*
 * Compose calls invoke with the composer and a change-flags integer, and this content lambda shows
 * its fixed amount, formatted by the app's amount formatter, as plain text.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import labels.PlainText;
import sport.AmountFormatter;

/** The banner button's label (renderBanner's content): its amount as the app shows amounts. */
public final class ButtonLabel implements Function2 {
    public final double amount;

    public ButtonLabel(double amount) {
        this.amount = amount;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Low flag bits equal to 2 mean no input changed, so while the composer is skipping, the
        // previous text is kept.
        if ((((Integer) p2) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PlainText.show(AmountFormatter.format(amount), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
