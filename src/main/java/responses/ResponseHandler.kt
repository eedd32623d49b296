package responses

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; it keeps what it is given (the
 * members its other users call, in files still excluded, are not written yet). Built in ViewModelComponentImpl.createAccountRepository5.
 */
class ResponseHandler(@JvmField val kind: Int, @JvmField val appScope: Any?, @JvmField val networkChecker: Any?)
