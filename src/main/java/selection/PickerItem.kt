package selection

/** An item of a [picker.PickerDialog]'s list (UiActionHandler kind 19 passes one); its caller reads no member. */
class PickerItem
