/*
 * Serves as the one block object that DAO holders pass to Room's transaction runner. The runner
 * calls invoke with a SQLiteConnection, and the type fixed at construction decides which holder's
 * adapter gets owner and argument. Most branches cast owner to a specific DAO class and argument
 * to a collection or a single model, then insert and return either Unit or the generated ids. Type
 * 24 instead reads one promo_header row, with owner as the key and argument as an EventDao. An
 * owner or argument of the wrong class for the type fails with a ClassCastException inside the
 * transaction.
 */
package app.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel;
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;
import be.evvaria.meridianbet.core.room.model.LimitConfigurationModel;
import be.evvaria.meridianbet.core.room.model.MissionPointsModel;
import be.evvaria.meridianbet.core.room.model.MyAccountModel;
import be.evvaria.meridianbet.core.room.model.OracleDepositAnalyticsModel;
import be.evvaria.meridianbet.core.room.model.OracleTicketAnalyticsModel;
import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom;
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import kotlin.Unit;
import converters.TypeConverters2;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;

// Runs the insert or lookup selected by type on the given database connection
public final class DaoInsertAction implements Function1 {
    /**
     * Selects the branch: 0 to 28 each pick a fixed holder and call, and every other value falls
     * through to the registration configuration insert in default.
     */
    public final int type;
    /**
     * Holder whose adapter field is used, cast per branch; in type 24 it is instead the primary
     * key String bound into the query.
     */
    public final Object owner;
    /**
     * Rows for the insert, cast to Iterable, Collection, ArrayList or a single model depending on
     * the branch; in type 24 it is the EventDao whose converters field is read.
     */
    public final Object argument;

    public DaoInsertAction(int type, Object owner, Object argument) {
        this.type = type;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object input) {
        // Plain inserts return Unit.INSTANCE, while insertAndReturn branches return the
        // adapter's id or id list; callers must expect the matching result type.
        switch (this.type) {
            // CasinoDaoHolder.insertList builds type 0, with that holder as owner and its list as
            // argument.
            case 0:
                ((CasinoDaoHolder) this.owner).dao.insert((SQLiteConnection) input, (Iterable) this.argument);
                return Unit.INSTANCE;
            case 1:
                ((ListDao_Impl) this.owner).adapter.insert((SQLiteConnection) input, (Iterable) this.argument);
                return Unit.INSTANCE;
            case 2:
                // Returns whatever insertAndReturnIdsList gives back, so the transaction's caller
                // receives the generated row ids instead of Unit.
                return ((BannerDao) this.owner).adapter.insertAndReturnIdsList((SQLiteConnection) input, (Collection) this.argument);
            case 3:
                return ((NavigationDao) this.owner).adapter.insertAndReturnIdsList((SQLiteConnection) input, (ArrayList) this.argument);
            case 4:
                // Inserts one CasinoPromotionProgressModel and returns the single id from
                // insertAndReturnId.
                return ((PromotionReportRepository) this.owner).dao.insertAndReturnId((SQLiteConnection) input, (CasinoPromotionProgressModel) this.argument);
            case 5:
                return ((PromotionDaoHolder) this.owner).dao.insertAndReturnIdsList((SQLiteConnection) input, (Collection) this.argument);
            case 6:
                return ((ProviderDaoHolder) this.owner).dao.insertAndReturnIdsList((SQLiteConnection) input, (Collection) this.argument);
            case 7:
                return ((VirtualEventDaoHolder) this.owner).dao.insertAndReturnIdsList((SQLiteConnection) input, (Collection) this.argument);
            case 8:
                ((ScanDao_Impl) this.owner).adapter.insert((SQLiteConnection) input, (Iterable) this.argument);
                return Unit.INSTANCE;
            case 9:
                ((SectionDao_Impl) this.owner).adapter.insert((SQLiteConnection) input, (Iterable) this.argument);
                return Unit.INSTANCE;
            case 10:
                ((EventFeaturedDao_Impl) this.owner).adapter.insert((SQLiteConnection) input, (Iterable) this.argument);
                return Unit.INSTANCE;
            case 11:
                ((RegistrationSource) this.owner).adapter.insert((SQLiteConnection) input, (Iterable) this.argument);
                return Unit.INSTANCE;
            case 12:
                ((BetRepository) this.owner).adapter.insert((SQLiteConnection) input, (InitialConfigurationModel) this.argument);
                return Unit.INSTANCE;
            case 13:
                // SportDao exposes its adapter as runner, and the result is the list of inserted
                // ids.
                return ((SportDao) this.owner).runner.insertAndReturnIdsList((SQLiteConnection) input, (Collection) this.argument);
            case 14:
                return ((PromoDaoHolder) this.owner).dao.insertAndReturnIdsList((SQLiteConnection) input, (Collection) this.argument);
            case 15:
                return ((PaymentMethodCleaner) this.owner).insertAdapter.insertAndReturnIdsList((SQLiteConnection) input, (Collection) this.argument);
            case 16:
                // Inserts a single LimitConfigurationModel, and the returned id becomes the
                // block's result.
                return ((SportEventStore) this.owner).insertAdapter.insertAndReturnId((SQLiteConnection) input, (LimitConfigurationModel) this.argument);
            case 17:
                ((EventFeaturedDao_Impl) this.owner).adapter.insert((SQLiteConnection) input, (Iterable) this.argument);
                return Unit.INSTANCE;
            case 18:
                ((MissionPointsDao) this.owner).adapter.insert((SQLiteConnection) input, (MissionPointsModel) this.argument);
                return Unit.INSTANCE;
            case 19:
                ((ListDao_Impl) this.owner).adapter.insert((SQLiteConnection) input, (MyAccountModel) this.argument);
                return Unit.INSTANCE;
            case 20:
                ((NavigationItemDao) this.owner).adapter.insert((SQLiteConnection) input, (Iterable) this.argument);
                return Unit.INSTANCE;
            case 21:
                ((NotificationDaoHolder2) this.owner).dao.insert((SQLiteConnection) input, (Iterable) this.argument);
                return Unit.INSTANCE;
            case 22:
                // Types 22 and 23 both take DeleteDaoHolder as owner but use different adapters:
                // firstDao for ticket analytics and secondDao for deposit analytics, each
                // returning one id.
                return ((DeleteDaoHolder) this.owner).firstDao.insertAndReturnId((SQLiteConnection) input, (OracleTicketAnalyticsModel) this.argument);
            case 23:
                return ((DeleteDaoHolder) this.owner).secondDao.insertAndReturnId((SQLiteConnection) input, (OracleDepositAnalyticsModel) this.argument);
            case 24:
                // tableId stays null unless its column holds a non-NULL value.
                String tableId = null;
                String key = (String) this.owner;
                EventDao eventDao = (EventDao) this.argument;
                // Looks up at most one promo_header by primaryKey. The owner string supplies the
                // key, and the finally closes the statement on every path, including the throws
                // below.
                SQLiteStatement statement = ((SQLiteConnection) input).prepare("SELECT * FROM promo_header WHERE primaryKey = ?");
                try {
                    statement.bindText(1, key);
                    // Column positions are resolved by name before stepping, so the reads below do
                    // not depend on the table's column order.
                    int primaryKeyIndex = SQLiteStatementUtil.getColumnIndex(statement, "primaryKey");
                    int idIndex = SQLiteStatementUtil.getColumnIndex(statement, "id");
                    int revisionIndex = SQLiteStatementUtil.getColumnIndex(statement, "revision");
                    int startDateIndex = SQLiteStatementUtil.getColumnIndex(statement, "startDate");
                    int endDateIndex = SQLiteStatementUtil.getColumnIndex(statement, "endDate");
                    int titleIndex = SQLiteStatementUtil.getColumnIndex(statement, "title");
                    int subtitleUpIndex = SQLiteStatementUtil.getColumnIndex(statement, "subtitleUp");
                    int subtitleDownIndex = SQLiteStatementUtil.getColumnIndex(statement, "subtitleDown");
                    int imageUrlIndex = SQLiteStatementUtil.getColumnIndex(statement, "imageUrl");
                    int matchIdsIndex = SQLiteStatementUtil.getColumnIndex(statement, "matchIds");
                    int regionIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "regionId");
                    int sportIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "sportId");
                    int sectionIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "sectionId");
                    int leagueIdsIndex = SQLiteStatementUtil.getColumnIndex(statement, "leagueIds");
                    int linkIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "linkId");
                    int eventGameIndex = SQLiteStatementUtil.getColumnIndex(statement, "eventGame");
                    int eventGroupIndex = SQLiteStatementUtil.getColumnIndex(statement, "eventGroup");
                    int localeIndex = SQLiteStatementUtil.getColumnIndex(statement, "locale");
                    int srcIndex = SQLiteStatementUtil.getColumnIndex(statement, "src");
                    int typeIndex = SQLiteStatementUtil.getColumnIndex(statement, "type");
                    int moduleIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "moduleId");
                    int clientIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "clientId");
                    int productIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "productId");
                    int providerIndex = SQLiteStatementUtil.getColumnIndex(statement, "provider");
                    int tableIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "tableId");
                    // Only the first row is read; when no row matches, the branch returns null
                    // instead of a model.
                    if (statement.step()) {
                        String primaryKey = statement.getText(primaryKeyIndex);
                        int id = (int) statement.getLong(idIndex);
                        String revision = statement.getText(revisionIndex);
                        // startDate is stored as epoch milliseconds, and a NULL column gives null
                        // here. A stored value such as 86400000 becomes a Date one day after the
                        // epoch.
                        Long startMillis = statement.isNull(startDateIndex) ? null : statement.getLong(startDateIndex);
                        TypeConverters2 typeConverters = eventDao.converters;
                        Date startDate = startMillis == null ? null : new Date(startMillis.longValue());
                        // PromoHeaderRoom needs both dates. A NULL startDate ends in the outer
                        // IllegalStateException and a NULL endDate in the inner one, and neither
                        // case returns a model.
                        if (startDate != null) {
                            Long endMillis = statement.isNull(endDateIndex) ? null : statement.getLong(endDateIndex);
                            Date endDate = endMillis == null ? null : new Date(endMillis.longValue());
                            if (endDate != null) {
                                String title = statement.getText(titleIndex);
                                String subtitleUp = statement.getText(subtitleUpIndex);
                                String subtitleDown = statement.getText(subtitleDownIndex);
                                String imageUrl = statement.getText(imageUrlIndex);
                                String matchIds = statement.getText(matchIdsIndex);
                                // Integer columns are read as long and narrowed with an int cast,
                                // which keeps only the low 32 bits of larger values.
                                int regionId = (int) statement.getLong(regionIdIndex);
                                int sportId = (int) statement.getLong(sportIdIndex);
                                String sectionId = statement.getText(sectionIdIndex);
                                String leagueIds = statement.getText(leagueIdsIndex);
                                String linkId = statement.getText(linkIdIndex);
                                String eventGame = statement.getText(eventGameIndex);
                                String promoEventGroup = statement.getText(eventGroupIndex);
                                String locale = statement.getText(localeIndex);
                                int src = (int) statement.getLong(srcIndex);
                                String promoType = statement.getText(typeIndex);
                                String moduleId = statement.getText(moduleIdIndex);
                                String clientId = statement.getText(clientIdIndex);
                                String productId = statement.getText(productIdIndex);
                                String provider = statement.getText(providerIndex);
                                if (!statement.isNull(tableIdIndex)) {
                                    tableId = statement.getText(tableIdIndex);
                                }
                                // Arguments follow the column order of the SELECT above, ending
                                // with the possibly null tableId.
                                return new PromoHeaderRoom(primaryKey, id, revision, startDate, endDate, title, subtitleUp, subtitleDown, imageUrl, matchIds, regionId, sportId, sectionId, leagueIds, linkId, eventGame, promoEventGroup, locale, src, promoType, moduleId, clientId, productId, provider, tableId);
                            }
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    }
                    return null;
                } finally {
                    // Closing here runs after the model or null is returned and after either
                    // throw, so the statement does not outlive this call.
                    statement.close();
                }
            case 25:
                // Types 25 to 28 return id lists from the adapters of EventDao, BannerDaoHolder,
                // NotificationDaoHolder and SportEventDao; each holder names its adapter field
                // differently.
                return ((EventDao) this.owner).runner.insertAndReturnIdsList((SQLiteConnection) input, (Collection) this.argument);
            case 26:
                return ((BannerDaoHolder) this.owner).dao.insertAndReturnIdsList((SQLiteConnection) input, (Collection) this.argument);
            case 27:
                return ((NotificationDaoHolder) this.owner).dao.insertAndReturnIdsList((SQLiteConnection) input, (Collection) this.argument);
            case 28:
                return ((SportEventDao) this.owner).insertAdapter.insertAndReturnIdsList((SQLiteConnection) input, (Collection) this.argument);
            // Every type not listed above, including values past 28, is treated as a
            // RegistrationSource (registration configuration) insert.
            default:
                ((RegistrationSource) this.owner).adapter.insert((SQLiteConnection) input, (RegisterConfigurationModel) this.argument);
                return Unit.INSTANCE;
        }
    }
}
