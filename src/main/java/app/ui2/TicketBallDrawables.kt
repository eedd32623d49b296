package app.ui2

import be.evvaria.meridianbet.common.R

/** The eight lucky-six ball colours, in ball order (ball n takes index (n - 1) % 8), as LuckyBallHelper draws them. */
object TicketBallDrawables {
    @JvmField
    val drawables: List<Int> = listOf(
        R.drawable.ui_lucky_1, R.drawable.ui_lucky_2, R.drawable.ui_lucky_3, R.drawable.ui_lucky_4,
        R.drawable.ui_lucky_5, R.drawable.ui_lucky_6, R.drawable.ui_lucky_7, R.drawable.ui_lucky_8
    )
}
