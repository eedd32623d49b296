/*
 * Row holder for search section headers. It puts the header's name, passed through
 * ResourceNames.applyOverride, into the binding's name view.
 */
package app.ui.adapters;

import android.widget.TextView;

import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.SearchHeaderUI;

import app.viewbinding.ActionButtonWidget;
import sport.ResourceNames;

public final class SearchHeaderHolder extends BaseEventHolder {
    public final ActionButtonWidget binding;

    public SearchHeaderHolder(ActionButtonWidget actionButtonWidget) {
        super(actionButtonWidget);
        this.binding = actionButtonWidget;
    }

    @Override
    public final void bind(EventUI eventUI, int position) {
        // Any other EventUI type is ignored, so a recycled row keeps its previous text.
        if (eventUI instanceof SearchHeaderUI) {
            TextView textView = this.binding.textViewName;
            textView.setText(ResourceNames.applyOverride(((SearchHeaderUI) eventUI).getName()));
            return;
        }
    }

}
