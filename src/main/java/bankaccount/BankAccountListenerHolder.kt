package bankaccount

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; no code calls a member of it,
 * so it keeps what it is given. Built in ViewModelComponentImpl.createBankAccountListenerHolder, ViewModelComponentImpl.createBankAccountListenerHolder2, ViewModelComponentImpl.createSettingsStore, ViewModelComponentImpl.createSignInInteractor.
 */
class BankAccountListenerHolder {
    @JvmField var sampleStore: Any? = null
}
