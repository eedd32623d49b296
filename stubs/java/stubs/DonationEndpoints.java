// Stand-in for the donations service (meridian_config.json donationsHostUrl): the campaigns, each campaign's donors, and a donation, booked on the player's balance, from stubs/data/donations.json.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

import static stubs.Http.err;
import static stubs.Http.payload;

final class DonationEndpoints {
    private final State s;
    private final JsonArray campaigns;
    DonationEndpoints(State s, JsonArray campaigns) { this.s = s; this.campaigns = campaigns; }

    void register(Http.Router r, String b) {
        r.add("GET", b + "api/get_donations", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : campaigns) { JsonObject c = e.getAsJsonObject().deepCopy(); c.remove("donators"); out.add(c); }
            return payload(out);
        });
        r.add("GET", b + "api/get_donators", q -> payload(campaign(q.qLong("donations_id", -1)).getAsJsonArray("donators")));
        // a donation of the logged-in player: booked on the balance (too low a balance is refused), added to the campaign's sum and donors
        r.add("POST", b + "api/make_donation", q -> {
            State.Account a = s.account(q);
            JsonObject c = campaign(q.qLong("donations_id", -1));
            if (c.get("isFinished").getAsBoolean()) throw err(400, "DONATION_FINISHED", "The campaign takes no more donations");
            BigDecimal amount = State.money(new BigDecimal(q.q("amount") == null ? "0" : q.q("amount")));
            if (amount.signum() <= 0) throw err(400, "INVALID_AMOUNT", "The amount must be positive");
            s.checkNotBlocked(a);
            s.book(a, "DONATION", amount.negate(), "donation-" + c.get("id").getAsString());
            c.addProperty("donatedSum", State.money(c.get("donatedSum").getAsBigDecimal().add(amount)));
            boolean anonymous = Boolean.parseBoolean(q.q("anonymous"));
            c.getAsJsonArray("donators").add(Http.o("id", a.id, "firstName", anonymous ? null : a.firstName, "lastName", anonymous ? null : a.lastName,
                    "money", amount.toPlainString(), "currency", c.get("currencyIso").getAsString()));
            return payload(null);
        });
    }

    private JsonObject campaign(long id) {
        for (JsonElement e : campaigns) if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        throw err(404, "DONATION_NOT_FOUND", "No campaign " + id);
    }
}
