/*
 * One Function1 that runs a different small callback depending on the kind given at construction.
 * Every branch first casts its argument to the type it expects, so the wrong argument type for a
 * kind fails with ClassCastException. Kinds not matched by a case, including negatives and values
 * above 28, take the navigation branch at the end.
 */
package app.dao;

import android.util.Log;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.shared.ui.view.widget.login.VerificationLoginWidget;

import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus;

import common.ByteString;
import kotlin.Unit;

import config.Config;

import de.zalvenex.mobile.io.ktor.client.request.BuildersJvmKt;
import de.zalvenex.mobile.io.ktor.client.request.HttpRequestBuilder;
import de.zalvenex.mobile.io.ktor.client.request.HttpRequestKt;
import de.zalvenex.mobile.io.ktor.http.URLBuilder;
import de.zalvenex.mobile.io.ktor.http.auth.HttpAuthHeaderKt;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import compose.lambda.MeasureScope;

import state.StateViewModel;

import token.Token2;

import viewmodel.CreationExtras;

/**
 * Small callbacks selected by kind: Room statements, SDK status logging, HTTP request
 * builders, view-model initializers and navigation helpers.
 */
public final class MixedFunction implements Function1 {
    /**
     * Set once in the constructor and read on every invoke to pick the branch.
     */
    public final int kind;

    public MixedFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.UNIT;
        switch (this.kind) {
            case 0:
                SQLiteConnection connection = (SQLiteConnection) obj;
                // The subtype is bound as parameter 1 rather than written into the SQL text; step
                // runs the delete once, and finally closes the statement even when binding or
                // stepping throws.
                SQLiteStatement statement = connection.prepare("DELETE FROM virtual_event where subtype = ? ");
                try {
                    statement.bindText(1, "LUCKY6");
                    statement.step();
                    return unit;
                } finally {
                    statement.close();
                }
            case 1:
                // Logs at error level; the printed flag is true only when getStatus() returns
                // exactly 1, and false for any other value.
                Log.e("MarketingCloudSdk", "STATUS -> is success: " + (((InitializationStatus) obj).getStatus() == 1));
                return unit;
            case 2:
                // Kinds 2 through 17 each hand the request builder to a different BuildersJvmKt
                // helper and return its result unchanged.
                return BuildersJvmKt.j((HttpRequestBuilder) obj);
            case 3:
                return BuildersJvmKt.i((HttpRequestBuilder) obj);
            case 4:
                return BuildersJvmKt.k((HttpRequestBuilder) obj);
            case 5:
                return BuildersJvmKt.d((HttpRequestBuilder) obj);
            case 6:
                return BuildersJvmKt.m((HttpRequestBuilder) obj);
            case 7:
                return BuildersJvmKt.p((HttpRequestBuilder) obj);
            case 8:
                return BuildersJvmKt.e((HttpRequestBuilder) obj);
            case 9:
                return BuildersJvmKt.g((HttpRequestBuilder) obj);
            case 10:
                return BuildersJvmKt.b((HttpRequestBuilder) obj);
            case 11:
                return BuildersJvmKt.l((HttpRequestBuilder) obj);
            case 12:
                return BuildersJvmKt.o((HttpRequestBuilder) obj);
            case 13:
                return BuildersJvmKt.a((HttpRequestBuilder) obj);
            case 14:
                return BuildersJvmKt.c((HttpRequestBuilder) obj);
            case 15:
                return BuildersJvmKt.h((HttpRequestBuilder) obj);
            case 16:
                return BuildersJvmKt.n((HttpRequestBuilder) obj);
            case 17:
                return BuildersJvmKt.f((HttpRequestBuilder) obj);
            case 18:
                // Kinds 18 and 19 do the same with a URLBuilder and HttpRequestKt helpers.
                return HttpRequestKt.a((URLBuilder) obj);
            case 19:
                return HttpRequestKt.b((URLBuilder) obj);
            case 20:
                String text = (String) obj;
                int initialIndex = VerificationLoginWidget.INITIAL_INDEX;
                return unit;
            case 21:
                MeasureScope measureScope = (MeasureScope) obj;
                return unit;
            case 22:
                // Returns the argument itself; the cast only enforces that it is a Token2.
                return (Token2) obj;
            case 23:
                return HttpAuthHeaderKt.a((MatchResult) obj);
            case 24:
                // The data field is cast to String, so a ByteString holding any other type fails
                // here.
                return (String) ((ByteString) obj).data;
            case 25:
                CreationExtras creationExtras = (CreationExtras) obj;
                // Each call returns a new builder, whatever the extras contain.
                return new Config.ConfigBuilder();
            case 26:
                CreationExtras creationExtras2 = (CreationExtras) obj;
                // The saved-state handle comes from these creation extras, so each call yields a
                // fresh view model.
                return new StateViewModel(SavedStateHandleSupport.createSavedStateHandle(creationExtras2));
            case 27:
                return Integer.valueOf(((NavDestination) obj).getId());
            case 28:
                ((NavOptionsBuilder) obj).setRestoreState(true);
                return unit;
            default:
                // Returns the parent only when this destination is the parent's start destination:
                // with parent start id 5, destination id 5 gives the parent, id 7 gives null, and
                // no parent gives null.
                NavGraph parent = ((NavDestination) obj).getParent();
                return (parent != null && parent.getStartDestinationId() == ((NavDestination) obj).getId()) ? ((NavDestination) obj).getParent() : null;
        }
    }
}
