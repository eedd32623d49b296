/*
 * Shows one payment input as a titled free-text field and keeps what is typed in an
 * InputParameters object. bindView must run first: it inflates the row, builds the binding every
 * other method reads and copies the parameter's type, required flag and regex into
 * inputParamValue. It also wires the field so each edit updates the value and fires the event. On
 * focus loss, isValueValid decides whether setError marks the field; clear and setError also act
 * only through the binding.
 */
package rk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import inputs.BaseInputWidget;
import sport.ResourceNames;

import be.evvaria.meridianbet.core.api.dto.request.InputParameters;
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI;
import be.evvaria.meridianbet.core.room.model.PaymentInputParameters;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2;

import co.codemind.meridianbet.com.cy.R;

import app.viewbinding.PaymentInputParamBinding;
import app.ui2.ViewUtils;
import app.payment.event.OnValueEntered;
import kotlin.Unit;
import kotlin.text.Regex;

import kotlin.jvm.functions.Function1;

public final class TextInputWidget extends BaseInputWidget {
    public PaymentInputParamBinding binding;
    public boolean hasError;
    /**
     * The same instance is returned by getValue and wrapped in each OnValueEntered, and every edit
     * changes it in place.
     */
    public InputParameters inputParamValue;
    /**
     * Invoked on every edit without a null check, so a widget whose field gets edited needs a
     * non-null callback.
     */
    public final Function1 event;
    public final Function1 translator;

    public TextInputWidget(Context context, Function1 function1) {
        super(context, null, 0);
        this.event = function1;
        this.inputParamValue = new InputParameters();
        this.translator = ResourceNames.translator(context);
    }

    private final PaymentInputParamBinding getBinding() {
        return this.binding;
    }

    /**
     * Called in bindView before the change listener is attached, so a default value fills the
     * field and the value without firing the event. An empty string leaves both untouched; the
     * argument must not be null.
     */
    private final void setDefaultValue(String str) {
        if (str.length() != 0) {
            this.inputParamValue.setValue(str);
            getBinding().editText.setText(str);
        }
    }

    public final Function1 getEvent() {
        return this.event;
    }

    public final boolean getHasError() {
        return this.hasError;
    }

    public final InputParameters getInputParamValue() {
        return this.inputParamValue;
    }

    @Override
    public String getRowId() {
        // The type is set only in bindView; before that the row id is whatever a fresh
        // InputParameters holds.
        return this.inputParamValue.getType();
    }

    public final Function1 getTranslator() {
        return this.translator;
    }

    @Override
    public InputParameters getValue() {
        return this.inputParamValue;
    }

    @Override
    public final void bindView(PaymentInputParameters parameter, PaymentMethodUI item) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.row_payment_input_param, this, false);
        addView(inflate);
        // missingId follows each lookup, so the final exception names the view that was not found.
        int missingId = R.id.editText;
        SharedCustomEditText2 sharedCustomEditText2 = (SharedCustomEditText2) ViewBindings.findChildViewById(inflate, missingId);
        if (sharedCustomEditText2 != null) {
            missingId = R.id.textview_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, missingId);
            if (textView != null) {
                this.binding = new PaymentInputParamBinding((ConstraintLayout) inflate, sharedCustomEditText2, textView);
                // Optional rows get the translated optional label added to the title after a
                // space; required rows get an empty suffix, so their title ends with a space.
                String optionalText = parameter.getRequired() ? "" : (String) this.translator.invoke(Integer.valueOf(be.evvaria.meridianbet.common.R.string.input_filed_optional));
                setDefaultValue(parameter.getDefaultValue());
                this.inputParamValue.setType(parameter.getType());
                this.inputParamValue.setRequired(parameter.getRequired());
                this.inputParamValue.setRegexValidation(parameter.getRegexValidation());
                PaymentInputParamBinding currentBinding = getBinding();
                currentBinding.editText.setHintText(parameter.getTranslate());
                currentBinding.textviewTitle.setText(parameter.getTranslate() + " " + optionalText);
                SharedCustomEditText2 editText = currentBinding.editText;
                editText.setup();
                // Focus and text-change handlers are attached last, after the initial default text
                // is set.
                // Leaving the field marks it when its value breaks the parameter's rule (required, regex).
                editText.setOnFocusChangeListener((view, hasFocus) -> { if (!hasFocus) setError(!isValueValid()); });
                // Each edit is kept as the row's value and told to the form.
                ViewUtils.onTextChanged(editText, text -> {
                    // Each edit stores the raw text; validity is checked only when focus leaves
                    // the field, not here.
                    this.inputParamValue.setValue(text);
                    this.event.invoke(new OnValueEntered(this.inputParamValue));
                    return Unit.INSTANCE;
                });
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /** An empty optional value passes; else it must be there and match the regex, if any. */
    private boolean isValueValid() {
        // A null value counts as empty. With required false, "" passes. With regex \d+, "123"
        // passes and "12a" fails, because Regex.matches needs the whole string to match. A null or
        // empty regex accepts any non-empty value.
        String value = this.inputParamValue.getValue() == null ? "" : this.inputParamValue.getValue();
        String regex = this.inputParamValue.getRegexValidation();
        if (value.isEmpty()) return !this.inputParamValue.getRequired();
        return regex == null || regex.isEmpty() || new Regex(regex).matches(value);
    }

    @Override
    public final boolean isError() {
        return this.hasError;
    }

    @Override
    public final void clear() {
        // Empties both the value and the field; hasError and the error look are kept.
        this.inputParamValue.setValue("");
        getBinding().editText.setText("");
    }

    @Override
    public final void setError(boolean error) {
        PaymentInputParamBinding currentBinding = getBinding();
        // hasError is what isError reports. The field's state and the title colour show it on
        // screen: dark red for an error, the primary text colour otherwise.
        this.hasError = error;
        SharedCustomEditText2 sharedCustomEditText2 = currentBinding.editText;
        if (error) {
            sharedCustomEditText2.setErrorState();
        } else {
            sharedCustomEditText2.setDefaultState();
        }
        currentBinding.textviewTitle.setTextColor(getContext().getColor(error ? be.evvaria.meridianbet.common.R.color.red_dark : be.evvaria.meridianbet.common.R.color.primary_text_color));
    }

    public final void setHasError(boolean hasError) {
        this.hasError = hasError;
    }

    public final void setInputParamValue(InputParameters inputParameters) {
        this.inputParamValue = inputParameters;
    }
}
