package app.registration.fields;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI;
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base of the registration form's field widgets (text, password, autocomplete, date, country/city,
 * currency, document, phone): a form reads each field's {@link #getValue()} under its
 * {@link #getItemId()}, shows a validation message with {@link #showError(String)} and clears it with
 * {@link #clearError()}.
 */
public abstract class BaseRegistrationField extends ConstraintLayout {
    /** Whether the label gets the required mark (DefaultEditTextUI.getRequiredOrOptional). */
    public boolean shouldHaveOptionalOrRequired;

    /** Told what happens in the field (value changed, field clicked, value cleared); set by the form. */
    public Function1<Object, Unit> event;

    public BaseRegistrationField(Context context) {
        super(context);
    }

    public BaseRegistrationField(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public void setEvent(Function1<Object, Unit> event) {
        this.event = event;
    }

    /** The api id the value is sent under. */
    public abstract String getItemId();

    /** The field's current value. */
    public abstract RegistrationFilledRow getValue();

    /** Shows the field for the model (label, input rules). */
    public void bindModel(DefaultEditTextUI model) {
    }

    public void setValue(Object value) {
    }

    public void clearValue() {
    }

    public abstract void showError(String message);

    /** Removes a shown validation message. */
    public void clearError() {
    }

    public void setEnabledState(boolean isEnabled) {
    }

    public boolean isInputFocused() {
        return false;
    }

    /** Closes the field's open list once another field (by id) was opened. */
    public void collapse(String id) {
    }
}
