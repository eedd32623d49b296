package androidx.lifecycle

import android.graphics.drawable.Drawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import saveable.EffectDisposable
import app.search.SearchFragment
import app.ui2.ViewUtils
import app.viewbinding.EvbeLorBinding
import app.viewmodel2.CasinoCategoryTracker
import app.viewmodel2.CasinoViewModel

/**
 * The other app kinds that R8 merged into j_2, which no built file constructs: 4 returns saveable.EffectDisposable kind 1, R8's
 * merge of DisposableEffectResults, whose casino section onDispose body no file holds; 7 is R8's lambda of another version of
 * SearchFragment's search-box watcher (the first commit's own runs in the build). Left out of the build.
 */
class j_2Jobs(
    val first: Any?, val second: Any?, val third: Any?, val kind: Int
) : (Any?) -> Any? {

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
            else -> throw IllegalArgumentException(kind.toString())
        }
    }
}
