/*
 * A UI event that carries only the id of one selection.
 */
package app.league.ui

data class AddRemoveSelection(val selectionId: String) : UiEvent()
