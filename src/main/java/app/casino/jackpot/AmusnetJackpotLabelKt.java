/*
 * Draws a jackpot label: a suit drawable stretched over the full available size, then the
 * jackpot's current level as bold 24 sp text. The jackpot id chooses both the drawable and the
 * text colour; an unknown id gets the DIAMONDS art and the colour used for SPADES and CLUBS. The
 * body is skipped when the jackpot is unchanged, and a restart block lets the runtime recompose
 * the label on its own.
 */
package app.casino.jackpot;

import androidx.compose.runtime.Composer;
import android.graphics.Color;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.AmusnetJackpotUI;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.unit.TextUnitKt;


import androidx.compose.ui.graphics.ColorKt;

import labels.TextLabel;

import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.Modifier;

import recompose.RestartBlock;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.text.font.FontWeight;

import text.LabelStyle;

import androidx.compose.foundation.ImageKt;

public abstract class AmusnetJackpotLabelKt {
    public static final void RenderJackpotLabel(AmusnetJackpotUI jackpot, Composer composer, int changed) {
        composer.startRestartGroup(1465729135);
        // dirty gets 4 when the composer sees a new jackpot and 2 when it is the same. (dirty & 3)
        // != 2 is false only for an unchanged jackpot with bit 0 clear: 2 & 3 = 2 skips, while 4 &
        // 3 = 0 runs.
        int dirty = (composer.changed(jackpot) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            String id = jackpot.getId();
            int casino_amusnet_spades;
            // Unknown ids fall back to the DIAMONDS drawable, so any non-null id yields a real
            // resource; a null id makes the string switch throw NullPointerException.
            switch (id) {
                case "SPADES":
                    casino_amusnet_spades = R.drawable.casino_amusnet_spades;
                    break;
                case "CLUBS":
                    casino_amusnet_spades = R.drawable.casino_amusnet_clubs;
                    break;
                case "DIAMONDS":
                    casino_amusnet_spades = R.drawable.casino_amusnet_diamonds;
                    break;
                case "HEARTS":
                    casino_amusnet_spades = R.drawable.casino_amusnet_hearts;
                    break;
                default:
                    casino_amusnet_spades = R.drawable.casino_amusnet_diamonds;
                    break;
            }
            // fillMaxSize(1.0F) together with FillBounds stretches the suit art to the full space
            // without keeping its aspect ratio.
            ImageKt.Image(PainterResources_androidKt.painterResource(casino_amusnet_spades, composer, 0), null, androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), null, ContentScale.Companion.getFillBounds(),
                    0.0F, null, composer, 25008, 104);
            String currentLevel = jackpot.getCurrentLevel();
            long textSize = TextUnitKt.getSp(24);
            String id2 = jackpot.getId();
            long color;
            // SPADES and CLUBS share one colour and DIAMONDS and HEARTS share the other, while
            // unknown ids take the SPADES and CLUBS colour. parseColor runs each time this body
            // executes.
            switch (id2) {
                case "SPADES":
                    color = ColorKt.Color(Color.parseColor("#FFECB3"));
                    break;
                case "CLUBS":
                    color = ColorKt.Color(Color.parseColor("#FFECB3"));
                    break;
                case "DIAMONDS":
                    color = ColorKt.Color(Color.parseColor("#FEB4A0"));
                    break;
                case "HEARTS":
                    color = ColorKt.Color(Color.parseColor("#FEB4A0"));
                    break;
                default:
                    color = ColorKt.Color(Color.parseColor("#FFECB3"));
                    break;
            }
            FontWeight fontWeight = FontWeight.Companion.getBold();
            // Only colour, text size and weight are given; every other style setting takes its
            // default.
            LabelStyle labelStyle = new LabelStyle(color, textSize, fontWeight, 0L, 0, 0L, 16777208);
            TextLabel.show(Modifier.Companion, currentLevel, labelStyle, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RestartBlock(jackpot, changed, 9));
        }
    }
}
