/*
 * Concrete binding for the review photos layout: it locates the scroll view root and three
 * id-tagged views, hands them to the base class and stores a presenter variable. No binding
 * expression reads the presenter, so executeBindings only clears the dirty flags and never writes
 * to a view.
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

public class ReviewPhotosBindingImpl extends ReviewPhotosBindingBase {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so the
     * pager is 1, the indicator 2 and the card 3, matching the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ScrollView mboundView0;

    static {
        sViewsWithIds.put(ViewIds2.review_photos, 1);
        sViewsWithIds.put(ViewIds2.indicator, 2);
        sViewsWithIds.put(ViewIds2.review_card, 3);
    }

    public ReviewPhotosBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots in total: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ReviewPhotosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing in this layout is observed, so onFieldChange has no field
        // to report.
        super(bindingComponent, root, 0, (PageIndicator) bindings[2], (ReviewCardComponent) bindings[3], (ViewPager) bindings[1]);
        ScrollView scrollView = (ScrollView) bindings[0];
        this.mboundView0 = scrollView;
        // The root's tag is cleared and this binding is stored under R.id.dataBinding so lookups
        // from the root view find it.
        scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty so a first executeBindings pass is scheduled.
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
            // 2 is the only bit this class sets; since no variable has its own bit, any non-zero
            // value simply means pending. The field starts at -1, so it also reads as pending
            // before this call.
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
        // Only the presenter id is accepted; others return false. Storing it sets no dirty bit and
        // requests no rebind.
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
