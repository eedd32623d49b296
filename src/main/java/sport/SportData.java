/*
 * Maps numeric sport ids to drawable icons, display names, early-payout icons and the score
 * sections shown for an event. Icons come from a static map filled once when the class loads.
 * Unknown ids fall back to a default drawable. Names, sport codes and early-payout icons come from
 * fixed switches and comparison chains, so the map and these lists are kept in step by hand. For
 * example, 252 has an icon but no name, and 57 has a name but no icon. buildSections turns a list
 * of per-period scores and a final result pair into labelled ScoreResult rows whose shape depends
 * on the sport id, and pairOrZeros keeps the result row at two values.
 */
package sport;

import be.evvaria.meridianbet.common.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import score.ScoreResult;
import unnamed.TextJoiner;

/**
 * Declared abstract and holding only static members, so callers use it through the class and never
 * create an instance.
 */
public abstract class SportData {
    /**
     * Every id here also has its own entry in sportIcons (121 lotto, 105 keno, 125 lucky, 128
     * horse racing, 127 hound racing), so none of them falls back to the default icon.
     */
    public static final Long[] featuredIds = {121L, 105L, 125L, 128L, 127L};
    /**
     * Keys are boxed Long values, so a lookup must pass a long. An int key would box to Integer,
     * never equal a Long key, and always return null.
     */
    public static final HashMap<Long, Integer> sportIcons;

    static {
        // The capacity of 180 rounds up to a table of 256 buckets with a resize threshold of 192.
        // The 111 entries put below stay under that threshold, so filling the map never rehashes
        // it.
        HashMap<Long, Integer> hashMap = new HashMap<>(180);
        sportIcons = hashMap;

        // Several ids share one drawable: 55 and 114 both use the basketball icon, 58 and 116 the
        // football one, 56, 70 and 71 the tennis one, and 65 and 94 the rugby union one.
        hashMap.put(81L, R.drawable.sport_alpineskiing);
        hashMap.put(80L, R.drawable.sport_americanfootball);
        hashMap.put(79L, R.drawable.sport_athletics);
        hashMap.put(120L, R.drawable.sport_aussierules);
        hashMap.put(90L, R.drawable.sport_badminton);
        hashMap.put(118L, R.drawable.sport_bandy);
        hashMap.put(63L, R.drawable.sport_baseball);
        hashMap.put(55L, R.drawable.sport_basketball);
        hashMap.put(129L, R.drawable.sport_basketball_3x3);
        hashMap.put(114L, R.drawable.sport_basketball);
        hashMap.put(104L, R.drawable.sport_basketballncaa);
        hashMap.put(92L, R.drawable.sport_beachsoccer);
        hashMap.put(91L, R.drawable.sport_beachvolleyball);
        hashMap.put(99L, R.drawable.sport_biatlon);
        hashMap.put(107L, R.drawable.sport_bowling);
        hashMap.put(76L, R.drawable.sport_boxing);
        hashMap.put(109L, R.drawable.sport_chess);
        hashMap.put(66L, R.drawable.sport_cricket);
        hashMap.put(113L, R.drawable.sport_curling);
        hashMap.put(72L, R.drawable.sport_cycling);
        hashMap.put(86L, R.drawable.sport_darts);
        hashMap.put(122L, R.drawable.sport_esports);
        hashMap.put(75L, R.drawable.sport_eurovision);
        hashMap.put(58L, R.drawable.sport_football);
        hashMap.put(116L, R.drawable.sport_football);
        hashMap.put(84L, R.drawable.sport_footbalantepost);
        hashMap.put(67L, R.drawable.sport_formula);
        hashMap.put(93L, R.drawable.sport_futsal);
        hashMap.put(78L, R.drawable.sport_goalscore);
        hashMap.put(85L, R.drawable.sport_golf);
        hashMap.put(60L, R.drawable.sport_handball);
        hashMap.put(96L, R.drawable.sport_horseraicing);
        hashMap.put(59L, R.drawable.sport_icehockey);
        hashMap.put(105L, R.drawable.sport_keno);
        hashMap.put(121L, R.drawable.sport_lotto);
        hashMap.put(87L, R.drawable.sport_martialarts);
        hashMap.put(68L, R.drawable.sport_motors);
        hashMap.put(117L, R.drawable.sport_netball);
        hashMap.put(61L, R.drawable.sport_nfl);
        hashMap.put(123L, R.drawable.sport_olympicgames);
        hashMap.put(73L, R.drawable.sport_politics);
        hashMap.put(112L, R.drawable.sport_pool);
        hashMap.put(83L, R.drawable.sport_rally);
        hashMap.put(100L, R.drawable.sport_rowing);
        hashMap.put(94L, R.drawable.sport_rugbi_union);
        hashMap.put(65L, R.drawable.sport_rugbi_union);
        hashMap.put(102L, R.drawable.sport_shooting);
        hashMap.put(95L, R.drawable.sport_skijumping);
        hashMap.put(69L, R.drawable.sport_snooker);
        hashMap.put(98L, R.drawable.sport_specials);
        hashMap.put(115L, R.drawable.sport_squash);
        hashMap.put(101L, R.drawable.sport_swimming);
        hashMap.put(89L, R.drawable.sport_table_tennis);
        hashMap.put(56L, R.drawable.sport_tennis);
        hashMap.put(70L, R.drawable.sport_tennis);
        hashMap.put(71L, R.drawable.sport_tennis);
        hashMap.put(97L, R.drawable.sport_trotting);
        hashMap.put(82L, R.drawable.sport_virtualfootball);
        hashMap.put(144L, R.drawable.sport_virtualtennis);
        hashMap.put(177L, R.drawable.sport_virtualbasketball);
        hashMap.put(179L, R.drawable.sport_virtualicehockey);
        hashMap.put(178L, R.drawable.sport_flootball);
        hashMap.put(54L, R.drawable.sport_volleyball);
        hashMap.put(62L, R.drawable.sport_waterpolo);
        hashMap.put(106L, R.drawable.sport_winterolympics);
        hashMap.put(77L, R.drawable.sport_worldfightspecial);
        // Ids from 1001 to 1005 sit above the sport ids and give icons for lobby sections such as
        // casino, live, keno and lotto. getSportName has no case for them, so their name is the
        // blank fallback.
        hashMap.put(1001L, R.drawable.sport_casino);
        hashMap.put(1002L, R.drawable.sport_betgames);
        hashMap.put(1003L, R.drawable.sport_live);
        hashMap.put(125L, R.drawable.sport_lucky);
        hashMap.put(1004L, R.drawable.sport_keno);
        hashMap.put(1005L, R.drawable.sport_lotto);
        hashMap.put(126L, R.drawable.sport_hockey);
        hashMap.put(119L, R.drawable.sport_sport_specials);
        hashMap.put(130L, R.drawable.sport_counter_strike);
        hashMap.put(131L, R.drawable.sport_call_of_duty);
        hashMap.put(132L, R.drawable.sport_dota);
        hashMap.put(133L, R.drawable.sport_hearthstone);
        hashMap.put(134L, R.drawable.sport_league_of_legends);
        hashMap.put(135L, R.drawable.sport_nba_2k);
        hashMap.put(136L, R.drawable.sport_esport_overwatch);
        hashMap.put(137L, R.drawable.sport_starcraft);
        hashMap.put(138L, R.drawable.sport_rainbow_six);
        hashMap.put(139L, R.drawable.sport_rocket_league);

        hashMap.put(127L, R.drawable.sport_racing_hound);
        hashMap.put(128L, R.drawable.sport_racing_horse);
        hashMap.put(212L, R.drawable.sport_lacrosse);
        hashMap.put(213L, R.drawable.sport_nascar);
        hashMap.put(124L, R.drawable.sport_surfing);
        hashMap.put(246L, R.drawable.sport_valorant);
        hashMap.put(247L, R.drawable.sport_mobile_legends);
        hashMap.put(140L, R.drawable.sport_king_of_glory);

        // The negative keys give icons for the favourites, all-sports and all-live entries. Like
        // ids 1001 to 1005, they have no name in getSportName.
        hashMap.put(-2000L, R.drawable.ic_favorite_on);
        hashMap.put(-1999L, R.drawable.sports_all);
        hashMap.put(-1998L, R.drawable.ic_all_sports_live);
        hashMap.put(252L, R.drawable.sport_arena_of_valor);
        hashMap.put(265L, R.drawable.sport_crossfire);
        hashMap.put(249L, R.drawable.sport_wild_rift_esport);
        hashMap.put(286L, R.drawable.sport_overwatch_2);
        hashMap.put(259L, R.drawable.sport_pesapallo);
        hashMap.put(278L, R.drawable.sport_star_craft2);
        hashMap.put(251L, R.drawable.sport_warcraft_iii);
        hashMap.put(267L, R.drawable.sport_kabaddi);
        hashMap.put(279L, R.drawable.sport_meridian_special);
        hashMap.put(143L, R.drawable.sport_speedway);
        hashMap.put(299L, R.drawable.sport_price_boost);
        hashMap.put(280L, R.drawable.sport_age_of_empires);
        hashMap.put(256L, R.drawable.sport_hurling);
        hashMap.put(266L, R.drawable.sport_gaelic_football);
        hashMap.put(295L, R.drawable.sport_sumo);
        hashMap.put(294L, R.drawable.sport_softball);

    }

    /**
     * The long argument autoboxes to Long, which matches the map's keys. An id without an entry,
     * such as 999, gets sport_default instead of null, so callers always receive a drawable id.
     */
    public static int getSportIcon(long sportId) {
        Integer num = sportIcons.get(sportId);
        if (num != null) {
            return num;
        } else {
            return R.drawable.sport_default;
        }
    }

    /**
     * The cast keeps only the low 32 bits of the id, so the cases below match only for ids that
     * fit in an int. The names are fixed English strings and do not pass through ResourceNames
     * overrides.
     */
    public static String getSportName(long sportId) {
        int id = (int) sportId;

        switch (id) {
            case 54:
                return "Volleyball";
            case 55:
                return "Basketball";
            case 56:
                return "Tennis";
            case 57:
                return "LiveFudbal";
            case 58:
                return "Football";
            case 59:
                return "Ice Hockey";
            case 60:
                return "Handball";
            case 61:
                return "NFL";
            case 62:
                return "Waterpolo";
            case 63:
                return "Baseball";
            case 65:
                return "Rugby Union";
            case 66:
                return "Cricket";
            case 67:
                return "Formula 1";
            case 68:
                return "Motor Sport";
            case 69:
                return "Snooker";
            case 70:
                return "TennisATP";
            case 71:
                return "TennisWTA";
            case 72:
                return "Cycling";
            case 73:
                return "Politics";
            case 74:
                return "Internet";
            case 75:
                return "Eurovision";
            case 76:
                return "Boxing";
            case 77:
                return "Special Offer";
            case 78:
                return "Goalscorers";
            case 79:
                return "Athletics";
            case 80:
                return "American Football";
            case 81:
                return "Alpine Skiing";
            case 82:
                return "Virtual Football";
            case 83:
                return "Rally";
            case 84:
                return "Football Outrights";
            case 85:
                return "Golf";
            case 86:
                return "Darts";
            case 87:
                return "Martial Arts";
            case 88:
                return "Antepost Betting";
            case 89:
                return "Table Tennis";
            case 90:
                return "Badminton";
            case 91:
                return "Beach Volleyball";
            case 92:
                return "Beach Soccer";
            case 93:
                return "Futsal";
            case 94:
                return "Rugby League";
            case 95:
                return "Ski Jumping";
            case 96:
                return "Horse Racing";
            case 97:
                return "Trotting";
            case 98:
                return "Specials";
            case 99:
                return "Biathlon";
            case 100:
                return "Rowing";
            case 101:
                return "Swimming";
            case 102:
                return "Shooting";
            case 105:
                return "Keno";
            case 106:
                return "Winter Olympics";
            case 107:
                return "Bowls";
            case 108:
                return "Cross Country Skiing";
            case 109:
                return "Chess";
            case 110:
                return "Dog Racing";
            case 112:
                return "Pool";
            case 113:
                return "Curling";
            case 114:
                return "Basketball NCAA";
            case 115:
                return "Squash";
            case 116:
                return "Football 80";
            case 117:
                return "Netball";
            case 118:
                return "Bandy";
            case 119:
                return "Sport Specials";
            case 120:
                return "Aussie Rules";
            case 121:
                return "Lotto";
            case 122:
                return "eSports";
            case 123:
                return "Olympic Games";
            case 124:
                return "Surfing";
            case 125:
                return "Luck Numbers";
            case 126:
                return "Hockey";
            case 127:
                return "VR Dogs";
            case 128:
                return "VR Horses";
            case 129:
                return "Basketball 3x3";
            case 130:
                return "ESport Counter-Strike";
            case 131:
                return "ESport Call of Duty";
            case 132:
                return "ESport Dota";
            case 133:
                return "ESport Hearthstone";
            case 134:
                return "ESport League of Legends";
            case 135:
                return "ESport NBA2K";
            case 136:
                return "ESport Overwatch";
            case 137:
                return "ESport StarCraft";
            case 138:
                return "ESport Rainbow Six";
            case 139:
                return "ESport Rocket League";
            case 140:
                return "ESport King of Glory";
            case 141:
                return "Horse Racing Antepost";
            case 142:
                return "Lucky 5";
            case 143:
                return "Speedway";
            case 144:
                return "Virtual Tennis";
            case 177:
                return "Virtual Basketball";
            case 178:
                return "Floorball";
            case 179:
                return "Virtual Ice Hockey";
            case 212:
                return "Lacrosse";
            case 213:
                return "Nascar";
            case 246:
                return "Valorant";
            case 247:
                return "Mobile Legends";
            case 299:
                return "Price boots";
        }

        // Any id without a case, including the negative and 1001-plus icon keys, returns a run of
        // spaces rather than an empty string, so the result is never empty.
        return "              ";
    }

    /**
     * True for 58, 116 and 82, which getSportName calls Football, Football 80 and Virtual
     * Football. Futsal (93) and Beach Soccer (92) return false.
     */
    public static boolean isFootball(long sportId) {
        return (sportId == 58 || sportId == 116 || sportId == 82);
    }

    /**
     * Gives the id as decimal text only for 58, 55, 56, 126 and 60 (Football, Basketball, Tennis,
     * Hockey, Handball). For example, 55 returns "55" and 59 returns "".
     */
    public static String sportCode(long id) {
        return (id == 58 || id == 55 || id == 56 || id == 126 || id == 60) ? String.valueOf(id) : "";
    }

    /**
     * The chain returns on the first matching id and ends in the generic early-payout icon.
     * Variant ids such as 116 or 114 therefore get the generic icon, even though they share their
     * main sport's icon in sportIcons.
     */
    public static int earlyPayoutIcon(long id) {
        return id == 80 ? R.drawable.ic_early_payout_american_football
                : id == 63 ? R.drawable.ic_early_payout_baseball
                : id == 55 ? R.drawable.ic_early_payout_basketball
                : id == 58 ? R.drawable.ic_early_payout_football
                : id == 60 ? R.drawable.ic_early_payout_handball
                : id == 59 ? R.drawable.ic_early_payout_hockey
                : id == 56 ? R.drawable.ic_early_payout_tenis
                : R.drawable.ic_early_payout;
    }

    /**
     * id must not be null, because each comparison with an int literal unboxes it. Every path that
     * builds rows ends with an "R" row for the final result. Only the earlier rows, and the
     * complete absence of rows for 67 and 73, change with the sport.
     */
    public static List<ScoreResult> buildSections(Long id, List<List<Integer>> periods, List<Integer> resultPair, boolean futsal) {
        ArrayList<ScoreResult> sections = new ArrayList<>();
        // Football, Virtual Football, Futsal, Handball, Rugby Union and Rugby League get a
        // half-time row followed by the result row. Because Futsal is handled here, the futsal
        // flag is never read for id 93.
        if (id == 58 || id == 82 || id == 93 || id == 60 || id == 65 || id == 94) {
            // Half-time score ("HT") followed by the result ("R")
            List<String> halfTime;
            // With no periods the half-time row shows "0" and "0". Otherwise the first period's
            // scores are copied as text at whatever length that list has, without padding it to
            // two values.
            if (periods.isEmpty()) {
                halfTime = CollectionsKt.listOf("0", "0");
            } else {
                List<Integer> firstPeriod = periods.get(0);
                ArrayList<String> values = new ArrayList<>(firstPeriod.size());
                for (Integer score : firstPeriod) {
                    values.add(String.valueOf(score.intValue()));
                }
                halfTime = values;
            }
            sections.add(new ScoreResult("HT", halfTime));
            // An empty or one-element result list becomes [0, 0], so get(0) and get(1) below
            // cannot go out of range. Only the first two values are shown, so [2, 1, 5] gives "2"
            // and "1".
            List<Integer> result = pairOrZeros(resultPair);
            sections.add(new ScoreResult("R", CollectionsKt.listOf(String.valueOf(result.get(0).intValue()), String.valueOf(result.get(1).intValue()))));
            return sections;
        } else if (id == 55 || id == 56 || id == 89 || id == 86 || id == 90 || id == 54 || id == 91 || id == 80 || id == 63 || id == 120 || id == 62 || id == 177 || id == 179) {
            // With the flag set and no periods, the CP row gets an empty list rather than the "0",
            // "0" used in the other branch.
            if (futsal) {
                if (periods.isEmpty()) {
                    sections.add(new ScoreResult("CP", CollectionsKt.emptyList()));
                } else {
                    // One section per period, numbered from 1 over the reversed period list
                    int index = 0;
                    // Labels are numbered over the reversed list, so the last period in the input
                    // gets "1". For example, [[1,0],[2,2],[0,1]] yields "1":[0,1], "2":[2,2],
                    // "3":[1,0], and then the result row.
                    for (List<Integer> period : CollectionsKt.reversed(periods)) {
                        index++;
                        ArrayList<String> values = new ArrayList<>(period.size());
                        for (Integer score : period) {
                            values.add(String.valueOf(score.intValue()));
                        }
                        sections.add(new ScoreResult(String.valueOf(index), values));
                    }
                }
            } else {
                // Current period ("CP") only
                List<String> currentPeriod;
                if (periods.isEmpty()) {
                    currentPeriod = CollectionsKt.listOf("0", "0");
                } else {
                    Iterable<Integer> period = (Iterable<Integer>) TextJoiner.itemAt(1, periods);
                    // collectionSizeOrDefault uses the real size when the period is a Collection
                    // and 10 otherwise. This only sizes the list and does not limit how many
                    // scores are copied.
                    ArrayList<String> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(period, 10));
                    for (Integer score : period) {
                        values.add(String.valueOf(score.intValue()));
                    }
                    currentPeriod = values;
                }
                sections.add(new ScoreResult("CP", currentPeriod));
            }
            // The result row follows whichever period rows were added above, in both the flag and
            // no-flag cases.
            List<Integer> result = pairOrZeros(resultPair);
            sections.add(new ScoreResult("R", CollectionsKt.listOf(String.valueOf(result.get(0).intValue()), String.valueOf(result.get(1).intValue()))));
            return sections;
        } else if (id != 66) {
            // Formula 1 and Politics return an empty list with no result row, and resultPair is
            // not read for them at all.
            if (id == 67 || id == 73) {
                return CollectionsKt.emptyList();
            }
            // Every other id, including icon-only keys such as 1001 or negative ids, gets just the
            // result row.
            List<Integer> result = pairOrZeros(resultPair);
            sections.add(new ScoreResult("R", CollectionsKt.listOf(String.valueOf(result.get(0).intValue()), String.valueOf(result.get(1).intValue()))));
            return sections;
        } else {
            // Cricket (66) also gets only the result row, built the same way as in the branch
            // above.
            List<Integer> result = pairOrZeros(resultPair);
            sections.add(new ScoreResult("R", CollectionsKt.listOf(String.valueOf(result.get(0).intValue()), String.valueOf(result.get(1).intValue()))));
            return sections;
        }
    }

    /**
     * Both an empty list and a one-element list give [0, 0]. A list of two or more is returned as
     * the same instance, not copied, so [4] gives [0, 0] and [3, 1] gives [3, 1]. A null list
     * throws when isEmpty is called.
     */
    public static List<Integer> pairOrZeros(List<Integer> scores) {
        return scores.isEmpty() ? CollectionsKt.listOf(0, 0) : scores.size() < 2 ? CollectionsKt.listOf(0, 0) : scores;
    }
}
