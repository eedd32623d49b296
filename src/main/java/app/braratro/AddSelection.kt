/*
 * Data class pairing a list of selection ids with one braraTro id, as a BraraTroAction whose
 * mutable position defaults to -1.
 */
package app.braratro

data class AddSelection(val selectionIds: List<String>, val braraTroId: String, var position: Int = -1) : BraraTroAction()
