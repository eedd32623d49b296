/*
 * Groups a session key, a calibration flag and a required fragment count.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session

data class SessionParams(
    val sessionKey: String,
    val calibrationEnabled: Boolean,
    val requiredFragments: Int
)
