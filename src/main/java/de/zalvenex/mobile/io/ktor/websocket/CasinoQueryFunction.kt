package de.zalvenex.mobile.io.ktor.websocket

/** The first commit's LocalStore names the merged lambda holder [a_2] CasinoQueryFunction (its casino queries, by variant). */
typealias CasinoQueryFunction = a_2
