/*
 * Stake event carrying an EditText registered for stake input.
 */
package app.input.keyboard

import android.widget.EditText

data class OnRegisterEditText(val editText: EditText) : StakeEvent()
