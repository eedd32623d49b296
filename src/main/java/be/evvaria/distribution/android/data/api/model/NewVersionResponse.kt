/*
 * Carries the distribution server's new-version answer, every field nullable, and converts it
 * through the Mapper contract into NewVersionUI, the only path out of this type.
 */
package be.evvaria.distribution.android.data.api.model

import app.transform.Mapper
import be.evvaria.distribution.android.ui.model.NewVersionUI

/** The distribution server's answer to a new-version check; mapped to the screen model, missing values as "", 0 or false. */
class NewVersionResponse(
    val id: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val deletedAt: String? = null,
    val releaseVersion: String? = null,
    val releaseCode: Long? = null,
    val accessType: String? = null,
    val releaseState: String? = null,
    val downloadsByTesters: Int? = null,
    val downloadsByPublic: Int? = null,
    val fileName: String? = null,
    val isMandatory: Boolean? = null,
    val notesText: String? = null,
    val notesType: String? = null,
    val applicationId: String? = null,
) : Mapper<Any?, NewVersionUI> {
    /**
     * The argument is never read; this.id reaches the property it shadows. Arguments are
     * positional, so their order must match NewVersionUI's; a response with only releaseCode = 42
     * maps to 42 and defaults elsewhere.
     */
    override fun map(id: Any?): NewVersionUI = NewVersionUI(
        this.id.orEmpty(), createdAt.orEmpty(), updatedAt.orEmpty(), deletedAt.orEmpty(), releaseVersion.orEmpty(),
        releaseCode ?: 0L, accessType.orEmpty(), releaseState.orEmpty(), downloadsByTesters ?: 0, downloadsByPublic ?: 0,
        fileName.orEmpty(), isMandatory ?: false, notesText.orEmpty(), notesType.orEmpty(), applicationId.orEmpty(),
    )
}
