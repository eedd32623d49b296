/*
 * Shows one payment input as a tap-to-open list of fixed choices and keeps the chosen value in an
 * InputParameters object. bindView must run first: it inflates the row and builds the binding that
 * every other method reads through getBinding(). It also fills the list from the parameter's
 * values and copies the parameter's type, required flag and regex into inputParamValue. Tapping
 * the selected-value text goes to a ClickHandler. Picking a row in the list goes through
 * onItemSelected, which closes the list, stores the pick and reports it through the event
 * callback.
 */
package rk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import inputs.BaseInputWidget;

import be.evvaria.meridianbet.core.api.dto.request.InputParameters;
import be.evvaria.meridianbet.core.modelui.AutocompleteUI;
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI;
import be.evvaria.meridianbet.core.room.model.PaymentInputParameters;

import co.codemind.meridianbet.com.cy.R;

import sport.ResourceNames;
import fj.AutocompleteListHandler;
import app.viewbinding.PaymentAutocompleteBinding;
import app.ui2.ViewUtils;
import app.jalvedor.ticket.ViewInflater;
import app.ui.handlers.ClickHandler;
import kotlin.Unit;
import app.payment.event.OnValueEntered;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class AutocompleteInputWidget extends BaseInputWidget {
    public ArrayAdapter adapter;
    public PaymentAutocompleteBinding binding;
    public boolean hasError;
    /**
     * The one value object for this row: getValue hands out this same reference and each
     * OnValueEntered event wraps it, so every pick changes the instance that earlier receivers
     * hold.
     */
    public InputParameters inputParamValue;
    /**
     * Choices built in bindView from the parameter's values; empty until then, or when the
     * parameter has no values.
     */
    public List list;
    /**
     * Whether the choice list is shown; it starts false and only toggleList flips it, keeping the
     * arrow icon in step.
     */
    public boolean recyclerVisible;
    /**
     * May be null; onItemSelected checks before calling it.
     */
    public final Function1 event;
    /**
     * Maps a string resource id to its text, used for the optional label.
     */
    public final Function1 translator;

    public AutocompleteInputWidget(Context context, Function1 function1) {
        super(context, null, 0);
        this.event = function1;
        this.inputParamValue = new InputParameters();
        this.translator = ResourceNames.translator(context);
        this.list = CollectionsKt.emptyList();
    }

    private final PaymentAutocompleteBinding getBinding() {
        return this.binding;
    }

    /**
     * Runs when a row in the list is tapped. In order, it clears the error mark, toggles the list
     * shut (it was open for the row to be tapped), stores the choice's id as the value, shows its
     * display name through ResourceNames.applyOverride, then reports the value. Reporting last
     * means the receiver sees the value already updated.
     */
    public static void onItemSelected(AutocompleteInputWidget autocompleteInputWidget, AutocompleteUI autocompleteUI) {
        autocompleteInputWidget.setError(false);
        autocompleteInputWidget.toggleList();
        autocompleteInputWidget.inputParamValue.setValue(autocompleteUI.getId());
        autocompleteInputWidget.getBinding().textViewSelectedValue.setText(ResourceNames.applyOverride(autocompleteUI.getDisplayName()));
        Function1 fVar = autocompleteInputWidget.event;
        if (fVar != null) {
            fVar.invoke(new OnValueEntered(autocompleteInputWidget.inputParamValue));
        }
    }

    public final ArrayAdapter<String> getAdapter() {
        return this.adapter;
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

    public final List<AutocompleteUI> getList() {
        return this.list;
    }

    @Override
    public String getRowId() {
        // The parameter type doubles as the row id; it is set only in bindView, so before that it
        // is whatever a fresh InputParameters holds.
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
        List list;
        AutocompleteListHandler autocompleteListHandler;
        // The row is inflated without attaching and then added by hand, so each call adds one more
        // child to this widget.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.row_widget_payment_input_autocomplete, this, false);
        addView(inflate);
        // missingId always holds the id being looked up, so if any lookup returns null the
        // exception at the end names that view.
        int missingId = R.id.image_view_arrow;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
        if (imageView != null) {
            missingId = R.id.recycler_view_values;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, missingId);
            if (recyclerView != null) {
                missingId = R.id.text_view_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                if (textView != null) {
                    missingId = R.id.text_view_selected_value;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                    if (textView2 != null) {
                        this.binding = new PaymentAutocompleteBinding((ConstraintLayout) inflate, imageView, recyclerView, textView, textView2);
                        // Each raw value becomes a choice whose id and display name are the same
                        // string: values ["A", "B"] give choices A/A and B/B.
                        // collectionSizeOrDefault sizes the new list to the value count.
                        List<String> values = parameter.getValues();
                        if (values != null) {
                            list = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
                            for (String str : values) {
                                list.add(new AutocompleteUI(str, str));
                            }
                        } else {
                            list = CollectionsKt.emptyList();
                        }
                        this.list = list;
                        // A handler is created only when the recycler has none, and its callback
                        // sends each pick to onItemSelected.
                        if (getBinding().recyclerViewValues.getAdapter() == null) {
                            getBinding().recyclerViewValues.setAdapter(new AutocompleteListHandler(picked -> { onItemSelected(this, picked); return Unit.INSTANCE; }));
                        }
                        RecyclerView.Adapter adapter2 = getBinding().recyclerViewValues.getAdapter();
                        // The adapter is read back and type-checked, so the list is submitted only
                        // to an AutocompleteListHandler.
                        if (adapter2 instanceof AutocompleteListHandler) {
                            autocompleteListHandler = (AutocompleteListHandler) adapter2;
                        } else {
                            autocompleteListHandler = null;
                        }
                        if (autocompleteListHandler != null) {
                            autocompleteListHandler.submitList(this.list);
                        }
                        // Taps on the selected-value text go to ClickHandler, which receives the
                        // binding and this widget.
                        getBinding().textViewSelectedValue.setOnClickListener(new ClickHandler(3, this.getBinding(), this));
                        // Builds the placeholder key from the payment method name. "Bank Transfer"
                        // is lowercased in the root locale and its spaces become underscores,
                        // giving "choose_placeholder_bank_transfer", which is passed to
                        // ResourceNames.applyOverride and the result shown.
                        getBinding().textViewSelectedValue.setText(ResourceNames.applyOverride("choose_placeholder_" + item.getDisplayName().toLowerCase(Locale.ROOT).replace(" ", "_")));
                        // Required rows get no suffix; optional ones get the translated optional
                        // label, which setJoinedText later puts after the title with a space.
                        String optionalText = parameter.getRequired() ? "" : (String) this.translator.invoke(Integer.valueOf(be.evvaria.meridianbet.common.R.string.input_filed_optional));
                        // The value object carries the parameter's rules along with the chosen id,
                        // so whoever reads getValue can check the pick against them.
                        this.inputParamValue.setType(parameter.getType());
                        this.inputParamValue.setRequired(parameter.getRequired());
                        this.inputParamValue.setRegexValidation(parameter.getRegexValidation());
                        ViewInflater.setJoinedText(parameter.getTranslate(), " ", optionalText, getBinding().textViewName);
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean isError() {
        return this.hasError;
    }

    @Override
    public final void clear() {
        // Empties both the stored value and the shown text; the error mark and the list's open
        // state are left as they are.
        this.inputParamValue.setValue("");
        getBinding().textViewSelectedValue.setText("");
    }

    @Override
    public final void setError(boolean error) {
        getBinding();
        // The flag is what isError reports. On screen, only the background shows the state: red
        // when true, the unfocused edit style when false.
        this.hasError = error;
        if (error) {
            this.translator.invoke(Integer.valueOf(be.evvaria.meridianbet.common.R.string.please_choose_item_from_list));
            getBinding().textViewSelectedValue.setBackgroundResource(be.evvaria.meridianbet.common.R.drawable.payment_row_red);
            return;
        }
        getBinding().textViewSelectedValue.setBackgroundResource(be.evvaria.meridianbet.common.R.drawable.background_edit_text_unfocused);
    }

    public final void setAdapter(ArrayAdapter<String> arrayAdapter) {
        this.adapter = arrayAdapter;
    }

    public final void setHasError(boolean hasError) {
        this.hasError = hasError;
    }

    public final void setInputParamValue(InputParameters inputParameters) {
        this.inputParamValue = inputParameters;
    }

    public final void setList(List<AutocompleteUI> list2) {
        this.list = list2;
    }

    public final void setRecyclerVisible(boolean recyclerVisible) {
        this.recyclerVisible = recyclerVisible;
    }

    public final void toggleList() {
        // Flips visibility first and then picks the arrow from the new state: down while the list
        // is open, right while it is closed.
        this.recyclerVisible = !this.recyclerVisible;
        ViewUtils.setVisible(getBinding().recyclerViewValues, this.recyclerVisible);
        getBinding().imageViewArrow.setImageDrawable(getContext().getDrawable(this.recyclerVisible ? be.evvaria.meridianbet.common.R.drawable.ic_arrow_down_theme : be.evvaria.meridianbet.common.R.drawable.ic_arrow_right_theme));
    }
}
