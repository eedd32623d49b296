package app.wire

import base.CasinoScreens

/**
 * The use-case base (base.CasinoScreens) under the name that event sources extend (event.EventSourceWrapper,
 * app.events.EventRepositoryHolder, app.events.NextEventUseCase, app.data.DataLoader, each with 6).
 */
open class CasinoGameMapper(variant: Int) : CasinoScreens(variant)
