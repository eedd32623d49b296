/*
 * Handles taps for a CommonCheckBoxWidget, with mode choosing between toggling the check and
 * reporting the widget's click value.
 */
package rk;

import android.view.View;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonCheckBoxWidget;

import kotlin.jvm.functions.Function1;

public final class CheckBoxClickListener implements View.OnClickListener {
    /**
     * 0 toggles the check; any other value reports clickValue.
     */
    public final int mode;
    public final CommonCheckBoxWidget widget;

    public CheckBoxClickListener(CommonCheckBoxWidget commonCheckBoxWidget, int mode) {
        this.mode = mode;
        this.widget = commonCheckBoxWidget;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CommonCheckBoxWidget commonCheckBoxWidget = this.widget;
                // The flag is flipped before updateCheckState redraws and before the callback
                // runs, so the callback receives the new state: an unchecked box passes true.
                commonCheckBoxWidget.checked = !commonCheckBoxWidget.checked;
                commonCheckBoxWidget.updateCheckState();
                Function1 function1 = commonCheckBoxWidget.onCheckedChange;
                if (function1 != null) {
                    function1.invoke(Boolean.valueOf(commonCheckBoxWidget.checked));
                    return;
                }
                return;
            default:
                CommonCheckBoxWidget commonCheckBoxWidget2 = this.widget;
                Function1 function12 = commonCheckBoxWidget2.onValueClick;
                if (function12 != null) {
                    String str = commonCheckBoxWidget2.clickValue;
                    // A missing click value is reported as an empty string; with no onValueClick
                    // set, the tap does nothing.
                    if (str == null) {
                        str = "";
                    }
                    function12.invoke(str);
                    return;
                }
                return;
        }
    }
}
