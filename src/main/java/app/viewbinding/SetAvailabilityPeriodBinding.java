/*
 * Gathers the views of the availability dialog into public fields, looked up once when bind wraps
 * an existing root. Unlike the other bindings here, it uses findViewById, so an id that is not
 * found leaves its field null and raises nothing during construction. Callers touch each field
 * without a check, so the layout must declare all twenty-three ids for the dialog to work. The
 * fields are final and are filled in declaration order within the private constructor.
 */
package app.viewbinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import limit.availability.widget.TimeLimitPicker;

/** dialog_set_availability_period (limit.availability.dialog.AvailabilityPeriodDialog): a day's availability type, weekly repeat and time frame. */
public final class SetAvailabilityPeriodBinding implements ViewBinding {
    /**
     * Stored without a cast, so a root of any View class is accepted.
     */
    public final View root;
    public final TextView textViewHeader, textViewName1, textViewName2, textViewName3, textView2Switch, textView3Switch;
    public final TextView textViewFrom, textViewTo, textViewActiveFor;
    /**
     * groupContent2 and groupContent3 are typed View, so Group-specific methods need a cast while
     * visibility can be set directly.
     */
    public final View row1Content, row2Content, row3Content, viewCircle1, viewCircle2, viewCircle3, groupContent2, groupContent3;
    /**
     * The second and third rows each pair a switch with its textViewNSwitch label and a circle;
     * row 1 has no switch.
     */
    public final SwitchCompat switch2, switch3;
    public final TimeLimitPicker timeFrom, timeTo;
    public final Button buttonCancel, buttonSet;

    /**
     * Private, so bind is the only entry point.
     */
    private SetAvailabilityPeriodBinding(View root) {
        this.root = root;
        // findViewById searches the root and its descendants and returns null when nothing
        // matches. The ids are written fully qualified because this file does not import R.
        textViewHeader = root.findViewById(co.codemind.meridianbet.com.cy.R.id.text_view_header);
        textViewName1 = root.findViewById(co.codemind.meridianbet.com.cy.R.id.text_view_name_1);
        textViewName2 = root.findViewById(co.codemind.meridianbet.com.cy.R.id.text_view_name_2);
        textViewName3 = root.findViewById(co.codemind.meridianbet.com.cy.R.id.text_view_name_3);
        textView2Switch = root.findViewById(co.codemind.meridianbet.com.cy.R.id.text_view_2_switch);
        textView3Switch = root.findViewById(co.codemind.meridianbet.com.cy.R.id.text_view_3_switch);
        textViewFrom = root.findViewById(co.codemind.meridianbet.com.cy.R.id.text_view_from);
        textViewTo = root.findViewById(co.codemind.meridianbet.com.cy.R.id.text_view_to);
        textViewActiveFor = root.findViewById(co.codemind.meridianbet.com.cy.R.id.text_view_active_for);
        row1Content = root.findViewById(co.codemind.meridianbet.com.cy.R.id.row_1_content);
        row2Content = root.findViewById(co.codemind.meridianbet.com.cy.R.id.row_2_content);
        row3Content = root.findViewById(co.codemind.meridianbet.com.cy.R.id.row_3_content);
        viewCircle1 = root.findViewById(co.codemind.meridianbet.com.cy.R.id.view_circle_1);
        viewCircle2 = root.findViewById(co.codemind.meridianbet.com.cy.R.id.view_circle_2);
        viewCircle3 = root.findViewById(co.codemind.meridianbet.com.cy.R.id.view_circle_3);
        groupContent2 = root.findViewById(co.codemind.meridianbet.com.cy.R.id.group_content_2);
        groupContent3 = root.findViewById(co.codemind.meridianbet.com.cy.R.id.group_content_3);
        switch2 = root.findViewById(co.codemind.meridianbet.com.cy.R.id.switch_2);
        switch3 = root.findViewById(co.codemind.meridianbet.com.cy.R.id.switch_3);
        // The type comes from the field, so a view of another class under time_from fails with
        // ClassCastException here rather than returning null.
        timeFrom = root.findViewById(co.codemind.meridianbet.com.cy.R.id.time_from);
        timeTo = root.findViewById(co.codemind.meridianbet.com.cy.R.id.time_to);
        buttonCancel = root.findViewById(co.codemind.meridianbet.com.cy.R.id.button_cancel);
        buttonSet = root.findViewById(co.codemind.meridianbet.com.cy.R.id.button_set);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Performs no inflation; view must already hold the dialog layout.
     */
    public static SetAvailabilityPeriodBinding bind(View view) {
        return new SetAvailabilityPeriodBinding(view);
    }
}
