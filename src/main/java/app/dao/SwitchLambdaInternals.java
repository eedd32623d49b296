package app.dao;

import kotlin.Unit;
import bindings.BindingEntry;
import bindings.BindingEvent;
import bindings.BindingNotifier;
import channel.ChannelState;
import de.zalvenex.mobile.io.ktor.http.HeaderValueParam;
import de.zalvenex.mobile.io.ktor.http.auth.HeaderValueEncoding;
import de.zalvenex.mobile.io.ktor.http.auth.HttpAuthHeader;
import descriptors.BindingDescriptor;
import descriptors.TypeMatcher;
import handlercontext.CoroutineContextElement;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import lang.BankAccountParts;
import org.kodein.type.r_2;
import registry.BindingRegistry;
import tasks.DispatchTask;
import transport.ConnectionHandler;

// The library lambdas that R8 merged into SwitchLambda: 7 (an IOException handler that marks a state failed under its
// owner's lock, in shape OkHttp's DiskLruCache editor sink), 10 (Ktor's HttpAuthHeader.Parameterized.render lambda, R8's name HttpAuthHeader.Parameterized.a), 12 and 14
// (Kodein binding lookups over its type token org.kodein.type.r_2), default (kotlinx-coroutines-android's
// Handler dispatcher removing a delayed task on cancellation), over classes that no file holds. Cut from
// app/dao/SwitchLambda.java unchanged; left out of the build.
/**
 * One Function1 that dispatches on caseIndex, so a single class serves many callbacks; owner and
 * payload are cast to the types that case expects, and a wrong pairing fails with
 * ClassCastException at invoke time.
 */
public final class SwitchLambdaInternals implements Function1 {
    public final int caseIndex;
    public final Object owner;
    public final Object payload;

    /**
     * caseIndex picks the branch; any value but 7, 10, 12 and 14 falls to the default branch, which expects a
     * CoroutineContextElement and a DispatchTask.
     */
    public SwitchLambdaInternals(int caseIndex, Object owner, Object payload) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result = null;
        switch (this.caseIndex) {
            case 7:
                // The IOException itself is not used; any failure marks the channel failed while
                // holding the handler's lock, so the state change cannot interleave with other
                // code synchronized on the same handler.
                ConnectionHandler connectionHandler = (ConnectionHandler) this.owner;
                ChannelState channelState = (ChannelState) this.payload;
                IOException iOException = (IOException) obj;
                synchronized (connectionHandler) {
                    channelState.markFailed();
                }
                return Unit.INSTANCE;
            case 10:
                return HttpAuthHeader.Parameterized.a((HttpAuthHeader.Parameterized) this.owner, (HeaderValueEncoding) this.payload, (HeaderValueParam) obj);
            case 12:
                BindingNotifier bindingNotifier = (BindingNotifier) this.owner;
                BindingDescriptor bindingDescriptor = (BindingDescriptor) this.payload;
                Unit unitArg = (Unit) obj;
                // Forwards a binding event for the descriptor and returns whatever the listener
                // returns.
                return bindingNotifier.listener.invoke(new BindingEvent(bindingDescriptor));
            case 14:
                r_2 typeToken = (r_2) this.owner;
                BindingRegistry bindingRegistry = (BindingRegistry) this.payload;
                BankAccountParts parts = (BankAccountParts) obj;
                TypeMatcher matcher = (TypeMatcher) parts.first;
                // When the matcher already accepts the type token, the parts are returned
                // unchanged; otherwise the first registered binding that fits is searched for.
                if (!matcher.matches(typeToken)) {
                    Iterator it = ((ArrayList) bindingRegistry.bindings).iterator();
                    Object next;
                    while (true) {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                        BindingEntry entry = (BindingEntry) next;
                        // A binding fits when its key type accepts the token and its bound type
                        // passes the matcher; the first fit in list order wins.
                        if (entry.key.descriptor.getType().isAssignableFrom(typeToken) && matcher.matches(entry.value.binding.getType())) {
                            break;
                        }
                    }
                    BindingEntry found = (BindingEntry) next;
                    if (found != null) {
                        result = BankAccountParts.copyWith(parts, found);
                    }
                    // Returns null when no registered binding fits.
                    return result;
                }
                result = parts;
                return result;
            default:
                CoroutineContextElement coroutineContextElement = (CoroutineContextElement) this.owner;
                DispatchTask dispatchTask = (DispatchTask) this.payload;
                Throwable throwable = (Throwable) obj;
                // On completion or failure, the pending task is removed from the handler so it
                // cannot run later.
                coroutineContextElement.handler.removeCallbacks(dispatchTask);
                return Unit.INSTANCE;
        }
    }
}
