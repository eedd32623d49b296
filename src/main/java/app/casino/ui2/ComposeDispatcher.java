/*
 * A three-argument callback with seven behaviours chosen by classId. Two render row content: an
 * info icon with a game-info title, and an uppercased label. Two release a held OwnedLock or a
 * PermitPool permit when called with a throwable, a value and a coroutine context. The others
 * render a game view while recording in a MutableState whether it is shown, forward a throwable to
 * a handler, or add one argument placeholder to a route. The single instance field carries each
 * case's captured object and is cast according to classId, so a constructor value must match the
 * case it selects.
 */
package app.casino.ui2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.foundation.layout.b_2;
import androidx.fragment.app.g0;
import androidx.navigation.CollectionNavType;
import androidx.navigation.NavType;

import app.dispatch3.RouteBuilder;

import app.ui.core.ImageRenderer;
import app.ui.core.TextComposable;


import be.evvaria.meridianbet.common.R;

import androidx.compose.ui.res.PainterResources_androidKt;
import com.google.android.gms.internal.measurement.k6_2;

import functions.Function3;

import gameview.FailedStatus;
import gameview.GameViewKt;
import gameview.GameViewScope;
import gameview.GameViewStatus;
import gameview.LoadingStatus;

import graphics.ColorHelper;

import java.util.Locale;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import layout.RowScope;


import routing.ParamType;


import serialization.RouteSerializer;

import sport.ResourceNames;

import sync.LockOwner;
import sync.OwnedLock;
import sync.PermitPool;

import text.TextStyleConfig;

import app.theme.MeridianV4Typography;

public final class ComposeDispatcher implements Function3 {

    /**
     * 0 to 5 select the numbered cases of invoke; any other value falls through to the
     * route-building default.
     */
    public final int classId;
    public final Object instance;

    /**
     * This constructor always selects case 2, the lock-release branch.
     */
    public ComposeDispatcher(OwnedLock lock, LockOwner owner) {
        this.classId = 2;
        this.instance = lock;
    }

    /**
     * instance must match the cast in the selected case: Modifier for 0, String for 1, PermitPool
     * for 3, MutableState for 4, Function1 for 5 and RouteBuilder otherwise; a mismatch only
     * fails, with ClassCastException, when invoke runs.
     */
    public ComposeDispatcher(Object instance, int classId) {
        this.classId = classId;
        this.instance = instance;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int currentClassId = this.classId;
        Unit unitValue = Unit.INSTANCE;
        Object instance = this.instance;

        switch (currentClassId) {
            case 0: {
                Modifier modifier = (Modifier) instance;
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int mask = (Integer) p3;
                // When bits 1 and 2 of the mask are both clear, the composer is asked whether
                // scope changed, and 4 (changed) or 2 (unchanged) is ORed in; for example, mask 0
                // with a changed scope becomes 4.
                if ((mask & 6) == 0) {
                    mask |= composer.changed(scope) ? 4 : 2;
                }
                // The second argument tests the 0x13 bits against 18; for example, mask 18 gives
                // false and mask 20 gives true, because 20 & 0x13 is 16.
                if (composer.shouldRender(mask & 1, (mask & 0x13) != 18)) {
                    // The info icon is emitted before the title, so it comes first in the row.
                    ImageRenderer.render(
                            PainterResources_androidKt.painterResource(R.drawable.ic_info_casino, composer, 0),
                            null,
                            b_2.j(Modifier.Companion, 8, 0.0F, 0.0F, 0.0F, 14),
                            ColorHelper.DEFAULT,
                            composer,
                            0x0DB0,
                            0
                    );

                    ResourceNames resourceNames = ResourceNames.INSTANCE;
                    // The key goes through ResourceNames.applyOverride, so the title shown is
                    // whatever that lookup returns for it.
                    String rawText = "game_info";

                    // The captured modifier is applied to the title through RowScope.scoped, tying
                    // it to this row's scope.
                    TextComposable.render(
                            ResourceNames.applyOverride(rawText),
                            RowScope.scoped(scope, modifier),
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            new TextStyleConfig(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            MeridianV4Typography.titleYellowRegular,
                            composer,
                            0,
                            0x180000,
                            65020
                    );
                } else {
                    composer.skip();
                }
                return unitValue;
            }

            case 1: {
                String label = (String) instance;
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int mask = (Integer) p3;

                // Unlike case 0, this case never asks the composer whether scope changed; it tests
                // the 0x11 bits against 16 directly, so mask 16 gives false and mask 0 gives true.
                if (composer.shouldRender(mask & 1, (mask & 0x11) != 16)) {
                    MeridianV4Typography style = MeridianV4Typography.labelYellowBold;

                    // Locale.ROOT keeps the uppercasing independent of the device language.
                    TextComposable.render(
                            label.toUpperCase(Locale.ROOT),
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, style, composer, 0, 0x180000, 0xFFFE
                    );
                } else {
                    composer.skip();
                }
                return unitValue;
            }

            case 2: {
                OwnedLock lock = (OwnedLock) instance;
                // All three arguments are cast even though only the lock is used, so an argument
                // of the wrong type throws before the lock is touched; null passes the casts.
                Throwable throwable = (Throwable) p1;
                Unit value = (Unit) p2;
                CoroutineContext context = (CoroutineContext) p3;

                // The owner recorded through OWNER is cleared before unlock(null) is called, so
                // the lock no longer names an owner once it is unlocked.
                OwnedLock.OWNER.set(lock, null);
                lock.unlock(null);
                return unitValue;
            }

            case 3: {
                PermitPool pool = (PermitPool) instance;
                Throwable throwable = (Throwable) p1;
                Unit value = (Unit) p2;
                CoroutineContext context = (CoroutineContext) p3;

                // One permit is returned to the pool whatever the throwable is, including null.
                pool.release();
                return unitValue;
            }

            case 4: {
                MutableState visibleState = (MutableState) instance;
                GameViewScope scope = (GameViewScope) p1;
                Composer composer = (Composer) p2;
                int mask = (Integer) p3;
                // This uses the same changed-bit fill-in as case 0, here for the game view scope.
                if ((mask & 6) == 0) {
                    mask |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldRender(mask & 1, (mask & 0x13) != 18)) {
                    // status is read from the controller on each composition, so a change of
                    // status after loading switches branches on the next pass.
                    GameViewStatus status = (GameViewStatus) scope.controller.status.getValue();
                    // The game view is shown and marked visible unless it is still loading or has failed
                    if (!(status instanceof LoadingStatus) && !(status instanceof FailedStatus)) {
                        // The two branches use different group keys, so the composer can tell
                        // which branch was composed last time.
                        composer.startGroup(1826131129);
                        visibleState.setValue(Boolean.TRUE);
                        // Only the low bits, mask & 0xE, are forwarded; they carry the scope's
                        // changed state from the fill-in above.
                        GameViewKt.GameView(scope, null, null, null, null, null, 0.0F, false, composer, mask & 0xE);
                        composer.endReplaceGroup();
                    } else {
                        composer.startGroup(1826081250);
                        composer.endReplaceGroup();
                        visibleState.setValue(Boolean.FALSE);
                    }
                } else {
                    composer.skip();
                }
                return unitValue;
            }

            case 5: {
                Function1 handler = (Function1) instance;
                Throwable throwable5 = (Throwable) p1;
                CoroutineContext coroutineContext = (CoroutineContext) p3;
                // The handler receives only the first argument; the context is cast, but nothing
                // is passed on from it or the middle argument.
                handler.invoke(throwable5);
                return unitValue;
            }

            default: {
                // Adds the argument to the route as a path segment or, for collections and optional arguments, as a query parameter
                RouteBuilder builder = (RouteBuilder) instance;
                int index = (Integer) p1;
                String name = (String) p2;
                // PATH is chosen when the nav type is not a CollectionNavType and the serializer's
                // descriptor does not mark argument index as optional; otherwise QUERY is chosen.
                int ordinal = (!((NavType) p3 instanceof CollectionNavType)
                        && !((RouteSerializer) builder.serializer).getDescriptor().isOptional(index) ? ParamType.PATH : ParamType.QUERY).ordinal();
                // The branch follows the ordinal: 0 appends to the path, 1 adds a query entry, and
                // any other ordinal throws g0.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new g0(0);
                    }
                    // The query entry uses the argument name as its key and the name in braces as
                    // its value, so an argument named id adds id with value {id}.
                    builder.appendQuery(name, "{" + name + "}");
                } else {
                    String placeholder = k6_2.l("{", '}', name);
                    // The path grows by a slash and the placeholder, so each path argument adds
                    // exactly one segment in the order the arguments are visited.
                    builder.path = (String) builder.path + "/" + placeholder;
                }
                return unitValue;
            }
        }
    }
}
