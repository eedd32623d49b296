/*
 * A single no-argument callback type whose selector, fixed at construction, picks one of thirty
 * branches in invoke. Many branches return a value from another class: parser and MIME helpers,
 * nonce and debug checks, prebuilt constants, or fresh Compose mutable states seeded with an empty
 * string, -1 or false. Others act: launching a delayed coroutine outside Google or Huawei release
 * builds, building a Retrofit client from ClientHolder.baseUrl, or reflectively finding
 * SQLiteDatabase internals. Selectors 12 and 20 always throw. Any selector outside 0 to 28 reaches
 * the default branch, which returns Unit.
 */
package de.zalvenex.mobile.io.ktor.http;

import s1.x_2;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import b00.i;

import be.evvaria.meridianbet.common.util.BuildConfigUtil;
import be.evvaria.meridianbet.shared.ui.view.match.stream.StreamActivity;

import de.zalvenex.mobile.io.ktor.util.StatelessHmacNonceManager;
import de.zalvenex.mobile.io.ktor.util.debug.IntellijIdeaDebugDetector;

import e2.h_2;

import java.lang.reflect.Method;

import kotlin.random.Random;

import app.dialogs.BaseActivity;

import network.ClientHolder;

import o30.f0_2;
import o30.u_2;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import s1.d0_2;
import s1.s2_2;

import app.channel.DelayedAction;

import y20.CoroutineLauncher;
import y20.g1_2;

public final class d_2 implements j00.a_2 {
    public final int d;

    public d_2(int type) {
        d = type;
    }

    @Override
    public final Object invoke() {
        int type = d;
        // Read once up front because branches 13 and 14 share this scope.
        g1_2 scope = g1_2.d;
        Unit unit = Unit.INSTANCE;
        // Stays null unless a reflective lookup below succeeds, so users of selectors 21 and 22
        // must handle a null result.
        Method method = null;
        switch (type) {
            case 0:
                return CookieDateParser.i();
            case 1:
                return FileContentTypeKt.c();
            case 2:
                return FileContentTypeKt.a();
            case 3:
                return HttpHeaderValueParserKt.b();
            case 4:
                return HttpHeaderValueParserKt.a();
            case 5:
                return MimesKt.b();
            case 6:
                return StatelessHmacNonceManager.b();
            case 7:
                return StatelessHmacNonceManager.a();
            case 8:
                return IntellijIdeaDebugDetector.a();
            case 9:
                {
                    d0_2 local = e.d_2.a;
                    return null;
                }
            case 10:
                {
                    s2_2 local = e2.f_2.a;
                    return null;
                }
            case 11:
                {
                    s2_2 local = h_2.a;
                    return null;
                }
            case 12:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 13:
                if (!BuildConfigUtil.INSTANCE.isReleaseForGoogleOrHuawei()) {
                    // Skipped in Google or Huawei release builds. Otherwise it launches
                    // DelayedAction on the shared scope and returns Unit without waiting for it.
                    CoroutineLauncher.launch(scope, null, null, new DelayedAction(2, 1, null), 3);
                }
                return unit;
            case 14:
                if (!BuildConfigUtil.INSTANCE.isReleaseForGoogleOrHuawei()) {
                    // Same guard and launch as selector 13.
                    CoroutineLauncher.launch(scope, null, null, new DelayedAction(2, 1, null), 3);
                }
                return unit;
            case 15:
                // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives 65536 to
                // 2147483647. The result never overflows and never drops below 65536.
                return Random.Default_2.nextInt(2147418112) + 65536;
            case 16:
                // Each call creates a new state holder. Structural equality means that assigning
                // an equal string is not reported as a change.
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 17:
                {
                    d0_2 local = h6.a_2.a;
                    return null;
                }
            case 18:
                // Builds a fresh Retrofit instance on every call, reading ClientHolder.baseUrl at
                // that moment and converting bodies with Gson.
                return new Retrofit.Builder().baseUrl(ClientHolder.baseUrl).addConverterFactory(GsonConverterFactory.create()).build();
            case 19:
                // Same structural-equality state as selector 16, with -1 as its starting value.
                return SnapshotStateKt.mutableStateOf(-1, SnapshotStateKt.structuralEqualityPolicy());
            case 20:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 21:
                // Hidden SQLiteDatabase method, looked up reflectively; null when unavailable.
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    // setAccessible is required because the method is not public. Any failure,
                    // including refused reflective access, is swallowed and leaves method null.
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable ignored) {}
                return method;
            case 22:
                // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on the session class.
                try {
                    // The return type of this Method is the class searched for beginTransaction.
                    // If the Method or its return type is null, the lookup stops and null is
                    // returned.
                    Method value = (Method) ((i) m9.b_2.g).getValue();
                    if (value != null) {
                        Class returnType = value.getReturnType();
                        if (returnType != null) {
                            Class[] parameterTypes = new Class[4];
                            // The chained assignment puts int.class in slot 0, and slot 2 reuses
                            // the same value.
                            Class intType = parameterTypes[0] = int.class;
                            parameterTypes[1] = SQLiteTransactionListener.class;
                            parameterTypes[2] = intType;
                            parameterTypes[3] = CancellationSignal.class;
                            method = returnType.getDeclaredMethod("beginTransaction", parameterTypes);
                        }
                    }
                } catch (Throwable ignored) {}
                return method;
            case 23:
                return f0_2.b;
            case 24:
                return o30.x_2.b;
            case 25:
                return u_2.b;
            case 26:
                return o30.Unit.b;
            case 27:
                return o30.h_2.b;
            case 28:
                // Boolean.FALSE is the shared boxed constant, so the state starts false with no
                // new Boolean allocated.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                {
                    int state = StreamActivity.state;
                    return unit;
                }
        }
    }

    public d_2(BaseActivity launcher, int type) {
        d = type;
    }
}
