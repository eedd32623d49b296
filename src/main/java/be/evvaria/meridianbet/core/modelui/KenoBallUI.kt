package be.evvaria.meridianbet.core.modelui

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/** One ball of the keno board: its number, whether it is picked, and the resources it is drawn with in each state. */
data class KenoBallUI(
    val number: Int,
    val selected: Boolean = false,
    @DrawableRes val backgroundColor: Int,
    @DrawableRes val selectedBg: Int,
    @ColorRes val textColor: Int,
    @ColorRes val textColorSelected: Int,
)
