/*
 * Holds references to the views of a long personal-data form: text inputs, newsletter switches,
 * visibility groups, verification items and two nested bindings. The views arrive already looked
 * up, and this class does no lookup of its own. The constructor stores each argument as it is,
 * with no null or type check, so a wrong or missing view only shows up when a caller uses that
 * field. Because every field is final, changing a reference means building a new binding.
 */
package app.viewbinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItemFastRegister;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget;
import viewbinding.ChangeEmailBinding;

/** Binding of fragment_personal_details (PersonalDetailsFragment looks the views up and builds it). */
public final class DialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Typed only as View, like dateOfBirthWidget and genderWidget, so callers must cast before
     * using any widget-specific method.
     */
    public final View addressWidget;
    public final Button btnCancel;
    public final Button btnChangeEmail;
    public final Button btnSave;
    /**
     * A nested binding: the header's own views are reached through this object's fields, not
     * through fields of this class.
     */
    public final BottomBarItemBinding cardviewHeader;
    /**
     * Also a nested binding, holding the views of the change-email part of the screen.
     */
    public final ChangeEmailBinding changeEmail;
    public final DefaultEditTextWidget cityWidget;
    public final ConstraintLayout constraintLayoutWidgets;
    public final DefaultEditTextWidget countryWidget;
    public final View dateOfBirthWidget;
    public final DefaultEditTextWidget emailWidget;
    public final View genderWidget;
    /**
     * ConstraintLayout Groups: setting visibility on a Group applies it to every view the Group
     * references in the layout, so one call shows or hides a whole newsletter row.
     */
    public final Group groupEmail;
    public final Group groupPush;
    public final Group groupSms;
    public final DefaultEditTextWidget languageWidget;
    public final DefaultEditTextWidget lastNameWidget;
    public final DefaultEditTextWidget nameWidget;
    /**
     * Also a Group, so toggling it shows or hides the set of views it references as one unit.
     */
    public final Group openedChangeEmailDialog;
    public final DefaultEditTextWidget passportWidget;
    public final DefaultEditTextWidget personalIdWidget;
    public final DefaultEditTextWidget phoneWidget;
    public final DefaultEditTextWidget postalCodeWidget;
    public final SwitchCompat switchCompatNewsletterEmail;
    public final SwitchCompat switchCompatNewsletterPush;
    public final SwitchCompat switchCompatNewsletterSms;
    public final TextView textViewDeactivate;
    public final TextView textViewNewsletterEmail;
    public final TextView textViewNewsletterPush;
    public final TextView textViewNewsletterSms;
    public final View transparentBackground;
    /**
     * Three verification items share one type, so they differ only by field name.
     */
    public final ItemFastRegister verifyBlinking;
    public final ItemFastRegister verifyItsme;
    public final ItemFastRegister verifySumsub;

    /**
     * The parameters are positional and many share a type (fourteen DefaultEditTextWidget, four
     * View), so swapping two arguments of the same type still compiles but binds the wrong widget.
     */
    public DialogBinding(ConstraintLayout root, View addressWidget, Button btnCancel, Button btnChangeEmail, Button btnSave, BottomBarItemBinding cardviewHeader, ChangeEmailBinding changeEmail, DefaultEditTextWidget cityWidget, ConstraintLayout constraintLayoutWidgets, DefaultEditTextWidget countryWidget, View dateOfBirthWidget, DefaultEditTextWidget emailWidget, View genderWidget, Group groupEmail, Group groupPush, Group groupSms, DefaultEditTextWidget languageWidget, DefaultEditTextWidget lastNameWidget, DefaultEditTextWidget nameWidget, Group openedChangeEmailDialog, DefaultEditTextWidget passportWidget, DefaultEditTextWidget personalIdWidget, DefaultEditTextWidget phoneWidget, DefaultEditTextWidget postalCodeWidget, SwitchCompat switchCompatNewsletterEmail, SwitchCompat switchCompatNewsletterPush, SwitchCompat switchCompatNewsletterSms, TextView textViewDeactivate, TextView textViewNewsletterEmail, TextView textViewNewsletterPush, TextView textViewNewsletterSms, View transparentBackground, ItemFastRegister verifyBlinking, ItemFastRegister verifyItsme, ItemFastRegister verifySumsub) {
        this.root = root;
        this.addressWidget = addressWidget;
        this.btnCancel = btnCancel;
        this.btnChangeEmail = btnChangeEmail;
        this.btnSave = btnSave;
        this.cardviewHeader = cardviewHeader;
        this.changeEmail = changeEmail;
        this.cityWidget = cityWidget;
        this.constraintLayoutWidgets = constraintLayoutWidgets;
        this.countryWidget = countryWidget;
        this.dateOfBirthWidget = dateOfBirthWidget;
        this.emailWidget = emailWidget;
        this.genderWidget = genderWidget;
        this.groupEmail = groupEmail;
        this.groupPush = groupPush;
        this.groupSms = groupSms;
        this.languageWidget = languageWidget;
        this.lastNameWidget = lastNameWidget;
        this.nameWidget = nameWidget;
        this.openedChangeEmailDialog = openedChangeEmailDialog;
        this.passportWidget = passportWidget;
        this.personalIdWidget = personalIdWidget;
        this.phoneWidget = phoneWidget;
        this.postalCodeWidget = postalCodeWidget;
        this.switchCompatNewsletterEmail = switchCompatNewsletterEmail;
        this.switchCompatNewsletterPush = switchCompatNewsletterPush;
        this.switchCompatNewsletterSms = switchCompatNewsletterSms;
        this.textViewDeactivate = textViewDeactivate;
        this.textViewNewsletterEmail = textViewNewsletterEmail;
        this.textViewNewsletterPush = textViewNewsletterPush;
        this.textViewNewsletterSms = textViewNewsletterSms;
        this.transparentBackground = transparentBackground;
        this.verifyBlinking = verifyBlinking;
        this.verifyItsme = verifyItsme;
        this.verifySumsub = verifySumsub;
    }

    @Override
    public View getRoot() {
        // Returns the first constructor argument, the same object as the public root field.
        return root;
    }
}
