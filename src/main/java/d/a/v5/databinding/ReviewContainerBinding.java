/*
 * Binds a container FrameLayout to a BrickFactory.ViewModelBrick and forwards the brick's
 * component view model to an included purchase review banner binding. executeBindings reads the
 * component view model and applies its common padding and background color to the container. It
 * then passes the same object, cast to PurchaseReviewBannerViewModel, to the child binding and
 * flushes the child's pending bindings. Three observation slots track the brick, the component
 * view model and the cast banner view model, and each sets its own dirty bit. invalidateAll and
 * hasPendingBindings also reach into the child binding.
 */
package d.a.v5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;

import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.ui.common.attrs.Padding;
import app.ui.common.attrs.UIComponentCommonAttrs;
import ui.purchasereview.PurchaseReviewBannerViewModel;
import app.databinding24.BindingVariables;
import app.databinding24.LayoutIds;
import app.ui.ids3.BrickFactory;
import app.design.token.ColorValue;
import app.design.token.TextColor;

public class ReviewContainerBinding extends ReviewContainerBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Two binding slots: the included layout under the root at index 0 is mapped into
        // bindings[1].
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"ugc_domain_purchase_review_component"}, new int[]{1}, new int[]{LayoutIds.ugc_domain_purchase_review_component});
    }

    @NonNull
    private final FrameLayout mboundView01;
    /**
     * This is the included purchase review binding; its pending changes are flushed at the end of
     * every executeBindings call.
     */
    @NonNull
    private final PurchaseReviewBindingBase mboundView0;

    /**
     * Bit 0 means the brick was replaced or fully changed, bit 1 the component view model changed,
     * bit 2 the banner view model changed and bit 3 a full invalidate; -1 starts with all bits
     * set.
     */
    private long mDirtyFlags = -1L;

    public ReviewContainerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed fields: slot 0 is the brick, slot 1 its component view model, and slot 2
        // that same object as a PurchaseReviewBannerViewModel.
        super(bindingComponent, root, 3);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (PurchaseReviewBindingBase) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        @Nullable
        final BrickFactory.ViewModelBrick viewModel = this.mViewModel;
        @Nullable PurchaseReviewBannerViewModel componentViewModelCastObjectComponentViewModelboundView0ViewModelJavaLangObjectNull = null;
        @Nullable Padding componentViewModelGetCommonAttrsGetPadding = null;
        @Nullable ColorValue componentViewModelGetCommonAttrsGetBackgroundColorGetColorValue = null;
        // Mask 0xf covers bits 0 to 3, so any change re-reads the component view model and
        // repoints slot 1 to it, or to null when the brick is null.
        if ((dirtyFlags & 0xfL) != 0) {
            @Nullable ComponentViewModel componentViewModel = null;
            if (viewModel != null) {
                // read viewModel.componentViewModel
                componentViewModel = viewModel.getComponentViewModel();
            }
            updateRegistration(1, componentViewModel);
            // Mask 0xb is bits 0, 1 and 3 and leaves out bit 2, so a change reported only by the
            // banner view model (flags 0x4) skips padding and background, since 0x4 & 0xb is 0.
            if ((dirtyFlags & 0xbL) != 0) {
                @Nullable UIComponentCommonAttrs componentViewModelGetCommonAttrs = null;
                if (componentViewModel != null) {
                    // read componentViewModel.commonAttrs
                    componentViewModelGetCommonAttrs = componentViewModel.getCommonAttrs();
                }
                @Nullable TextColor componentViewModelGetCommonAttrsGetBackgroundColor = null;
                // A null commonAttrs or background color leaves the padding or color null, and
                // those nulls are still passed to the adapters below.
                if (componentViewModelGetCommonAttrs != null) {
                    // read componentViewModel.commonAttrs.padding
                    componentViewModelGetCommonAttrsGetPadding = componentViewModelGetCommonAttrs.getPadding();
                    // read componentViewModel.commonAttrs.backgroundColor
                    componentViewModelGetCommonAttrsGetBackgroundColor = componentViewModelGetCommonAttrs.getBackgroundColor();
                }
                if (componentViewModelGetCommonAttrsGetBackgroundColor != null) {
                    // read componentViewModel.commonAttrs.backgroundColor.colorValue
                    componentViewModelGetCommonAttrsGetBackgroundColorGetColorValue = componentViewModelGetCommonAttrsGetBackgroundColor.getColorValue();
                }
            }
            if (componentViewModel != null) {
                // The cast requires the brick's component view model to be a
                // PurchaseReviewBannerViewModel; any other type throws ClassCastException here.
                componentViewModelCastObjectComponentViewModelboundView0ViewModelJavaLangObjectNull = (PurchaseReviewBannerViewModel) componentViewModel;
            }
            updateRegistration(2, componentViewModelCastObjectComponentViewModelboundView0ViewModelJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // A null brick or component passes null to the child, whose next pass then writes null
            // or default values to its views.
            this.mboundView0.setViewModel((componentViewModelCastObjectComponentViewModelboundView0ViewModelJavaLangObjectNull));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdaptersComponents.setBackgroundColor(this.mboundView01, componentViewModelGetCommonAttrsGetBackgroundColorGetColorValue);
            BindingAdaptersComponents.setPaddings(this.mboundView01, componentViewModelGetCommonAttrsGetPadding);
        }
        // This runs on every pass so the child's updates, including the view model just passed,
        // are applied in the same pass as the parent's.
        mboundView0.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is also reported when only the child has unapplied changes.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L << 3;
        }
        // Invalidating the child as well makes a full rebind refresh every included view, not just
        // the container.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BrickFactory.ViewModelBrick) object, fieldId);
            case 1 :
                return onChangeViewModelComponentViewModel((ComponentViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelComponentViewModelPurchaseReview((PurchaseReviewBannerViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(BrickFactory.ViewModelBrick viewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelComponentViewModel(ComponentViewModel viewModelComponentViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelComponentViewModelPurchaseReview(PurchaseReviewBannerViewModel purchaseReview, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            BrickFactory.ViewModelBrick ViewModel = (BrickFactory.ViewModelBrick) variable;
            // The setter is inlined here because ReviewContainerBindingBase declares no
            // setViewModel; it moves slot 0 to the new brick and sets bit 0.
            updateRegistration(0, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BindingVariables.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
