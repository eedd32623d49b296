package be.evvaria.meridianbet.shared.ui.view.widget.registration

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/** A Peruvian address level's picker (a province or a district, RegisterPeruLocationHandler): its choices and its cleared pick. */
class RegisterPeruCityAutocompleteTextWidget(context: Context, attrs: AttributeSet?) : AppCompatAutoCompleteTextView(context, attrs) {
    fun clear() = setText("")

    fun setRecycler(items: List<String>) = setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, items))
}
