package account

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; no code calls a member of it,
 * so it keeps what it is given. Built in ViewModelComponentImpl.createDataSourcePair, ViewModelComponentImpl.createJalvedorUseCase2, ViewModelComponentImpl.createSignInInteractor.
 */
class RemoteDataLoader(@JvmField val accountFacade: Any?, @JvmField val retrofitResultAdapter: Any?, @JvmField val kind: Int) {
    constructor(accountFacade: Any?, retrofitResultAdapter: Any?) : this(accountFacade, retrofitResultAdapter, 0)
}
