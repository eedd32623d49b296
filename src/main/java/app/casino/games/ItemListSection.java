/*
 * Composable body that shows a list of games and launches the first one when a derived condition
 * turns true. It compares its four inputs against the composer to decide whether to run, reads
 * three remembered slots in a fixed order (the derived state, a launched flag, an ItemListBuilder)
 * and hands the builder with the game state to g4_2.d. On exit it registers a ListContent that
 * replays the same call.
 */
package app.casino.games;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import com.google.android.gms.internal.measurement.g4_2;
import g2.m_2;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import model.GameInfo;
import model.LaunchGame;
import s1.d1_2;
import s1.l_2;
import androidx.compose.runtime.State;
import z0.o_2;

public abstract class ItemListSection {
    public static final void ItemListSection(ArrayList items, Function1 onItemClick, Function1 onGameLaunch, Composer composer, int $changed) {
        composer.startRestartGroup(318954851);
        m_2 modifierCompanion = m_2.d;
        int dirty;
        // Each input owns a bit slot in dirty: modifier mask 6, items 48, onItemClick 384,
        // onGameLaunch 3072; a slot the caller already set is kept, otherwise the higher bit marks
        // changed and the lower unchanged.
        if (($changed & 6) == 0) {
            dirty = (composer.changed(modifierCompanion) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= composer.changedInstance(items) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= composer.changedInstance(onItemClick) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= composer.changedInstance(onGameLaunch) ? 2048 : 1024;
        }
        boolean z = true;
        // The first argument to shouldExecute is false only when dirty & 1171 equals 1170, that is
        // 2 + 16 + 128 + 1024 with bit 1 clear: every input unchanged and nothing forcing a run.
        if (!composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            o_2 gameState = z0.Composer.a(composer);
            Object remembered = composer.rememberedValue();
            d1_2 empty = l_2.a;
            if (remembered == empty) {
                remembered = SnapshotStateKt.derivedStateOf(new HasSelectedItemsCheck(gameState, 0));
                composer.h0(remembered);
            }
            Object launched = composer.rememberedValue();
            if (launched == empty) {
                launched = new boolean[1];
                composer.h0(launched);
            }
            // Once the derived list state holds, the first game is passed on a single time.
            boolean ready = (Boolean) ((State) remembered).getValue() && !items.isEmpty();
            // The flag is rewritten with ready on every pass, so a later false-to-true change
            // fires again: ready false, true, true, false, true launches on the second and fifth
            // passes.
            if (ready && !((boolean[]) launched)[0]) {
                onGameLaunch.invoke(new LaunchGame(((GameInfo) items.get(0)).id));
            }
            ((boolean[]) launched)[0] = ready;
            boolean itemsChanged = composer.changedInstance(items);
            int modifierBits = dirty & 14;
            // The builder is rebuilt when the modifier slot reads 4, the items instance changed,
            // or the onItemClick slot reads 256; z is true here, so the last term is just that
            // slot check.
            boolean invalid = modifierBits == 4 | itemsChanged | ((dirty & 896) != 256 ? false : z);
            Object builder = composer.rememberedValue();
            if (invalid || builder == empty) {
                builder = new ItemListBuilder(0, items, onItemClick);
                composer.h0(builder);
            }
            g4_2.d(modifierBits, 252, null, modifierCompanion, (Function1) builder, composer, null, null, null, gameState, false);
        }
        final ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ListContent(items, onItemClick, onGameLaunch, $changed, 0));
        }
    }
}
