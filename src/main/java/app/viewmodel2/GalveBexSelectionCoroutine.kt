/*
 * Sends one virtual-event selection through eventFetchUseCase as a SetGalveBexSelectionsValue.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.SetGalveBexSelectionsValue
import viewmodel.VirtualEventsViewModel as GalveBexViewModel

suspend fun GalveBexViewModel.setSelections(
    eventId: Int,
    countryId: Int,
    country: String,
    competition: Long,
    competitionName: String,
) {
    // Parameters land in differently named fields: countryId goes to type, country to date,
    // competition to id and competitionName to score. The last three fields are fixed text.
    eventFetchUseCase.execute(
        SetGalveBexSelectionsValue(
            eventId = eventId,
            type = countryId,
            date = country,
            id = competition,
            score = competitionName,
            win = "Pobednik",
            first = "U prva dva",
            second = "U prva tri",
        ),
    )
}
