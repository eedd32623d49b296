// Stand-in for the app's servers: the OAuth server (/oauth/token with client_credentials, password, refresh_token and otp grants; /logout; /v1/get-otp-code).
package stubs;

import com.google.gson.JsonObject;

import java.util.Base64;

import static stubs.Http.err;
import static stubs.Http.o;

final class AuthEndpoints {
    private final State s;
    AuthEndpoints(State s) { this.s = s; }

    void register(Http.Router r) {
        r.add("POST", "/oauth/token", this::token);
        r.add("POST", "/logout", this::logout);
        r.add("POST", "/v1/get-otp-code", this::otp);
    }

    /** The app sends "Basic base64(clientId:secret)"; any non-empty pair is accepted. */
    private void checkClient(Http.Req r) {
        String h = r.header("Authorization");
        if (h == null || !h.regionMatches(true, 0, "Basic ", 0, 6)) throw oauth(401, "invalid_client", "Basic client credentials are required");
        try {
            String pair = new String(Base64.getDecoder().decode(h.substring(6).trim()));
            // Only a client id before the colon is required, and the secret after it may be empty.
            // Neither is matched against a registered client, whereas an OAuth server
            // authenticates the client it is given.
            if (pair.indexOf(':') <= 0) throw oauth(401, "invalid_client", "Malformed client credentials");
        } catch (IllegalArgumentException e) {
            throw oauth(401, "invalid_client", "Malformed client credentials");
        }
    }

    /** OAuth errors carry only "error" and "error_description", as an OAuth server answers them. */
    private static Http.ApiException oauth(int status, String error, String description) {
        return new Http.ApiException(status, error, description) {
            @Override JsonObject body() { return Http.o("error", error, "error_description", description); }
        };
    }

    private Object token(Http.Req r) {
        checkClient(r);
        String grant = r.formField("grant_type");
        if (grant == null) throw oauth(400, "invalid_request", "grant_type is missing");
        switch (grant) {
            case "client_credentials":
                return tokenJson(s.issue(null), "general");
            case "password": {
                State.Account a = s.byUsername(r.formField("username"));
                if (a == null || !a.password.equals(r.formField("password"))) throw oauth(400, "invalid_grant", "Bad credentials");
                return login(a);
            }
            case "otp": {
                State.Account a = s.byUsername(r.formField("username"));
                String code = r.formField("otp_code");
                if (a == null || code == null || !code.equals(s.smsCodes.get("otp:" + a.id))) throw oauth(400, "invalid_grant", "Wrong one-time code");
                s.smsCodes.remove("otp:" + a.id);
                return login(a);
            }
            case "refresh_token": {
                State.Token old = s.byRefresh.get(r.formField("refresh_token"));
                if (old == null || old.refreshExpiresAt < System.currentTimeMillis()) throw oauth(401, "invalid_grant", "Invalid refresh token");
                s.revoke(old);
                return tokenJson(s.issue(old.accountId), old.accountId == null ? "general" : "account");
            }
            default:
                throw oauth(400, "unsupported_grant_type", "Unsupported grant_type " + grant);
        }
    }

    private JsonObject login(State.Account a) {
        long now = System.currentTimeMillis();
        if (!a.active) throw oauth(400, "account_deactivated", "The account is deactivated");
        if (a.excludedUntil > now) throw oauth(400, "self_excluded", "The account is self-excluded");
        // A phone that no SMS code has activated yet: a new code is sent, and the app asks for it before the login.
        if (!a.phoneVerified) {
            s.newSmsCode("phone:" + a.phone);
            throw new Http.ApiException(400, "SMS", "The phone number is not activated") {
                @Override JsonObject body() { return Http.o("error", "SMS", "error_description", getMessage(), "activationMethod", "SMS"); }
            };
        }
        return tokenJson(s.issue(a.id), "account");
    }

    private JsonObject tokenJson(State.Token t, String type) {
        long expiresIn = Math.max(0, (t.expiresAt - System.currentTimeMillis()) / 1000);
        long created = System.currentTimeMillis();
        return o("access_token", t.access, "accessToken", t.access, "token_type", "bearer", "refresh_token", t.refresh,
                "refreshToken", t.refresh, "expires_in", expiresIn, "expiresIn", expiresIn, "scope", type, "type", type,
                "account_id", t.accountId, "accountId", t.accountId, "created_at", created, "createdAt", created);
    }

    private Object logout(Http.Req r) {
        String b = r.bearer();
        State.Token t = b == null ? null : s.byAccess.get(b);
        if (t != null) s.revoke(t);
        return o("success", t != null);
    }

    private Object otp(Http.Req r) {
        checkClient(r);
        State.Account a = s.byUsername(r.q("username"));
        if (a == null) throw err(404, "ACCOUNT_NOT_FOUND", "No such account");
        s.newSmsCode("otp:" + a.id);
        return new JsonObject();
    }
}
