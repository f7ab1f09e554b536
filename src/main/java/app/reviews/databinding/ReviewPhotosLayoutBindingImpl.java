/*
 * Binding for a review photos layout with the same three id-mapped views as the base class
 * declares: pager, indicator and review card under a scroll view root. It records a presenter
 * variable without using it in any expression, so a rebind pass only resets the dirty flags.
 */
package app.reviews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import app.reviews.ViewIds;
import app.resources2.ViewIds2;
import app.review.carousel.ImageDetailPresenter;
import com.eldaza.component.viewbase.pindicator.PageIndicator;
import com.eldaza.jossandmain.R;
import com.eldaza.ugc.uicomponent.reviewcardcomponent.ReviewCardComponent;

public class ReviewPhotosLayoutBindingImpl extends ReviewPhotosBindingBase {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map for mapBindings; slot 0 is reserved for the root, giving pager 1, indicator 2
     * and card 3, which the private constructor's casts rely on.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ScrollView mboundView0;

    static {
        sViewsWithIds.put(ViewIds2.review_photos, 1);
        sViewsWithIds.put(ViewIds2.indicator, 2);
        sViewsWithIds.put(ViewIds2.review_card, 3);
    }

    public ReviewPhotosLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot count 4 covers the root and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ReviewPhotosLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, as no observable object is registered here.
        super(bindingComponent, root, 0, (PageIndicator) bindings[2], (ReviewCardComponent) bindings[3], (ViewPager) bindings[1]);
        ScrollView scrollView = (ScrollView) bindings[0];
        this.mboundView0 = scrollView;
        // Clearing the root tag and tagging the root with this binding under R.id.dataBinding lets
        // the binding be recovered from the view.
        scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves a dirty bit set and requests a rebind so the first pass runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single dirty bit used by this binding; hasPendingBindings only checks it against
            // zero.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the presenter id, returning false for any other; the assignment neither
        // marks the binding dirty nor schedules a rebind.
        if (ViewIds.presenter != variableId) {
            return false;
        }
        this.mPresenter = (ImageDetailPresenter) variable;
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
