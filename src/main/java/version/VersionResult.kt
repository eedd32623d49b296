package version

import be.evvaria.distribution.android.ui.model.NewVersionUI

/** The outcome of a new-version check (ResponseErrorMapper.toVersionResult). */
sealed class VersionResult

class VersionSuccess(val data: NewVersionUI?) : VersionResult()

class VersionFailure(val error: VersionError) : VersionResult()

/** Why a new-version check failed. */
sealed class VersionError

/** The check was not authorized (401). */
object VersionUnauthorized : VersionError()

/** The error answer had no body. */
object VersionEmpty : VersionError()

/** The server's error body. */
class VersionApiError(val error: Error) : VersionError()

/** The error answer could not be read. */
class VersionException(val exception: Exception) : VersionError()
