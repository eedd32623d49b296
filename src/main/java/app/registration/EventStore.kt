package app.registration

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; it keeps what it is given (the
 * members its other users call, in files still excluded, are not written yet). Built in AppComponentImpl2.createEventStore, AppComponentImpl2.createEventStore2, AppComponentImpl2.createEventStore3, ServiceFactory case 40.
 */
class EventStore(@JvmField val accountFacade: Any?)
