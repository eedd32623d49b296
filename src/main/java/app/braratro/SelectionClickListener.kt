package app.braratro

/** The event rows' selection click (EventAdapter): DispatchingClickListener kind 0, under the name that EventAdapter calls it by. */
typealias SelectionClickListener = DispatchingClickListener
