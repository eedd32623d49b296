package socket

import app.channel.SuspendTask
import be.evvaria.meridianbet.core.api.dto.response.jackpot.JackpotListResponse
import be.evvaria.meridianbet.core.api.dto.response.jackpot.JackpotUpdateResponse

// The feed socket's jobs (JackpotSocketListener kind 0): the jackpot list is mapped and published on the
// casino jackpot channel, an update is merged into it (SuspendTask kinds 9 and 10), a failure reconnects.
suspend fun JackpotFeedLoader.updatePoolMap(model: JackpotListResponse) {
    SuspendTask(this, model, null, 9).invoke(null)
}

suspend fun JackpotFeedLoader.handleJackpotUpdate(model: JackpotUpdateResponse) {
    SuspendTask(this, model, null, 10).invoke(null)
}

fun JackpotFeedLoader.connectJackpotSocket() = loadJackpotFeed()
