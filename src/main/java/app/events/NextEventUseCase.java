package app.events;

import app.repository.GameObserver;
import app.betting.ListSubmitter;
import app.wire.CasinoGameMapper;

import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue;

public final class NextEventUseCase extends CasinoGameMapper {

    public final ListSubmitter repository;

    public NextEventUseCase(ListSubmitter repository) {
        super(6);
        this.repository = repository;
    }

    /**
     * Fetches the next event based on the [GetNextEventValue] provided.
     * Wraps a suspending function that interacts with the repository to get the next event details.
     * The flow operates on the IO dispatcher to ensure it does not block the main thread.
     *
     * @param nextEventRequest The model containing the current event ID to find the next event for.
     */
    public Object fetchNextEvent(GetNextEventValue nextEventRequest) {
        // The lookup runs on the f30.d_2.d dispatcher, so the caller does not block. The
        // repository source and current event id are captured when the flow is built, not when it
        // is collected.
        return b30.c2_2.s(
            new b30.x1_2(
                new GameObserver(
                    this.repository.source,
                    nextEventRequest.getCurrentEventId(),
                    null,
                    0
                )
            ),
            f30.d_2.d
        );
    }
}
