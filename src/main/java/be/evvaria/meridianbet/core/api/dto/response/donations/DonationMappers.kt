package be.evvaria.meridianbet.core.api.dto.response.donations

import be.evvaria.meridianbet.core.modelui.DonationUI
import be.evvaria.meridianbet.core.modelui.DonatorsUI
import com.google.gson.Gson
import com.google.gson.JsonElement

/** One campaign of the donations list as the screens show it (the JSON carries the screen model's field names). */
fun JsonElement.mapToUI(): DonationUI = Gson().fromJson(this, DonationUI::class.java)

/** One donor of a campaign as the screens show it. */
fun JsonElement.mapToUIDonators(): DonatorsUI = Gson().fromJson(this, DonatorsUI::class.java)
