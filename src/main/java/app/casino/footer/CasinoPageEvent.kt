package app.casino.footer

/**
 * What the casino's pages send to the casino screen's handler (RouteCasinoItem's onCasinoLambdas, which the first commit types
 * by an R8-merged lambda class): the toolbar's and pages' actions, and the explore page's games.
 */
typealias CasinoPageEvent = Any
