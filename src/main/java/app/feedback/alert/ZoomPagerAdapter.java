/*
 * Supplies a ViewPager with one pre-inflated zoomable image view per product image card. The
 * constructor and refresh both build the whole view list eagerly, binding every card to the same
 * dismiss, touch and navigation callbacks. The pager then attaches and detaches these cached views
 * by position, and refresh swaps the list before notifying the pager.
 */
package app.feedback.alert;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.cart.model.ProductImageCard;

import com.eldaza.zoomimage.ImageZoomView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ZoomPagerAdapter extends PagerAdapter {
    /**
     * Page views indexed by position; getCount and instantiateItem read it, so it must match the
     * slides last bound.
     */
    private List<View> zoomViews;

    @SuppressLint({"InflateParams"})
    public ZoomPagerAdapter(LayoutInflater inflater, List<ProductImageCard> slides, ImageZoomView.DismissListener dismissListener, ImageZoomView.UserTouchListener touchListener, Function0<Unit> navigateToSlideCallback) {
        this.zoomViews = new ArrayList(slides.size());
        for (ProductImageCard image : slides) {
            // A null parent yields an unattached view that the pager adds later with its own
            // layout parameters.
            ImageZoomView zoomView = (ImageZoomView) inflater.inflate(ResourceIds.zoomimage_image_zoom, null);
            zoomView.bindProductImage(image, dismissListener, touchListener, navigateToSlideCallback);
            this.zoomViews.add(zoomView);
        }
    }

    @SuppressLint({"InflateParams"})
    public void refresh(LayoutInflater inflater, List<ProductImageCard> slides, ImageZoomView.DismissListener dismissListener, ImageZoomView.UserTouchListener touchListener, Function0<Unit> navigateToSlideCallback) {
        this.zoomViews = new ArrayList(slides.size());
        for (ProductImageCard image : slides) {
            ImageZoomView zoomView = (ImageZoomView) inflater.inflate(ResourceIds.zoomimage_image_zoom, null);
            zoomView.bindProductImage(image, dismissListener, touchListener, navigateToSlideCallback);
            this.zoomViews.add(zoomView);
        }
        super.notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; it stays cached in the list for reuse.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.zoomViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // -1, -1 mean MATCH_PARENT; the cached view itself is the page key, which isViewFromObject
        // compares by identity.
        container.addView((View) this.zoomViews.get(position), -1, -1);
        return this.zoomViews.get(position);
    }

    // POSITION_NONE, so every page is rebuilt after a refresh
    @Override
    public int getItemPosition(Object object) {
        return -2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
