// Stand-in for the identity-verification SDK (com.ixrevan.sns, served by no registry the build uses): asked for a new access token when the SDK's one expires.
package com.ixrevan.sns.core.data.listener;

/** Gives the SDK a fresh access token when the one it was started with has expired. */
public interface TokenExpirationHandler {
    String onTokenExpired();
}
