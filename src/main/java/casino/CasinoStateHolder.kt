package casino

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; no code calls a member of it,
 * so it keeps what it is given. Built in ViewModelComponentImpl.createCasinoStateHolder, ViewModelComponentImpl.createCasinoStateHolder2, ViewModelComponentImpl.createCasinoStateHolder3, ViewModelComponentImpl.createCasinoStateHolder4 ....
 */
class CasinoStateHolder(@JvmField val localStore: Any?)
