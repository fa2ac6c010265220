/*
 * Both accepted types run the same steps: each animator is ended and then cancelled, and only
 * after that does the activity move on. Any other type throws a NullPointerException.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import com.dradanor.orunningplus.function.welcome.WelcomeActivity;

// Stops both animations and moves on from the welcome screen.
public final class WelcomeAnimationRunnable implements Runnable {
    public final int type;
    public final Object activity;
    /**
     * Cast to ObjectAnimator, while the second one only needs to be an Animator.
     */
    public final Object firstAnimator;
    public final Object secondAnimator;

    public WelcomeAnimationRunnable(int type, Object activity, Object firstAnimator, Object secondAnimator) {
        this.type = type;
        this.activity = activity;
        this.firstAnimator = firstAnimator;
        this.secondAnimator = secondAnimator;
    }

    @Override
    public final void run() {
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                throw null;
            }
            ((ObjectAnimator) this.firstAnimator).end();
            ((ObjectAnimator) this.firstAnimator).cancel();
            ((Animator) this.secondAnimator).end();
            ((Animator) this.secondAnimator).cancel();
            // goNext is called last, after both animators have been stopped.
            WelcomeActivity.goNext((WelcomeActivity) this.activity);
            return;
        }
        ((ObjectAnimator) this.firstAnimator).end();
        ((ObjectAnimator) this.firstAnimator).cancel();
        ((Animator) this.secondAnimator).end();
        ((Animator) this.secondAnimator).cancel();
        WelcomeActivity.goNext((WelcomeActivity) this.activity);
    }
}
