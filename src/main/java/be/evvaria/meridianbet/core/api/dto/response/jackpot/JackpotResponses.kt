package be.evvaria.meridianbet.core.api.dto.response.jackpot

import java.util.Date

/** The jackpot socket's JACKPOT_LIST message: every jackpot pool with its template. */
class JackpotListResponse(
    val type: String? = null,
    val data: JackpotListData? = null,
)

class JackpotListData(
    val jackpotData: List<JackpotPool>? = null,
)

class JackpotPool(
    val template: JackpotTemplate? = null,
    val amount: Double? = null,
    val largestAmount: Double? = null,
    val latestWinDate: Date? = null,
    val latestWin: Double? = null,
)

class JackpotTemplate(
    val templateId: Int? = null,
    val templateName: String? = null,
)

/** The jackpot socket's JACKPOT_UPDATE message: the new amount of one pool. */
class JackpotUpdateResponse(
    val type: String? = null,
    val data: JackpotUpdateData? = null,
)

class JackpotUpdateData(
    val jackpotData: JackpotAmountUpdate? = null,
)

class JackpotAmountUpdate(
    val templateId: Int = -1,
    val amount: Double? = null,
)
