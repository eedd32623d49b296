package app.theme;

import a2.g_2;
import a2.h_2;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import de.zalvenex.mobile.io.ktor.client.plugins.e_2;

import n2.o_2;
import n2.s_2;

import s1.c0_2;
import s1.q_2;
import s1.s2_2;
import s1.v1_2;
import s1.x_2;

/**
 * Provides the composition-local palette and the theme entry point that picks the light or dark
 * palette.
 */
public abstract class MeridianV4ThemeKt {

    public static final s2_2 LocalMeridianV4Colors;

    static {
        // This default factory supplies the palette for readers of LocalMeridianV4Colors when no
        // provider sits above them.
        c0_2 defaultFactory = new c0_2(3);
        LocalMeridianV4Colors = new s2_2(defaultFactory);
    }

    /**
     * Chooses the palette and provides it through LocalMeridianV4Colors to composableContent. An
     * explicit darkTheme takes effect only when bit 0 of $changed is set. Otherwise the system
     * night-mode setting decides.
     */
    public static final void MeridianV4Theme(boolean darkTheme, g_2 composableContent, q_2 $composer, int $changed) {
        $composer.Y(-571567235);
        int i = $changed | 2;
        boolean dark = false;
        // If the composer allows skipping, this whole block is bypassed and the previous output is
        // kept.
        if ($composer.N(i & 1, (i & 0x13) != 18)) {
            $composer.S();
            // The caller-supplied flag is honoured only when one was passed and the composer is
            // not in its default-evaluation pass.
            if (($changed & 1) != 0 && !$composer.x()) {
                $composer.Q();
                dark = darkTheme;
            } else if ((((Configuration) $composer.j(AndroidCompositionLocals_androidKt.a)).uiMode & 0x30) == 32) {
                // System is in night mode
                dark = true;
            }
            $composer.q();
            MeridianV4Colors colors;
            // The two palettes are identical except for background, dark_blue_80000000 and
            // overlay. Keep them aligned when adding colours.
            if (!dark) {
                colors = new MeridianV4Colors(o_2.d(0xFFFACC01L), o_2.d(0xFFF8E58FL), o_2.d(0xFF439303L),
                        o_2.d(0xFF63BA05L), o_2.d(0xFF17BB00L), o_2.d(0xFFAD0A0CL), o_2.d(0xFFA1ABAEL),
                        o_2.d(0xFFC4C4C4L), o_2.d(0xFFE5E5E5L), o_2.d(0xFF303740L), o_2.d(0xFFA5080EL),
                        o_2.d(0xFFD11101L), o_2.d(0xFF000000L), s_2.i_3, s_2.b, s_2.e, o_2.d(0xFFC10202L),
                        o_2.d(0xFFFF0000L), o_2.d(0xFFFACC00L), o_2.d(0xFF0091FFL), o_2.d(0xFF414042L),
                        o_2.d(0xFFE50101L), o_2.d(0xFF999FA7L), o_2.d(0xFFCACACAL), o_2.d(0xFFBC0D08L),
                        o_2.d(0xFF262626L), o_2.d(0xFF1C2F38L), o_2.d(0xFF16232AL), o_2.d(0xFF735E1EL),
                        o_2.d(0xB3FFFFFFL), o_2.d(0xFF59039CL), o_2.d(0xFF420076L), o_2.d(0xFF2C014EL),
                        o_2.d(0xFF35035EL), o_2.d(0xFF110120L), o_2.d(0xFF23023FL), o_2.d(0xFF030A0EL),
                        o_2.d(0xFF290049L), o_2.d(0xFF4A3D1BL), o_2.d(0xFFBE54FFL), o_2.d(0xFFA462D7L),
                        o_2.d(0xFFB2B2B2L), o_2.d(0xFFE4E4E4L), o_2.d(0xFF7700D1L));
            } else {
                colors = new MeridianV4Colors(o_2.d(0xFFFACC01L), o_2.d(0xFFF8E58FL), o_2.d(0xFF439303L),
                        o_2.d(0xFF63BA05L), o_2.d(0xFF17BB00L), o_2.d(0xFFAD0A0CL), o_2.d(0xFFA1ABAEL),
                        o_2.d(0xFFC4C4C4L), o_2.d(0xFFE5E5E5L), o_2.d(0xFF303740L), o_2.d(0xFFA5080EL),
                        o_2.d(0xFFD11101L), o_2.d(0xFF22242DL), s_2.i_3, s_2.b, s_2.e, o_2.d(0xFFC10202L),
                        o_2.d(0xFFFF0000L), o_2.d(0xFFFACC00L), o_2.d(0xFF0091FFL), o_2.d(0xFF414042L),
                        o_2.d(0xFFE50101L), o_2.d(0xFF999FA7L), o_2.d(0xFFCACACAL), o_2.d(0xFFBC0D08L),
                        o_2.d(0xFF262626L), o_2.d(0xFF284755L), o_2.d(0xFF16232AL), o_2.d(0xFF735E1EL),
                        o_2.d(0x99000000L), o_2.d(0xFF59039CL), o_2.d(0xFF420076L), o_2.d(0xFF2C014EL),
                        o_2.d(0xFF35035EL), o_2.d(0xFF110120L), o_2.d(0xFF23023FL), o_2.d(0xFF030A0EL),
                        o_2.d(0xFF290049L), o_2.d(0xFF4A3D1BL), o_2.d(0xFFBE54FFL), o_2.d(0xFFA462D7L),
                        o_2.d(0xFFB2B2B2L), o_2.d(0xFFE4E4E4L), o_2.d(0xFF7700D1L));
            }
            // Wraps the content in a provider so that everything nested beneath it reads this
            // palette.
            x_2.a(LocalMeridianV4Colors.a(colors), h_2.c(-1420253123, new ab.b_2(composableContent, 21), $composer), $composer, 56);
        } else {
            $composer.Q();
            dark = darkTheme;
        }
        // Registers a restart lambda that captures the resolved dark flag, so a recomposition of
        // this scope reuses the same inputs.
        v1_2 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new e_2(dark, composableContent, $changed);
        }
    }
}
