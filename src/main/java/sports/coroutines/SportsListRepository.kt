package sports.coroutines

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; it keeps what it is given (the
 * members its other users call, in files still excluded, are not written yet). Built in AppComponentImpl2.createSportsListRepository;
 * EventsViewModel2 reaches the betting API through its events repository.
 */
class SportsListRepository(@JvmField val eventRepository: app.betting.EventRepository)
