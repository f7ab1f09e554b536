/*
 * Binds a chip model to a single PressableTextView: text, font, size, background, drawable
 * padding, end icon and click handling. Changes on the model arrive through onFieldChange from
 * slot 0 and set one bit per property in mDirtyFlags. executeBindings takes and clears those bits
 * under lock, reads only the properties whose masks match and pushes them to the view through the
 * binding adapters. setViewModel and invalidateAll set bits that every mask includes, so both lead
 * to a full rebind.
 */
package app.ui.binding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.productcard.adapters.BindingAdaptersComponents;
import app.ui.drawable.JalvoRia;
import app.chip.ChipView;
import app.component.foundational.text.TextViewBindingAdapters;
import app.design.token.FontAttributes;
import app.design.token.TextColor;

import com.eldaza.component.viewbase.PressableTextView;
import com.eldaza.jossandmain.R;

public class PressableTextBinding extends PressableTextBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Reused listener instance; executeBindings points it at the current chip model instead of
     * creating a new one on each pass.
     */
    private ViewModelClickListener mViewModelOnButtonClickAndroidViewViewOnClickListener;
    /**
     * Bits: 1 whole model, 2 text, 4 fontAttributes, 8 layoutHeight, 16 layoutWidth, 32
     * backgroundDrawableRes, 64 drawablePaddingRes, 128 iconRes, 256 iconColor, 512 full
     * invalidation; 1023 is all of them.
     */
    private long mDirtyFlags;

    /**
     * Forwards clicks on the view to the chip model it was last given; setValue returns the
     * listener so the value can be set and used in one expression.
     */
    public static class ViewModelClickListener implements View.OnClickListener {
        private ChipView.ChipModel value;

        public ViewModelClickListener setValue(ChipView.ChipModel chipModel) {
            this.value = chipModel;
            return this;
        }

        @Override
        public void onClick(View view) {
            // The listener is installed on the view only after setValue with a non-null model, so
            // value is set whenever the view calls this.
            this.value.onClick(view);
        }
    }

    public PressableTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private PressableTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (PressableTextView) bindings[0]);
        // Starts with all bits set; invalidateAll then assigns 512, which every update mask
        // includes.
        this.mDirtyFlags = -1L;
        this.pressableTextView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ViewModelClickListener viewModelClickListener;
        String text;
        int iconRes;
        TextColor iconColor;
        FontAttributes fontAttributes;
        int backgroundDrawableRes;
        int layoutHeight;
        int layoutWidth;
        int drawablePaddingRes;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChipView.ChipModel chipModel = this.mViewModel;
        // If no bit is set, nothing is read from the model or written to the view.
        if ((1023 & dirtyFlags) != 0) {
            // 513 is bit 1 plus 512. With a null model the listener stays null, so
            // setOnClickListener below removes any click handling.
            if ((dirtyFlags & 513) != 0 && chipModel != null) {
                ViewModelClickListener viewModelClickListener2 = this.mViewModelOnButtonClickAndroidViewViewOnClickListener;
                if (viewModelClickListener2 == null) {
                    viewModelClickListener2 = new ViewModelClickListener();
                    this.mViewModelOnButtonClickAndroidViewViewOnClickListener = viewModelClickListener2;
                }
                viewModelClickListener = viewModelClickListener2.setValue(chipModel);
            } else {
                viewModelClickListener = null;
            }
            text = (dirtyFlags & 515) != 0 && chipModel != null ? chipModel.getText() : null;
            // 897 = 512 + 256 + 128 + 1: a change to either iconRes or iconColor reads both,
            // because setDrawableEnd takes them together.
            if ((dirtyFlags & 897) != 0 && chipModel != null) {
                iconRes = chipModel.getIconRes();
                iconColor = chipModel.getIconColor();
            } else {
                iconColor = null;
                iconRes = 0;
            }
            // Each mask is 512 + 1 + the property's own bit, for example 517 for fontAttributes
            // (bit 4) and 545 for backgroundDrawableRes (bit 32); a null model yields null or 0.
            fontAttributes = (dirtyFlags & 517) != 0 && chipModel != null ? chipModel.getFontAttributes() : null;
            backgroundDrawableRes = (dirtyFlags & 545) != 0 && chipModel != null ? chipModel.getBackgroundDrawableRes() : 0;
            layoutHeight = (dirtyFlags & 521) != 0 && chipModel != null ? chipModel.getLayoutHeight() : 0;
            layoutWidth = (dirtyFlags & 529) != 0 && chipModel != null ? chipModel.getLayoutWidth() : 0;
            drawablePaddingRes = (dirtyFlags & 577) != 0 && chipModel != null ? chipModel.getDrawablePaddingRes() : 0;
        } else {
            text = null;
            viewModelClickListener = null;
            fontAttributes = null;
            iconColor = null;
            layoutHeight = 0;
            layoutWidth = 0;
            backgroundDrawableRes = 0;
            drawablePaddingRes = 0;
            iconRes = 0;
        }
        // Example: after a text change only bit 2 is set; 2 & 515 is non-zero while 2 & each other
        // mask is zero, so only setText runs.
        if ((dirtyFlags & 513) != 0) {
            this.pressableTextView.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 515) != 0) {
            TextViewBindingAdapter.setText(this.pressableTextView, text);
        }
        if ((dirtyFlags & 517) != 0) {
            TextViewBindingAdapters.setTextStyle(this.pressableTextView, fontAttributes);
        }
        if ((dirtyFlags & 521) != 0) {
            BindingAdaptersComponents.setHeightResource(this.pressableTextView, layoutHeight);
        }
        if ((dirtyFlags & 529) != 0) {
            BindingAdaptersComponents.setWidthResource(this.pressableTextView, layoutWidth);
        }
        if ((545 & dirtyFlags) != 0) {
            BindingAdaptersComponents.setBackgroundResource(this.pressableTextView, backgroundDrawableRes);
        }
        if ((577 & dirtyFlags) != 0) {
            BindingAdaptersComponents.setDrawablePadding(this.pressableTextView, drawablePaddingRes);
        }
        if ((dirtyFlags & 897) != 0) {
            TextViewBindingAdapters.setDrawableEnd(this.pressableTextView, iconColor, iconRes);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 512, the bit shared by every mask, so the next pass
            // rebinds all properties.
            this.mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the chip model registered in setViewModel, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((ChipView.ChipModel) object, fieldId);
    }

    private boolean onChangeViewModel(ChipView.ChipModel chipModel, int fieldId) {
        // Each known property id sets its own bit; _all sets bit 1, which every mask includes, and
        // an unknown id returns false so no rebind follows.
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == JalvoRia.text) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == JalvoRia.fontAttributes) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == JalvoRia.layoutHeight) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == JalvoRia.layoutWidth) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == JalvoRia.backgroundDrawableRes) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == JalvoRia.drawablePaddingRes) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == JalvoRia.iconRes) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId != JalvoRia.iconColor) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is rejected with false.
        if (JalvoRia.viewModel == variableId) {
            setViewModel((ChipView.ChipModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(ChipView.ChipModel chipModel) {
        // Moves the slot-0 observation to the new model before storing it, then sets bit 1 so
        // every property is reread on the next pass.
        updateRegistration(0, chipModel);
        this.mViewModel = chipModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(JalvoRia.viewModel);
        requestRebind();
    }
}
