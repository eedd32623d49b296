/*
 * Packs many unrelated no-argument actions into one Invocable: caseId selects a branch of invoke,
 * which casts target to the type that branch needs. The branch either returns a computed value or
 * runs a side effect and returns UnitValue.INSTANCE. Case 0 computes the shader for
 * ShaderTextStyle. Other cases forward to library helpers, save state, notify observers, open
 * database drivers, edit text input, change view visibility or release HTTP resources. Any
 * throwable from a branch, checked or not, leaves through rethrow unchanged.
 */
package app.ui4;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.widget.ProgressBar;

import androidx.collection.MutableScatterSet;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.i;
import androidx.navigation.NavBackStackEntry;
import androidx.room.BaseRoomConnectionManager;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.savedstate.SavedStateReader;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.SavedStateWriter;

import app.activity.BackCallback;
import app.base.ByteString;
import app.base.HttpClient2;
import app.base.UnitValue;
import app.casino.games.GameLaunchAction;
import app.collections.TextInputState;
import app.dialogs.BaseActivity;
import app.evbelor.PauseLimitDialogFragment;
import app.evbelor.SessionDurationLimitsFragment;
import app.functions.Invocable;
import app.geometry.Rect2;
import app.http.HttpExchange;
import app.http.RequestTask;
import app.http.util.HttpUtils;
import app.io.BankAccountClickListener;
import app.observers.BankAccountListeners;
import app.observers.MissionsFragment;
import app.popups.PopupDialog;
import app.registration.fields.WidgetEventHandler;
import app.runtime.FilterState;
import app.search.SearchFragment;
import app.serialization.AsyncTask2;
import app.serialization.descriptors.BuiltDescriptor;
import app.serialization.descriptors.ContextualDescriptor;
import app.serialization.descriptors.Descriptor;
import app.serialization.descriptors.DescriptorKinds;
import app.serializers.PolymorphicTypeSerializer;
import app.sheets.LiveEventsFragment;
import app.state.LazyItemKey;
import app.state.RacingTabs;
import app.state.ResumableSourceHost;
import app.ui2.NotificationTrigger;
import app.ui2.ViewUtils;
import app.viewmodel2.CasinoSectionsViewModel;

import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.NumericTicketKeyboardWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegisterStreetTextView;

import com.google.android.gms.internal.measurement.g4_2;

import de.zalvenex.mobile.io.ktor.client.engine.okhttp.OkHttpEngineKt;
import de.zalvenex.mobile.io.ktor.http.content.OutgoingContent;
import de.zalvenex.mobile.io.ktor.util.cio.FileChannelsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public final class SwitchInvoker implements Invocable {
    public final int caseId;
    public final Object target;

    /**
     * No check happens here; a target whose type does not match the cast for its caseId fails only
     * when invoke runs, as a ClassCastException.
     */
    public SwitchInvoker(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.caseId) {
                case 0: {
                    ShaderTextStyle shaderTextStyle = (ShaderTextStyle) this.target;
                    FilterState filterState = shaderTextStyle.shaderState;
                    // The size read from state must be neither the sentinel nor empty before the
                    // factory builds a shader for it; otherwise null goes back and the span draws
                    // without a shader.
                    if (((Rect2) filterState.getValue()).packedValue != 9205357640488583168L && !Rect2.isEmpty(((Rect2) filterState.getValue()).packedValue)) {
                        return shaderTextStyle.fontFamily.createShader(((Rect2) filterState.getValue()).packedValue);
                    }
                    return null;
                }
                case 1:
                    return NavBackStackEntry.a((NavBackStackEntry) this.target);
                case 2:
                    return RoomDatabase.d((Runnable) this.target);
                case 3:
                    return RoomDatabase.b((Callable) this.target);
                case 4:
                    return SharedSQLiteStatement.a((SharedSQLiteStatement) this.target);
                case 5:
                    return ((SavedStateRegistryController.Companion) null).a((SavedStateRegistryOwner) this.target);
                case 6: {
                    LazyItemKey lazyItemKey = (LazyItemKey) this.target;
                    ResumableSourceHost resumableSourceHost = lazyItemKey.host;
                    Object value = lazyItemKey.value;
                    // A null value is rejected with IllegalArgumentException rather than saved.
                    if (value != null) {
                        return resumableSourceHost.save(lazyItemKey, value);
                    }
                    throw new IllegalArgumentException("Value should be initialized");
                }
                case 7: {
                    RacingTabs racingTabs = (RacingTabs) this.target;
                    Map map = MapsKt.emptyMap();
                    ByteString[] pairs;
                    // The map is freshly empty, so this branch gives a zero-length pair array and
                    // the bundle starts with no entries.
                    if (map.isEmpty()) {
                        pairs = new ByteString[0];
                    } else {
                        ArrayList list = new ArrayList<>(map.size());
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            i.u((String) entry.getKey(), entry.getValue(), list);
                        }
                        pairs = (ByteString[]) list.toArray(new ByteString[0]);
                    }
                    Bundle bundle = g4_2.k(Arrays.copyOf(pairs, pairs.length));
                    SavedStateWriter.constructor_impl(bundle);
                    racingTabs.controller.performSave(bundle);
                    // After the controller writes into the bundle, it is returned only if
                    // something was saved; an empty bundle becomes null.
                    if (!SavedStateReader.isEmpty_impl(SavedStateReader.constructor_impl(bundle))) {
                        return bundle;
                    }
                    return null;
                }
                case 8: {
                    BankAccountListeners bankAccountListeners = (BankAccountListeners) this.target;
                    do {
                        // Because the monitor is reentrant, a call made from inside an onChanged
                        // callback would take the lock again; the notifying flag makes such a
                        // nested call skip the round.
                        synchronized (bankAccountListeners.lock) {
                            if (!bankAccountListeners.notifying) {
                                bankAccountListeners.notifying = true;
                                try {
                                    TextInputState textInputState = bankAccountListeners.observers;
                                    Object[] content = textInputState.content;
                                    int size = textInputState.size;
                                    for (int index = 0; index < size; index++) {
                                        MissionsFragment missionsFragment = (MissionsFragment) content[index];
                                        MutableScatterSet mutableScatterSet = missionsFragment.pendingScopes;
                                        Function1 function1 = missionsFragment.onChanged;
                                        Object[] elements = mutableScatterSet.elements;
                                        long[] metadata = mutableScatterSet.metadata;
                                        // Each metadata long holds one byte per slot for eight
                                        // slots; the last long is not scanned, so lastGroup is
                                        // length - 2, and a one-long array gives -1 and skips the
                                        // walk.
                                        int lastGroup = metadata.length - 2;
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            // walk the occupied slots of each metadata group
                                            while (true) {
                                                long slots = metadata[group];
                                                // A byte with its top bit set and lowest bit clear
                                                // counts as not occupied; the right-hand constant is
                                                // the same 0x80-per-byte mask written in signed
                                                // decimal, so equality means the group holds no
                                                // occupied slot and is skipped.
                                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                                    // Gives 8 for groups before lastGroup and 7 for
                                                    // lastGroup itself: with lastGroup 3, group 1 gives
                                                    // ~(-2) >>> 31 = 0, while group 3 gives ~0 >>> 31 =
                                                    // 1.
                                                    int count = 8 - (~(group - lastGroup) >>> 31);
                                                    for (int slot = 0; slot < count; slot++) {
                                                        // A low byte under 128 marks an occupied slot, whose
                                                        // element sits at group * 8 + slot, e.g. group 2
                                                        // slot 5 is element 21.
                                                        if ((slots & 0xffL) < 128L) {
                                                            function1.invoke(elements[(group << 3) + slot]);
                                                        }
                                                        slots >>= 8;
                                                    }
                                                    // Only the shorter last group stops the walk here;
                                                    // full groups fall through to the lastGroup check.
                                                    if (count != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // Each observer's pending scopes are emptied once its
                                        // callback has seen them.
                                        mutableScatterSet.clear();
                                    }
                                } finally {
                                    // Reset in finally so an exception from a callback does not
                                    // leave later rounds skipped.
                                    bankAccountListeners.notifying = false;
                                }
                            }
                        }
                    } while (bankAccountListeners.drainPendingChanges());
                    return UnitValue.INSTANCE;
                }
                case 9:
                    ((CasinoSectionsViewModel) this.target).refresh();
                    return UnitValue.INSTANCE;
                case 10:
                    return OkHttpEngineKt.a((OutgoingContent) this.target);
                case 11:
                    return FileChannelsKt.a((File) this.target);
                case 12:
                    return FileChannelsKt.b((HttpClient2) this.target);
                case 13:
                    ((BackCallback) this.target).setEnabled(true);
                    return UnitValue.INSTANCE;
                case 14:
                    // The name :memory: makes SQLite hold the database only in memory, so no file
                    // is opened.
                    return ((BaseRoomConnectionManager.DriverWrapper) this.target).open(":memory:");
                case 15: {
                    BankAccountClickListener bankAccountClickListener = (BankAccountClickListener) this.target;
                    // Opens the listener's own driver on its fileName.
                    return bankAccountClickListener.driver.open(bankAccountClickListener.fileName);
                }
                case 16:
                    ((GameLaunchAction) this.target).invoke();
                    return UnitValue.INSTANCE;
                case 17:
                    ((GameLaunchAction) this.target).invoke();
                    return UnitValue.INSTANCE;
                case 18: {
                    // getActivity() is null while the fragment is not attached, so restart only
                    // runs for an attached host; the cast assumes that host is a BaseActivity.
                    BaseActivity casinoLauncher = (BaseActivity) ((PauseLimitDialogFragment) this.target).getActivity();
                    if (casinoLauncher != null) {
                        casinoLauncher.restart();
                    }
                    return UnitValue.INSTANCE;
                }
                case 19: {
                    BaseActivity casinoLauncher2 = (BaseActivity) ((SessionDurationLimitsFragment) this.target).getActivity();
                    if (casinoLauncher2 != null) {
                        casinoLauncher2.restart();
                    }
                    return UnitValue.INSTANCE;
                }
                case 20: {
                    NumericTicketKeyboardWidget numericTicketKeyboardWidget = (NumericTicketKeyboardWidget) this.target;
                    InputConnection inputConnection = numericTicketKeyboardWidget.inputConnection;
                    ExtractedText extractedText;
                    CharSequence text;
                    // Each step re-reads inputConnection and is skipped when it is null. The full
                    // text is fetched and selected from 0 to its length. A non-empty selection is
                    // replaced by an empty commit, then up to that many characters before the
                    // cursor are deleted. For text 123 this selects 0 to 3 and deletes 3.
                    if (inputConnection != null && (extractedText = inputConnection.getExtractedText(new ExtractedTextRequest(), 0)) != null) {
                        text = extractedText.text;
                    } else {
                        text = null;
                    }
                    InputConnection inputConnection2 = numericTicketKeyboardWidget.inputConnection;
                    if (inputConnection2 != null) {
                        inputConnection2.setSelection(0, text != null ? text.length() : 0);
                    }
                    InputConnection inputConnection3 = numericTicketKeyboardWidget.inputConnection;
                    CharSequence selectedText = inputConnection3 != null ? inputConnection3.getSelectedText(0) : null;
                    if (!TextUtils.isEmpty(selectedText)) {
                        InputConnection inputConnection4 = numericTicketKeyboardWidget.inputConnection;
                        if (inputConnection4 != null) {
                            inputConnection4.commitText("", 1);
                        }
                    }
                    if (text != null) {
                        InputConnection inputConnection5 = numericTicketKeyboardWidget.inputConnection;
                        if (inputConnection5 != null) {
                            inputConnection5.deleteSurroundingText(text.length(), 0);
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 21: {
                    SearchFragment searchFragment = (SearchFragment) this.target;
                    ((Group) searchFragment.binding.contentGroup).setVisibility(8);
                    ViewUtils.setVisible((ProgressBar) searchFragment.binding.progressBar, true);
                    ((Group) searchFragment.binding.emptyStateGroup).setVisibility(8);
                    return UnitValue.INSTANCE;
                }
                case 22:
                    HttpUtils.release((HttpExchange) this.target);
                    return UnitValue.INSTANCE;
                case 23:
                    ((RequestTask) this.target).call.cancel();
                    return UnitValue.INSTANCE;
                case 24:
                    ((PopupDialog) this.target).dismiss();
                    return UnitValue.INSTANCE;
                case 25: {
                    RegisterStreetTextView registerStreetTextView = (RegisterStreetTextView) this.target;
                    int actionCode = RegisterStreetTextView.actionCode;
                    registerStreetTextView.performAction();
                    return UnitValue.INSTANCE;
                }
                case 26:
                    ViewUtils.setVisible((ConstraintLayout) ((LiveEventsFragment) this.target).binding.contentLayout, true);
                    return UnitValue.INSTANCE;
                case 27: {
                    PolymorphicTypeSerializer serializer = (PolymorphicTypeSerializer) this.target;
                    // Builds a descriptor named kotlinx.serialization.Polymorphic of polymorphic
                    // kind with no type parameters, filled by WidgetEventHandler with the
                    // serializer, then pairs it with the serializer's baseClass.
                    BuiltDescriptor buildSerialDescriptor = AsyncTask2.buildSerialDescriptor("kotlinx.serialization.Polymorphic", DescriptorKinds.POLYMORPHIC, new Descriptor[0], new WidgetEventHandler(serializer, 11));
                    KClass kClass = serializer.baseClass;
                    return new ContextualDescriptor(buildSerialDescriptor, kClass);
                }
                case 28:
                    // Takes the classifier of the first KType; an empty list throws
                    // IndexOutOfBoundsException, which passes through rethrow.
                    return ((KType) ((ArrayList) this.target).get(0)).getClassifier();
                default:
                    ((NotificationTrigger) this.target).manager.startFetchingForPopupNotifications();
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Routes any throwable through rethrow so it leaves unchanged without being wrapped.
            throw rethrow(thrown);
        }
    }

    // passes checked exceptions of the wrapped calls through without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing, so the original throwable is thrown as is;
        // the method never returns, and its RuntimeException return type only lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
