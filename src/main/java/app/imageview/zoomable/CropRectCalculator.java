/*
 * Computes the crop rectangle inside a parent of given size, choosing a square layout or a wide
 * 3.375:1 layout and then branching on landscape versus portrait.
 */
package app.imageview.zoomable;

import android.graphics.RectF;

public class CropRectCalculator {

    /** margin kept between the crop rect and the parent's edges */
    private static final int MARGIN = 50;

    /** wide view landscape crop rect ration */
    private static final float LANDSCAPE_ASPECT_RATION = 3.375F;

    public RectF computeCropRect(int parentWidth, int parentHeight, boolean isWideView) {
        return (isWideView ?
                computeWideViewRect(parentWidth, parentHeight) :
                computeNormalViewRect(parentWidth, parentHeight));
    }

    /**
     * Yields a square whose side is the shorter parent dimension minus twice MARGIN. For example,
     * 1000x600 gives (50, 250, 550, 750), and 600x1000 gives (250, 50, 750, 550).
     */
    private RectF computeNormalViewRect(int parentWidth, int parentHeight) {
        float screenCenterX;
        float left, right, top = 50, bottom;
        // Equal width and height take the else branch.
        if (parentWidth > parentHeight) {
            screenCenterX = parentWidth / 2f;
            top = screenCenterX - (parentHeight - 2f * MARGIN) / 2;
            left = MARGIN;
            bottom =  screenCenterX + (parentHeight - 2f * MARGIN) / 2;
            right =  parentHeight - MARGIN;
        } else {
            float center = parentHeight / 2f;
            float halfSize = (parentWidth - 2f * MARGIN) / 2;
            left = center - halfSize;
            right = center + halfSize;
            bottom = parentWidth - MARGIN;
        }
        return new RectF(left, top, right, bottom);
    }

    private RectF computeWideViewRect(int parentWidth, int parentHeight) {

        if (parentWidth > parentHeight) {

            float screenCenterX = parentWidth / 2f;
            // This is half the strip height, so the rect's width-to-height ratio is 3.375. For
            // example, 1000x600 gives a half-height of about 74.07 and a rect of (50, 425.9, 550,
            // 574.1).
            float desiredHeight = (parentHeight - 2f * MARGIN) / LANDSCAPE_ASPECT_RATION / 2;

            return new RectF(MARGIN,
                    screenCenterX - desiredHeight,
                    parentHeight - MARGIN,
                    screenCenterX + desiredHeight);
        } else {
            float desiredCroppedWidth = (parentWidth - (2f * MARGIN)) * LANDSCAPE_ASPECT_RATION;
            // Capped at the parent height, so for 600x1000 the desired 1687.5 becomes 1000.
            float actualCroppedWidth = Math.min(desiredCroppedWidth, parentHeight);
            // The padding never drops below MARGIN, so that example yields (50, 50, 950, 550).
            float leftPadding = Math.max(MARGIN, (parentHeight - actualCroppedWidth) / 2);

            return new RectF(leftPadding,
                    MARGIN,
                    parentHeight - leftPadding,
                    parentWidth - MARGIN);
        }
    }
}
