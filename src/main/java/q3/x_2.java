/*
 * Implements one Function2 whose invoke takes a different path for each integer kind, which is
 * fixed when the object is built. Each branch casts its two arguments to fixed types, so a wrong
 * argument type fails with ClassCastException. Many branches take a c2.b_2 key first and return a
 * list built by arrayListOf, passing nested values through c0_2.a together with that key. Branches
 * that only act, such as setting a flag, drawing content or logging, return the shared b00.c0_2.a
 * value.
 */
package q3;

import android.util.Log;

import app.casino.footer.CasinoTabs;
import app.casino.footer.MyAccountHeaders;
import app.theme.AppColors;
import app.theme.AppThemeKt;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.UnicoDataForSdkUI;
import be.evvaria.meridianbet.core.modelui.casinotournaments.RewardUI;
import be.evvaria.meridianbet.shared.ui.view.user.unico.UnicoActivity;

import androidx.compose.ui.res.PainterResources_androidKt;

import dimens.DimensionUtils;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import app.ui.core.i5_2;
import app.ui.core.k1_2;

import sport.ResourceNames;

/**
 * Two-argument callbacks chosen by {@code kind}: saver conversions, composable bodies and web callback handling.
 */
public final class x_2 implements Function2 {
    /**
     * Chooses the branch of invoke. Values 0 to 20 have their own case, and every other value,
     * negatives included, takes the default branch.
     */
    public final int kind;

    public x_2(int kind) {
        this.kind = kind;
    }

    /**
     * Only the second argument is kept; the first has no effect on behaviour.
     */
    public x_2(int ignored, int kind) {
        this.kind = kind;
    }

    /**
     * Always selects kind 16, the branch that logs web callback names.
     */
    public x_2(UnicoActivity activity) {
        this.kind = 16;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // Returned by each branch that produces no data of its own: 12, 13, 14, 16, 20 and
        // default.
        b00.c0_2 unitValue = b00.c0_2.a;
        switch (kind) {
            case 0: {
                c2.b_2 key = (c2.b_2) obj;
                // The key is cast but not otherwise read; the result is the language tag of the
                // value's field a.
                return ((x3.a_2) obj2).a.toLanguageTag();
            }
            case 1: {
                c2.b_2 key = (c2.b_2) obj;
                // Three elements in fixed order: field a wrapped in f_2, field b wrapped in h_2,
                // and a new g_2 built without arguments.
                return CollectionsKt.arrayListOf(new b4.f_2(((b4.i) obj2).a), new b4.h_2(((b4.i) obj2).b), new b4.g_2());
            }
            case 2: {
                c2.b_2 key = (c2.b_2) obj;
                e_2 safeString = (e_2) obj2;
                Object annotation = safeString.a;
                i clickable;
                // The first instanceof that matches wins. An annotation of none of the seven
                // types, including null (for which instanceof is false), throws
                // UnsupportedOperationException.
                if (annotation instanceof t_2) {
                    clickable = i.Paragraph;
                } else if (annotation instanceof e0_2) {
                    clickable = i.Span;
                } else if (annotation instanceof o0_2) {
                    clickable = i.VerbatimTts;
                } else if (annotation instanceof n0_2) {
                    clickable = i.Url;
                } else if (annotation instanceof l_2) {
                    clickable = i.Link;
                } else if (annotation instanceof k_2) {
                    clickable = i.Clickable;
                } else {
                    if (!(annotation instanceof g0)) {
                        throw new UnsupportedOperationException();
                    }
                    clickable = i.String;
                }
                Object item;
                // The constant's ordinal selects the cast and the c0_2 helper. Ordinals 0 to 5
                // pass the annotation through c0_2.a with the key, ordinal 6 takes g0's field a
                // directly, and any other ordinal throws.
                switch (clickable.ordinal()) {
                    case 0:
                        item = c0_2.a((t_2) safeString.a, c0_2.g, key);
                        break;
                    case 1:
                        item = c0_2.a((e0_2) safeString.a, c0_2.h, key);
                        break;
                    case 2:
                        item = c0_2.a((o0_2) safeString.a, c0_2.c, key);
                        break;
                    case 3:
                        item = c0_2.a((n0_2) safeString.a, c0_2.d, key);
                        break;
                    case 4:
                        item = c0_2.a((l_2) safeString.a, c0_2.e, key);
                        break;
                    case 5:
                        item = c0_2.a((k_2) safeString.a, c0_2.f, key);
                        break;
                    case 6:
                        item = ((g0) safeString.a).a;
                        break;
                    default:
                        throw new androidx.fragment.app.g0(0);
                }
                // Five elements: the chosen constant, the converted item, then fields b, c and d
                // of the input, in that order.
                return CollectionsKt.arrayListOf(clickable, item, safeString.b, safeString.c, safeString.d);
            }
            case 3:
                // Two elements: field a unchanged, then field b passed through c0_2.a with the
                // key.
                return CollectionsKt.arrayListOf(((k_2) obj2).a, c0_2.a(((k_2) obj2).b, c0_2.i, (c2.b_2) obj));
            case 4: {
                c2.b_2 key = (c2.b_2) obj;
                return ((o0_2) obj2).a;
            }
            case 5: {
                c2.b_2 key = (c2.b_2) obj;
                return ((n0_2) obj2).a;
            }
            case 6: {
                c2.b_2 key = (c2.b_2) obj;
                // Nine elements in fixed order. Fields a, b and h are only wrapped, while the
                // rest, some first wrapped in c4 or b4 types, go through c0_2.a with the key.
                return CollectionsKt.arrayListOf(new b4.k_2(((t_2) obj2).a), new b4.m_2(((t_2) obj2).b), c0_2.a(new c4.o_2(((t_2) obj2).c), c0_2.q, key), c0_2.a(((t_2) obj2).d, c0_2.l, key), c0_2.a(((t_2) obj2).e, d0_2.a, key), c0_2.a(((t_2) obj2).f, c0_2.u, key), c0_2.a(new b4.e_2(((t_2) obj2).g), d0_2.b, key), new b4.d_2(((t_2) obj2).h), c0_2.a(((t_2) obj2).i, d0_2.c, key));
            }
            case 7: {
                c2.b_2 key = (c2.b_2) obj;
                // Fourteen elements in fixed order. Fields d, e and g are put in unchanged, and
                // the sixth slot is the constant -1.
                return CollectionsKt.arrayListOf(c0_2.a(new n2.s_2(((e0_2) obj2).a.b()), c0_2.p, key), c0_2.a(new c4.o_2(((e0_2) obj2).b), c0_2.q, key), c0_2.a(((e0_2) obj2).c, c0_2.m, key), ((e0_2) obj2).d, ((e0_2) obj2).e, -1, ((e0_2) obj2).g, c0_2.a(new c4.o_2(((e0_2) obj2).h), c0_2.q, key), c0_2.a(((e0_2) obj2).i, c0_2.n, key), c0_2.a(((e0_2) obj2).j, c0_2.k, key), c0_2.a(((e0_2) obj2).k, c0_2.s, key), c0_2.a(new n2.s_2(((e0_2) obj2).l), c0_2.p, key), c0_2.a(((e0_2) obj2).m, c0_2.j, key), c0_2.a(((e0_2) obj2).n, c0_2.o, key));
            }
            case 8: {
                c2.b_2 key = (c2.b_2) obj;
                // One helper is shared by all four fields a to d, so each is converted the same
                // way.
                i1.p_2 taggedDelegate = c0_2.h;
                return CollectionsKt.arrayListOf(c0_2.a(((k0_2) obj2).a, taggedDelegate, key), c0_2.a(((k0_2) obj2).b, taggedDelegate, key), c0_2.a(((k0_2) obj2).c, taggedDelegate, key), c0_2.a(((k0_2) obj2).d, taggedDelegate, key));
            }
            case 9: {
                c2.b_2 key = (c2.b_2) obj;
                // Field a, followed by a new j_2 built without arguments.
                return CollectionsKt.arrayListOf(((v_2) obj2).a, new j_2());
            }
            case 10: {
                c2.b_2 key = (c2.b_2) obj;
                return ((b4.e_2) obj2).a;
            }
            case 11: {
                c2.b_2 key = (c2.b_2) obj;
                // Field a wrapped in r_2, followed by field b unchanged.
                return CollectionsKt.arrayListOf(new b4.r_2(((b4.s_2) obj2).a), ((b4.s_2) obj2).b);
            }
            // Only sets flag G on the first argument; the second argument is ignored.
            case 12:
                ((f3.h0_2) obj).G = true;
                return unitValue;
            case 13: {
                s1.q_2 composer = (s1.q_2) obj;
                int changed = (Integer) obj2;
                // The bits of changed decide the arguments to N. For example, changed = 2 gives
                // N(0, false), while changed = 3 gives N(1, true). When N returns false, Q is
                // called instead of emitting the text.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Text comes from ResourceNames.applyOverride for "search_games", with size 11
                    // sp and n2.s_2.e; the trailing integers are passed to i5_2.b as given.
                    i5_2.b(ResourceNames.applyOverride("search_games"), null, n2.s_2.e, DimensionUtils.sp(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                } else {
                    composer.Q();
                }
                return unitValue;
            }
            case 14: {
                s1.q_2 composer = (s1.q_2) obj;
                int changed = (Integer) obj2;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Icon from casino_search_big_white with an empty content description,
                    // modifier from c_2.g with 15, and tint read from the current LocalAppColors.
                    k1_2.a(PainterResources_androidKt.painterResource(R.drawable.casino_search_big_white, composer, 0), "", androidx.compose.foundation.layout.c_2.g(g2.m_2.d, 15), ((AppColors) composer.j(AppThemeKt.LocalAppColors)).purple_A462D7, composer, 432, 0);
                } else {
                    composer.Q();
                }
                return unitValue;
            }
            case 15:
                // Only the second argument is used; the result is the RewardUI's id.
                return ((RewardUI) obj2).getId();
            case 16: {
                String value = (String) obj2;
                UnicoDataForSdkUI unicoData = UnicoActivity.unicoData;
                // The first argument is a callback name. A null name throws NullPointerException,
                // and unknown names fall through without any effect.
                switch ((String) obj) {
                    case "onNewUnicoToken":
                        // The token and JWT branches log only the event name; the status and
                        // process branches also append the value.
                        Log.e("CALLBACKWEB", "handleNewToken");
                        break;
                    case "onNewStatus":
                        Log.e("CALLBACKWEB", "handleNewStatus: ".concat(value));
                        break;
                    case "onJwt":
                        Log.e("CALLBACKWEB", "handleJwt");
                        break;
                    case "onNewProcess":
                        Log.e("CALLBACKWEB", "handleNewProcess: ".concat(value));
                        break;
                    default:
                        break;
                }
                return unitValue;
            }
            case 17:
                ((Boolean) obj).booleanValue();
                return obj;
            case 18:
                // Adds the element to the context, giving the combined CoroutineContext.
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj2);
            case 19:
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj2);
            case 20: {
                s1.q_2 composer = (s1.q_2) obj;
                // Only the first argument is used, as the composer; s1.x_2.u(1) is passed along
                // with it.
                CasinoTabs.arrowIcon(s1.x_2.u(1), composer);
                return unitValue;
            }
            default: {
                // Reached by every kind not listed above and draws the account header with the
                // first argument as composer.
                s1.q_2 composer = (s1.q_2) obj;
                MyAccountHeaders.header(s1.x_2.u(1), composer);
                return unitValue;
            }
        }
    }
}
