package app.braratro

/**
 * Common parent of the actions a bet-boost (BraraTro) row sends to its screen: AddSelection,
 * RemoveSelection and the like.
 */
abstract class BraraTroAction
