/*
 * Acts as many unrelated callbacks through one Function1: the index fixed at construction selects
 * the branch, and each branch casts the target and the argument to its own types. A set of
 * branches updates payment, ticket, form and questionnaire widgets by toggling buttons, storing a
 * selection or passing an event to the widget's listener. Others pass the target and argument on
 * to Room, Ktor client and related library helpers and return their result. Branch 9 prunes date
 * sets held in stored preferences, branch 13 records a state read while holding a lock, and the
 * default branch completes a handle. Each cast is unchecked, so a wrong target or argument type
 * for an index throws ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.widget.Button;

import androidx.collection.MutableObjectIntMap;
import androidx.room.CoroutinesRoom;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomConnectionManager;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.api.dto.request.betbuilder.BetBuilderRequest;
import be.evvaria.meridianbet.core.modelui.BankAccountUI;
import be.evvaria.meridianbet.core.modelui.BetShopUI;
import be.evvaria.meridianbet.core.modelui.FenretiaAllowedCountriesUI;
import be.evvaria.meridianbet.core.modelui.event.ProfileDialogEvent;
import be.evvaria.meridianbet.core.modelui.question.QuestionnaireItemUI;
import be.evvaria.meridianbet.shared.ui.view.widget.betbuilder.BetBuilderDialog;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketAcceptDeclineChangeStreamWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.BankAccountAutocompleteTextWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.InputBetShopWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.MainBankTransferWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.monri.MonriSelectedCardWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.questionary.QuestionnaireWidget;

import de.zalvenex.mobile.io.ktor.client.HttpClient;
import de.zalvenex.mobile.io.ktor.client.HttpClientConfig;
import de.zalvenex.mobile.io.ktor.client.HttpClientKt;
import de.zalvenex.mobile.io.ktor.client.engine.HttpClientEngine;
import de.zalvenex.mobile.io.ktor.client.engine.okhttp.OkHttpEngine;
import de.zalvenex.mobile.io.ktor.client.plugins.HttpClientPlugin;
import de.zalvenex.mobile.io.ktor.client.plugins.observer.ResponseObserverConfig;
import de.zalvenex.mobile.io.ktor.client.plugins.observer.ResponseObserverKt;
import de.zalvenex.mobile.io.ktor.websocket.PingPongKt;
import de.zalvenex.mobile.okhttp3.ResponseBody;

import app.viewbinding.DialogBankAccountBinding2;
import app.viewbinding.FastCodeViewHolder;
import app.viewbinding.PayoutRetailTicketConfirmBinding;
import app.viewbinding.TicketDetailsBinding;

import app.jalvedor.ticket.AcceptedChangeEvent;
import app.jalvedor.ticket.CloseAction;
import app.jalvedor.ticket.DeclinedChangeEvent;
import app.jalvedor.ticket.MessageFormatter;
import app.jalvedor.ticket.StakeAction;
import app.dialogs.BaseActivity;
import app.storage.HeartBeatController;
import app.preferences.EditablePreferences;
import app.preferences.PreferenceKey;
import app.localization.LocalizationHelper;
import app.state.ValueFilter;
import app.state.ValueFilterHolder;
import app.snapshot.ScopeReadMap;
import app.snapshot.StateObserver;
import app.ui2.ViewUtils;
import app.forms.CountryFormField;
import app.forms.TextFormField;
import app.questionnaire.QuestionnaireInputView;
import app.questionnaire.QuestionnaireItemView;
import app.account.deactivation.ShowQuestion;
import app.completion.CompletionHandle;
import app.completion.CompletionSource;
import data.database.SqliteDatabase;
import ui.betbuilder.BetBuilderRequestEvent;

import coroutines.ResponseBodyHolder;

import common.UnitValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The return value depends on the branch: UnitValue.instance for most of them, the helper's result
 * for pass-through branches, null for 9 and a Boolean for 11.
 */
public final class LambdaDispatcher implements Function1 {
    /**
     * Fixed at construction; values outside 0 to 28, such as the 29 set by the handle constructor,
     * take the default branch.
     */
    public final int index;
    /**
     * Its runtime type must match what the chosen branch casts it to.
     */
    public final Object target;

    /**
     * Index 29 sends every call to the default branch, which completes this handle with null.
     */
    public LambdaDispatcher(CompletionHandle handle, CompletionSource source) {
        this.index = 29;
        this.target = handle;
    }

    public LambdaDispatcher(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                {
                    BankAccountAutocompleteTextWidget widget = (BankAccountAutocompleteTextWidget) this.target;
                    BankAccountUI account = (BankAccountUI) obj;
                    // Hands the picked account to the widget's own selection logic.
                    widget.selectAccount(account, true);
                    return UnitValue.instance;
                }
            case 1:
                {
                    DialogBankAccountBinding2 binding = (DialogBankAccountBinding2) this.target;
                    // Unboxing throws NullPointerException when the argument is null.
                    boolean enabled = (Boolean) obj;
                    ((Button) binding.btnConfirm).setEnabled(enabled);
                    return UnitValue.instance;
                }
            case 2:
                InputBetShopWidget.handleBetShopSelected((InputBetShopWidget) this.target, (BetShopUI) obj);
                return UnitValue.instance;
            case 3:
                {
                    MainBankTransferWidget widget = (MainBankTransferWidget) this.target;
                    // The account is stored before the listener fires, so the listener already
                    // sees the new selection.
                    widget.selectedAccount = (BankAccountUI) obj;
                    Function1 listener = widget.eventListener;
                    if (listener != null) {
                        listener.invoke(new TransferReadyEvent(true));
                    }
                    return UnitValue.instance;
                }
            case 4:
                {
                    PayoutRetailTicketConfirmBinding binding = (PayoutRetailTicketConfirmBinding) this.target;
                    String text = (String) obj;
                    // Example: "123456" enables the button, while "12345" and "1234567" disable
                    // it; a null text throws.
                    binding.btnConfirm.setEnabled(text.length() == 6);
                    return UnitValue.instance;
                }
            case 5:
                // Branches 5 to 8 and 14 to 19 pass the target and argument straight to library
                // helpers and return whatever those helpers return.
                return CoroutinesRoom.Companion.a((Callable) this.target, (SQLiteConnection) obj);
            case 6:
                return RoomConnectionManager.a((RoomConnectionManager) this.target, (SqliteDatabase) obj);
            case 7:
                return RoomDatabase.c((RoomDatabase) this.target, (DatabaseConfiguration) obj);
            case 8:
                return RoomSQLiteQuery.a((RoomSQLiteQuery) this.target, (SQLiteStatement) obj);
            case 9:
                {
                    // keeps only today's date in each stored set and records how many sets remain
                    HeartBeatController controller = (HeartBeatController) this.target;
                    // For each stored Set value, the set is replaced by a one-element set holding
                    // today's date when it contains that date, and the entry is removed when it
                    // does not. Example: three sets of which two contain today leave two sets
                    // holding only today, remove the third, and store 2 under the count key.
                    EditablePreferences preferences = (EditablePreferences) obj;
                    PreferenceKey countKey = HeartBeatController.storedCountKey;
                    Map map = preferences.asMap();
                    Map values = preferences.values;
                    long count = 0L;
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (entry.getValue() instanceof Set) {
                            PreferenceKey key = (PreferenceKey) entry.getKey();
                            Set dates = (Set) entry.getValue();
                            // The date is formatted once per entry, from the current time.
                            String today = controller.formatDate(System.currentTimeMillis());
                            if (dates.contains(today)) {
                                Object[] elements = {today};
                                HashSet set = new HashSet<>(1);
                                Object element = elements[0];
                                Objects.requireNonNull(element);
                                if (!set.add(element)) {
                                    throw new IllegalArgumentException(MessageFormatter.withPrefix(element, "duplicate element: "));
                                }
                                // The stored set is unmodifiable, so later readers cannot change
                                // it in place.
                                preferences.put(key, Collections.unmodifiableSet(set));
                                count += 1L;
                                continue;
                            }
                            // The removal goes straight to the backing values map, so
                            // checkNotFrozen is called by hand first.
                            preferences.checkNotFrozen();
                            values.remove(key);
                        }
                    }
                    // No remaining sets removes the count key, rather than storing a count of
                    // zero.
                    if (count == 0L) {
                        preferences.checkNotFrozen();
                        values.remove(countKey);
                    } else {
                        preferences.put(countKey, count);
                    }
                    // This branch returns null instead of UnitValue.instance.
                    return null;
                }
            case 10:
                {
                    Context context = (Context) this.target;
                    int stringId = (Integer) obj;
                    // The argument is a string resource id, unboxed from Integer, and is
                    // translated with the target context.
                    return LocalizationHelper.translate(stringId, context);
                }
            case 11:
                {
                    ValueFilter filter = ((ValueFilterHolder) this.target).filter;
                    // With no filter set, every value is accepted.
                    return filter != null ? filter.accept(obj) : true;
                }
            case 12:
                MonriSelectedCardWidget.onInputChanged((MonriSelectedCardWidget) this.target);
                return UnitValue.instance;
            case 13:
                {
                    StateObserver observer = (StateObserver) this.target;
                    // The whole read-recording runs while holding the observer's lock, so the
                    // current scope, token and reads map are read and updated together.
                    synchronized (observer.lock) {
                        ScopeReadMap scopeMap = observer.currentMap;
                        Object scope = scopeMap.currentScope;
                        int token = scopeMap.currentToken;
                        MutableObjectIntMap reads = scopeMap.currentReads;
                        // The reads map for the current scope is created on first use and also
                        // registered in scopeReads, so later reads in the same scope reuse it.
                        if (reads == null) {
                            reads = new MutableObjectIntMap<>(0, 1, null);
                            scopeMap.currentReads = reads;
                            scopeMap.scopeReads.set(scope, reads);
                        }
                        scopeMap.recordRead(obj, token, scope, reads);
                    }
                    return UnitValue.instance;
                }
            case 14:
                return HttpClient.a((HttpClient) this.target, (Throwable) obj);
            case 15:
                return HttpClientConfig.b((HttpClientPlugin) this.target, (HttpClient) obj);
            case 16:
                return HttpClientKt.b((HttpClientEngine) this.target, (Throwable) obj);
            case 17:
                return OkHttpEngine.h((ResponseBody) this.target, (Throwable) obj);
            case 18:
                return ResponseObserverKt.b((Function2) this.target, (ResponseObserverConfig) obj);
            case 19:
                return PingPongKt.a((ResponseBodyHolder) this.target, (Throwable) obj);
            case 20:
                {
                    BetBuilderDialog dialog = (BetBuilderDialog) this.target;
                    BetBuilderRequest request = (BetBuilderRequest) obj;
                    Function1 listener = dialog.eventListener;
                    if (listener != null) {
                        // With no listener set, the request is dropped.
                        listener.invoke(new BetBuilderRequestEvent(request));
                    }
                    return UnitValue.instance;
                }
            case 21:
                ((BaseActivity) this.target).onOddsItemClicked((ProfileDialogEvent) obj);
                return UnitValue.instance;
            case 22:
                {
                    TicketAcceptDeclineChangeStreamWidget widget = (TicketAcceptDeclineChangeStreamWidget) this.target;
                    StakeAction action = (StakeAction) obj;
                    // Only the close action reacts; any other StakeAction is ignored.
                    if (action.equals(CloseAction.instance)) {
                        // 8 is View.GONE, so the widget is hidden and takes no layout space.
                        widget.setVisibility(8);
                        // Whether the change was accepted decides which of the two events the
                        // listener receives when the widget closes.
                        if (widget.changeAccepted) {
                            Function1 listener = widget.eventListener;
                            if (listener != null) {
                                listener.invoke(AcceptedChangeEvent.instance);
                            }
                        } else {
                            Function1 listener = widget.eventListener;
                            if (listener != null) {
                                listener.invoke(DeclinedChangeEvent.instance);
                            }
                        }
                    }
                    return UnitValue.instance;
                }
            case 23:
                {
                    TicketDetailsBinding binding = (TicketDetailsBinding) this.target;
                    double amount = (Double) obj;
                    // Example: 0.0 keeps the button disabled and 0.01 enables it; NaN also leaves
                    // it disabled because the comparison is false.
                    binding.actionButton.setEnable(amount > 0.0);
                    return UnitValue.instance;
                }
            case 24:
                {
                    FastCodeViewHolder holder = (FastCodeViewHolder) this.target;
                    String text = (String) obj;
                    // The clear button is shown only while there is text to clear.
                    ViewUtils.setVisible(holder.clearButton, text.length() > 0);
                    return UnitValue.instance;
                }
            case 25:
                CountryFormField.handleCountrySelected((CountryFormField) this.target, (FenretiaAllowedCountriesUI) obj);
                return UnitValue.instance;
            case 26:
                TextFormField.handleTextChanged((TextFormField) this.target, (String) obj);
                return UnitValue.instance;
            case 27:
                ((QuestionnaireInputView) this.target).validateInput();
                return UnitValue.instance;
            case 28:
                {
                    QuestionnaireWidget widget = (QuestionnaireWidget) this.target;
                    ShowQuestion question = (ShowQuestion) obj;
                    boolean visible = question.visible;
                    int questionId = question.questionId;
                    Iterable items = (Iterable) widget.items;
                    // collectionSizeOrDefault gives the item count when items is a Collection, and
                    // 10 otherwise, as the initial capacity.
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (QuestionnaireItemUI item : (Iterable<QuestionnaireItemUI>) items) {
                        if (item.getId() == questionId) {
                            // updateVisible returns the item to store here, and every item with a
                            // matching id is updated, not only the first.
                            item = item.updateVisible(visible);
                        }
                        list.add(item);
                    }
                    // The item list is replaced before the views change, so widget.items already
                    // matches what is shown.
                    widget.items = list;
                    int childCount = widget.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        // Children that are not QuestionnaireItemView are skipped. Example:
                        // question 7 with visible false hides every item view whose id is 7.
                        if (widget.getChildAt(i) instanceof QuestionnaireItemView) {
                            QuestionnaireItemView child = (QuestionnaireItemView) widget.getChildAt(i);
                            if (child.getItemId() == questionId) {
                                child.setVisible(visible);
                            }
                        }
                    }
                    // Layout is updated once, after all matching views have changed.
                    widget.updateLayout();
                    return UnitValue.instance;
                }
            default:
                {
                    CompletionHandle handle = (CompletionHandle) this.target;
                    // Completes with null and does not read the argument.
                    handle.complete(null);
                    return UnitValue.instance;
                }
        }
    }
}
