/*
 * Adapts a one-argument function to the VerificationCodeWidget's static handlers, with mode
 * choosing which handler gets the string.
 */
package rk;

import kotlin.Unit;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.VerificationCodeWidget;

import kotlin.jvm.functions.Function1;

public final class VerificationCodeCallback implements Function1 {
    public final int mode;
    public final VerificationCodeWidget widget;

    public VerificationCodeCallback(VerificationCodeWidget verificationCodeWidget, int mode) {
        this.mode = mode;
        this.widget = verificationCodeWidget;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 sends the string to onCodeInput and any other mode to onCodeEntered; both paths return
        // Unit, and the argument must be a String or the cast fails.
        switch (this.mode) {
            case 0:
                VerificationCodeWidget.onCodeInput(this.widget, (String) obj);
                return Unit.INSTANCE;
            default:
                VerificationCodeWidget.onCodeEntered(this.widget, (String) obj);
                return Unit.INSTANCE;
        }
    }
}
