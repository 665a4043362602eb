package ru.garrania.general.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class AnimationUtils {
    public static void setInvisibleAlphaAnimation(final View view, int duration) {
        // Zero duration hides the view at once and leaves its alpha unchanged.
        if (duration == 0) {
            view.setVisibility(View.INVISIBLE);
            return;
        }

        view.animate().alpha(0F).setDuration(duration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Alpha stays 0 after the fade, so to show the view again call
                        // setVisibleAlphaAnimation, which resets the alpha and drops this listener.
                        view.setVisibility(View.INVISIBLE);
                    }
                })
                .start();
    }

    public static void setVisibleAlphaAnimation(View view, int duration) {
        // Starts from transparent so the fade-in shows even if the view was fully opaque. The
        // animator is shared by the view, so a fade-out's listener must not hide it at the end.
        view.setAlpha(0F);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1F).setDuration(duration).setListener(null)
                .start();
    }
}
