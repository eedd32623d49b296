/*
 * Produces and fills Room update and delete statements for event and sport rows, choosing both the
 * SQL and the binding layout from a kind value fixed at construction. createQuery returns the
 * statement text, and bind fills its numbered placeholders from a model object. The two switches
 * must stay in step, because each index bound in bind matches a column position in the matching
 * query. Kind 0 writes an EventHeaderModel and flattens its optional bet radar and result parts
 * into prefixed columns. Kind 1 deletes a sport by id, and any other kind rewrites every sport
 * column.
 */
package app.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.EventBetRadarModel;
import be.evvaria.meridianbet.core.room.model.EventHeaderModel;
import be.evvaria.meridianbet.core.room.model.EventResultModel;
import be.evvaria.meridianbet.core.room.model.SportModel;

import converters.TypeConverters2;

import java.util.List;

public final class SportEventUpdateAdapter extends EntityDeleteOrUpdateAdapter {
    // 0: event update, 1: sport delete, otherwise: sport update
    public final int kind;

    /**
     * Any value other than 0 or 1 selects the sport update; the object later given to bind must
     * suit the chosen kind, since bind casts without checking.
     */
    public SportEventUpdateAdapter(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * The argument is never read; this overload always selects kind 0, the event update.
     */
    public SportEventUpdateAdapter(Object eventDaoImpl) {
        super();
        this.kind = 0;
    }

    @Override
    public final String createQuery() {
        // The event update has 31 SET columns plus the WHERE id, 32 placeholders in all; the sport
        // update has 11 plus the id, 12; the delete has one. UPDATE OR ABORT makes SQLite abort
        // the statement and undo its changes on a constraint violation.
        switch (kind) {
            case 0:
                return "UPDATE OR ABORT `event` SET `id` = ?,`sportId` = ?,`leagueId` = ?,`regionId` = ?,`code` = ?,`type` = ?,`sportLabel` = ?,`leagueLabel` = ?,`regionLabel` = ?,`periodDuration` = ?,`startTime` = ?,`homeTeam` = ?,`awayTeam` = ?,`orderBySportFilter` = ?,`offerType` = ?,`statisticsURL` = ?,`flags` = ?,`matchTime` = ?,`periodDescription` = ?,`favorite` = ?,`bet_radar_betRadarId` = ?,`bet_radar_locale` = ?,`bet_radar_type` = ?,`bet_radar_name` = ?,`bet_radar_isUnifiedOutright` = ?,`result_score` = ?,`result_periodScores` = ?,`result_redCards` = ?,`result_yellowCards` = ?,`result_corners` = ?,`result_servingIndex` = ? WHERE `id` = ?";
            case 1:
                return "DELETE FROM `sport` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `sport` SET `id` = ?,`name` = ?,`eventCount` = ?,`liveOrderIndex` = ?,`standardOrderIndex` = ?,`showStandardSport` = ?,`standardActive` = ?,`liveActive` = ?,`onlyOutrightLive` = ?,`onlyOutrightStandard` = ?,`totalEventCount` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SQLiteStatement sQLiteStatement, Object obj) {
        // obj is cast to the model for the current kind, so a mismatched type throws
        // ClassCastException; indices are SQLite's 1-based parameter positions.
        switch (kind) {
            case 0: {
                // Declared ahead of the branches so that both ways of setting it, null or
                // converted, feed one shared null check before binding parameter 27.
                String periodScoresText;
                EventHeaderModel eventHeaderModel = (EventHeaderModel) obj;
                // The id is bound here as the SET value and again at parameter 32 for WHERE, so
                // the row is matched by its current id.
                sQLiteStatement.bindLong(1, eventHeaderModel.getId());
                sQLiteStatement.bindLong(2, eventHeaderModel.getSportId());
                sQLiteStatement.bindLong(3, eventHeaderModel.getLeagueId());
                sQLiteStatement.bindLong(4, eventHeaderModel.getRegionId());
                // These text getters are bound without a null check, unlike periodDuration,
                // statisticsURL, matchTime and periodDescription, which fall back to bindNull.
                sQLiteStatement.bindText(5, eventHeaderModel.getCode());
                sQLiteStatement.bindLong(6, eventHeaderModel.getType());
                sQLiteStatement.bindText(7, eventHeaderModel.getSportLabel());
                sQLiteStatement.bindText(8, eventHeaderModel.getLeagueLabel());
                sQLiteStatement.bindText(9, eventHeaderModel.getRegionLabel());
                String periodDuration = eventHeaderModel.getPeriodDuration();
                if (periodDuration == null) {
                    sQLiteStatement.bindNull(10);
                } else {
                    sQLiteStatement.bindText(10, periodDuration);
                }
                sQLiteStatement.bindLong(11, eventHeaderModel.getStartTime());
                sQLiteStatement.bindText(12, eventHeaderModel.getHomeTeam());
                sQLiteStatement.bindText(13, eventHeaderModel.getAwayTeam());
                sQLiteStatement.bindLong(14, eventHeaderModel.getOrderBySportFilter());
                sQLiteStatement.bindText(15, eventHeaderModel.getOfferType());
                String statisticsURL = eventHeaderModel.getStatisticsURL();
                if (statisticsURL == null) {
                    sQLiteStatement.bindNull(16);
                } else {
                    sQLiteStatement.bindText(16, statisticsURL);
                }
                // Flags are stored as the text TypeConverters2.flagsToString returns; a null
                // result is written as SQL NULL.
                String flags = TypeConverters2.flagsToString(eventHeaderModel.getFlags());
                if (flags == null) {
                    sQLiteStatement.bindNull(17);
                } else {
                    sQLiteStatement.bindText(17, flags);
                }
                String matchTime = eventHeaderModel.getMatchTime();
                if (matchTime == null) {
                    sQLiteStatement.bindNull(18);
                } else {
                    sQLiteStatement.bindText(18, matchTime);
                }
                String periodDescription = eventHeaderModel.getPeriodDescription();
                if (periodDescription == null) {
                    sQLiteStatement.bindNull(19);
                } else {
                    sQLiteStatement.bindText(19, periodDescription);
                }
                // Booleans are stored as integers, for example favorite true binds 1 and false
                // binds 0.
                sQLiteStatement.bindLong(20, eventHeaderModel.getFavorite() ? 1 : 0);
                // A missing bet radar gives all five bet_radar parameters, 21 through 25, an
                // explicit NULL, so every placeholder receives a value in both branches.
                EventBetRadarModel betRadar = eventHeaderModel.getBetRadar();
                if (betRadar != null) {
                    sQLiteStatement.bindLong(21, betRadar.getBetRadarId());
                    sQLiteStatement.bindText(22, betRadar.getLocale());
                    sQLiteStatement.bindText(23, betRadar.getType());
                    sQLiteStatement.bindText(24, betRadar.getName());
                    sQLiteStatement.bindLong(25, betRadar.isUnifiedOutright() ? 1 : 0);
                } else {
                    sQLiteStatement.bindNull(21);
                    sQLiteStatement.bindNull(22);
                    sQLiteStatement.bindNull(23);
                    sQLiteStatement.bindNull(24);
                    sQLiteStatement.bindNull(25);
                }
                // Results map onto parameters 26 through 31; when results is null all six are
                // bound as NULL.
                EventResultModel results = eventHeaderModel.getResults();
                if (results != null) {
                    // Score, red cards, yellow cards and corners share valuesToString; any null it
                    // returns is stored as SQL NULL.
                    String score = TypeConverters2.valuesToString(results.getScore());
                    if (score == null) {
                        sQLiteStatement.bindNull(26);
                    } else {
                        sQLiteStatement.bindText(26, score);
                    }
                    // The null check happens before listToString, so the converter is only given a
                    // non-null list of lists; either null path ends in NULL at 27.
                    List<List<Integer>> periodScores = results.getPeriodScores();
                    if (periodScores == null) {
                        periodScoresText = null;
                    } else {
                        periodScoresText = TypeConverters2.listToString(periodScores);
                    }
                    if (periodScoresText == null) {
                        sQLiteStatement.bindNull(27);
                    } else {
                        sQLiteStatement.bindText(27, periodScoresText);
                    }
                    String redCards = TypeConverters2.valuesToString(results.getRedCards());
                    if (redCards == null) {
                        sQLiteStatement.bindNull(28);
                    } else {
                        sQLiteStatement.bindText(28, redCards);
                    }
                    String yellowCards = TypeConverters2.valuesToString(results.getYellowCards());
                    if (yellowCards == null) {
                        sQLiteStatement.bindNull(29);
                    } else {
                        sQLiteStatement.bindText(29, yellowCards);
                    }
                    String corners = TypeConverters2.valuesToString(results.getCorners());
                    if (corners == null) {
                        sQLiteStatement.bindNull(30);
                    } else {
                        sQLiteStatement.bindText(30, corners);
                    }
                    // servingIndex is boxed, so null becomes SQL NULL; otherwise it is unboxed,
                    // for example 2 binds as the long 2.
                    Integer servingIndex = results.getServingIndex();
                    if (servingIndex == null) {
                        sQLiteStatement.bindNull(31);
                    } else {
                        sQLiteStatement.bindLong(31, servingIndex.intValue());
                    }
                } else {
                    sQLiteStatement.bindNull(26);
                    sQLiteStatement.bindNull(27);
                    sQLiteStatement.bindNull(28);
                    sQLiteStatement.bindNull(29);
                    sQLiteStatement.bindNull(30);
                    sQLiteStatement.bindNull(31);
                }
                // The last placeholder is the WHERE id, the 32nd question mark in the event query.
                sQLiteStatement.bindLong(32, eventHeaderModel.getId());
                return;
            }
            case 1:
                // The delete uses only the sport id, bound to its single placeholder; the rest of
                // the SportModel is ignored.
                sQLiteStatement.bindLong(1, ((SportModel) obj).getId());
                return;
            default: {
                // Parameters follow the sport query's column order: 1 through 11 fill SET and 12
                // fills WHERE.
                SportModel sportModel = (SportModel) obj;
                sQLiteStatement.bindLong(1, sportModel.getId());
                sQLiteStatement.bindText(2, sportModel.getName());
                sQLiteStatement.bindLong(3, sportModel.getEventCount());
                sQLiteStatement.bindLong(4, sportModel.getLiveOrderIndex());
                sQLiteStatement.bindLong(5, sportModel.getStandardOrderIndex());
                // The five boolean flags, parameters 6 through 10, are stored as 1 for true and 0
                // for false.
                sQLiteStatement.bindLong(6, sportModel.getShowStandardSport() ? 1 : 0);
                sQLiteStatement.bindLong(7, sportModel.getStandardActive() ? 1 : 0);
                sQLiteStatement.bindLong(8, sportModel.getLiveActive() ? 1 : 0);
                sQLiteStatement.bindLong(9, sportModel.getOnlyOutrightLive() ? 1 : 0);
                sQLiteStatement.bindLong(10, sportModel.getOnlyOutrightStandard() ? 1 : 0);
                sQLiteStatement.bindLong(11, sportModel.getTotalEventCount());
                // The id is bound a second time for WHERE, so the update matches the row by the
                // same id it writes.
                sQLiteStatement.bindLong(12, sportModel.getId());
                return;
            }
        }
    }
}
