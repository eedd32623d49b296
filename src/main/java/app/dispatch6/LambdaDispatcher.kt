/*
 * Routes one-argument callbacks to behaviour chosen by an integer kind fixed at construction, so
 * one Function1 class can serve for many different lambdas. invoke casts owner and the argument p1
 * to the types that kind expects, then does one of three things. It forwards to a widget, dialog,
 * handler or state object and returns Unit, or it reads rows through a SQLite connection and
 * returns mapped models, or it builds a LiveData. Both owner and kind are vals, so an instance
 * always takes the same branch, and a wrong owner or argument type fails at the first cast. The
 * branches that read rows themselves resolve column indexes by name, step the statement row by
 * row, decode list and JSON columns through the owner's converters or Gson, and close the
 * statement when reading ends or throws.
 */
package app.dispatch6

import amountparsing.AmountParser
import android.widget.TextView
import androidx.collection.MutableScatterSet
import androidx.lifecycle.liveData
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.dao.BetRepository as CasinoFilterState
import app.dao.CasinoGameDao
import app.dao.LuckySixResultDao
import app.dao.PaymentMethodCache
import app.dao.PaymentMethodDao
import app.dao.PromotionRepository
import app.dao.SportEventStore
import app.dao.GalveBexResultDao
import app.login.dialogs.UiActionSuspendLambda
import app.matchdetails.BaseDetailsHolder
import app.matchdetails.EventSelected
import app.matchdetails.EventSelectionHandler
import app.payment.event.AmountEntered
import app.payment.event.OnValueEntered
import app.viewmodel2.CasinoViewModel
import app.viewmodel2.FilterViewModel
import app.viewmodel2.JackpotViewModel
import be.evvaria.meridianbet.core.api.dto.response.Image
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import be.evvaria.meridianbet.core.modelui.UniversalAutocompleteUI
import be.evvaria.meridianbet.core.room.model.AccountNavigationItemModel
import be.evvaria.meridianbet.core.room.model.BalanceLimitsModel
import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import be.evvaria.meridianbet.core.room.model.HomeCasinoGameModel
import be.evvaria.meridianbet.core.room.model.LimitConfigurationModel
import be.evvaria.meridianbet.core.room.model.LuckySixResultModel
import be.evvaria.meridianbet.core.room.model.PauseDurationConfigurationModel
import be.evvaria.meridianbet.core.room.model.VirtualGamesModel
import be.evvaria.meridianbet.core.room.model.GalveBexResultsModel
import be.evvaria.meridianbet.core.usecase.model.GetCasinoBannersValue
import be.evvaria.meridianbet.shared.ui.view.match.stream.widget.GameStreamViewPagerWidget
import be.evvaria.meridianbet.shared.ui.view.widget.event.EarlyPayoutInfoWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonEditText
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultAutocompleteTextViewWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.UniversalAutocompleteInputWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.UniversalAutocompleteWidget
import casino.tabs.events.CasinoCategory
import casino.tabs.events.CasinoCategoryDialog
import com.google.gson.Gson
import coroutine.AppCoroutineScope
import coroutine.createCancellationException
import coroutine.launch
import dispatchers.IoDispatcher
import eventlist.GameHeaderViewHolder
import flow.FlowBlock
import inputevents.EmailResetState
import inputevents.EmptyValueEvent
import rk.AutocompleteInputWidget
import rk.TextInputWidget
import lazylist.ItemListScope
import runtime.CompositionState
import runtime.RecomposerCore
import runtime.RecomposerState
import solrara.SessionDurationDialog
import tracking.ChatMessage
import viewmodelblocks.LiveDataBlock

/**
 * This class is used to invoke the lambda functions that have been created in classes.
 */
class LambdaDispatcher(val owner: Any?, val kind: Int) : Function1<Any?, Any?> {
    /**
     * Dispatches on kind, and each branch's last expression is the callback's result: Unit for UI
     * callbacks, a list or a single nullable model for queries, and a LiveData for kinds 27, 28
     * and the else branch. Any kind not listed, including negative values or values above 28,
     * falls to else and expects a JackpotViewModel owner.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Forwards the holder to the widget's optional setupInfoData callback. When that callback
        // is null the safe call skips it, and the branch still completes and returns Unit.
        0 -> { // BaseDetailsHolder>Unit
            val holder = p1 as BaseDetailsHolder
            (owner as EarlyPayoutInfoWidget).setupInfoData?.invoke(holder)
            // The explicit Unit makes the branch result independent of whatever the optional
            // callback returns or of a skipped call.
            Unit
        }
        1 -> { // String>Unit
            // The raw string is wrapped in EventSelected before reaching the handler, so onEvent
            // receives an event object and not the bare id.
            val eventId = p1 as String
            (owner as EventSelectionHandler).onEvent(EventSelected(eventId))
            Unit
        }
        2 -> { // CasinoCategory>Unit
            val dialog = owner as CasinoCategoryDialog
            // The category cast happens before any call, so a wrong argument type fails before the
            // dialog reports anything or closes.
            val selectedCasinoCategory = p1 as CasinoCategory
            // The selection is reported first and the dialog dismissed afterwards, so the
            // selection callback runs while the dialog is still open.
            dialog.onCategorySelected(selectedCasinoCategory)
            dialog.dismiss()
            Unit
        }
        3 -> { // String>Unit
            val text = p1 as String
            val ref = owner as CommonEditText
            // The value is stored before listeners are notified, so anything that reads
            // valueEntered from inside onTextChanged sees the new text.
            ref.valueEntered = text
            // onTextChanged is optional; when it is null the text is still stored and nothing else
            // happens.
            ref.onTextChanged?.invoke(text)
            Unit
        }
        // Forwards the picked item with the fixed flags true and false; what those two flags do is
        // decided inside onItemSelected.
        4 -> { // AutocompleteUI>Unit
            ((owner as DefaultAutocompleteTextViewWidget).onItemSelected(p1 as AutocompleteUI, true, false))
            Unit
        }
        5 -> { // String>Unit
            val text = p1 as String
            val ref = owner as DefaultEditTextWidget
            // Setting ref.text first matters, because both events below read ref.text back and so
            // carry the value just written.
            ref.text = text
            // The id and the value are both null unless the configuration's unique flag is exactly
            // true, and a null flag counts as false. For example, unique = true with text abc
            // sends EmptyValueEvent(id, "abc"), while unique = null sends EmptyValueEvent(null,
            // null).
            val uniqueId = if (ref.dataConfiguration.unique == true) ref.dataConfiguration.id else null
            val uniqueValue = if (ref.dataConfiguration.unique == true) ref.text.toString() else null
            // EmptyValueEvent is sent on every change, whether or not unique is on; only its
            // contents depend on the flag.
            ref.event?.invoke(EmptyValueEvent(uniqueId, uniqueValue))
            // Only an explicit true adds the second event, EmailResetState, carrying the field id
            // and the current text. With the flag off or null, listeners get just the first event.
            if (ref.dataConfiguration.shouldValideOnTextChange == true) {
                ref.event?.invoke(EmailResetState(ref.dataConfiguration.id, ref.text.toString()))
            }
            // onExternal runs last, after both events, and this edit-text branch is the only one
            // of the two text-field branches that calls it.
            ref.onExternal?.invoke()
            Unit
        }
        6 -> { // String>Unit
            // Same steps as kind 5 for the password widget: store the text, send EmptyValueEvent,
            // optionally send EmailResetState. No onExternal call follows.
            val text = p1 as String
            val ref = owner as DefaultPasswordWidget
            ref.text = text
            // The same unique rule applies as for kind 5: id and value are both null unless unique
            // is exactly true.
            val uniqueId = if (ref.dataConfiguration.unique == true) ref.dataConfiguration.id else null
            val uniqueValue = if (ref.dataConfiguration.unique == true) ref.text.toString() else null
            ref.event?.invoke(EmptyValueEvent(uniqueId, uniqueValue))
            if (ref.dataConfiguration.shouldValideOnTextChange == true) {
                ref.event?.invoke(EmailResetState(ref.dataConfiguration.id, ref.text.toString()))
            }
            Unit
        }
        7 -> { // String>Unit
            // The raw string is parsed into amount before AmountEntered is signalled, so a handler
            // reacting to the event finds the parsed value already stored. What a malformed string
            // yields is up to AmountParser.parse.
            val ref = owner as PaymentAmountRowWidget
            ref.amount = AmountParser.parse(p1 as String)
            // AmountEntered is passed as a single object with no payload, and listeners read the
            // amount from the widget itself.
            ref.onEvent?.invoke(AmountEntered)
            Unit
        }
        // Unlike kind 4, this widget's onItemSelected takes only the item, with no extra flags.
        8 -> { // AutocompleteUI>Unit
            ((owner as AutocompleteInputWidget).onItemSelected(p1 as AutocompleteUI))
            Unit
        }
        9 -> { // String>Unit
            val text = p1 as String
            val ref = owner as TextInputWidget
            // The shared state holder is updated first, and then that same holder, not the text,
            // is passed inside OnValueEntered. The receiver therefore reads the current value
            // through state.
            ref.state.value = text
            ref.onValueChangeEvent?.invoke(OnValueEntered(ref.state))
            Unit
        }
        10 -> { // UniversalAutocompleteUI>Unit
            // selectItem is called on the type itself, with the widget passed explicitly as its
            // first argument instead of through a member call.
            UniversalAutocompleteInputWidget.selectItem(owner as UniversalAutocompleteInputWidget, p1 as UniversalAutocompleteUI)
            Unit
        }
        // Same shape as kind 8, forwarding the selected item to the universal widget's
        // onItemSelected.
        11 -> { // AutocompleteUI>Unit
            ((owner as UniversalAutocompleteWidget).onItemSelected(p1 as AutocompleteUI))
            Unit
        }
        // Passes the argument straight to the state's getter. Whatever getter returns is dropped
        // and the branch yields Unit.
        12 -> { // Any>Unit
            (owner as CompositionState).getter(p1)
            Unit
        }
        13 -> { // Throwable>Unit
            // Handles completion of an effect job by moving the recomposer towards ShutDown, in
            // one step or two depending on whether a runner job exists.
            val ref = owner as RecomposerCore
            val cause = p1 as Throwable
            // The exception is built once up front. It serves both as the cancel reason for the
            // runner job and as the close cause when there is no runner, and it wraps the incoming
            // throwable as its cause.
            val effectCancelled = createCancellationException("Recomposer effect job completed", cause)
            // Every state change below happens under stateLock, so other code that takes the same
            // lock sees ShuttingDown, the cleared pendingWork and the cancel request together.
            synchronized(ref.stateLock) {
                val runnerJob = ref.runnerJob
                // With a runner present, shutdown happens in two stages: ShuttingDown now, and
                // ShutDown only after the runner has completed.
                if (runnerJob != null) {
                    ref._state.updateState(null, RecomposerState.ShuttingDown)
                    // The runner is cancelled with effectCancelled, so its completion carries that
                    // exception, whose cause is the original throwable.
                    runnerJob.cancel(effectCancelled)
                    // pendingWork is cleared while the lock is still held, in the same critical
                    // section as the state change.
                    ref.pendingWork = null
                    // The completion handler can run later, after this synchronized block has
                    // released the lock, so it takes stateLock again before it writes closeCause
                    // and ShutDown.
                    runnerJob.invokeOnCompletion { _ ->
                        synchronized(ref.stateLock) {
                            // On this path closeCause is the original throwable, while the path
                            // without a runner stores the wrapping cancellation exception instead.
                            ref.closeCause = cause
                            ref._state.updateState(null, RecomposerState.ShutDown)
                        }
                    }
                } else {
                    // No runner job: shut down immediately
                    ref.closeCause = effectCancelled
                    ref._state.updateState(null, RecomposerState.ShutDown)
                }
            }
            Unit
        }
        14 -> { // Any>Unit
            // The owner is the set that collects values. The cast is unchecked for the element
            // type, so any value is accepted.
            val set = owner as MutableScatterSet<Any?>
            val message = p1
            // Only ChatMessage values are marked before insertion, and every other value goes into
            // the set unchanged.
            if (message is ChatMessage) {
                message.markAccessed(4)
            }
            // Adding a value that is already present leaves the set as it was, so repeated calls
            // with the same message do not grow it. A ChatMessage is still marked on each call.
            set.add(message)
            Unit
        }
        15 -> { // ItemListScope>Unit
            // The owner is the captured list and the argument is the scope that receives one item
            // per element.
            val jackpot = owner as List<Any?>
            val jackpotList = p1 as ItemListScope
            // The count passed is the list size at this moment, for example 3 for a three-element
            // list. The index lambdas read the list when they are called, not now, so the list
            // must still hold that many elements then.
            jackpotList.addItems(
                jackpot.size,
                { index -> jackpot[index] },
                { index -> jackpot[index] },
                { index -> jackpot[index] }
            )
            Unit
        }
        16 -> { // SQLiteConnection>List<AccountNavigationItemModel>
            // Reads account navigation items sorted by orderItem ascending. use closes the
            // statement whether the mapping finishes or throws.
            val dao = owner as PaymentMethodCache
            (p1 as SQLiteConnection).prepare("SELECT * FROM account_navigation_item order by orderItem")
                .use { _stmt ->
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfCaption: Int = getColumnIndexOrThrow(_stmt, "caption")
                    val _columnIndexOfImageSvg: Int = getColumnIndexOrThrow(_stmt, "imageSvg")
                    val _columnIndexOfImagePdf: Int = getColumnIndexOrThrow(_stmt, "imagePdf")
                    val _columnIndexOfTab: Int = getColumnIndexOrThrow(_stmt, "isTab")
                    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfInternalUrl: Int = getColumnIndexOrThrow(_stmt, "internalUrl")
                    val _columnIndexOfExternalUrl: Int = getColumnIndexOrThrow(_stmt, "externalUrl")
                    val _columnIndexOfFlags: Int = getColumnIndexOrThrow(_stmt, "flags")
                    val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "orderItem")
                    // A table with no rows gives an empty list, not null.
                    val _result: MutableList<AccountNavigationItemModel> = ArrayList<AccountNavigationItemModel>()
                    // step advances to the next row and returns false after the last one, which
                    // ends the loop.
                    while (_stmt.step()) {
                        val _item: AccountNavigationItemModel
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpCaption: String
                        _tmpCaption = _stmt.getText(_columnIndexOfCaption)
                        val _tmpImageSvg: String
                        _tmpImageSvg = _stmt.getText(_columnIndexOfImageSvg)
                        val _tmpImagePdf: String
                        _tmpImagePdf = _stmt.getText(_columnIndexOfImagePdf)
                        // Booleans are stored as integers: 0 maps to false and any other value to
                        // true, so 1 and 2 both read as true.
                        val _tmpIsTab: Boolean
                        val _tmp: Int
                        // getLong is narrowed to Int before the test, which keeps only the low 32
                        // bits. A stored 4294967296 would therefore become 0 and read as false.
                        _tmp = _stmt.getLong(_columnIndexOfTab).toInt()
                        _tmpIsTab = _tmp != 0
                        val _tmpType: String
                        _tmpType = _stmt.getText(_columnIndexOfType)
                        // Nullable text columns are checked with isNull first, so SQL NULL becomes
                        // Kotlin null instead of going through getText.
                        val _tmpInternalUrl: String?
                        if (_stmt.isNull(_columnIndexOfInternalUrl)) {
                            _tmpInternalUrl = null
                        } else {
                            _tmpInternalUrl = _stmt.getText(_columnIndexOfInternalUrl)
                        }
                        val _tmpExternalUrl: String?
                        if (_stmt.isNull(_columnIndexOfExternalUrl)) {
                            _tmpExternalUrl = null
                        } else {
                            _tmpExternalUrl = _stmt.getText(_columnIndexOfExternalUrl)
                        }
                        // flags is text that the owner's converters turn into a list. A NULL
                        // column passes null to toStringList.
                        val _tmpFlags: List<String>?
                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfFlags)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfFlags)
                        }
                        _tmpFlags = dao.converters.toStringList(_tmp_1)
                        // If the converter returns null, the whole query stops with
                        // IllegalStateException. One bad row fails the entire list, not just that
                        // item.
                        if (_tmpFlags == null) {
                            throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                        }
                        val _tmpOrder: Int
                        _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
                        // The arguments are positional, so their order must match
                        // AccountNavigationItemModel's constructor parameters exactly.
                        _item = AccountNavigationItemModel(_tmpId,_tmpCaption,_tmpImageSvg,_tmpImagePdf,_tmpIsTab,_tmpType,_tmpInternalUrl,_tmpExternalUrl,_tmpFlags,_tmpOrder)
                        _result.add(_item)
                    }
                    // The list is the value of use, and therefore of this branch.
                    _result
                }
        }
        17 -> { // SQLiteConnection>List<CasinoGameModel>
            // Reads every casino game row in table order, with no ORDER BY, into CasinoGameModel.
            // The owner supplies the converters for the image and category columns.
            val dao = owner as CasinoGameDao
            val conn = p1 as SQLiteConnection
            val _sql: String = "SELECT * FROM casino_games"
            // This branch closes the statement in finally instead of through use. Either way it is
            // closed after the rows are read or when a read throws.
            val _stmt: SQLiteStatement = conn.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfSlugUrl: Int = getColumnIndexOrThrow(_stmt, "slugUrl")
                val _columnIndexOfImages: Int = getColumnIndexOrThrow(_stmt, "images")
                val _columnIndexOfFavourite: Int = getColumnIndexOrThrow(_stmt, "favourite")
                val _columnIndexOfMinBet: Int = getColumnIndexOrThrow(_stmt, "minBet")
                val _columnIndexOfMaxBet: Int = getColumnIndexOrThrow(_stmt, "maxBet")
                val _columnIndexOfLines: Int = getColumnIndexOrThrow(_stmt, "lines")
                val _columnIndexOfCasinoProviderName: Int = getColumnIndexOrThrow(_stmt, "casinoProviderName")
                val _columnIndexOfCasinoProviderId: Int = getColumnIndexOrThrow(_stmt, "casinoProviderId")
                val _columnIndexOfFunMode: Int = getColumnIndexOrThrow(_stmt, "funMode")
                val _columnIndexOfDisplayOrder: Int = getColumnIndexOrThrow(_stmt, "displayOrder")
                val _columnIndexOfRtp: Int = getColumnIndexOrThrow(_stmt, "rtp")
                val _columnIndexOfIsRecentlyPlayed: Int = getColumnIndexOrThrow(_stmt, "isRecentlyPlayed")
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                val _columnIndexOfSectionId: Int = getColumnIndexOrThrow(_stmt, "sectionId")
                val _columnIndexOfSearchTerm: Int = getColumnIndexOrThrow(_stmt, "searchTerm")
                val _columnIndexOfIsIncludedInPromotion: Int = getColumnIndexOrThrow(_stmt, "isIncludedInPromotion")
                val _columnIndexOfCasinoCategoriesIds: Int = getColumnIndexOrThrow(_stmt, "casinoCategoriesIds")
                val _result: MutableList<CasinoGameModel> = mutableListOf<CasinoGameModel>()
                while (_stmt.step()) {
                    val _item: CasinoGameModel
                    // id is read without an isNull check, as are casinoProviderId,
                    // isRecentlyPlayed, sectionId and searchTerm below, because the model treats
                    // them as non-null.
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpSlugUrl: String?
                    if (_stmt.isNull(_columnIndexOfSlugUrl)) {
                        _tmpSlugUrl = null
                    } else {
                        _tmpSlugUrl = _stmt.getText(_columnIndexOfSlugUrl)
                    }
                    // images is read as non-null text and decoded by converters.toImageList,
                    // whereas the virtual games branch decodes the same kind of column with Gson
                    // directly.
                    val _tmpImages: List<Image>
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfImages)
                    _tmpImages = dao.converters.toImageList(_tmp)
                    // Nullable flags keep three states: NULL gives null, 0 gives false and any
                    // other value true, for example NULL, 0 and 1 give null, false and true.
                    val _tmpFavourite: Boolean?
                    val _tmp_1: Int?
                    if (_stmt.isNull(_columnIndexOfFavourite)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfFavourite).toInt()
                    }
                    _tmpFavourite = _tmp_1?.let { it != 0 }
                    val _tmpMinBet: Double?
                    if (_stmt.isNull(_columnIndexOfMinBet)) {
                        _tmpMinBet = null
                    } else {
                        _tmpMinBet = _stmt.getDouble(_columnIndexOfMinBet)
                    }
                    val _tmpMaxBet: Double?
                    if (_stmt.isNull(_columnIndexOfMaxBet)) {
                        _tmpMaxBet = null
                    } else {
                        _tmpMaxBet = _stmt.getDouble(_columnIndexOfMaxBet)
                    }
                    val _tmpLines: Int?
                    if (_stmt.isNull(_columnIndexOfLines)) {
                        _tmpLines = null
                    } else {
                        _tmpLines = _stmt.getLong(_columnIndexOfLines).toInt()
                    }
                    val _tmpCasinoProviderName: String?
                    if (_stmt.isNull(_columnIndexOfCasinoProviderName)) {
                        _tmpCasinoProviderName = null
                    } else {
                        _tmpCasinoProviderName = _stmt.getText(_columnIndexOfCasinoProviderName)
                    }
                    val _tmpCasinoProviderId: Int
                    _tmpCasinoProviderId = _stmt.getLong(_columnIndexOfCasinoProviderId).toInt()
                    val _tmpFunMode: Boolean?
                    val _tmp_2: Int?
                    if (_stmt.isNull(_columnIndexOfFunMode)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfFunMode).toInt()
                    }
                    _tmpFunMode = _tmp_2?.let { it != 0 }
                    val _tmpDisplayOrder: Int?
                    if (_stmt.isNull(_columnIndexOfDisplayOrder)) {
                        _tmpDisplayOrder = null
                    } else {
                        _tmpDisplayOrder = _stmt.getLong(_columnIndexOfDisplayOrder).toInt()
                    }
                    val _tmpRtp: Double?
                    if (_stmt.isNull(_columnIndexOfRtp)) {
                        _tmpRtp = null
                    } else {
                        _tmpRtp = _stmt.getDouble(_columnIndexOfRtp)
                    }
                    // isRecentlyPlayed has only two states: it is read without isNull, so it is
                    // never null in the model.
                    val _tmpIsRecentlyPlayed: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsRecentlyPlayed).toInt()
                    _tmpIsRecentlyPlayed = _tmp_3 != 0
                    val _tmpUrl: String?
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null
                    } else {
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    }
                    val _tmpSectionId: Int
                    _tmpSectionId = _stmt.getLong(_columnIndexOfSectionId).toInt()
                    val _tmpSearchTerm: String
                    _tmpSearchTerm = _stmt.getText(_columnIndexOfSearchTerm)
                    val _tmpIsIncludedInPromotion: Boolean?
                    val _tmp_4: Int?
                    if (_stmt.isNull(_columnIndexOfIsIncludedInPromotion)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getLong(_columnIndexOfIsIncludedInPromotion).toInt()
                    }
                    _tmpIsIncludedInPromotion = _tmp_4?.let { it != 0 }
                    // Unlike flags in kind 16, a null category list is not rejected here. Whatever
                    // toIntList returns, null included, goes into the model.
                    val _tmpCasinoCategoriesIds: List<Int>?
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfCasinoCategoriesIds)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfCasinoCategoriesIds)
                    }
                    _tmpCasinoCategoriesIds = dao.converters.toIntList(_tmp_5)
                    // This positional call relies on the same argument order as CasinoGameModel's
                    // constructor, 19 values in all.
                    _item = CasinoGameModel(_tmpId,_tmpName,_tmpSlugUrl,_tmpImages,_tmpFavourite,_tmpMinBet,_tmpMaxBet,_tmpLines,_tmpCasinoProviderName,_tmpCasinoProviderId,_tmpFunMode,_tmpDisplayOrder,_tmpRtp,_tmpIsRecentlyPlayed,_tmpUrl,_tmpSectionId,_tmpSearchTerm,_tmpIsIncludedInPromotion,_tmpCasinoCategoriesIds)
                    _result.add(_item)
                }
                // The result list is returned from inside try, and the finally block still runs
                // before the branch yields it.
                _result
            } finally {
                _stmt.close()
            }
        }
        18 -> { // SQLiteConnection>List<HomeCasinoGameModel>
            // Reads every row of home_casino_games. Every column is read as non-null, with no
            // isNull checks, so each model field is filled directly.
            val dao = owner as PromotionRepository
            (p1 as SQLiteConnection).prepare("SELECT * from home_casino_games").use { _stmt ->
                val _columnIndexOfSectionId: Int = getColumnIndexOrThrow(_stmt, "sectionId")
                // sectionDisplayOrder and sectionName are stored on every game row, so each item
                // carries its own section details.
                val _columnIndexOfSectionDisplayOrder: Int = getColumnIndexOrThrow(_stmt, "sectionDisplayOrder")
                val _columnIndexOfSectionName: Int = getColumnIndexOrThrow(_stmt, "sectionName")
                val _columnIndexOfGameId: Int = getColumnIndexOrThrow(_stmt, "gameId")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfImages: Int = getColumnIndexOrThrow(_stmt, "images")
                val _columnIndexOfFavourite: Int = getColumnIndexOrThrow(_stmt, "favourite")
                val _columnIndexOfCasinoProviderName: Int = getColumnIndexOrThrow(_stmt, "casinoProviderName")
                val _columnIndexOfCasinoProviderId: Int = getColumnIndexOrThrow(_stmt, "casinoProviderId")
                val _columnIndexOfMinBet: Int = getColumnIndexOrThrow(_stmt, "minBet")
                val _columnIndexOfMaxBet: Int = getColumnIndexOrThrow(_stmt, "maxBet")
                val _columnIndexOfLines: Int = getColumnIndexOrThrow(_stmt, "lines")
                val _columnIndexOfFunMode: Int = getColumnIndexOrThrow(_stmt, "funMode")
                val _columnIndexOfDisplayOrder: Int = getColumnIndexOrThrow(_stmt, "displayOrder")
                val _columnIndexOfRtp: Int = getColumnIndexOrThrow(_stmt, "rtp")
                val _columnIndexOfIsIncludedInPromotion: Int = getColumnIndexOrThrow(_stmt, "isIncludedInPromotion")
                val _columnIndexOfPageId: Int = getColumnIndexOrThrow(_stmt, "pageId")
                val _result: MutableList<HomeCasinoGameModel> = mutableListOf<HomeCasinoGameModel>()
                while (_stmt.step()) {
                    val _item: HomeCasinoGameModel
                    val _tmpSectionId: Int
                    _tmpSectionId = _stmt.getLong(_columnIndexOfSectionId).toInt()
                    val _tmpSectionDisplayOrder: Int
                    _tmpSectionDisplayOrder = _stmt.getLong(_columnIndexOfSectionDisplayOrder).toInt()
                    val _tmpSectionName: String
                    _tmpSectionName = _stmt.getText(_columnIndexOfSectionName)
                    val _tmpGameId: Int
                    _tmpGameId = _stmt.getLong(_columnIndexOfGameId).toInt()
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpImages: List<Image>
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfImages)
                    // images goes through the owner's converters, the same way as in kind 17.
                    _tmpImages = dao.converters.toImageList(_tmp)
                    // favourite, funMode and isIncludedInPromotion are plain booleans here: 0
                    // gives false and any other value true, with no null state.
                    val _tmpFavourite: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfFavourite).toInt()
                    _tmpFavourite = _tmp_1 != 0
                    val _tmpCasinoProviderName: String
                    _tmpCasinoProviderName = _stmt.getText(_columnIndexOfCasinoProviderName)
                    val _tmpCasinoProviderId: Int
                    _tmpCasinoProviderId = _stmt.getLong(_columnIndexOfCasinoProviderId).toInt()
                    val _tmpMinBet: Double
                    _tmpMinBet = _stmt.getDouble(_columnIndexOfMinBet)
                    val _tmpMaxBet: Double
                    _tmpMaxBet = _stmt.getDouble(_columnIndexOfMaxBet)
                    val _tmpLines: Int
                    _tmpLines = _stmt.getLong(_columnIndexOfLines).toInt()
                    val _tmpFunMode: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfFunMode).toInt()
                    _tmpFunMode = _tmp_2 != 0
                    val _tmpDisplayOrder: Int
                    _tmpDisplayOrder = _stmt.getLong(_columnIndexOfDisplayOrder).toInt()
                    val _tmpRtp: Double
                    _tmpRtp = _stmt.getDouble(_columnIndexOfRtp)
                    val _tmpIsIncludedInPromotion: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsIncludedInPromotion).toInt()
                    _tmpIsIncludedInPromotion = _tmp_3 != 0
                    val _tmpPageId: Int
                    _tmpPageId = _stmt.getLong(_columnIndexOfPageId).toInt()
                    // Positional arguments again, so the order must match HomeCasinoGameModel's
                    // constructor, 17 values in all.
                    _item = HomeCasinoGameModel(_tmpSectionId,_tmpSectionDisplayOrder,_tmpSectionName,_tmpGameId,_tmpName,_tmpImages,_tmpFavourite,_tmpCasinoProviderName,_tmpCasinoProviderId,_tmpMinBet,_tmpMaxBet,_tmpLines,_tmpFunMode,_tmpDisplayOrder,_tmpRtp,_tmpIsIncludedInPromotion,_tmpPageId)
                    _result.add(_item)
                }
                _result
            }
        }
        // Delegates the whole read to the owner's query method and returns its result unchanged.
        // CasinoFilterState is the import alias under which BetRepository is used in this file.
        19 -> { // SQLiteConnection>query result
            (owner as CasinoFilterState).query(p1 as SQLiteConnection)
        }
        20 -> { // SQLiteConnection>LimitConfigurationModel?
            // Reads the single limit configuration row. The owner supplies converters for two of
            // the duration lists.
            val dao = owner as SportEventStore
            (p1 as SQLiteConnection).prepare("SELECT * FROM limit_configuration where id = 1").use { _stmt ->
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                // The WHERE id = 1 filter lets at most one row through, so step is called once and
                // only that row is mapped.
                val _columnIndexOfBalanceLimits: Int = getColumnIndexOrThrow(_stmt, "balanceLimits")
                val _columnIndexOfTimeoutLimit: Int = getColumnIndexOrThrow(_stmt, "timeoutLimit")
                val _columnIndexOfSelfExclusionLimit: Int = getColumnIndexOrThrow(_stmt, "selfExclusionLimit")
                val _columnIndexOfSessionTimerLimit: Int = getColumnIndexOrThrow(_stmt, "sessionTimerLimit")
                val _columnIndexOfAvailabilityPeriodLimit: Int = getColumnIndexOrThrow(_stmt, "availabilityPeriodLimit")
                val _columnIndexOfPauseLimit: Int = getColumnIndexOrThrow(_stmt, "pauseLimit")
                val _columnIndexOfTimeoutDurationConfiguration: Int = getColumnIndexOrThrow(_stmt, "timeoutDurationConfiguration")
                val _columnIndexOfSelfExclusionDurationConfiguration: Int = getColumnIndexOrThrow(_stmt, "selfExclusionDurationConfiguration")
                val _columnIndexOfPauseDurationConfiguration: Int = getColumnIndexOrThrow(_stmt, "pauseDurationConfiguration")
                // When no row has id 1, step returns false and the branch returns null. Callers
                // must handle that absent case.
                val _result: LimitConfigurationModel?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpBalanceLimits: List<BalanceLimitsModel>?
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfBalanceLimits)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfBalanceLimits)
                    }
                    // balanceLimits is JSON decoded by a fresh Gson into an array and then into a
                    // list. A NULL column skips decoding and yields null.
                    _tmpBalanceLimits = if (_tmp == null) {
                        null
                    } else {
                        Gson().fromJson(_tmp, Array<BalanceLimitsModel>::class.java).toList()
                    }
                    // A null balance-limit list fails the whole read with IllegalStateException
                    // instead of producing a model, so a NULL balanceLimits column makes the
                    // configuration unreadable.
                    if (_tmpBalanceLimits == null) {
                        throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.BalanceLimitsModel>', but it was NULL.")
                    }
                    // The five limit switches follow the integer rule: 0 is false and any other
                    // value true.
                    val _tmpTimeoutLimit: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfTimeoutLimit).toInt()
                    _tmpTimeoutLimit = _tmp_1 != 0
                    val _tmpSelfExclusionLimit: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfSelfExclusionLimit).toInt()
                    _tmpSelfExclusionLimit = _tmp_2 != 0
                    val _tmpSessionTimerLimit: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfSessionTimerLimit).toInt()
                    _tmpSessionTimerLimit = _tmp_3 != 0
                    val _tmpAvailabilityPeriodLimit: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfAvailabilityPeriodLimit).toInt()
                    _tmpAvailabilityPeriodLimit = _tmp_4 != 0
                    val _tmpPauseLimit: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfPauseLimit).toInt()
                    _tmpPauseLimit = _tmp_5 != 0
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfTimeoutDurationConfiguration)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getText(_columnIndexOfTimeoutDurationConfiguration)
                    }
                    // Timeout and self-exclusion durations are decoded by the owner's converters,
                    // while balance limits and pause durations are decoded with Gson directly.
                    val _tmpTimeoutDurationConfiguration = dao.converters.toDurationConfigurationList(_tmp_6)
                    // A null result from the converter fails the read, as for the other required
                    // lists.
                    if (_tmpTimeoutDurationConfiguration == null) {
                        throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.DurationConfigurationModel>', but it was NULL.")
                    }
                    val _tmp_7: String?
                    if (_stmt.isNull(_columnIndexOfSelfExclusionDurationConfiguration)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getText(_columnIndexOfSelfExclusionDurationConfiguration)
                    }
                    val _tmpSelfExclusionDurationConfiguration = dao.converters.toDurationConfigurationList(_tmp_7)
                    if (_tmpSelfExclusionDurationConfiguration == null) {
                        throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.DurationConfigurationModel>', but it was NULL.")
                    }
                    // Pause durations use their own model type and Gson decoding, separate from
                    // the duration list type used just above.
                    val _tmpPauseDurationConfiguration: List<PauseDurationConfigurationModel>?
                    val _tmp_8: String?
                    if (_stmt.isNull(_columnIndexOfPauseDurationConfiguration)) {
                        _tmp_8 = null
                    } else {
                        _tmp_8 = _stmt.getText(_columnIndexOfPauseDurationConfiguration)
                    }
                    _tmpPauseDurationConfiguration = if (_tmp_8 == null) {
                        null
                    } else {
                        Gson().fromJson(_tmp_8, Array<PauseDurationConfigurationModel>::class.java).toList()
                    }
                    // A NULL pause duration column likewise ends in IllegalStateException, so all
                    // four lists must be present for a model to be returned.
                    if (_tmpPauseDurationConfiguration == null) {
                        throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.PauseDurationConfigurationModel>', but it was NULL.")
                    }
                    // The ten values are passed by position and must match
                    // LimitConfigurationModel's constructor order.
                    _result = LimitConfigurationModel(_tmpId,_tmpBalanceLimits,_tmpTimeoutLimit,_tmpSelfExclusionLimit,_tmpSessionTimerLimit,_tmpAvailabilityPeriodLimit,_tmpPauseLimit,_tmpTimeoutDurationConfiguration,_tmpSelfExclusionDurationConfiguration,_tmpPauseDurationConfiguration)
                } else {
                    _result = null
                }
                _result
            }
        }
        21 -> { // SQLiteConnection>List<LuckySixResultModel>
            // Reads results ordered by startTime descending, so the largest start time comes
            // first, for example 300, then 200, then 100.
            val dao = owner as LuckySixResultDao
            (p1 as SQLiteConnection).prepare("SELECT * FROM lucky_six_results order by startTime desc").use { _stmt ->
                val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
                val _columnIndexOfDrawId: Int = getColumnIndexOrThrow(_stmt, "drawId")
                val _columnIndexOfNumbers: Int = getColumnIndexOrThrow(_stmt, "numbers")
                val _columnIndexOfBigBonus: Int = getColumnIndexOrThrow(_stmt, "bigBonus")
                val _columnIndexOfSmallBonus: Int = getColumnIndexOrThrow(_stmt, "smallBonus")
                val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
                val _result: MutableList<LuckySixResultModel> = mutableListOf<LuckySixResultModel>()
                while (_stmt.step()) {
                    val _item: LuckySixResultModel
                    val _tmpEventId: String
                    _tmpEventId = _stmt.getText(_columnIndexOfEventId)
                    val _tmpDrawId: String
                    _tmpDrawId = _stmt.getText(_columnIndexOfDrawId)
                    val _tmpNumbers: List<String>?
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfNumbers)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfNumbers)
                    }
                    // numbers is text that the owner's converters turn into a string list. A null
                    // result rejects the whole query below.
                    _tmpNumbers = dao.converters.toStringList(_tmp)
                    if (_tmpNumbers == null) {
                        throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                    }
                    val _tmpBigBonus: Int
                    _tmpBigBonus = _stmt.getLong(_columnIndexOfBigBonus).toInt()
                    val _tmpSmallBonus: Int
                    _tmpSmallBonus = _stmt.getLong(_columnIndexOfSmallBonus).toInt()
                    // startTime stays a Long with no narrowing, unlike the Int fields read with
                    // toInt.
                    val _tmpStartTime: Long
                    _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
                    // Positional construction in the order eventId, drawId, numbers, bigBonus,
                    // smallBonus, startTime.
                    _item = LuckySixResultModel(_tmpEventId,_tmpDrawId,_tmpNumbers,_tmpBigBonus,_tmpSmallBonus,_tmpStartTime)
                    _result.add(_item)
                }
                _result
            }
        }
        // Reads every virtual game row. The owner is cast but not read, because images is decoded
        // with Gson instead of the owner's converters.
        22 -> { // SQLiteConnection>List<VirtualGamesModel>
            (owner as PaymentMethodDao)
            (p1 as SQLiteConnection).prepare("SELECT * FROM virtual_games").use { _stmt ->
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfSlugUrl: Int = getColumnIndexOrThrow(_stmt, "slugUrl")
                val _columnIndexOfImages: Int = getColumnIndexOrThrow(_stmt, "images")
                val _columnIndexOfFavourite: Int = getColumnIndexOrThrow(_stmt, "favourite")
                val _columnIndexOfMinBet: Int = getColumnIndexOrThrow(_stmt, "minBet")
                val _columnIndexOfMaxBet: Int = getColumnIndexOrThrow(_stmt, "maxBet")
                val _columnIndexOfLines: Int = getColumnIndexOrThrow(_stmt, "lines")
                val _columnIndexOfCasinoProviderName: Int = getColumnIndexOrThrow(_stmt, "casinoProviderName")
                val _columnIndexOfCasinoProviderId: Int = getColumnIndexOrThrow(_stmt, "casinoProviderId")
                val _columnIndexOfFunMode: Int = getColumnIndexOrThrow(_stmt, "funMode")
                val _columnIndexOfDisplayOrder: Int = getColumnIndexOrThrow(_stmt, "displayOrder")
                val _columnIndexOfRtp: Int = getColumnIndexOrThrow(_stmt, "rtp")
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                val _columnIndexOfSectionId: Int = getColumnIndexOrThrow(_stmt, "sectionId")
                // The model's page id comes from the column named casinoPageId, not pageId as in
                // kind 18.
                val _columnIndexOfPageId: Int = getColumnIndexOrThrow(_stmt, "casinoPageId")
                val _result: MutableList<VirtualGamesModel> = mutableListOf<VirtualGamesModel>()
                while (_stmt.step()) {
                    val _item: VirtualGamesModel
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpSlugUrl: String?
                    if (_stmt.isNull(_columnIndexOfSlugUrl)) {
                        _tmpSlugUrl = null
                    } else {
                        _tmpSlugUrl = _stmt.getText(_columnIndexOfSlugUrl)
                    }
                    // images is read as non-null text, so the column must hold a value on every
                    // row.
                    val _tmpImages: List<Image>
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfImages)
                    // If Gson returns null, as it does for the JSON text null, the elvis falls
                    // back to an empty list, so images is never null here.
                    _tmpImages = Gson().fromJson(_tmp, Array<Image>::class.java)?.toList() ?: emptyList()
                    val _tmpFavourite: Boolean?
                    val _tmp_1: Int?
                    if (_stmt.isNull(_columnIndexOfFavourite)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfFavourite).toInt()
                    }
                    // favourite and funMode keep the three-state rule: NULL gives null, 0 gives
                    // false and any other value true.
                    _tmpFavourite = _tmp_1?.let { it != 0 }
                    val _tmpMinBet: Double?
                    if (_stmt.isNull(_columnIndexOfMinBet)) {
                        _tmpMinBet = null
                    } else {
                        _tmpMinBet = _stmt.getDouble(_columnIndexOfMinBet)
                    }
                    val _tmpMaxBet: Double?
                    if (_stmt.isNull(_columnIndexOfMaxBet)) {
                        _tmpMaxBet = null
                    } else {
                        _tmpMaxBet = _stmt.getDouble(_columnIndexOfMaxBet)
                    }
                    val _tmpLines: Int?
                    if (_stmt.isNull(_columnIndexOfLines)) {
                        _tmpLines = null
                    } else {
                        _tmpLines = _stmt.getLong(_columnIndexOfLines).toInt()
                    }
                    val _tmpCasinoProviderName: String?
                    if (_stmt.isNull(_columnIndexOfCasinoProviderName)) {
                        _tmpCasinoProviderName = null
                    } else {
                        _tmpCasinoProviderName = _stmt.getText(_columnIndexOfCasinoProviderName)
                    }
                    val _tmpCasinoProviderId: Int
                    _tmpCasinoProviderId = _stmt.getLong(_columnIndexOfCasinoProviderId).toInt()
                    val _tmpFunMode: Boolean?
                    val _tmp_2: Int?
                    if (_stmt.isNull(_columnIndexOfFunMode)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfFunMode).toInt()
                    }
                    _tmpFunMode = _tmp_2?.let { it != 0 }
                    val _tmpDisplayOrder: Int?
                    if (_stmt.isNull(_columnIndexOfDisplayOrder)) {
                        _tmpDisplayOrder = null
                    } else {
                        _tmpDisplayOrder = _stmt.getLong(_columnIndexOfDisplayOrder).toInt()
                    }
                    val _tmpRtp: Double?
                    if (_stmt.isNull(_columnIndexOfRtp)) {
                        _tmpRtp = null
                    } else {
                        _tmpRtp = _stmt.getDouble(_columnIndexOfRtp)
                    }
                    val _tmpUrl: String?
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null
                    } else {
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    }
                    // sectionId and the page id are read without isNull, as non-null Int fields.
                    val _tmpSectionId: Int
                    _tmpSectionId = _stmt.getLong(_columnIndexOfSectionId).toInt()
                    val _tmpPageId: Int
                    _tmpPageId = _stmt.getLong(_columnIndexOfPageId).toInt()
                    // Sixteen values are passed by position, matching VirtualGamesModel's
                    // constructor order.
                    _item = VirtualGamesModel(_tmpId,_tmpName,_tmpSlugUrl,_tmpImages,_tmpFavourite,_tmpMinBet,_tmpMaxBet,_tmpLines,_tmpCasinoProviderName,_tmpCasinoProviderId,_tmpFunMode,_tmpDisplayOrder,_tmpRtp,_tmpUrl,_tmpSectionId,_tmpPageId)
                    _result.add(_item)
                }
                _result
            }
        }
        23 -> { // SQLiteConnection>List<GalveBexResultsModel>
            // Reads results from virtual_racing_results with the newest start time first, decoding
            // the race order through the owner's converters.
            val dao = owner as GalveBexResultDao
            (p1 as SQLiteConnection).prepare("SELECT * FROM virtual_racing_results ORDER BY startTime desc").use { _stmt ->
                val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
                val _columnIndexOfDrawId: Int = getColumnIndexOrThrow(_stmt, "drawId")
                val _columnIndexOfOfferSubtype: Int = getColumnIndexOrThrow(_stmt, "offerSubtype")
                val _columnIndexOfRaceOrder: Int = getColumnIndexOrThrow(_stmt, "raceOrder")
                val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
                val _result: MutableList<GalveBexResultsModel> = mutableListOf<GalveBexResultsModel>()
                while (_stmt.step()) {
                    val _item: GalveBexResultsModel
                    // eventId is read as a Long here, whereas kind 21 reads its eventId as text.
                    val _tmpEventId: Long
                    _tmpEventId = _stmt.getLong(_columnIndexOfEventId)
                    val _tmpDrawId: String
                    _tmpDrawId = _stmt.getText(_columnIndexOfDrawId)
                    val _tmpOfferSubtype: String
                    _tmpOfferSubtype = _stmt.getText(_columnIndexOfOfferSubtype)
                    val _tmpRaceOrder: List<String>?
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfRaceOrder)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfRaceOrder)
                    }
                    // raceOrder is decoded to a string list, and a null result fails the query
                    // with IllegalStateException.
                    _tmpRaceOrder = dao.converters.toStringList(_tmp)
                    if (_tmpRaceOrder == null) {
                        throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                    }
                    val _tmpStartTime: Long
                    _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
                    // Positional construction in the order eventId, drawId, offerSubtype,
                    // raceOrder, startTime.
                    _item = GalveBexResultsModel(_tmpEventId,_tmpDrawId,_tmpOfferSubtype,_tmpRaceOrder,_tmpStartTime)
                    _result.add(_item)
                }
                _result
            }
        }
        // Same forwarding as kind 0, here to the view holder's optional onInfoClick callback; a
        // null callback is skipped.
        24 -> { // BaseDetailsHolder>Unit
            val holder = p1 as BaseDetailsHolder
            (owner as GameHeaderViewHolder).onInfoClick?.invoke(holder)
            Unit
        }
        // Same forwarding again, to the widget's optional openGame callback; a null callback is
        // skipped and Unit is still returned.
        25 -> { // BaseDetailsHolder>Unit
            val holder = p1 as BaseDetailsHolder
            (owner as GameStreamViewPagerWidget).openGame?.invoke(holder)
            Unit
        }
        26 -> { // Long>Unit
            // Handles each remaining-time tick of the session dialog: either it ends the session
            // or it refreshes the countdown text.
            val dialog = owner as SessionDurationDialog
            // The argument is cast to a nullable Long, so a null tick is accepted and simply
            // ignored.
            val ms = p1 as Long?
            if (ms != null) {
                // Zero or negative remaining time logs out through the view model first, and then
                // hands a follow-up action holding the dialog to AppCoroutineScope.launch on
                // IoDispatcher's default dispatcher.
                if (ms <= 0L) {
                    dialog.viewModel.logout()
                    AppCoroutineScope.launch(IoDispatcher.defaultDispatcher, block = UiActionSuspendLambda(17, dialog, null))
                } else {
                    // Remaining time as mm:ss, single digits padded with a leading zero
                    val seconds = ms / 1000
                    // Integer division drops the remainders. For example, ms = 65000 gives 65
                    // seconds, 1 minute and 5 seconds, shown as 01:05, and ms = 600999 gives 600
                    // seconds, shown as 10:00.
                    val minutes = seconds / 60
                    val restSeconds = seconds % 60
                    // Only values under 10 get a leading zero, and minutes are never folded into
                    // hours, so 3600000 ms is shown as 60:00.
                    val minutesText: Any = if (minutes < 10L) "0$minutes" else minutes
                    val secondsText: Any = if (restSeconds < 10L) "0$restSeconds" else restSeconds
                    (dialog.binding.timeText as TextView).text = "$minutesText:$secondsText"
                }
            }
            Unit
        }
        27 -> { // Unit>LiveData
            // Builds a LiveData whose producer block is a LiveDataBlock holding the view model.
            // The lifecycle liveData builder runs that block once the LiveData becomes active.
            val viewModel = owner as CasinoViewModel
            val flow = p1 as Unit
            // The Unit argument is only cast. The LiveData block gets just the view model.
            liveData(block = LiveDataBlock(17, viewModel, null))
        }
        // Unlike kind 27, the argument matters here: the banners value goes into the FlowBlock
        // next to the view model, so the block has both.
        28 -> { // GetCasinoBannersValue>LiveData
            val viewModel = owner as FilterViewModel
            val flow = p1 as GetCasinoBannersValue
            liveData(block = FlowBlock(viewModel, flow, null, 18))
        }
        else -> { // Unit>LiveData
            // The else branch serves every kind not matched above and builds its LiveData from a
            // FlowBlock holding the jackpot view model and the Unit argument.
            val viewModel = owner as JackpotViewModel
            val flow = p1 as Unit
            liveData(block = FlowBlock(viewModel, flow, null, 21))
        }
    }
}
