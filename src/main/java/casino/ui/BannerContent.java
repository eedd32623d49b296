/*
 * Draws one banner image inside an animated visibility scope, reading the banner resource from the
 * shared state. Only a Success with a non-empty list picks the entry at index and loads its image
 * into a painter. That image is shown filling its slot, with a remembered click action and a
 * remembered edge-gradient overlay. Every path opens and closes exactly one replace group, keeping
 * the composer's groups balanced; the loaded and not-loaded paths use different group keys.
 */
package casino.ui;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import be.evvaria.meridianbet.casino.CasinoActivity;
import be.evvaria.meridianbet.core.modelui.CasinoBannerUI;

import androidx.compose.animation.AnimatedVisibilityScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.painter.Painter;
import imageloading.ImagePainters;

import java.util.List;

import kotlin.jvm.functions.Function1;


import resource.Resource;
import result.Success;


import androidx.compose.ui.layout.ContentScale;

import androidx.compose.foundation.ImageKt;

public final class BannerContent implements Function3 {
    public final MutableState state;
    public final int index;
    public final CasinoActivity activity;

    public BannerContent(MutableState state, int index, CasinoActivity activity) {
        this.state = state;
        this.index = index;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) p1;
        Composer $composer = (Composer) p2;

        Resource resource = (Resource) state.getValue();
        Object data = resource != null ? resource.getResult() : null;

        if (data instanceof Success) {
            $composer.startReplaceGroup(-698278127);

            Resource resource2 = (Resource) state.getValue();
            Object data2 = resource2 != null ? resource2.getResult() : null;

            Object value = ((Success) data2).getData();

            List gameList = (List) value;
            // A null list counts as size 0, so the empty and missing cases both close the group
            // and draw nothing.
            int size = gameList != null ? gameList.size() : 0;
            if (!(size != 0)) {
                $composer.endReplaceGroup();
            }
            else {

                Resource resource3 = (Resource) state.getValue();
                Object data3 = resource3 != null ? resource3.getResult() : null;

                Object value1 = ((Success) data3).getData();

                int content = index;

                List gameList1 = (List) value1;
                // The index is used as-is, so it must fall within the list.
                CasinoBannerUI listData = gameList1 != null ? (CasinoBannerUI) gameList1.get(content) : null;
                Painter append = ImagePainters.rememberImagePainter(listData != null ? listData.getImage() : null, $composer, 0);

                CasinoActivity clickHandler = activity;

                boolean changed = $composer.changedInstance(clickHandler);
                boolean changed1 = $composer.changed(state);
                boolean changed2 = $composer.changed(content);

                // The click action is rebuilt when the activity instance, the state object or the
                // index changes, or on first composition. Otherwise the stored BannerClickAction
                // is reused; kind 0 selects its dialog-opening branch.
                boolean invalid = changed | changed1 | changed2;

                Object it = $composer.rememberedValue();

                if (invalid || it == Composer.Companion.getEmpty()) {
                    it = new BannerClickAction(clickHandler, state, content, 0);
                    $composer.updateRememberedValue(it);
                }
                Function0 onclick = (Function0) it;
                // onclick goes into androidx.compose.foundation.a_2.e on a bare modifier. The
                // result is then chained with a full-size modifier so the image fills its slot.
                Modifier fillMaxWidth = androidx.compose.foundation.a_2.e(Modifier.Companion, false, null, onclick, 7)
                        .then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F));

                float _100 = 0.0F;

                // The overlay drawer is a shared singleton, so it is remembered without keys and
                // stored only on first composition.
                Object it2 = $composer.rememberedValue();
                if (it2 == Composer.Companion.getEmpty()) {
                    it2 = ChartDrawer.drawBackground;
                    $composer.updateRememberedValue(it2);
                }
                // Fill-bounds scaling stretches the image to the modifier's size. drawWithContent
                // lets ChartDrawer.drawBackground paint the image first and its gradient on top.
                ImageKt.Image(append, null, androidx.compose.ui.draw.DrawModifierKt.drawWithContent(fillMaxWidth, (Function1) it2), null, ContentScale.Companion.getFillBounds(), _100, null, $composer, 24624, 104);

                $composer.endReplaceGroup();

            }
        }
        else {
            $composer.startReplaceGroup(-703737072);
            $composer.endReplaceGroup();
        }

        return Unit.INSTANCE;
    }

}
