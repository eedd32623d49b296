package socket

import be.evvaria.meridianbet.core.api.dto.response.jackpot.JackpotListResponse
import be.evvaria.meridianbet.core.api.dto.response.jackpot.JackpotUpdateResponse
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI
import be.evvaria.meridianbet.core.usecase.model.SetExpanseJackpotChannelValue
import be.evvaria.meridianbet.core.usecase.model.UpdateExpanseJackpotChannelValue
import app.util.date.DateFormatter
import sport.AmountFormatter
import kotlinx.coroutines.delay
import java.util.Date

// The feed socket's jobs (JackpotSocketListener kind 0): the jackpot list is mapped and published on the
// casino jackpot channel, an update is merged into it, a failure reconnects after a pause, a few times in a row. The list and update bodies are
// app/channel/SuspendTask's kinds 9 and 10 (a merged class that does not compile), taken here for the feed.
suspend fun JackpotFeedLoader.updatePoolMap(model: JackpotListResponse) {
    val list = ArrayList<ExpanseJackpotUI>()
    // A null data or jackpotData list still publishes an empty list, which replaces what the channel held before.
    model.data?.jackpotData?.forEach { jackpot ->
        // A missing latestWinDate falls back to the current date, so the UI always gets a formatted date.
        val latestWinDate = DateFormatter.format("dd/MM/yyyy", jackpot.latestWinDate ?: Date())
        list.add(
            ExpanseJackpotUI(
                jackpot.template?.templateId ?: -1,
                jackpot.template?.templateName ?: "",
                AmountFormatter.format(jackpot.amount),
                latestWinDate,
                AmountFormatter.format(jackpot.largestAmount),
                latestWinDate,
                AmountFormatter.format(jackpot.latestWin),
            )
        )
    }
    api.setJackpotChannel(SetExpanseJackpotChannelValue(list))
}

suspend fun JackpotFeedLoader.handleJackpotUpdate(model: JackpotUpdateResponse) {
    prefs.updateJackpotChannel(UpdateExpanseJackpotChannelValue(model))
}

// retryCount counts the failures since the last open (onOpen resets it); the pause and the three tries are those of
// the app's other socket (SocketManager: reconnectionDelay 1000 ms, connectAttempts < 3).
suspend fun JackpotFeedLoader.connectJackpotSocket() {
    if (retryCount++ < 3) {
        delay(1000L)
        loadJackpotFeed()
    }
}
