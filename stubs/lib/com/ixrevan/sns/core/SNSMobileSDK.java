// Stand-in for the identity-verification SDK (com.ixrevan.sns, served by no registry the build uses): the SDK's own
// document and selfie screens and its server are not rebuilt; launching it ends the session at once, unverified.
package com.ixrevan.sns.core;

import android.app.Activity;

import com.ixrevan.sns.core.data.listener.TokenExpirationHandler;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One verification session of the SDK, built with {@link Builder}. {@link #launch()} would show the
 * SDK's screens; here it reports the session as finished to the complete handler right away, so the
 * app goes on to ask its server for the account's verification status.
 */
public final class SNSMobileSDK {
    private final Activity activity;
    private final String accessToken;
    private final Function1<Object, ?> completeHandler;
    private final Locale locale;

    private SNSMobileSDK(Builder builder) {
        this.activity = builder.activity;
        this.accessToken = builder.accessToken;
        this.completeHandler = builder.completeHandler;
        this.locale = builder.locale;
    }

    public void launch() {
        if (completeHandler != null) {
            completeHandler.invoke(Unit.INSTANCE);
        }
    }

    public static final class Builder {
        private final Activity activity;
        private String accessToken;
        private TokenExpirationHandler tokenExpirationHandler;
        private Function1<Object, ?> completeHandler;
        private int autoCloseOnApproveSeconds;
        private Locale locale = Locale.getDefault();

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder withAccessToken(String accessToken, TokenExpirationHandler onTokenExpiration) {
            this.accessToken = accessToken;
            this.tokenExpirationHandler = onTokenExpiration;
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder withCompleteHandler(Function1<?, ?> handler) {
            this.completeHandler = (Function1<Object, ?>) handler;
            return this;
        }

        public Builder withAutoCloseOnApprove(int seconds) {
            this.autoCloseOnApproveSeconds = seconds;
            return this;
        }

        public Builder withLocale(Locale locale) {
            this.locale = locale;
            return this;
        }

        public SNSMobileSDK build() {
            return new SNSMobileSDK(this);
        }
    }
}
