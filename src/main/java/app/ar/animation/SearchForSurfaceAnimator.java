/*
 * Runs two endless animations on a search-for-surface image: a scale pulse (1.0 up to 1.13, back,
 * down to 0.87, back) and a translation that moves the image around an oval placed from the screen
 * center. start2 stores the view and starts both; stop ends whichever is still running and hides
 * the view. The coordinates array is shared by every translation update, receiving each point
 * sampled on the oval.
 */
package app.ar.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import app.screenshot.dimensions.ScreenMetrics;
import app.melvolix.ArDimens;

public class SearchForSurfaceAnimator {
    private ImageView searchForSurface;
    private AnimatorSet animatorSet;
    private ValueAnimator translationAnimator;
    /**
     * Two-element buffer that getPosTan refills with the x and y of the current point on every
     * translation update.
     */
    private float[] coordinates;

    /**
     * Image size in dp, turned into pixels with the screen scale to size the oval.
     */
    private static final int SEARCH_FOR_SURFACE_WIDTH_DP = 85;
    private static final int SEARCH_FOR_SURFACE_HEIGHT_DP = 105;


    public SearchForSurfaceAnimator() {
        this.coordinates = new float[2];
    }

    /**
     * Must run before stop, which uses the view stored here without checking it.
     */
    public void start2(ImageView searchForSurface, Context context, ScreenMetrics screenMetrics) {
        //first animation is set immediately when SearchForSurface view is set up
        this.searchForSurface = searchForSurface;
        // Each of the four steps lasts 750 ms with linear timing, so one full pulse takes 3000 ms,
        // the same as one lap of the oval.
        ValueAnimator expansionAnimator = ValueAnimator.ofFloat(1.0f, 1.13f);
        expansionAnimator.setDuration(750);
        expansionAnimator.setInterpolator(new LinearInterpolator());
        expansionAnimator.addUpdateListener(new ResetScaleListener(searchForSurface));
        ValueAnimator contractionAnimator = ValueAnimator.ofFloat(1.13f, 1.0f);
        contractionAnimator.setDuration(750);
        contractionAnimator.setInterpolator(new LinearInterpolator());
        contractionAnimator.addUpdateListener(new GrowScaleListener(searchForSurface));
        ValueAnimator shrinkAnimation = ValueAnimator.ofFloat(1.0f, 0.87f);
        shrinkAnimation.setDuration(750);
        shrinkAnimation.setInterpolator(new LinearInterpolator());
        shrinkAnimation.addUpdateListener(new PulseScaleListener(searchForSurface));
        ValueAnimator backAnimation = ValueAnimator.ofFloat(0.87f, 1.0f);
        backAnimation.setDuration(750);
        backAnimation.setInterpolator(new LinearInterpolator());
        backAnimation.addUpdateListener(new ShrinkScaleListener(searchForSurface));
        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(expansionAnimator, contractionAnimator, shrinkAnimation, backAnimation);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            // Restart the scale sequence so it loops
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animatorSet.start();
            }
        });
        animatorSet.start();

        //translate animation is need to move the drawable around screen
        int widthInPixel = (int) (SEARCH_FOR_SURFACE_WIDTH_DP * screenMetrics.scale + 0.5f);
        int heightInPixel = (int) (SEARCH_FOR_SURFACE_HEIGHT_DP * screenMetrics.scale + 0.5f);
        // With center (540, 1000), those sizes and an inset of 30 px, the oval spans left 540 -
        // 255 - 30 = 255 and top 1000 - 315 = 685.
        float startAnimX = (float) (screenMetrics.centerWidth - widthInPixel) - context.getResources().getDimension(ArDimens.view_in_room_search_for_surface_animation_bounds_x);
        float startAnimY = (float) (screenMetrics.centerHeight - heightInPixel);
        // widthInPixel / 3 and heightInPixel / 2 are integer divisions: same example gives right
        // 540 + 85 + 30 = 655 and bottom 1000 - 157 = 843.
        float endingAnimX = (float) (screenMetrics.centerWidth + widthInPixel / 3) + context.getResources().getDimension(ArDimens.view_in_room_search_for_surface_animation_bounds_x);
        float endingAnimY = (float) (screenMetrics.centerHeight - heightInPixel / 2);
        RectF rectF = new RectF(startAnimX, startAnimY, endingAnimX, endingAnimY);
        Path path = new Path();
        path.addOval(rectF, Path.Direction.CW);
        // Measuring the closed oval gives one lap's length, so animating from 0 to that length
        // walks the whole contour once per 3000 ms.
        PathMeasure pathMeasure = new PathMeasure(path, true);
        translationAnimator = ValueAnimator.ofFloat(0.0F, pathMeasure.getLength());
        translationAnimator.setDuration(3000);
        translationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // Converts the distance along the oval into a point and applies it as the view's
        // translation, its offset from the laid-out position.
        translationAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            pathMeasure.getPosTan(value, coordinates, null);
            searchForSurface.setTranslationX(coordinates[0]);
            searchForSurface.setTranslationY(coordinates[1]);
        });
        translationAnimator.setInterpolator(new LinearInterpolator());
        translationAnimator.start();
    }

    public void stop() {
        if (animatorSet != null && animatorSet.isRunning()) {
            // Listeners are removed before end() so the looping end listener cannot restart the
            // scale set.
            animatorSet.removeAllListeners();
            animatorSet.end();
            animatorSet.cancel();
        }
        if (translationAnimator != null && translationAnimator.isRunning()) {
            translationAnimator.removeAllListeners();
            translationAnimator.end();
            translationAnimator.cancel();
        }
        // The view is hidden even when neither animator was running.
        searchForSurface.setVisibility(View.GONE);
    }

}
