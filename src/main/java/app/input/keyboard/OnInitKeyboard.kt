/*
 * Stake event carrying the InputConnection a keyboard is initialised with.
 */
package app.input.keyboard

import android.view.inputmethod.InputConnection

data class OnInitKeyboard(val inputConnection: InputConnection) : StakeEvent()
