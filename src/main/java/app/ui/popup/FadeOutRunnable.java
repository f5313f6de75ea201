/*
 * Fades the given DonePopup from fully opaque to transparent over the time read from
 * config_coverFadeOutAnimTime in the popup context's resources.
 */
package app.ui.popup;

import android.view.View;
import android.view.animation.AlphaAnimation;

import com.renmebex.cropimage.common.widget.DonePopup;
import com.renmebex.cropimagelite.R;

/**
 * Provides a runnable to fade out the given donepopup
 */
public class FadeOutRunnable implements Runnable {
    public final DonePopup popup;

    public FadeOutRunnable(DonePopup popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        int fadeOutAnimDuration = popup.context.getResources().getInteger(R.integer.config_coverFadeOutAnimTime);
        final AlphaAnimation alphaOutAnimation = new AlphaAnimation(1.0f, 0f);
        alphaOutAnimation.setDuration(fadeOutAnimDuration);
        popup.startAnimation(alphaOutAnimation);
        // GONE is set in the same call that starts the animation, without waiting for the fade to
        // end.
        popup.setVisibility(View.GONE);
    }
}
