/*
 * Data class naming a braraTro group id and a braraTro id, as a BraraTroAction whose mutable
 * position defaults to -1.
 */
package app.braratro

data class RemoveSelection(val braraTroGroupId: Int, val braraTroId: String, var position: Int = -1) :
    BraraTroAction()
