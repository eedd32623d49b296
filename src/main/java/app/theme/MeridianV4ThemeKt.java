/*
 * Provides a MeridianV4Colors palette to Compose content. MeridianV4Theme chooses dark or light,
 * builds that palette and runs the content inside a provider for LocalMeridianV4Colors.
 * lightColors also serves as the local's default, so content with no MeridianV4Theme above it
 * reads the light palette. When the composable restarts, the dark or light choice resolved on the
 * earlier run is passed back in rather than worked out again.
 */
package app.theme;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class MeridianV4ThemeKt {

    /**
     * Content reads this through the nearest enclosing provider; when there is none, the default
     * factory builds a new light palette.
     */
    public static final ProvidableCompositionLocal<MeridianV4Colors> LocalMeridianV4Colors;

    static {
        Function0<MeridianV4Colors> defaultFactory = MeridianV4ThemeKt::lightColors;
        // A static local does not track individual reads, so providing a different palette
        // recomposes everything under the provider, not only the code that reads it.
        LocalMeridianV4Colors = CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }

    public static final void MeridianV4Theme(boolean darkTheme, Function2<? super Composer, ? super Integer, Unit> composableContent, Composer $composer, int $changed) {
        $composer.startRestartGroup(-571567235);
        // Bit 1 is forced on, so only bits 0 and 4 decide the test below. With $changed 0, i is 2
        // and 2 & 0x13 = 2, not 18, so the body runs. With $changed 16, i is 18, which matches, so
        // the composer may skip.
        int i = $changed | 2;
        boolean dark = false;
        if ($composer.shouldExecute((i & 0x13) != 18, i & 1)) {
            $composer.startDefaults();
            // When bit 0 is set, as the restart path below sets it, and defaults are still valid,
            // the passed darkTheme is kept. Otherwise darkTheme is not read, and the
            // configuration's night bits (uiMode & 0x30) alone decide.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                dark = darkTheme;
            } else if (($composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).uiMode & 0x30) == 32) {
                // System is in night mode
                dark = true;
            }
            $composer.endDefaults();
            MeridianV4Colors colors;
            if (!dark) {
                colors = lightColors();
            } else {
                // The dark palette differs from lightColors only in background, dark_blue_80000000
                // and overlay. A new instance is built on every pass through this branch.
                colors = new MeridianV4Colors(ColorKt.Color(0xFFFACC01L), ColorKt.Color(0xFFF8E58FL), ColorKt.Color(0xFF439303L),
                        ColorKt.Color(0xFF63BA05L), ColorKt.Color(0xFF17BB00L), ColorKt.Color(0xFFAD0A0CL), ColorKt.Color(0xFFA1ABAEL),
                        ColorKt.Color(0xFFC4C4C4L), ColorKt.Color(0xFFE5E5E5L), ColorKt.Color(0xFF303740L), ColorKt.Color(0xFFA5080EL),
                        ColorKt.Color(0xFFD11101L), ColorKt.Color(0xFF22242DL), ComposeInterop.TRANSPARENT, ComposeInterop.BLACK, ComposeInterop.WHITE, ColorKt.Color(0xFFC10202L),
                        ColorKt.Color(0xFFFF0000L), ColorKt.Color(0xFFFACC00L), ColorKt.Color(0xFF0091FFL), ColorKt.Color(0xFF414042L),
                        ColorKt.Color(0xFFE50101L), ColorKt.Color(0xFF999FA7L), ColorKt.Color(0xFFCACACAL), ColorKt.Color(0xFFBC0D08L),
                        ColorKt.Color(0xFF262626L), ColorKt.Color(0xFF284755L), ColorKt.Color(0xFF16232AL), ColorKt.Color(0xFF735E1EL),
                        ColorKt.Color(0x99000000L), ColorKt.Color(0xFF59039CL), ColorKt.Color(0xFF420076L), ColorKt.Color(0xFF2C014EL),
                        ColorKt.Color(0xFF35035EL), ColorKt.Color(0xFF110120L), ColorKt.Color(0xFF23023FL), ColorKt.Color(0xFF030A0EL),
                        ColorKt.Color(0xFF290049L), ColorKt.Color(0xFF4A3D1BL), ColorKt.Color(0xFFBE54FFL), ColorKt.Color(0xFFA462D7L),
                        ColorKt.Color(0xFFB2B2B2L), ColorKt.Color(0xFFE4E4E4L), ColorKt.Color(0xFF7700D1L));
            }
            // The content lambda is remembered across recompositions and runs with the chosen
            // palette provided to it.
            CompositionLocalKt.CompositionLocalProvider(LocalMeridianV4Colors.provides(colors), (Function2) ComposableLambdaKt.rememberComposableLambda(-1420253123, true,
                    (Function2<Composer, Integer, Unit>) (c, ch) -> {
                        // The content is skipped only when its own changed flags report no change
                        // and the composer allows skipping. It is invoked with a changed value of
                        // 0.
                        if (c.shouldExecute((ch & 3) != 2, ch & 1)) {
                            composableContent.invoke(c, 0);
                        } else {
                            c.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }, $composer, 54), $composer, 56);
        } else {
            $composer.skipToGroupEnd();
            dark = darkTheme;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captured so that a restart calls back with the already-resolved dark value and bit 0
            // set. That takes the keep-darkTheme branch above instead of reading the configuration
            // again.
            final boolean resolvedDark = dark;
            endRestartGroup.updateScope((c, ch) -> {
                MeridianV4Theme(resolvedDark, composableContent, c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** The light palette; also the default of LocalMeridianV4Colors. */
    static MeridianV4Colors lightColors() {
        // Returns a new instance on every call; because equals compares values, results from
        // separate calls are equal though not identical. The light-only values are background
        // 0xFF000000, dark_blue_80000000 0xFF1C2F38 and overlay 0xB3FFFFFF.
        return new MeridianV4Colors(ColorKt.Color(0xFFFACC01L), ColorKt.Color(0xFFF8E58FL), ColorKt.Color(0xFF439303L),
                        ColorKt.Color(0xFF63BA05L), ColorKt.Color(0xFF17BB00L), ColorKt.Color(0xFFAD0A0CL), ColorKt.Color(0xFFA1ABAEL),
                        ColorKt.Color(0xFFC4C4C4L), ColorKt.Color(0xFFE5E5E5L), ColorKt.Color(0xFF303740L), ColorKt.Color(0xFFA5080EL),
                        ColorKt.Color(0xFFD11101L), ColorKt.Color(0xFF000000L), ComposeInterop.TRANSPARENT, ComposeInterop.BLACK, ComposeInterop.WHITE, ColorKt.Color(0xFFC10202L),
                        ColorKt.Color(0xFFFF0000L), ColorKt.Color(0xFFFACC00L), ColorKt.Color(0xFF0091FFL), ColorKt.Color(0xFF414042L),
                        ColorKt.Color(0xFFE50101L), ColorKt.Color(0xFF999FA7L), ColorKt.Color(0xFFCACACAL), ColorKt.Color(0xFFBC0D08L),
                        ColorKt.Color(0xFF262626L), ColorKt.Color(0xFF1C2F38L), ColorKt.Color(0xFF16232AL), ColorKt.Color(0xFF735E1EL),
                        ColorKt.Color(0xB3FFFFFFL), ColorKt.Color(0xFF59039CL), ColorKt.Color(0xFF420076L), ColorKt.Color(0xFF2C014EL),
                        ColorKt.Color(0xFF35035EL), ColorKt.Color(0xFF110120L), ColorKt.Color(0xFF23023FL), ColorKt.Color(0xFF030A0EL),
                        ColorKt.Color(0xFF290049L), ColorKt.Color(0xFF4A3D1BL), ColorKt.Color(0xFFBE54FFL), ColorKt.Color(0xFFA462D7L),
                        ColorKt.Color(0xFFB2B2B2L), ColorKt.Color(0xFFE4E4E4L), ColorKt.Color(0xFF7700D1L));
    }
}
