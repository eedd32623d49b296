/*
 * Bridges password requests between the callback manager and the callback supplied by the
 * provider. askForPassword and passwordWrong each pass callbackManager.call a function that turns
 * the value consumer it creates into a Runnable calling the provider's callback, and then pass the
 * value it returns through PasswordUtils.copyAndClear before returning it. notifyPasswordRequired
 * lets the dispatch task run the same first-request path directly.
 */
package de.zalvenex.eid.core.callback;

import de.zalvenex.eid.core.StopException;
import de.zalvenex.eid.core.api.callbacks.PasswordCallback;
import de.zalvenex.eid.core.api.callbacks.PasswordCallbackProvider;
import de.zalvenex.eid.core.api.passwords.Password;
import de.zalvenex.eid.core.passwords.PasswordUtils;
import de.zalvenex.eid.core.support.Consumer;

import logging.ClassLogger;
import logging.ClassLoggers;

public class PasswordCallbackHelper<P extends Password> {
    private static final ClassLogger LOGGER = ClassLoggers.forClass(PasswordCallbackHelper.class);
    private final CallbackManager callbackManager;

    private final PasswordCallbackProvider<? extends PasswordCallback<P>> passwordCallbackProvider;

    public PasswordCallbackHelper(final CallbackManager callbackManager,
                                  final PasswordCallbackProvider<? extends PasswordCallback<P>> passwordCallbackProvider) {
        this.callbackManager = callbackManager;
        this.passwordCallbackProvider = passwordCallbackProvider;
    }

    // Entry point used by CallbackDispatchTask to forward the password request.
    public static <P extends Password> void notifyPasswordRequired(final PasswordCallbackHelper<P> helper, final Consumer<P> p) {
        helper.requestPassword(p);
    }

    private void requestPassword(final Consumer<P> p) {
        // The provider is asked for its callback on every request rather than once at
        // construction.
        passwordCallbackProvider.passwordCallback().onPasswordRequired(p);
    }

    private Runnable createAskForPasswordRunnable(final Consumer<P> p) {
        return () -> this.requestPassword(p);
    }

    private void reportPasswordWrong(final PasswordCallback.TriesLeft triesLeft, final Consumer<P> p) {
        passwordCallbackProvider.passwordCallback().onWrongPassword(triesLeft, p);
    }

    /**
     * triesLeft is captured by the lambda, so the count reported is the one given when the
     * runnable is created, not when it runs.
     */
    private Runnable createPasswordWrongRunnable(final PasswordCallback.TriesLeft triesLeft, final Consumer<P> p) {
        return () -> this.reportPasswordWrong(triesLeft, p);
    }

    /**
     * Any CallbackException or StopException from callbackManager.call is passed straight to the
     * caller, and copyAndClear is skipped in that case.
     */
    public P askForPassword() throws CallbackException, StopException {
        LOGGER.info("Calling password required");
        return PasswordUtils.copyAndClear(callbackManager.call(p -> createAskForPasswordRunnable(p)));
    }

    public P passwordWrong(final PasswordCallback.TriesLeft triesLeft) throws CallbackException, StopException {
        LOGGER.info("Calling password wrong");
        return PasswordUtils.copyAndClear(callbackManager.call(p -> this.createPasswordWrongRunnable(triesLeft, p)));
    }
}
