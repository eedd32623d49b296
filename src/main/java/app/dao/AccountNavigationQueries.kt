/*
 * Adds to PaymentMethodCache a suspending read of account_navigation_item that runs read-only and
 * outside a transaction. It looks up every column index once, steps through the rows in orderItem
 * order, and maps each row to an AccountNavigationItemModel.
 */
package app.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import be.evvaria.meridianbet.core.room.model.AccountNavigationItemModel
import converters.TypeConverters2

/**
 * The stored my-account navigation (AppInitializer.fetchAccountNavigation and the post-log-in syncs write it), in its order: the read of the
 * R8-merged app/dispatch6/LambdaDispatcher's kind 16, which stays out (its other kinds name classes that no file holds).
 */
suspend fun PaymentMethodCache.getAccountNavigation(): List<AccountNavigationItemModel> =
    performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT * FROM account_navigation_item order by orderItem").use { stmt ->
            val id = getColumnIndexOrThrow(stmt, "id")
            // Each index is found by name once, before the loop, so a column missing from the
            // table throws here rather than partway through the rows.
            val caption = getColumnIndexOrThrow(stmt, "caption")
            val imageSvg = getColumnIndexOrThrow(stmt, "imageSvg")
            val imagePdf = getColumnIndexOrThrow(stmt, "imagePdf")
            val isTab = getColumnIndexOrThrow(stmt, "isTab")
            val type = getColumnIndexOrThrow(stmt, "type")
            val internalUrl = getColumnIndexOrThrow(stmt, "internalUrl")
            val externalUrl = getColumnIndexOrThrow(stmt, "externalUrl")
            val flags = getColumnIndexOrThrow(stmt, "flags")
            val order = getColumnIndexOrThrow(stmt, "orderItem")
            val result = ArrayList<AccountNavigationItemModel>()
            // step() returns false after the last row, so an empty table gives an empty list.
            while (stmt.step()) {
                // A nonzero isTab reads as true, and the two URLs stay null when their columns are
                // NULL. If the flags conversion gives null, the whole read fails with
                // IllegalStateException instead of skipping the row. orderItem is cut from Long to
                // Int.
                result.add(AccountNavigationItemModel(
                    stmt.getText(id), stmt.getText(caption), stmt.getText(imageSvg), stmt.getText(imagePdf), stmt.getLong(isTab) != 0L,
                    stmt.getText(type), if (stmt.isNull(internalUrl)) null else stmt.getText(internalUrl),
                    if (stmt.isNull(externalUrl)) null else stmt.getText(externalUrl),
                    TypeConverters2.toStringList(if (stmt.isNull(flags)) null else stmt.getText(flags))
                        ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL."),
                    stmt.getLong(order).toInt(),
                ))
            }
            // Returned from inside use, which closes the statement after this line and also when a
            // row throws.
            result
        }
    }
