package picker

import selection.PickerItem

/** A picker's items as UiActionHandler kind 19 clears them: the items waiting to be shown and the shown ones. */
class PickerDialog {
    var pendingItems: List<PickerItem>? = null
    private var shownItems: List<PickerItem>? = null

    fun setItems(items: List<PickerItem>?) {
        shownItems = items
    }
}
