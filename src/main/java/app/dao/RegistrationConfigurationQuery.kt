package app.dao

import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive

/**
 * Reads the stored registration configuration (kind 1: the registration_configuration row, or null while none is
 * stored; RegisterConfigSaver writes it through MultiTableInsertAdapter 9). Its lists and the six texts written with
 * TypeConverters2.objectToString are JSON text, flags are 0/1, the other texts are plain; the row is read into the
 * model through Gson by the model's field types.
 */
class RegistrationConfigurationQuery(val dao: Any?, val kind: Int) : (SQLiteConnection) -> RegisterConfigurationModel? {

    override fun invoke(connection: SQLiteConnection): RegisterConfigurationModel? =
        connection.prepare("SELECT * FROM registration_configuration LIMIT 1").use { s ->
            if (!s.step()) return@use null
            val row = JsonObject()
            for (i in 0 until s.getColumnCount()) {
                val name = s.getColumnName(i)
                if (s.isNull(i)) continue
                val type = RegisterConfigurationModel::class.java.getDeclaredField(name).type
                row.add(name, when {
                    type == Boolean::class.javaPrimitiveType -> JsonPrimitive(s.getLong(i) != 0L)
                    type == Long::class.javaPrimitiveType || type == Int::class.javaPrimitiveType -> JsonPrimitive(s.getLong(i))
                    type == String::class.java && name !in JSON_TEXTS -> JsonPrimitive(s.getText(i))
                    else -> JsonParser.parseString(s.getText(i))
                })
            }
            Gson().fromJson(row, RegisterConfigurationModel::class.java)
        }

    private companion object {
        val JSON_TEXTS = setOf(
            "privacyPolicyAndGDPR", "termsAndConditions", "pep",
            "registrationWelcomeTitle", "registrationWelcomeMessage", "quickRegistrationWelcomeMessage",
        )
    }
}
