package ui.betbuilder

/**
 * Common parent of the events the bet builder dialog sends to the match screen (select, confirm,
 * dismiss).
 */
abstract class BetBuilderEvent
