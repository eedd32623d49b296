/*
 * Delayed action with three branches picked by payload. Kind 0 has the casino view model fetch the
 * next page of games on a background coroutine. Kind 1 builds and returns an array of element
 * descriptors named from a prefix and a name set. Any other kind resets an HTTP/2 stream. kind,
 * argument and count take a different type or role in each branch, so the constructor arguments
 * must match the payload.
 */
package casino.ui;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import builders.DescriptorBuilders;


import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import coroutines.Dispatchers;

import descriptors.Converters;
import descriptors.Descriptor;

import http2.ErrorCode;
import http2.Http2Connection;

import java.io.IOException;
import java.util.List;


import scheduling.CoroutineDispatchers;
import scheduling.DispatcherType;

import serialnames.NameHolder;
import serialnames.NameSet;

import app.constants.CounterMap;
import app.constants.SizeConfig;

import app.viewmodel2.CasinoGamesFetchCoroutine;
import app.viewmodel2.CasinoViewModel;

public final class DeferredAction implements Function0 {
    public final int payload;
    public final int count;
    public final Object kind;
    public final Object argument;

    /**
     * This constructor always selects branch 1, with count as the number of descriptors to build.
     */
    public DeferredAction(int count, String prefix, NameSet names) {
        this.payload = 1;
        this.count = count;
        this.kind = prefix;
        this.argument = names;
    }

    @Override // callbacks.Function0
    public final Object invoke() {
        int i = this.payload;
        Unit unitValue = Unit.INSTANCE;
        Object obj = this.argument;
        Object obj2 = this.kind;
        switch (i) {
            case 0:
                CasinoViewModel casinoViewModel = (CasinoViewModel) obj2;
                State stateRef = (MutableState) obj;

                // Advance the counter and derive the offset of the next request from it
                CounterMap.increment(88888888);
                List resultList = (List) stateRef.getValue();
                int totalCategoriesCount = CounterMap.getCount(88888888);
                // The offset is the page size times the counter read after the increment. If the
                // size were 20 and the count now 3, the request starts at 60; endIndex holds the
                // page size of 20 itself.
                int startIndex = SizeConfig.getSize("DEFAULT_FIXED") * totalCategoriesCount;
                int endIndex = SizeConfig.getSize("DEFAULT_FIXED");
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(casinoViewModel);
                DispatcherType dispatcherType = Dispatchers.DEFAULT;
                // The list currently in the state is passed along, and the fetch runs in the view
                // model's scope on the background dispatcher.
                CoroutineLauncher.launch(viewModelScope, CoroutineDispatchers.BACKGROUND, null, new CasinoGamesFetchCoroutine(casinoViewModel, this.count, startIndex, endIndex, resultList, null), 2);
                return unitValue;

            case 1:
                String prefix = (String) obj2;
                NameHolder listRef = (NameSet) obj;
                Descriptor[] descArray = new Descriptor[this.count];
                // names must have at least count entries. With prefix "p", names x and y and count
                // 2, this yields "p.x" and "p.y", each with no child descriptors.
                for (int index = 0; index < this.count; index++) {
                    String fqElementName = prefix + "." + listRef.names[index];
                    descArray[index] = DescriptorBuilders.build(fqElementName, Converters.ELEMENT_KIND, new Descriptor[0]);
                }
                // This branch returns the descriptor array instead of Unit.
                return descArray;

            default:
                Http2Connection connection = (Http2Connection) obj2;
                ErrorCode errorCode = (ErrorCode) obj;
                try {
                    // count is used as the stream id here.
                    connection.writer.resetStream(this.count, errorCode);
                    return unitValue;
                } catch (IOException e) {
                    // If writing the reset fails, the whole connection is failed, with
                    // PROTOCOL_ERROR as both error codes and the IOException as cause.
                    ErrorCode errorCode2 = ErrorCode.PROTOCOL_ERROR;
                    connection.failConnection(errorCode2, errorCode2, e);
                    return unitValue;
                }
        }
    }

    /**
     * General constructor: the middle int is count and the last int selects the branch.
     */
    public DeferredAction(Object obj, int i, Object obj2, int i2) {
        this.payload = i2;
        this.kind = obj;
        this.count = i;
        this.argument = obj2;
    }
}
