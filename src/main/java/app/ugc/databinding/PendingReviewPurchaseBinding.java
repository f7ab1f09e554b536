/*
 * Binds a pending-review layout whose only data-driven part is an included purchase-review layout.
 * setVariable stores a BrickFactory.ViewModelBrick and marks bit 0x2. executeBindings reads the
 * brick's component view model, casts it to PurchaseReviewBannerViewModel, hands it to the
 * included binding, and then runs that binding's pending work. Four observable slots exist: the
 * included binding (0), the brick (1), its component model (2) and the cast banner model (3), each
 * with its own dirty bit. invalidateAll and hasPendingBindings also reach into the included
 * binding so it stays in step with this one.
 */
package app.ugc.databinding;

import android.view.View;

import app.databinding24.LayoutIds;
import d.a.v5.databinding.PurchaseReviewBindingBase;
import app.core.main.BR;
import app.resources2.ViewIds2;
import com.eldaza.jossandmain.R;

public class PendingReviewPurchaseBinding extends PendingReviewBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One included layout is declared on the root (index 0), the purchase review component,
        // and its binding lands at bindings[1].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"ugc_domain_purchase_review_component"},
            new int[] {1},
            new int[] {LayoutIds.ugc_domain_purchase_review_component});
        // Views with ids but no expressions get indices after the include: the guideline at 2 and
        // the text view at 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds2.vertical_guideline, 2);
        sViewsWithIds.put(ViewIds2.pending_review_text, 3);
    }

    public PendingReviewPurchaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the total bound-view count: the root, the included binding, the guideline and
        // the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PendingReviewPurchaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 4 is the number of observed slots, 0 to 3, not the view count.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[3]
            , (PurchaseReviewBindingBase) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        this.pendingReviewContainer.setTag(null);
        // The included binding is linked to this one as its container, so the rebind requests it
        // makes are routed through this binding.
        setContainedBinding(this.ugcPurchaseReview);
        root.setTag(R.id.dataBinding, this);
        // Only 0x10 is set at first, and it lies inside mask 0x1e, so the first pass reads the
        // brick and hands the included binding its model even when that model is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so its views are redrawn when executeBindings
        // later calls executePendingBindings on it.
        ugcPurchaseReview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included layout still counts, so callers that wait on bindings
        // also wait for it.
        if (ugcPurchaseReview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            app.ui.ids3.BrickFactory.ViewModelBrick ViewModel = (app.ui.ids3.BrickFactory.ViewModelBrick) variable;
            // Slot 1 now watches this brick, so its whole-object changes set 0x2.
            updateRegistration(1, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to the dirty bit 1 << slot; for example slot 3, the cast banner model,
        // sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeUgcPurchaseReview((PurchaseReviewBindingBase) object, fieldId);
            case 1 :
                return onChangeViewModel((app.ui.ids3.BrickFactory.ViewModelBrick) object, fieldId);
            case 2 :
                return onChangeViewModelComponentViewModel((app.productcard.adapters.ComponentViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelComponentViewModelViewModel((ui.purchasereview.PurchaseReviewBannerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUgcPurchaseReview(PurchaseReviewBindingBase UgcPurchaseReview, int fieldId) {
        // A whole-object change on the included binding sets 0x1, while property-specific ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(app.ui.ids3.BrickFactory.ViewModelBrick ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComponentViewModel(app.productcard.adapters.ComponentViewModel ViewModelComponentViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComponentViewModelViewModel(ui.purchasereview.PurchaseReviewBannerViewModel ViewModelComponentViewModelViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        app.ui.ids3.BrickFactory.ViewModelBrick ViewModel = mViewModel;
        // Both stay null when the brick or its component model is null, and the included binding
        // then receives null.
        app.productcard.adapters.ComponentViewModel androidXDatabindingViewDataBindingSafeUnboxViewModelComponentViewModel = null;
        ui.purchasereview.PurchaseReviewBannerViewModel ViewModelComponentViewModelViewModel = null;
        // 0x1e spans bits 0x2 through 0x10, so a change to the brick, its component model or the
        // banner model, or an invalidate, re-reads the whole chain.
        if ((dirtyFlags & 0x1eL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.getComponentViewModel()
                    androidXDatabindingViewDataBindingSafeUnboxViewModelComponentViewModel = ViewModel.getComponentViewModel();
                }
                // Slot 2 is re-registered on the component model just read, so later whole-object
                // changes on it set 0x4 and trigger a rebind.
                updateRegistration(2, androidXDatabindingViewDataBindingSafeUnboxViewModelComponentViewModel);

                // When non-null, the component model must be a PurchaseReviewBannerViewModel; any
                // other type throws ClassCastException at this cast.
                if (androidXDatabindingViewDataBindingSafeUnboxViewModelComponentViewModel != null) {
                    // read (PurchaseReviewBannerViewModel) androidXDatabindingViewDataBindingSafeUnboxViewModelComponentViewModel
                    ViewModelComponentViewModelViewModel = (ui.purchasereview.PurchaseReviewBannerViewModel) androidXDatabindingViewDataBindingSafeUnboxViewModelComponentViewModel;
                }
                // Slot 3 observes the cast object, which is the same instance as slot 2's whenever
                // it is non-null.
                updateRegistration(3, ViewModelComponentViewModelViewModel);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The model goes through the included binding's setter, which registers it there and
            // schedules that binding's own rebind.
            this.ugcPurchaseReview.setViewModel(ViewModelComponentViewModelViewModel);
        }
        // runs the included layout's bindings
        ugcPurchaseReview.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ugcPurchaseReview
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.componentViewModel
        flag 3 (0x8L): viewModel.componentViewModel.ViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
