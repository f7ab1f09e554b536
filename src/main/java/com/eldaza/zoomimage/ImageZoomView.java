/*
 * Full-screen view that shows one product image in a zoomable drawee, with an optional caption and
 * star rating below it. onFinishInflate finds the child views and registers this view as the photo
 * view's swipe listener, so the view must be inflated from XML before bindProductImage is called.
 * Swipes and touches reported by the photo view are forwarded to the listeners given to
 * bindProductImage.
 */
package com.eldaza.zoomimage;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import com.eldaza.eldaza.common.views.imageview.zoomable.WFZoomableDraweeView;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import logging.frontend.LogFrameworkStarter;
import app.cart.model.ProductImageCard;
import app.feedback.alert.ImageZoomDialogFragment;
import app.feedback.alert.SwipeDismissListener;
import app.feedback.alert.ZoomImageResourceIds;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ImageZoomView extends RelativeLayout implements WFZoomableDraweeView.SwipeListener {
    private static final String TAG = "ImageZoomView";

    private DismissListener dismissListener;
    private UserTouchListener userTouchListener;

    private WFZoomableDraweeView photoView;
    private LinearLayout customerContainer;
    private WFTextView customerInfo;
    private RatingBar customerRating;

    public ImageZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The listener passed to bindProductImage must be a SwipeDismissListener, or this cast throws
     * ClassCastException; before binding the field is null and the call fails.
     */
    @Override
    public void onSwipeUp() {
        ((SwipeDismissListener) dismissListener).onSwipeUp(this);
    }

    @Override
    public void onSwipeDown() {
        ((SwipeDismissListener) dismissListener).onSwipeDown(this);
    }

    /**
     * Likewise the touch listener must be an ImageZoomDialogFragment, which is asked to fade out
     * its tooltip on each touch.
     */
    @Override
    public void notifyUserTouch() {
        ((ImageZoomDialogFragment) userTouchListener).fadeOutTooltip();
    }

    /**
     * Binds the product image and the customer info. The last parameter is set as the
     * scale listener of the photo view.
     */
    public void bindProductImage(ProductImageCard productImage, DismissListener dismissListener,
                                 UserTouchListener userTouchListener,
                                 Function0<Unit> onScaleListener) {
        this.dismissListener = dismissListener;
        this.userTouchListener = userTouchListener;
        photoView.setOnScaleListener(onScaleListener);

        // Image sources are tried in order: an in-memory bitmap, shown as the placeholder with
        // FIT_CENTER scaling, then a URL, then an IreId. With none of them, only a log line naming
        // the SKU is written and the photo view is left as it was.
        if (productImage.getImageBitmap() != null) {
            GenericDraweeHierarchy hierarchy = photoView.getHierarchy();
            BitmapDrawable d = new BitmapDrawable(getResources(), productImage.getImageBitmap());
            ScalingUtils.ScaleType imageScaleType = ScalingUtils.ScaleType.FIT_CENTER;
            hierarchy.setPlaceholderImage(d, imageScaleType);
        } else if (productImage.getImageUrl() != null) {
            photoView.setUrl(productImage.getImageUrl());
        } else if (productImage.getIreId() != null) {
            photoView.setIreId(productImage.getIreId());
        } else {
            LogFrameworkStarter.INSTANCE.logMessage(TAG, "Null product image url for SKU:" + productImage.getSku(), null, null);
        }

        // Caption and rating show only when both are present; otherwise the whole container is
        // hidden, and nothing in this class makes it visible again.
        if (productImage.getImageTitle() != null && productImage.getReviewerRating() != null) {
            customerInfo.setText(productImage.getImageTitle());
            customerRating.setRating(productImage.getReviewerRating());
        } else {
            customerContainer.setVisibility(View.GONE);
        }
    }

    public LinearLayout getCustomerInfoContainer() {
        return customerContainer;
    }

    public WFZoomableDraweeView getPhotoView() {
        return photoView;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        photoView = findViewById(ZoomImageResourceIds.zoom_image);
        photoView.setOnSwipeListener(this);
        customerContainer = findViewById(ZoomImageResourceIds.customer_container);
        // Caption and rating are looked up inside the container, so both must be children of
        // customer_container in the layout.
        customerInfo = customerContainer.findViewById(ZoomImageResourceIds.customer_info);
        customerRating = customerContainer.findViewById(ZoomImageResourceIds.customer_rating);
    }

    public interface DismissListener {
        void onSwipeUp(ImageZoomView imageZoomView);

        void onSwipeDown(ImageZoomView imageZoomView);
    }

    public interface UserTouchListener {
    }
}
