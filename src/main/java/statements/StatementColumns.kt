package statements

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

/** Room's column lookup of a statement (androidx.room.util.getColumnIndexOrThrow) as the Room reads name it. */
object StatementColumns {
    fun columnIndex(statement: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(statement, name)
}
