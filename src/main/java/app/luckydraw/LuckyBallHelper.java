/*
 * Picks the drawable for a lucky ball through one shared instance: the style value wraps every
 * eight, and the selected flag chooses the filled or the blank image.
 */
package app.luckydraw;

import android.util.Log;

import be.evvaria.meridianbet.common.R;

public final class LuckyBallHelper {

    public static final LuckyBallHelper instance = new LuckyBallHelper();

    /**
     * Style 0 maps to ui_lucky_8 and styles 1 to 7 to their own number, so style 9 gives 9 % 8 = 1
     * and ui_lucky_1. A negative style keeps its sign under %: -3 % 8 = -3 falls to the default
     * branch, which logs and returns 0.
     */
    public final int getBallBackground(int ballStyle, boolean isSelected) {
        switch (ballStyle % 8) {
            case 0:
                return isSelected ? R.drawable.ui_lucky_8 : R.drawable.ui_lucky_8_blank;
            case 1:
                return isSelected ? R.drawable.ui_lucky_1 : R.drawable.ui_lucky_1_blank;
            case 2:
                return isSelected ? R.drawable.ui_lucky_2 : R.drawable.ui_lucky_2_blank;
            case 3:
                return isSelected ? R.drawable.ui_lucky_3 : R.drawable.ui_lucky_3_blank;
            case 4:
                return isSelected ? R.drawable.ui_lucky_4 : R.drawable.ui_lucky_4_blank;
            case 5:
                return isSelected ? R.drawable.ui_lucky_5 : R.drawable.ui_lucky_5_blank;
            case 6:
                return isSelected ? R.drawable.ui_lucky_6 : R.drawable.ui_lucky_6_blank;
            case 7:
                return isSelected ? R.drawable.ui_lucky_7 : R.drawable.ui_lucky_7_blank;
            default:
                Log.d("p", "getBallBackground: (numberBall) " + this);
                return 0;
        }
    }

}
