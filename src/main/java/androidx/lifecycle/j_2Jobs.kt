package androidx.lifecycle

import android.graphics.drawable.Drawable
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoPredictionModel
import be.evvaria.meridianbet.shared.ui.view.widget.registration.StreetWidget
import callbacks.Action
import events.PlaceSelected
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import saveable.EffectDisposable
import app.search.SearchFragment
import app.ui2.ViewUtils
import app.viewbinding.EvbeLorBinding
import app.viewmodel2.CasinoCategoryTracker
import app.viewmodel2.CasinoViewModel

/**
 * The other app kinds that R8 merged into j_2 (4 a casino section's effect, 7 the search box's query, 8 the street
 * field's picked place), which no built file constructs: they read members and classes that no file holds
 * (saveable.EffectDisposable, SearchFragment.selectedSportId / getSearchViewModel, StreetWidget.resetFocusListener, ...).
 * Left out of the build; each goes back into j_2.kt as its owner gets the members.
 */
class j_2Jobs(
    val first: Any?, val second: Any?, val third: Any?, val kind: Int
) : (Any?) -> Any? {

    /**
     * The street widget constructor always selects branch 8. Its callback is kept in the first
     * slot, and that slot may be null.
     */
    constructor(
        streetWidget: StreetWidget, onEnterManually: Action, onPlaceSelected: ((Any?) -> Any?)?
    ) : this(onPlaceSelected, streetWidget, onEnterManually, 8)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The constructor's kind picks the branch. first, second and third are cast to the types
        // that branch expects, so a mismatched kind fails with ClassCastException.
        when (kind) {
            4 -> {
                val getModuleState = first as () -> Any?
                val viewModel = second as CasinoViewModel
                val onSectionOpened = third as CasinoCategoryTracker
                return EffectDisposable(getModuleState, viewModel, onSectionOpened, 1)
            }
            7 -> {
                val fragment = first as SearchFragment
                val binding = second as EvbeLorBinding
                val searchIcon = third as Drawable
                val query = p1 as String
                // An empty query also clears the sport filter, so the next search starts with no
                // sport restriction.
                if (query.isEmpty()) {
                    fragment.selectedSportId = -1L
                }
                val viewModel = fragment.getSearchViewModel()
                val sportId = fragment.selectedSportId
                // -1 marks "no sport selected" and is passed on as null, so search is not limited
                // to one sport.
                val selectedSportId: Long? = if (sportId == -1L) null else sportId
                // The search runs on the IO dispatcher in the view model's scope. It is cancelled
                // when the view model is cleared, not when the fragment goes away.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.search(query, selectedSportId)
                }
                ViewUtils.setVisible(binding.searchGroup, query.isNotEmpty())
                ViewUtils.setVisible(binding.clearView, query.isNotEmpty())
                // The search icon is shown only while the field is empty. Any text replaces it
                // with nothing, and the clear button appears instead.
                binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(
                    if (query.isNotEmpty()) null else searchIcon, null, null, null
                )
                return Unit
            }
            8 -> {
                val streetWidget = second as StreetWidget
                val onEnterManually = third as Action
                val setStreet = first as ((Any?) -> Any?)?
                val prediction = p1 as GeoPredictionModel
                // The focus listener is reset and the widget switches to autocomplete mode before
                // the text is set. Setting text first would go through the old listener and mode.
                streetWidget.resetFocusListener(false)
                streetWidget.setAutoCompleteMode()
                onEnterManually.invoke()
                // A missing main text or place id falls back to an empty string, not null.
                streetWidget.setText(prediction.structuredFormatting?.main_text ?: "")
                // If no callback was given, selection still updates the widget but reports
                // nothing.
                setStreet?.invoke(PlaceSelected(prediction.placeId ?: ""))
                return Unit
            }
            else -> throw IllegalArgumentException(kind.toString())
        }
    }
}
