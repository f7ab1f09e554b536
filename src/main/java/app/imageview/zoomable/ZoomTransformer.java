package app.imageview.zoomable;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Performs computation specific to {@code WFZoomableDraweeView} and maintains its state
 * regarding zoom level and translation as well as scale
 * The class can be used to handle events associated with zooming an image.
 * The bounds given to {@link #setBounds} limit the translation.
 */
public class ZoomTransformer {

    /** medium zoom scale, reached first by a double tap */
    private static final float MEDIUM_SCALE = 2;

    /** maximum zoom scale */
    private static final float MAX_SCALE = 3;

    /** matrix values for interpreting transform matrix state */
    private static final int MATRIX_VALUES_SIZE = 9;

    /** the actual matrix changing the transformation state of the view */
    private final Matrix transform = new Matrix();

    /** minimum scale the image can be zoomed out to */
    private float minimumScale = 1;

    /** computed bounds and initial center */
    private float topLimit, bottomLimit, leftLimit, rightLimit;
    private float initialCenterX, initialCenterY;
    private float initialWidth, initialHeight;
    private boolean boundsInitialized;

    /**
     * Estimates if the view is at its edge in determined {@code direction}
     * @param direction positive or negative number determining the direction
     * @return true if the view is at the edge, false otherwise
     */
    public boolean isAtHorizontalEdge(int direction) {
        float values[] = new float[MATRIX_VALUES_SIZE];
        transform.getValues(values);
        // Index 0 holds the x scale and index 2 the x translation. With translation -100, scale 2
        // and initial center 300, the center is 500.
        float currentCenterX = values[2] + (initialCenterX * values[0]);
        float currentWidth = initialWidth * values[0];
        // For a negative direction this is true while the right side extends past rightLimit.
        // Otherwise it is true while the left side extends past leftLimit.
        if (direction < 0) {
            return (currentCenterX + (currentWidth / 2)) > rightLimit;
        } else {
            return (currentCenterX - (currentWidth / 2)) < leftLimit;
        }
    }

    public float getScale() {
        float values[] = new float[MATRIX_VALUES_SIZE];
        transform.getValues(values);
        return values[0];
    }

    public Matrix getMatrix() {
        return transform;
    }

    /**
     * Restricts translation rect boundaries
     * @param rect limiting rect of each corner
     * @param initialSize initial rect of the image
     * @param initialScale scale applied around the initial center, ignored when 0
     */
    public void setBounds(RectF rect, RectF initialSize, float initialScale) {
        topLimit = rect.top;
        bottomLimit = rect.bottom;
        leftLimit = rect.left;
        rightLimit = rect.right;
        initialCenterX = initialSize.centerX();
        initialCenterY = initialSize.centerY();
        initialHeight = initialSize.height();
        initialWidth = initialSize.width();
        boundsInitialized = true;
        // A zero initialScale leaves the matrix unchanged. Any other value is clamped by
        // scaleAround.
        if (initialScale != 0) {
            scaleAround(initialScale, initialCenterX, initialCenterY);
        }
    }

    public boolean isBoundsInitialized() {
        return boundsInitialized;
    }

    /**
     * Performs zooming with a double tap user gesture.
     * Below the medium scale it zooms to the medium scale, below the maximum scale
     * it zooms to the maximum scale, otherwise it resets the zoom.
     * @param xPos event X pos
     * @param yPos event Y pos
     */
    public void toggleZoomAt(float xPos, float yPos) {
        float values[] = new float[MATRIX_VALUES_SIZE];
        transform.getValues(values);
        float scale = values[0];
        // The factor brings the total to the target scale. From scale 1 the factor is 2. From 2.5
        // it is 1.2, reaching MAX_SCALE.
        if (scale < MEDIUM_SCALE) {
            scaleAround(MEDIUM_SCALE / scale, xPos, yPos);
        } else if (scale < MAX_SCALE) {
            scaleAround(MAX_SCALE / scale, xPos, yPos);
        } else {
            reset();
        }
    }

    /**
     * Scales the matrix around determined location vector {@code x,y},
     * keeping the total scale between the minimum and the maximum scale
     * @param newScale scaling fact to perform upon the matrix
     * @param x event on-screen location on x axis
     * @param y event on-screen location on y axis
     */
    public void scaleAround(float newScale, float x, float y) {
        float values[] = new float[MATRIX_VALUES_SIZE];
        transform.getValues(values);
        float currentScale = values[0];
        float newTotalScale = currentScale * newScale;
        // The total scale stays within [minimumScale, MAX_SCALE]. Example: current 2.5 times a
        // requested 1.5 gives 3.75, so the factor becomes 1.2.
        if (newTotalScale <= minimumScale) {
            newScale = minimumScale / currentScale;
        } else if (newTotalScale > MAX_SCALE) {
            newScale = MAX_SCALE / currentScale;
        }
        transform.postScale(newScale, newScale);
        // This offset keeps the point (x, y) fixed on screen. After scaling, x maps to newScale *
        // x, and adding x - newScale * x brings it back to x.
        transform.postTranslate(
                x - newScale * x,
                y - newScale * y);
    }

    /**
     * Performs bounded translation on the  matrix
     * @param xTranslation translation event on x axis
     * @param yTranslation translation event on y axis
     * @return true if a non-zero translation was applied, false otherwise
     */
    public boolean translateBy(float xTranslation, float yTranslation) {
        float values[] = new float[MATRIX_VALUES_SIZE];
        transform.getValues(values);
        float currentScale = values[0];
        float currentCenterX = values[2] + (initialCenterX * currentScale);
        float currentWidth = initialWidth * currentScale;
        // base case for swiping to left/right by checking bounds
        if (xTranslation > 0) {
            if (currentCenterX - (currentWidth / 2) + xTranslation > leftLimit) {
                xTranslation = leftLimit - (currentCenterX - (currentWidth / 2));
            }
        } else {
            if (currentCenterX + (currentWidth / 2) + xTranslation < rightLimit) {
                xTranslation = rightLimit - (currentCenterX + (currentWidth / 2));
            }
        }
        float currentCenterY = values[5] + (initialCenterY * currentScale);
        float currentHeight = initialHeight * currentScale;
        // An image no taller than the bounds cannot pan vertically.
        if (currentHeight <= bottomLimit - topLimit) {
            yTranslation = 0;
        } else {
            if (yTranslation > 0) {
                if ((currentCenterY - (currentHeight / 2)) + yTranslation > topLimit) {
                    yTranslation = topLimit - ((currentCenterY - (currentHeight / 2)));
                }
            } else {
                if ((currentCenterY + (currentHeight / 2)) + yTranslation < bottomLimit) {
                    yTranslation = bottomLimit - (currentCenterY + (currentHeight / 2));
                }
            }

        }
        transform.postTranslate(xTranslation, yTranslation);
        return xTranslation != 0 || yTranslation != 0;
    }

    public void reset() {
        // Reset sets the scale to minimumScale around the stored initial center. It keeps the
        // limits but clears boundsInitialized.
        boundsInitialized = false;
        transform.reset();
        scaleAround(minimumScale, initialCenterX, initialCenterY);
    }

    /**
     * This does not rescale the current matrix. The new value applies on the next scaleAround or
     * reset.
     */
    public void setMinimumScale(float minimumScale) {
        this.minimumScale = minimumScale;
    }
}
