package app.numbers

/** A pick handed back by a number sheet (DialogButtonListener to ResultHandler 2 / 4). */
abstract class NumberPick

/** The number picked in the lucky six draws sheet (DrawNumbersSheet.selectedNumber). */
class NumberSelection(@JvmField val number: Int) : NumberPick()
