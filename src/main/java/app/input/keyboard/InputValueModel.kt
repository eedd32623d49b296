/*
 * Mutable holder for a stake input's value, combination count and title.
 */
package app.input.keyboard

data class InputValueModel(
    var value: String,
    var numberOfAllCombination: Int,
    var title: String
)
