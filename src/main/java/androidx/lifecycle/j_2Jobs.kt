package androidx.lifecycle

import androidx.room.util.getColumnIndexOrThrow
import android.graphics.drawable.Drawable
import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoPredictionModel
import be.evvaria.meridianbet.core.room.model.TicketItemWithDrawModel
import be.evvaria.meridianbet.core.room.model.TicketModel
import be.evvaria.meridianbet.core.room.model.TicketWithItemsModel
import be.evvaria.meridianbet.shared.ui.view.widget.registration.StreetWidget
import callbacks.Action
import converters.TypeConverters2
import app.dao.CasinoDatabaseDaos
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
 * field's picked place, 12 the stored tickets with their items), which no built file constructs: they read members and
 * classes that no file holds (saveable.EffectDisposable, SearchFragment.selectedSportId / getSearchViewModel,
 * StreetWidget.resetFocusListener, TicketWithItemsModel, TicketItemWithDrawModel, CasinoDatabaseDaos.loadItems, ...).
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
            12 -> {
                val sql = first as String
                val query = second as List<String>?
                val dao = third as CasinoDatabaseDaos
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare(sql)
                try {
                    // A null list binds SQL NULL to the first parameter. This keeps the statement
                    // valid when there is nothing to bind. An empty non-null list binds nothing at
                    // all.
                    if (query == null) {
                        statement.bindNull(1)
                    } else {
                        var argIndex = 1
                        for (id in query) {
                            statement.bindText(argIndex, id)
                            argIndex++
                        }
                    }
                    val _cursorIndexOfId = getColumnIndexOrThrow(statement, "id")
                    val _cursorIndexOfForcedMode = getColumnIndexOrThrow(statement, "forcedMode")
                    val _cursorIndexOfBetwin = getColumnIndexOrThrow(statement, "betwin")
                    val _cursorIndexOfBonusAmount = getColumnIndexOrThrow(statement, "bonusAmount")
                    val _cursorIndexOfBonusTotal = getColumnIndexOrThrow(statement, "bonusTotal")
                    val _cursorIndexOfHappyHourBonusAmount = getColumnIndexOrThrow(statement, "happyHourBonusAmount")
                    val _cursorIndexOfBonuses = getColumnIndexOrThrow(statement, "bonuses")
                    val _cursorIndexOfMaximumBetwin = getColumnIndexOrThrow(statement, "maximumBetwin")
                    val _cursorIndexOfMaximumBetwinTax = getColumnIndexOrThrow(statement, "maximumBetwinTax")
                    val _cursorIndexOfMaximumPrice = getColumnIndexOrThrow(statement, "maximumPrice")
                    val _cursorIndexOfMinimumBetWinWithBonuses = getColumnIndexOrThrow(statement, "minimumBetWinWithBonuses")
                    val _cursorIndexOfMaximumPotentialPayout = getColumnIndexOrThrow(statement, "maximumPotentialPayout")
                    val _cursorIndexOfMinimumPotentialPayout = getColumnIndexOrThrow(statement, "minimumPotentialPayout")
                    val _cursorIndexOfMinimumBetwin = getColumnIndexOrThrow(statement, "minimumBetwin")
                    val _cursorIndexOfMinimumBetwinTax = getColumnIndexOrThrow(statement, "minimumBetwinTax")
                    val _cursorIndexOfMinimumPrice = getColumnIndexOrThrow(statement, "minimumPrice")
                    val _cursorIndexOfNumberOfCombinations = getColumnIndexOrThrow(statement, "numberOfCombinations")
                    val _cursorIndexOfPayin = getColumnIndexOrThrow(statement, "payin")
                    val _cursorIndexOfPayinTax = getColumnIndexOrThrow(statement, "payinTax")
                    val _cursorIndexOfPayout = getColumnIndexOrThrow(statement, "payout")
                    val _cursorIndexOfStake = getColumnIndexOrThrow(statement, "stake")
                    val _cursorIndexOfIsCurrent = getColumnIndexOrThrow(statement, "isCurrent")
                    val _cursorIndexOfIsTemporary = getColumnIndexOrThrow(statement, "isTemporary")
                    val _cursorIndexOfIsScanned = getColumnIndexOrThrow(statement, "isScanned")
                    val _cursorIndexOfMinimumWins = getColumnIndexOrThrow(statement, "minimumWins")
                    val _cursorIndexOfMaximumWins = getColumnIndexOrThrow(statement, "maximumWins")
                    val _cursorIndexOfTimestamp = getColumnIndexOrThrow(statement, "timestamp")
                    val _cursorIndexOfStatus = getColumnIndexOrThrow(statement, "status")
                    val _cursorIndexOfSubStatus = getColumnIndexOrThrow(statement, "subStatus")
                    val _cursorIndexOfIsReport = getColumnIndexOrThrow(statement, "isReport")
                    val _cursorIndexOfTicketType = getColumnIndexOrThrow(statement, "ticketType")
                    val _cursorIndexOfTemporaryTicketCode = getColumnIndexOrThrow(statement, "temporaryTicketCode")
                    val _cursorIndexOfCashOutAmount = getColumnIndexOrThrow(statement, "cashOutAmount")
                    val _cursorIndexOfNumberOfCombinationsForSystem = getColumnIndexOrThrow(statement, "numberOfCombinationsForSystem")
                    val _cursorIndexOfBonusAccountChoose = getColumnIndexOrThrow(statement, "isBonusAccountChoose")
                    val _cursorIndexOfSportBonusAccountChoose = getColumnIndexOrThrow(statement, "isSportBonusAccountChoose")
                    val _cursorIndexOfMaximumBetwinSetByAlarm = getColumnIndexOrThrow(statement, "maximumBetwinSetByAlarm")
                    val _cursorIndexOfViolatedConstraints = getColumnIndexOrThrow(statement, "violatedConstraints")
                    val _cursorIndexOfHasChangesInStatus = getColumnIndexOrThrow(statement, "hasChangesInStatus")
                    val _cursorIndexOfAutomaticCashOutAmount = getColumnIndexOrThrow(statement, "automaticCashOutAmount")
                    val _cursorIndexOfMaxAutomaticCashOutAmount = getColumnIndexOrThrow(statement, "maxAutomaticCashOutAmount")
                    val _cursorIndexOfMinAutomaticCashOutAmount = getColumnIndexOrThrow(statement, "minAutomaticCashOutAmount")
                    val _cursorIndexOfSplitTicket = getColumnIndexOrThrow(statement, "splitTicket")
                    val _cursorIndexOfRecommendedSplitTicketNumber = getColumnIndexOrThrow(statement, "recommendedSplitTicketNumber")
                    val _cursorIndexOfChosenSplitTicketNumber = getColumnIndexOrThrow(statement, "chosenSplitTicketNumber")
                    val _cursorIndexOfForceUpdatePayin = getColumnIndexOrThrow(statement, "forceUpdatePayin")
                    val _cursorIndexOfIsTicketReportExpanded = getColumnIndexOrThrow(statement, "isTicketReportExpanded")
                    val _cursorIndexOfIsTicketDetailsCollected = getColumnIndexOrThrow(statement, "isTicketDetailsCollected")
                    val _cursorIndexOfScrollToItem = getColumnIndexOrThrow(statement, "scrollToItem")
                    // First pass collects the ticket ids so their items can be loaded in one go
                    val _collectionItems = ArrayMap<String, ArrayList<TicketItemWithDrawModel>>()
                    // This first pass reads only the id column. Its only job is to gather the
                    // distinct ticket ids as map keys.
                    while (statement.step()) {
                        val _tmpIndexKey: String
                        _tmpIndexKey = statement.getText(_cursorIndexOfId)
                        // Rows with the same ticket id share one list, so a repeated id adds no
                        // second entry.
                        if (!_collectionItems.containsKey(_tmpIndexKey)) {
                            _collectionItems[_tmpIndexKey] = ArrayList<TicketItemWithDrawModel>()
                        }
                    }
                    // Rewinds the statement so the second loop reads the same rows again with the
                    // same bindings. Without it, the second loop would see no rows after the first
                    // pass used them all up.
                    statement.reset()
                    // Fills every collected list in one batch before any ticket is built. Each
                    // TicketWithItemsModel then gets its finished list by reference and needs no
                    // query per row.
                    dao.loadItems(connection, _collectionItems)
                    val _result = ArrayList<TicketWithItemsModel>()
                    while (statement.step()) {
                        val _item: TicketWithItemsModel
                        val _tmpTicket: TicketModel
                        _tmpTicket = TicketModel()
                        _tmpTicket.id = statement.getText(_cursorIndexOfId)
                        _tmpTicket.forcedMode = statement.getLong(_cursorIndexOfForcedMode).toInt()
                        _tmpTicket.betwin = if (statement.isNull(_cursorIndexOfBetwin)) null else statement.getDouble(_cursorIndexOfBetwin)
                        _tmpTicket.bonusAmount = if (statement.isNull(_cursorIndexOfBonusAmount)) null else statement.getDouble(_cursorIndexOfBonusAmount)
                        _tmpTicket.bonusTotal = if (statement.isNull(_cursorIndexOfBonusTotal)) null else statement.getDouble(_cursorIndexOfBonusTotal)
                        _tmpTicket.happyHourBonusAmount = if (statement.isNull(_cursorIndexOfHappyHourBonusAmount)) null else statement.getDouble(_cursorIndexOfHappyHourBonusAmount)
                        val _tmp: String?
                        if (statement.isNull(_cursorIndexOfBonuses)) {
                            _tmp = null
                        } else {
                            _tmp = statement.getText(_cursorIndexOfBonuses)
                        }
                        // A NULL column and a converter that returns null both fail the row with
                        // an exception. They do not leave the bonus list empty.
                        _tmpTicket.bonuses = TypeConverters2.toTicketBonuses(_tmp) ?: error("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.TicketBonusModel>', but it was NULL.")
                        _tmpTicket.maximumBetwin = statement.getDouble(_cursorIndexOfMaximumBetwin)
                        _tmpTicket.maximumBetwinTax = statement.getDouble(_cursorIndexOfMaximumBetwinTax)
                        _tmpTicket.maximumPrice = statement.getDouble(_cursorIndexOfMaximumPrice)
                        _tmpTicket.minimumBetWinWithBonuses = statement.getDouble(_cursorIndexOfMinimumBetWinWithBonuses)
                        _tmpTicket.maximumPotentialPayout = statement.getDouble(_cursorIndexOfMaximumPotentialPayout)
                        _tmpTicket.minimumPotentialPayout = statement.getDouble(_cursorIndexOfMinimumPotentialPayout)
                        _tmpTicket.minimumBetwin = statement.getDouble(_cursorIndexOfMinimumBetwin)
                        _tmpTicket.minimumBetwinTax = statement.getDouble(_cursorIndexOfMinimumBetwinTax)
                        _tmpTicket.minimumPrice = statement.getDouble(_cursorIndexOfMinimumPrice)
                        _tmpTicket.numberOfCombinations = statement.getLong(_cursorIndexOfNumberOfCombinations).toInt()
                        _tmpTicket.payin = statement.getDouble(_cursorIndexOfPayin)
                        _tmpTicket.payinTax = if (statement.isNull(_cursorIndexOfPayinTax)) null else statement.getDouble(_cursorIndexOfPayinTax)
                        _tmpTicket.payout = statement.getDouble(_cursorIndexOfPayout)
                        _tmpTicket.stake = statement.getDouble(_cursorIndexOfStake)
                        _tmpTicket.isCurrent = statement.getLong(_cursorIndexOfIsCurrent).toInt() != 0
                        _tmpTicket.isTemporary = statement.getLong(_cursorIndexOfIsTemporary).toInt() != 0
                        _tmpTicket.isScanned = statement.getLong(_cursorIndexOfIsScanned).toInt() != 0
                        _tmpTicket.minimumWins = statement.getLong(_cursorIndexOfMinimumWins).toInt()
                        _tmpTicket.maximumWins = statement.getLong(_cursorIndexOfMaximumWins).toInt()
                        _tmpTicket.timestamp = statement.getLong(_cursorIndexOfTimestamp)
                        _tmpTicket.status = statement.getText(_cursorIndexOfStatus)
                        _tmpTicket.subStatus = statement.getText(_cursorIndexOfSubStatus)
                        _tmpTicket.isReport = statement.getLong(_cursorIndexOfIsReport).toInt() != 0
                        _tmpTicket.ticketType = statement.getText(_cursorIndexOfTicketType)
                        _tmpTicket.temporaryTicketCode = if (statement.isNull(_cursorIndexOfTemporaryTicketCode)) null else statement.getText(_cursorIndexOfTemporaryTicketCode)
                        _tmpTicket.cashOutAmount = if (statement.isNull(_cursorIndexOfCashOutAmount)) null else statement.getDouble(_cursorIndexOfCashOutAmount)
                        _tmpTicket.numberOfCombinationsForSystem = statement.getLong(_cursorIndexOfNumberOfCombinationsForSystem).toInt()
                        _tmpTicket.isBonusAccountChoose = statement.getLong(_cursorIndexOfBonusAccountChoose).toInt() != 0
                        _tmpTicket.isSportBonusAccountChoose = statement.getLong(_cursorIndexOfSportBonusAccountChoose).toInt() != 0
                        _tmpTicket.maximumBetwinSetByAlarm = if (statement.isNull(_cursorIndexOfMaximumBetwinSetByAlarm)) null else statement.getDouble(_cursorIndexOfMaximumBetwinSetByAlarm)
                        val _tmp_1: String?
                        if (statement.isNull(_cursorIndexOfViolatedConstraints)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = statement.getText(_cursorIndexOfViolatedConstraints)
                        }
                        // Unlike the other converted columns, a null result is stored as it is
                        // here and is not rejected.
                        _tmpTicket.violatedConstraints = TypeConverters2.toViolatedConstraints(_tmp_1)
                        _tmpTicket.hasChangesInStatus = statement.getLong(_cursorIndexOfHasChangesInStatus).toInt() != 0
                        _tmpTicket.automaticCashOutAmount = if (statement.isNull(_cursorIndexOfAutomaticCashOutAmount)) null else statement.getDouble(_cursorIndexOfAutomaticCashOutAmount)
                        _tmpTicket.maxAutomaticCashOutAmount = if (statement.isNull(_cursorIndexOfMaxAutomaticCashOutAmount)) null else statement.getDouble(_cursorIndexOfMaxAutomaticCashOutAmount)
                        _tmpTicket.minAutomaticCashOutAmount = if (statement.isNull(_cursorIndexOfMinAutomaticCashOutAmount)) null else statement.getDouble(_cursorIndexOfMinAutomaticCashOutAmount)
                        _tmpTicket.splitTicket = statement.getLong(_cursorIndexOfSplitTicket).toInt() != 0
                        _tmpTicket.recommendedSplitTicketNumber = statement.getLong(_cursorIndexOfRecommendedSplitTicketNumber).toInt()
                        _tmpTicket.chosenSplitTicketNumber = if (statement.isNull(_cursorIndexOfChosenSplitTicketNumber)) null else statement.getLong(_cursorIndexOfChosenSplitTicketNumber).toInt()
                        _tmpTicket.forceUpdatePayin = statement.getLong(_cursorIndexOfForceUpdatePayin).toInt() != 0
                        _tmpTicket.isTicketReportExpanded = statement.getLong(_cursorIndexOfIsTicketReportExpanded).toInt() != 0
                        _tmpTicket.isTicketDetailsCollected = statement.getLong(_cursorIndexOfIsTicketDetailsCollected).toInt() != 0
                        _tmpTicket.scrollToItem = statement.getLong(_cursorIndexOfScrollToItem).toInt() != 0
                        val _tmpKey: String
                        _tmpKey = statement.getText(_cursorIndexOfId)
                        // getValue never throws here, because the first pass over the same rows
                        // added a key for every id before the reset.
                        val _tmpItemsCollection = _collectionItems.getValue(_tmpKey)
                        _item = TicketWithItemsModel(_tmpTicket, _tmpItemsCollection)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    statement.close()
                }
            }
            else -> throw IllegalArgumentException(kind.toString())
        }
    }
}
