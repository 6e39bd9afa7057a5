/*
 * Starts view animations loaded from animation resources; the shake helpers pass fixed resources
 * and no listener to startAnimation.
 */
package com.valteno.flashfood.global.util;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.valteno.flashfood.R;

public class AnimationHelper {


    public static void shake(Context ctx, View view) {
        startAnimation(ctx, view, R.anim.shake, null);
    }

    public static void shakeInfinite(Context ctx, View view) {
        startAnimation(ctx, view, R.anim.shake_infinite, null);
    }

    /**
     * A fresh Animation is loaded on each call and reset. clearAnimation stops whatever the view
     * is running before the new one starts, and a null view skips starting.
     */
    public static void startAnimation(Context ctx, View view, int animResId, Animation.AnimationListener listener) {
        Animation shake = AnimationUtils.loadAnimation(ctx, animResId);
        if (shake  != null) {
            shake.reset();
            shake.setAnimationListener(listener);
            if (view != null) {
                view.clearAnimation();
                view.startAnimation(shake);
            }
        }
    }

}
