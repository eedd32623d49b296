/*
 * Turns list and object columns into JSON text and back for Room, with one shared Gson instance
 * doing every conversion. Writers go through write and readers through read, and both pass null
 * straight through, so a null column stays null in both directions. The converters are static
 * members of the companion, so Room can call them without an instance. Each reader names its
 * target type in its return type, and read turns that into a full generic type for Gson.
 */
package converters

import androidx.room.TypeConverter
import be.evvaria.meridianbet.core.api.dto.response.GarreLinGameUI
import be.evvaria.meridianbet.core.api.dto.response.Image
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.DepositAmountRangeModel
import be.evvaria.meridianbet.core.room.model.EventGroupModel
import be.evvaria.meridianbet.core.room.model.EventPosition
import be.evvaria.meridianbet.core.room.model.InstructionsModel
import be.evvaria.meridianbet.core.room.model.PaymentInputParameters
import be.evvaria.meridianbet.core.room.model.RetailBetshopPaymentInfoModel
import be.evvaria.meridianbet.core.room.model.SelectionModel
import be.evvaria.meridianbet.core.room.model.TicketBonusModel
import be.evvaria.meridianbet.core.room.model.ViolatedConstraintsModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room type converters of the app database: lists and nested objects are kept as JSON text in
 * their columns (null stays null).
 */
class TypeConverters2 {
    companion object {
    /**
     * Gson instances are thread-safe, so one instance serves every database thread.
     */
    private val gson = Gson()

    /**
     * The reified TypeToken keeps the element type, so toSelections parses each array entry into a
     * SelectionModel rather than a generic map. Malformed text makes Gson throw
     * JsonSyntaxException.
     */
    private inline fun <reified T> read(text: String?): T? =
        if (text == null) null else gson.fromJson<T>(text, object : TypeToken<T>() {}.type)

    private fun write(value: Any?): String? = if (value == null) null else gson.toJson(value)

    /**
     * For example, listOf(1, 2, 3) is written as "[1,2,3]", and toIntList reads that back as the
     * same list.
     */
    @TypeConverter @JvmStatic fun fromIntList(value: List<Int>?): String? = write(value)
    @TypeConverter @JvmStatic fun valuesToString(value: List<Int>?): String? = write(value)
    @TypeConverter @JvmStatic fun toIntList(text: String?): List<Int>? = read(text)
    @TypeConverter @JvmStatic fun toNestedIntLists(text: String?): List<List<Int>>? = read(text)
    @TypeConverter @JvmStatic fun listToString(value: List<*>?): String? = write(value)
    @JvmStatic fun toJson(value: Any?): String? = write(value)
    @TypeConverter @JvmStatic fun joinList(value: List<String>?): String? = write(value)
    @TypeConverter @JvmStatic fun flagsToString(value: List<String>?): String? = write(value)
    @TypeConverter @JvmStatic fun toStringList(text: String?): List<String>? = read(text)
    @TypeConverter @JvmStatic fun idListToString(value: List<Int>?): String? = write(value)
    /**
     * Reads into Long, so text written from a List<Int> by idListToString, such as "[5,7]", comes
     * back as 5L and 7L.
     */
    @TypeConverter @JvmStatic fun stringToIdList(text: String?): List<Long>? = read(text)
    @TypeConverter @JvmStatic fun stringToList(text: String?): List<Image>? = read(text)
    @TypeConverter @JvmStatic fun objectToString(value: Any?): String? = write(value)
    @TypeConverter @JvmStatic fun fromSelections(value: List<SelectionModel>?): String? = write(value)
    @TypeConverter @JvmStatic fun toSelections(text: String?): List<SelectionModel>? = read(text)
    @TypeConverter @JvmStatic fun toSelectionList(text: String?): List<SelectionModel>? = read(text)
    @TypeConverter @JvmStatic fun toEventGroups(text: String?): List<EventGroupModel>? = read(text)
    @TypeConverter @JvmStatic fun toEventPositions(text: String?): List<EventPosition>? = read(text)
    @TypeConverter @JvmStatic fun toCurrency(text: String?): CurrencyModel? = read(text)
    @TypeConverter @JvmStatic fun toGarreLinGames(text: String?): List<GarreLinGameUI>? = read(text)
    @TypeConverter @JvmStatic fun toPaymentInputParameters(text: String?): List<PaymentInputParameters>? = read(text)
    @TypeConverter @JvmStatic fun toInstructions(text: String?): List<InstructionsModel>? = read(text)
    @TypeConverter @JvmStatic fun toRetailBetshopPaymentInfos(text: String?): ArrayList<RetailBetshopPaymentInfoModel>? = read(text)
    @TypeConverter @JvmStatic fun toDepositAmountRange(text: String?): DepositAmountRangeModel? = read(text)
    @TypeConverter @JvmStatic fun toAmountRange(text: String?): DepositAmountRangeModel? = read(text)
    /**
     * Values typed Any get Gson's default mapping, so a JSON number such as 1 comes back as the
     * Double 1.0, and nested objects come back as maps.
     */
    @TypeConverter @JvmStatic fun toClientParameters(text: String?): HashMap<String, Any>? = read(text)
    @TypeConverter @JvmStatic fun toTicketBonuses(text: String?): List<TicketBonusModel>? = read(text)
    @TypeConverter @JvmStatic fun toViolatedConstraints(text: String?): ViolatedConstraintsModel? = read(text)
    }
}
