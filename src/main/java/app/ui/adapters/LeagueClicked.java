/*
 * Immutable value carrying the league, region and sport ids of a clicked league. Two instances are
 * equal only when all three ids match.
 */
package app.ui.adapters;

public final class LeagueClicked {
    public final long leagueId;
    public final long regionId;
    public final long sportId;

    public LeagueClicked(long leagueId, long regionId, long sportId) {
        this.leagueId = leagueId;
        this.regionId = regionId;
        this.sportId = sportId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeagueClicked)) {
            return false;
        }
        LeagueClicked other = (LeagueClicked) obj;
        if (this.leagueId != other.leagueId) {
            return false;
        }
        if (this.regionId != other.regionId) {
            return false;
        }
        if (this.sportId != other.sportId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the ids as a base-31 polynomial. For example, ids 1, 2, 3 give (1*31+2)*31+3 =
        // 1026, because Long.hashCode of a small non-negative long is the value itself.
        int hash = (Long.hashCode(this.leagueId) * 31 + Long.hashCode(this.regionId)) * 31;
        return Long.hashCode(this.sportId) + hash;
    }

    @Override
    public final String toString() {
        // For example, ids 1, 2, 3 print as LeagueClicked(leagueId=1, regionId=2, sportId=3).
        StringBuilder stringBuilder = new StringBuilder("LeagueClicked(leagueId=").append(this.leagueId).append(", regionId=");
        stringBuilder.append(this.regionId);
        return stringBuilder.append(", sportId=").append(this.sportId).append(")").toString();
    }
}
