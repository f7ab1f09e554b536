/*
 * Binds one DalneRoViewModel to a constraint layout root that holds a text view and an image view.
 * setVariable and the model's change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and updates only the views whose mask matches.
 * Bit 0x1 marks a new or wholly changed model, bits 0x2 to 0x20 mark single properties, and 0x40
 * marks a full invalidation. Every view update mask combines 0x1, 0x40 and that view's own
 * property bit.
 */
package app.shipping.promo.databinding;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding10.JalvoRia;
import app.dalnero.view.DalneRoViewModel;
import app.text.util.ColorStringExtKt;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class FreeDalneRoBindingImpl extends FreeDalneRoBinding {

    /**
     * Both are null: the layout has no included bindings and no id table, so mapBindings fills the
     * three slots without them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x40 at
     * once. It is read and written only under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FreeDalneRoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root layout, slot 1 the image view and slot 2 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FreeDalneRoBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The 1 is the count of observed local fields: only the view model, registered as field 0.
        super(bindingComponent, root, 1
            , (WFTextView) bindings[2]
            , (ImageView) bindings[1]
        );
        this.freeShippingEyebrowText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shippingIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // With no model set, the first pass applies null text, text color 0, a transparent
        // background, no click listener and visibility 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x40L;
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
        // Only the viewModel id is accepted. Any other id leaves the state untouched and returns
        // false.
        if (JalvoRia.viewModel == variableId) {
            DalneRoViewModel viewModel = (DalneRoViewModel) variable;
            // Registers the model as local field 0, so its property changes come back through
            // onFieldChange.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                // 0x1 is part of every update mask, so a new model, even null, refreshes all five
                // view properties.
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
                return onChangeViewModel((DalneRoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DalneRoViewModel ViewModel, int fieldId) {
        // Each known property id sets its own bit and returns true; _all sets 0x1, the same as a
        // new model. For example, a textColor change sets 0x20, so executeBindings matches only
        // the 0x61 mask and reapplies only the text color.
        if (fieldId == JalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == JalvoRia.backgroundColor) {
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
        else if (fieldId == JalvoRia.imageVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == JalvoRia.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == JalvoRia.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and gets its own pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPromotionTitle = null;
        int viewModelVisibility = 0;
        int viewModelTextColor = 0;
        int viewModelPromotionBackgroundColor = 0;
        // Read once into a local, so the whole pass and the click lambda use the same model even
        // if setVariable runs meanwhile.
        DalneRoViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnLearnMoreClicked = null;

        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x51 is 0x40, 0x10 and 0x1. A null title becomes an empty string, but only when a
            // model is present.
            if (((dirtyFlags & 0x51L) != 0) && (viewModel != null)) {
                viewModelPromotionTitle = viewModel.getDataModel().getTitle();
                if (viewModelPromotionTitle == null) {
                    viewModelPromotionTitle = "";
                }
            }
            if (((dirtyFlags & 0x61L) != 0) && (viewModel != null)) {
                viewModelTextColor = ColorStringExtKt.parseColorOrDefault(viewModel.getDataModel().getTitleColor(), Color.BLACK);
            }
            // Rebuilt on 0x45. With a null model the listener is null, which clears the root's
            // listener.
            viewModelOnLearnMoreClicked = (((dirtyFlags & 0x45L) != 0) && (viewModel != null)) ? (view) -> viewModel.onLearnMoreClicked(view) : null;
            if (((dirtyFlags & 0x43L) != 0) && (viewModel != null)) {
                viewModelPromotionBackgroundColor = ColorStringExtKt.parseColorOrDefault(viewModel.getDataModel().getBackgroundColor(), Color.WHITE);
            }
            if (((dirtyFlags & 0x49L) != 0) && (viewModel != null)) {
                viewModelVisibility = viewModel.getVisibility();
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.freeShippingEyebrowText, viewModelPromotionTitle);
            // The icon's content description mirrors the title, and is set only when
            // getBuildSdkInt() returns 4 or more.
            if(getBuildSdkInt() >= 4) {
                this.shippingIcon.setContentDescription(viewModelPromotionTitle);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.freeShippingEyebrowText.setTextColor(viewModelTextColor);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.mboundView0.setBackground(new ColorDrawable(viewModelPromotionBackgroundColor));
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.mboundView0.setOnClickListener(viewModelOnLearnMoreClicked);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.shippingIcon.setVisibility(viewModelVisibility);
        }
    }
}
