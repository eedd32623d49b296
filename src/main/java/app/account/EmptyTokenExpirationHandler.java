/*
 * Answers every token-expiry callback from the verification SDK with an empty string.
 */
package app.account;

import com.ixrevan.sns.core.data.listener.TokenExpirationHandler;

public final class EmptyTokenExpirationHandler implements TokenExpirationHandler {
    @Override
    public final String onTokenExpired() {
        return "";
    }
}
