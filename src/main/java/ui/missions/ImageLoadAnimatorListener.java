/*
 * Animation-end hook that loads an image URL into a fragment's animatedImage view through Glide
 * and then starts a further animator.
 */
package ui.missions;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.widget.ImageView;

import loading.LoadPreconditions;

public final class ImageLoadAnimatorListener extends AnimatorListenerAdapter {
    public final ObjectAnimator animator;
    public final MissionsMainFragment fragment;
    public final String url;

    public ImageLoadAnimatorListener(MissionsMainFragment missionsMainFragment, String str, ObjectAnimator objectAnimator) {
        this.fragment = missionsMainFragment;
        this.url = str;
        this.animator = objectAnimator;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Context context = this.fragment.getContext();
        // Guards the Glide call against a null context, which the fragment's getContext returns
        // while it is detached.
        LoadPreconditions.checkNotNull(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        com.bumptech.glide.b_2.a(context).h.d(this.fragment).f(this.url).C((ImageView) this.fragment.binding.animatedImage);
        // Started only after the image load has been requested, so the next animation begins with
        // the new image on its way.
        this.animator.start();
    }
}
