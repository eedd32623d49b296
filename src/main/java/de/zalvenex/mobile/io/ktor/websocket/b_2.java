/*
 * Bundles many small unrelated functions behind one Function1, with the constructor argument d
 * choosing which body invoke runs on its argument. Some bodies forward to static helpers or
 * accessors, some run a database statement or an action and return a shared Unit value, and some
 * build values such as a slide transition, a lazy row of three items or a serializer. The
 * transition body creates two more instances of this class, one returning its Integer unchanged
 * and one negating it, to supply the functions it needs. Each body casts obj to the type it
 * expects, so an instance must only receive arguments of that type or invoke throws
 * ClassCastException.
 */
package de.zalvenex.mobile.io.ktor.websocket;

import a2.ComposableContent;

import android.util.Log;

import b00.UnitValue;

import be.evvaria.meridianbet.core.modelui.CasinoGameUI;
import be.evvaria.meridianbet.core.room.model.TicketItemModel;
import be.evvaria.meridianbet.core.usecase.model.StartCheckInFlowModel;
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedViewForShare;

import c4.Placement;

import app.dispatch4.ListItemFunction;

import f3.Action;
import f3.TimeProvider;

import casino.jackpot.ItemContentFunction;

import j20.BankAccountListeners;

import java.util.List;
import java.util.Map;

import jb.GameInfo;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.time.InstantKt;

import data.database.SqliteStatement;

import app.league.ui.UiEvent;

import lu.LiveDataObserverHelper;

import n30.Cancellable;
import n30.PaymentCollector;

import o5.DataCorruptionException;

import app.jalvedor.ticket.TicketUiAction;

import os.ConfigDefaults;

import r0.EffectData;
import r0.EffectPair;
import r0.ExitEffect;
import r0.NotifyContinuation;
import r0.PainterState;
import r0.SlideEffect;
import r0.TransitionScope;

import s0.MissionCategoryView;
import s0.MotionSpec;
import s0.Thresholds;

import app.checkin.DefaultFormatter;

import z0.CallbackFactory;

public final class b_2 implements Function1 {
    /**
     * Chooses the body run by invoke: listed values 0 to 28 pick a case, and anything else runs
     * the default branch.
     */
    public final int d;

    public b_2(int variant) {
        this.d = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Shared result for bodies that act only by side effect, so those callers receive the same
        // UnitValue instance.
        UnitValue unit = UnitValue.INSTANCE;
        // Null result that case 14 returns when no serializer can be found for the class.
        j30.TypeSerializer absent = null;
        // d selects the function this instance performs
        switch (this.d) {
            // Cases 0 to 3 hand the argument, cast to the type each helper takes, to static
            // helpers of the websocket extension classes and return their result unchanged.
            case 0:
                return WebSocketDeflateExtension.Config.d((List) obj);
            case 1:
                return WebSocketDeflateExtension.Config.b((Frame) obj);
            case 2:
                return WebSocketExtensionHeader.a((String) obj);
            case 3:
                return WebSocketExtensionsConfig.a(obj);
            case 4: {
                TransitionScope scope = (TransitionScope) obj;
                // The identity function of case 5 and the negation of case 6 are handed to the
                // effect builders as plain Function1 objects.
                NotifyContinuation notify = PainterState.create(new b_2(5));
                b_2 dispatch = new b_2(6);
                Map map = Thresholds.map;
                long packed = LiveDataObserverHelper.combine(1, 1);
                MotionSpec spec = MissionCategoryView.build(1, new Placement(packed));
                BankAccountListeners slide = new BankAccountListeners(dispatch, 2);
                return new EffectPair(notify, new ExitEffect(new EffectData(null, new SlideEffect(slide, spec), null, null, null, 61)));
            }
            case 5: {
                Integer value = (Integer) obj;
                // Unboxing makes a null argument throw NullPointerException; otherwise the same
                // Integer object is returned.
                value.intValue();
                return value;
            }
            case 6:
                // Negates the boxed value, so 3 gives -3; Integer.MIN_VALUE overflows and comes
                // back unchanged.
                return Integer.valueOf(-((Integer) obj).intValue());
            case 7: {
                CallbackFactory LazyRow = (CallbackFactory) obj;
                List<Integer> numbers = CollectionsKt.listOf(new Integer[]{1, 2, 3});
                ListItemFunction key = new ListItemFunction(numbers, 1);
                ItemContentFunction itemContent = new ItemContentFunction(numbers, 0);
                // Registers one item per element of the fixed list 1, 2, 3, so the row always
                // receives 3 items, with keys and content both built from that same list.
                LazyRow.addItems(numbers.size(), null, key, new ComposableContent(itemContent, -632812321, true));
                return unit;
            }
            case 8:
                // Cases 8 to 10 run the statement they receive; 8 and 9 return the statement's own
                // result and 10 returns unit.
                return ((SqliteStatement) obj).executeUpdateDelete();
            case 9:
                return ((SqliteStatement) obj).executeInsert();
            case 10:
                ((SqliteStatement) obj).execute();
                return unit;
            case 11:
                return StartCheckInFlowModel.create((DefaultFormatter) obj);
            case 12: {
                UiEvent uiEvent = (UiEvent) obj;
                return unit;
            }
            case 13: {
                KClass type = (KClass) obj;
                // Looks for a serializer in three steps, each tried only if the previous one found
                // nothing: by the Java class, then in the Cancellable.serializers map keyed by
                // KClass, then a new ClassSerializer if the class is creatable.
                j30.TypeSerializer serializer = PaymentCollector.findSerializer(JvmClassMappingKt.getJavaClass(type), new j30.TypeSerializer[0]);
                if (serializer == null) {
                    serializer = (j30.TypeSerializer) Cancellable.serializers.get(type);
                }
                if (serializer == null) {
                    if (PaymentCollector.isCreatable(type)) {
                        serializer = new j30.ClassSerializer(type);
                    } else {
                        serializer = null;
                    }
                }
                return serializer;
            }
            case 14: {
                KClass type = (KClass) obj;
                j30.TypeSerializer serializer = PaymentCollector.findSerializer(JvmClassMappingKt.getJavaClass(type), new j30.TypeSerializer[0]);
                if (serializer == null) {
                    serializer = (j30.TypeSerializer) Cancellable.serializers.get(type);
                }
                if (serializer == null) {
                    if (PaymentCollector.isCreatable(type)) {
                        serializer = new j30.ClassSerializer(type);
                    } else {
                        serializer = null;
                    }
                }
                // Same lookup as case 13, but a found serializer is wrapped through
                // SerializerAdapters while a miss stays null.
                return serializer != null ? k30.SerializerAdapters.wrap(serializer) : absent;
            }
            case 15:
                return Boolean.valueOf(((TicketItemModel) obj).getDummy());
            case 16:
                // Returns true when the ticket item's bunker status flag is false.
                return Boolean.valueOf(!((TicketItemModel) obj).getBunkerForStatus());
            case 17:
                return Integer.valueOf(((TicketItemModel) obj).getOrderInGroup());
            case 18:
                ((Action) obj).perform();
                return unit;
            case 19: {
                UnitValue value = (UnitValue) obj;
                // Ignores its argument and logs the current time at error level under a fixed tag.
                Log.e("FINIS FETCH", "DATE = " + TimeProvider.currentTime());
                return unit;
            }
            // Cases 20 to 25 each pass the Character to a different InstantKt function, so d alone
            // picks which one converts it.
            case 20:
                return InstantKt.b((Character) obj);
            case 21:
                return InstantKt.e((Character) obj);
            case 22:
                return InstantKt.c((Character) obj);
            case 23:
                return InstantKt.a((Character) obj);
            case 24:
                return InstantKt.f((Character) obj);
            case 25:
                return InstantKt.d((Character) obj);
            case 26: {
                TicketUiAction action = (TicketUiAction) obj;
                int defaultValue = TicketExpandedViewForShare.DEFAULT_VALUE;
                return unit;
            }
            case 27: {
                DataCorruptionException exception = (DataCorruptionException) obj;
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception);
                // Logs the corruption with its stack trace and returns ConfigDefaults.DEFAULT as
                // the value to use in place of the unreadable data.
                return ConfigDefaults.DEFAULT;
            }
            case 28:
                return ((CasinoGameUI) obj).getVisibleKey();
            // Like cases 12 and 26, this branch ignores its argument and returns unit; it also
            // receives any d above 28.
            default: {
                GameInfo gameInfo = (GameInfo) obj;
                return unit;
            }
        }
    }
}
