package app.profile

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.account.recovery.ItemClick
import be.evvaria.meridianbet.core.modelui.ProfileDialogFieldUI
import sport.ResourceNames

/** A row of the profile dialog (AccountCallback): the field's label and, for the notifications row, the count of unread ones. */
class ProfileFieldItem(context: Context) : LinearLayout(context) {
    private val name = TextView(context)
    private val badge = TextView(context).apply { isVisible = false }
    private var field: ProfileDialogFieldUI? = null

    init {
        gravity = Gravity.CENTER_VERTICAL
        addView(name, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(badge)
    }

    fun bind(field: ProfileDialogFieldUI) {
        this.field = field
        name.text = ResourceNames.resolveResourceName(field.title, context)
    }

    /** A tap hands the row's id to [event]. */
    fun setEvent(event: (ItemClick) -> Unit) = setOnClickListener { field?.let { event(ItemClick(it.id)) } }

    fun setNotificationsCard(count: Int) {
        badge.text = count.toString()
        badge.isVisible = count > 0
    }
}
