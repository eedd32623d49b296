package app.events3

/**
 * Common parent of the events of the registration form (text changed, validate, drop-down,
 * country, street, phone verification, terms, register).
 */
abstract class CasinoHeaderLambda
