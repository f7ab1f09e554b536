/*
 * Concrete binding for the past-reviews screen, built on PastReviewsBinding2. The public
 * constructor has mapBindings find the root layout, the sort setting action text and the reviews
 * RecyclerView by the slots in sViewsWithIds, then hands them to the private constructor. It keeps
 * a presenter through setVariable or setViewModel but binds nothing from it: executeBindings only
 * clears the dirty flags, and with zero observed fields nothing calls back into onFieldChange.
 */
package app.ugc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.main.BR;
import app.resources2.ViewIds2;
import app.reviews.pastreviews.PastReviewsPresenter;
import androidx.databinding.DataBindingComponent;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.jossandmain.R;

public class PastReviewsBinding3 extends PastReviewsBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are indices into the array mapBindings returns; slot 0 is the root, so
        // these ids take 1 and 2, matching the casts in the private constructor.
        sViewsWithIds.put(ViewIds2.sort_by_setting, 1);
        sViewsWithIds.put(ViewIds2.past_reviews, 2);
    }
    
    private final ConstraintLayout mboundView0;
    
    private long mDirtyFlags = -1L;

    public PastReviewsBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    // Receives the views found by mapBindings.
    private PastReviewsBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[2], (ActionTextComponent) bindings[1]
        );
        
        this.mboundView0 = (ConstraintLayout) bindings[0];
        
        this.mboundView0.setTag(null);
        
        view.setTag(R.id.dataBinding, this);
        
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) { return true; }
        }
        
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings true until the next executeBindings
            // resets it to 0.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            // Only BR.presenter is accepted; any other id leaves the presenter alone and returns
            // false. Unlike invalidateAll, neither setter here marks the binding dirty or requests
            // a rebind.
            this.mPresenter = (PastReviewsPresenter) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PastReviewsPresenter ViewModel) {
        this.mPresenter = ViewModel;
    }

    @Override
    public boolean onFieldChange(int index, Object viewModel, int fieldId) {
        return false;
    }
}
