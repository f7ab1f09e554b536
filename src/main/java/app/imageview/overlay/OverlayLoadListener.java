/*
 * Handles a failed image load for an overlay view: the failure is wrapped in an
 * UnexpectedException, logged under the view's log tag with the same message, and then the view is
 * asked to lay itself out again.
 */
package app.imageview.overlay;

import com.eldaza.errors.wrapped.UnexpectedException;
import com.eldaza.eldaza.common.views.imageview.WFOverlayDraweeView;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import logging.frontend.LogFrameworkStarter;

/**
 * Logs a failed image load of {@link WFOverlayDraweeView} and requests a new layout of the view
 */
public class OverlayLoadListener extends BaseControllerListener<ImageInfo> {

    /**
     * Set once in the constructor; it is the view whose layout is requested after a failure.
     */
    public final WFOverlayDraweeView overlayView;

    public OverlayLoadListener(WFOverlayDraweeView overlayView) {
        this.overlayView = overlayView;
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        // The original throwable is passed along so the logged exception carries the underlying
        // cause.
        UnexpectedException exception = new UnexpectedException(WFOverlayDraweeView.getLogTag(), "addToMultiDraweeHolder failed", throwable);
        LogFrameworkStarter.INSTANCE.logError(WFOverlayDraweeView.getLogTag(), "addToMultiDraweeHolder failed", exception, null);
        overlayView.requestLayout();
    }
}
