/*
 * Binds the fun-facts card: a review-stars component and a fact text, both taken from a
 * FunFactsPresenter. setVariable stores the presenter and observes it in slot 1, while
 * executeBindings reads the stars view model, observes it in slot 0, and pushes it and the current
 * fact into the views. Three dirty bits steer what is refreshed: 0x1 for a stars model change, 0x2
 * for a presenter change and 0x4 for a full invalidate. The question text view is mapped but
 * receives no value here.
 */
package app.ugc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;

import app.resources2.ViewIds;
import app.resources2.ViewIds2;
import androidx.databinding.DataBindingComponent;

public class FunFactsBindingImpl extends FunFactsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;

        // The question view is looked up by its id and placed at index 3 of the mapped array; it
        // is the one bound view that the constructor does not untag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds2.tv_fun_facts_question, 3);
    }

    public FunFactsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FunFactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 gives slot 0 to the stars view model and slot 1 to the presenter. In
        // the mapped array, index 1 is the stars, 2 the fact text and 3 the question.
        super(bindingComponent, root, 2
             , (com.eldaza.component.foundational.reviewstars.ReviewStarsComponent) bindings[1]
             , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[2]
             , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbFunFactsStars.setTag(null);
        this.tvFunFactsFact.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks, 0x7 and 0x6, so a full invalidate refreshes the
                // stars and the fact.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false.
        if (ViewIds.viewModel == variableId) {
            app.ugc.purchasereview.FunFactsPresenter viewModel = (app.ugc.purchasereview.FunFactsPresenter) variable;
            updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                // Bit 0x2 also lies in both masks, so a new presenter refreshes the stars and the
                // fact.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(ViewIds.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the stars view model and slot 1 the presenter; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeReviewstarsviewmodel((com.eldaza.component.foundational.reviewstars.ReviewStarsComponent.ReviewStarsViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((app.ugc.purchasereview.FunFactsPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReviewstarsviewmodel(com.eldaza.component.foundational.reviewstars.ReviewStarsComponent.ReviewStarsViewModel ReviewStarsViewModel, int fieldId) {
        // Only a whole-object notification from the stars model counts, and it sets 0x1.
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(app.ugc.purchasereview.FunFactsPresenter ViewModel, int fieldId) {
        // Only _all counts. A single-property notification from the presenter is ignored, so a new
        // fun fact reaches the view only after an _all notification or a new setVariable.
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelCurrentFunFact = null;
        com.eldaza.component.foundational.reviewstars.ReviewStarsComponent.ReviewStarsViewModel reviewstarsviewmodel = null;
        app.ugc.purchasereview.FunFactsPresenter viewModel = mViewModel;

        // Any bit re-reads the stars model and re-registers slot 0, so a stars change (0x1) comes
        // through here as well.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.reviewStarsViewModel
                reviewstarsviewmodel = viewModel.getReviewStarsViewModel();
            }
            updateRegistration(0, reviewstarsviewmodel);

            // 0x6 excludes 0x1: with flags 0x1, 0x1 & 0x6 is 0, so a change inside the stars model
            // leaves the fact text untouched.
            if (((dirtyFlags & 0x6L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.currentFunFact
                    viewModelCurrentFunFact = viewModel.getCurrentFunFact();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when there is no presenter.
            this.rbFunFactsStars.setComponentViewModel(reviewstarsviewmodel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The fact is null when there is no presenter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFunFactsFact, viewModelCurrentFunFact);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reviewStarsViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
