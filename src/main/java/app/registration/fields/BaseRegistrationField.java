package app.registration.fields;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI;
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow;

/**
 * Base of the registration form's field widgets (text, password, autocomplete, date, country/city,
 * currency, document, phone): a form reads each field's {@link #getValue()} under its
 * {@link #getItemId()}, shows a validation message with {@link #showError(String)} and clears it with
 * {@link #clearError()}.
 */
public abstract class BaseRegistrationField extends ConstraintLayout {
    /** Whether the label gets the required mark (DefaultEditTextUI.getRequiredOrOptional). */
    public boolean shouldHaveOptionalOrRequired;

    public BaseRegistrationField(Context context) {
        super(context);
    }

    public BaseRegistrationField(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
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
