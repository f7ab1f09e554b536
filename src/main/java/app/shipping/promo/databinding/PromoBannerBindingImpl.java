/*
 * Binds one DalneRoImageViewModel to a constraint layout root that holds one image view.
 * setVariable and the model's property callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings reads and clears those bits and updates only the matching views. The
 * bits are 0x1 for a new or wholly changed model, 0x2 for the background color, 0x4 for the click
 * listener, 0x8 for the image id, and 0x10 for invalidateAll, which every mask includes.
 */
package app.shipping.promo.databinding;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.WFSimpleDraweeViewBindings;
import app.databinding10.JalvoRia;
import app.dalnero.view.DalneRoImageViewModel;
import app.text.util.ColorStringExtKt;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;

public class PromoBannerBindingImpl extends PromoBannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout mboundView0;

    /**
     * Starts all-ones, then the constructor's invalidateAll sets it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public PromoBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 is the root layout and slot 1 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PromoBannerBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 1
            , (WFSimpleDraweeView) bindings[1]
        );
        this.bannerImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. The model is registered as local field 0, and 0x1
        // marks every view property dirty.
        if (JalvoRia.viewModel == variableId) {
            DalneRoImageViewModel viewModel = (DalneRoImageViewModel) variable;
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(JalvoRia.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DalneRoImageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DalneRoImageViewModel ViewModel, int fieldId) {
        // For example, a backgroundImageIreId change sets 0x8. executeBindings then matches only
        // the 0x19 mask and reloads the image, leaving the background and listener alone. Unknown
        // ids return false.
        if (fieldId == JalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == JalvoRia.backgroundImageColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == JalvoRia.onClickListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == JalvoRia.backgroundImageIreId) {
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
            // Copying and clearing under the lock keeps a change that arrives mid-pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        String viewModelPromotionBackgroundImageIreId = null;
        DalneRoImageViewModel viewModel = mViewModel;
        int viewModelPromotionParseColorOrDefaultViewModelPromotionBackgroundColorColorWHITE = 0;
        android.view.View.OnClickListener viewModelOnButtonClicked = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 is 0x10, 0x2 and 0x1. Color.WHITE is passed as the default argument.
            if (((dirtyFlags & 0x13L) != 0) && (viewModel != null)) {
                viewModelPromotionParseColorOrDefaultViewModelPromotionBackgroundColorColorWHITE = ColorStringExtKt.parseColorOrDefault(viewModel.getDataModel().getBackgroundImageColor(), Color.WHITE);
            }
            if (((dirtyFlags & 0x19L) != 0) && (viewModel != null)) {
                viewModelPromotionBackgroundImageIreId = viewModel.getDataModel().getBackgroundImageIreId();
                // A null id becomes an empty string before it reaches setIreId, but only when a
                // model is present; with no model, null is passed.
                if (viewModelPromotionBackgroundImageIreId == null) {
                    viewModelPromotionBackgroundImageIreId = "";
                }
            }
            // The lambda calls onButtonClicked on the model captured for this pass. With a null
            // model the listener is null, which clears the root's click listener.
            viewModelOnButtonClicked = (((dirtyFlags & 0x15L) != 0) && (viewModel != null)) ? (view) -> viewModel.onButtonClicked(view) : null;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            WFSimpleDraweeViewBindings.setIreId(this.bannerImage, viewModelPromotionBackgroundImageIreId);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // With a null model the color stays 0, so the root gets a transparent ColorDrawable.
            this.mboundView0.setBackground(new ColorDrawable(viewModelPromotionParseColorOrDefaultViewModelPromotionBackgroundColorColorWHITE));
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView0.setOnClickListener(viewModelOnButtonClicked);
        }
    }
}
