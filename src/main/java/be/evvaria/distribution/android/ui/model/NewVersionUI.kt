/*
 * Carries one release's fields as a Serializable value whose every property has a default, so it
 * can be built with no arguments.
 */
package be.evvaria.distribution.android.ui.model

import network.ClientHolder
import unnamed.TextJoiner

import java.io.Serializable

class NewVersionUI(
    val id: String = "",
    val createdAt: String = "",
    val updatedAt: String = "",
    val deletedAt: String = "",
    val releaseVersion: String = "",
    val releaseCode: Long = 0L,
    val accessType: String = "",
    val releaseState: String = "",
    val downloadsByTesters: Int = 0,
    val downloadsByPublic: Int = 0,
    val fileName: String = "",
    val isMandatory: Boolean = false,
    val notesText: String = "",
    val notesType: String = "",
    val applicationId: String = "",
) : Serializable {

    /**
     * The result joins ClientHolder's current user id with this release's id through TextJoiner.
     */
    fun downloadUrl(): String {
        ClientHolder.authToken
        return TextJoiner.concat(ClientHolder.userId, id)
    }
}
