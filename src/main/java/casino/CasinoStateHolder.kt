package casino

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; no code calls a member of it,
 * so it keeps what it is given. Built in AppComponentImpl2.createCasinoStateHolder, AppComponentImpl2.createCasinoStateHolder2, AppComponentImpl2.createCasinoStateHolder3, AppComponentImpl2.createCasinoStateHolder4 ....
 */
class CasinoStateHolder(@JvmField val localStore: Any?)
