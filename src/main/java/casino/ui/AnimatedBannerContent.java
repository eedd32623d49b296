/*
 * Supplies the body for one animated banner slot, called with a content scope, a target index and
 * a composer. It reads whether the banner is visible and builds an enter transition that slides
 * and fades in, plus an exit that fades out. These go to androidx.compose.animation.a_2.b together
 * with a BannerContent body for the target index. The density, both states and the activity are
 * captured once at construction and read on every call.
 */
package casino.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import be.evvaria.meridianbet.casino.CasinoActivity;

import animation.EnterTransition;
import animation.ExitTransition;
import animation.Fade;
import animation.TransitionData;
import animation.Transitions;

import animationspec.AnimationSpec;
import animationspec.AnimationSpecs;
import animationspec.FloatAnimationSpec;

import kotlin.Unit;

import callbacks.ComposableFunction4;

import content.ContentScope;

import frames.FrameCallback;

import kotlin.jvm.functions.Function1;

import lambdas.ComposableLambdaHolder;


import units.Density;

public final class AnimatedBannerContent implements ComposableFunction4 {
    public final Density config;
    public final MutableState visibleState;
    public final MutableState indexState;
    public final CasinoActivity activity;

    public AnimatedBannerContent(Density density, MutableState visibleState, MutableState indexState, CasinoActivity activity) {
        this.config = density;
        this.visibleState = visibleState;
        this.indexState = indexState;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ContentScope AnimatedContent = (ContentScope) p1;

        int targetState = ((Number) p2).intValue();

        Composer $composer = (Composer) p3;

        boolean visible = (Boolean) visibleState.getValue();
        Density density = config;

        // The slide callback is remembered across recompositions. It is rebuilt only when the
        // density changes or nothing is stored yet; otherwise the same FrameCallback instance is
        // reused.
        boolean changed = $composer.changed(density);

        Object value = $composer.rememberedValue();

        if (changed || value == Composer.Companion.getEmpty()) {
            value = new FrameCallback(density, 2);

            $composer.updateRememberedValue(value);
        }
        EnterTransition s = Transitions.slideIn((Function1) value);
        AnimationSpec constraints = AnimationSpecs.tween(200, 6, null);

        // (2 & 1) is 0, so the condition is false and the fade-in uses the tween built above
        // rather than a spring.
        AnimationSpec enterSpec = (2 & 1) != 0 ? AnimationSpecs.spring(5, null) : constraints;
        EnterTransition enter = s.plus(new EnterTransition(new TransitionData(new Fade(enterSpec), null, null, null, null, 62)));

        // (3 & 1) is 1, so the fade-out gets the spring spec.
        FloatAnimationSpec exit = (3 & 1) != 0 ? AnimationSpecs.spring(5, null) : null;
        androidx.compose.animation.a_2.b(visible, null, enter, new ExitTransition(new TransitionData(new Fade(exit), null, null, null, null, 62)), null, ComposableLambdaHolder.composableLambda(1499344146, new BannerContent(indexState, targetState, activity), $composer), $composer, 199680);

        return Unit.INSTANCE;
    }
}
