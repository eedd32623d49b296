package viewbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the change-email panel (change_email in fragment_personal_details): its buttons, header
 * (EventHeaderBinding), instructions text and inputs (HeaderItemBinding); callers cast each part.
 */
public final class ChangeEmailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Object cancelButton;
    public final Object saveButton;
    public final Object header;
    public final Object instructions;
    public final Object property;
    public final int variant;

    public ChangeEmailBinding(ConstraintLayout root, Object cancelButton, Object saveButton, Object header, Object instructions, Object property, int variant) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.header = header;
        this.instructions = instructions;
        this.property = property;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
