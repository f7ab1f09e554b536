/*
 * Animates a swiped photo off screen, then dismisses the dialog through the DismissListener given
 * at construction. Both swipe directions fade out the done button and the customer info container,
 * then choose by orientation. In portrait, a rebound spring moves the photo, and its settling
 * triggers dismissal through SpringListenerBridge. Otherwise two TranslateAnimations run in a
 * chain and dismiss when the second ends.
 */
package app.feedback.alert;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringSystem;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Point;
import android.os.Handler;
import android.view.Choreographer;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.eldaza.eldaza.common.views.imageview.zoomable.WFZoomableDraweeView;
import com.eldaza.zoomimage.ImageZoomView;

/**
 * Dismiss listener that will animate the dialog to dismiss.
 */
public class SwipeDismissListener implements ImageZoomView.DismissListener {
    /**
     * Offset in pixels for the slide and the spring target: positive on swipe up, negative on
     * swipe down.
     */
    private static final int DISMISS_HEIGHT = 200;
    /**
     * Base duration in milliseconds: each slide step takes 250, the fades take 625, and the spring
     * runnable is posted after 500.
     */
    private static final long ANIMATION_DURATION = 250;

    private final DismissListener onDismissListener;

    private final View doneButton;
    private final WindowManager windowManager;
    private final boolean isPortrait;

    public interface DismissListener {
        void dismiss();
    }

    public SwipeDismissListener(DismissListener onDismissListener, View doneButton, WindowManager windowManager, boolean isPortrait) {
        this.onDismissListener = onDismissListener;
        this.doneButton = doneButton;
        this.windowManager = windowManager;
        this.isPortrait = isPortrait;
    }

    public final void fadeOutViews(LinearLayout customerInfoContainer) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Both fades run 250 × 2.5 = 625 ms and start together, so they outlast either slide step.
        ObjectAnimator doneButtonAlpha = ObjectAnimator.ofFloat(doneButton, "alpha", 1f, 0f);
        doneButtonAlpha.setDuration((long)(ANIMATION_DURATION * 2.5));
        ObjectAnimator customerInfoContainerAlpha = ObjectAnimator.ofFloat(customerInfoContainer, "alpha", 1f, 0f);
        customerInfoContainerAlpha.setDuration((long)(ANIMATION_DURATION * 2.5));
        animatorSet.playTogether(doneButtonAlpha, customerInfoContainerAlpha);
        animatorSet.start();
    }

    /**
     * Animate the photo view vertically, then sideways, and dismiss once done.
     *
     * @param direction the distance the view will slide
     */
    public final void animateDismissPhoto(final WFZoomableDraweeView photoView, final int direction) {
        // TranslateAnimation takes deltas from the view's laid-out position. Here x stays at getX
        // while y goes from getY to direction, for example to 200 on swipe up.
        TranslateAnimation upDown = new TranslateAnimation(photoView.getX(), photoView.getX(), photoView.getY(), direction);
        upDown.setDuration(ANIMATION_DURATION);
        upDown.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                Display display = getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                // Half the difference between display height and width. In landscape at 1920×1080
                // this is (1080 − 1920) / 2 = −420.
                final int SPIN_DISTANCE = (size.y - size.x) / 2;

                // The second slide moves x from getX to SPIN_DISTANCE and y from direction to half
                // of it, for example from 200 to 100. The dialog is dismissed when it ends, about
                // 500 ms after the swipe.
                TranslateAnimation rightLeft = new TranslateAnimation(photoView.getX(), SPIN_DISTANCE, direction, direction / 2f);
                rightLeft.setDuration(ANIMATION_DURATION);
                rightLeft.setAnimationListener(new SimpleAnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        getOnDismissListener().dismiss();
                    }
                });

                photoView.startAnimation(rightLeft);
            }
        });

        photoView.startAnimation(upDown);
    }

    @Override
    public void onSwipeUp(ImageZoomView imageZoomView) {
        fadeOutViews(imageZoomView.getCustomerInfoContainer());
        if (isPortrait) {
            animateSpringPhoto(imageZoomView.getPhotoView(), DISMISS_HEIGHT);
        } else {
            animateDismissPhoto(imageZoomView.getPhotoView(), DISMISS_HEIGHT);
        }
    }

    @Override
    public void onSwipeDown(ImageZoomView imageZoomView) {
        fadeOutViews(imageZoomView.getCustomerInfoContainer());
        if (isPortrait) {
            animateSpringPhoto(imageZoomView.getPhotoView(), -DISMISS_HEIGHT);
        } else {
            animateDismissPhoto(imageZoomView.getPhotoView(), -DISMISS_HEIGHT);
        }
    }

    /**
     * Animate the image zoom view up or down using a spring.
     *
     * @param direction the distance the view will spring by
     */
    public final void animateSpringPhoto(final WFZoomableDraweeView imageZoomView, final int direction) {
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // Looper thread such as the main thread.
        Handler postDelayedHandler = new Handler();

        SpringUpdateListener springUpdateListener = new SpringUpdateListener() {
            // Belongs to one animation, so the reversal happens at most once.
            private boolean overshot;

            @Override
            public void onSpringUpdate(Spring spring) {
                // Spring values are written straight to setY, so they act as absolute positions.
                imageZoomView.setY((float) spring.getCurrentValue());
                if (spring.isOvershooting() && !overshot) {
                    // Reverse the spring once to create an overshoot effect
                    overshot = true;
                    // The view then heads for the opposite offset, for example from 200 toward
                    // −200, and coming to rest there triggers dismissal.
                    spring.setEndValue(-direction);
                }
            }
        };

        // The system runs on the Choreographer; createSpring registers the new spring with it.
        SpringSystem manager = SpringSystem.create();
        Spring spring = manager.createSpring();
        spring.addListener(new SpringListenerBridge(this, springUpdateListener));
        // Setting the end value starts the spring toward direction, and the bridge added just
        // before receives every update.
        spring.setEndValue(direction);

        Runnable runnable = new ZoomUpdateRunnable(spring);
        // A ZoomUpdateRunnable for this spring is posted 500 ms later on the calling thread.
        postDelayedHandler.postDelayed(runnable, ANIMATION_DURATION * 2);
    }

    /**
     * Package-private so that SpringListenerBridge and the inner animation listeners can reach the
     * same callback.
     */
    DismissListener getOnDismissListener() {
        return onDismissListener;
    }

    WindowManager getWindowManager() {
        return windowManager;
    }

    /**
     * SimpleAnimationListener to make it easier to listen for end of animations
     */
    public static abstract class SimpleAnimationListener implements Animation.AnimationListener {
        /**
         * Only start and repeat get empty bodies; onAnimationEnd stays abstract, so each subclass
         * must supply it.
         */
        @Override public void onAnimationStart(Animation animation) {
        }

        @Override public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * Listens to updates from springs
     */
    public interface SpringUpdateListener {
         /**
          * Receives each spring tick that SpringListenerBridge forwards.
          */
         void onSpringUpdate(Spring spring);
    }

}
