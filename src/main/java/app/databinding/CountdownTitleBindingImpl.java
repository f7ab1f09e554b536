/*
 * Binds a SaleCountdownTitleBrick to a card that holds a colored ConstraintLayout, a title text
 * view and a countdown text view. setVariable stores the brick, registers it as observable slot 0
 * and requests a rebind. onFieldChange turns the brick's property changes into bits in
 * mDirtyFlags, and executeBindings later takes and clears those bits and pushes only the matching
 * values into the views. Bit 0x1 stands for the whole brick, 0x2 the background color, 0x4 the
 * title text, 0x8 the text color, 0x10 the countdown text and 0x20 a full invalidation, and every
 * view's mask contains both 0x1 and 0x20.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.ViewAttributeIds;
import app.sales.brick.SaleCountdownTitleBrick;
import app.text.util.ColorStringExt;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class CountdownTitleBindingImpl extends TitleBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Views taken from slots 0, 1 and 3 of the mapped bindings array; slot 2 is handed to the base
     * class as titleText.
     */
    private final CardView mboundView0;
    private final ConstraintLayout mboundView1;
    private final WFTextView mboundView3;

    /**
     * Starts with every bit set, so nothing looks clean before the constructor's invalidateAll
     * replaces the value with 0x20.
     */
    private long mDirtyFlags = -1L;

    public CountdownTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and collects the four tagged views into an array indexed by
        // tag number, which the private constructor then casts by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CountdownTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0, the brick, is ever registered.
        super(bindingComponent, root, 1, (WFTextView) bindings[2]);
        mboundView0 = (CardView) bindings[0];
        // The layout tags used for mapping are cleared once each view is held in a field.
        this.mboundView0.setTag(null);
        mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        mboundView3 = (WFTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Forces the first full bind through the 0x20 bit.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared under the lock, so a change that arrives while the views are
        // being updated sets new bits for its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SaleCountdownTitleBrick viewModel = mViewModel;
        String textViewModelCountdown;
        int colorStringExtExtensionsGetColorFromHexColorTextColorValueInt0;
        int titleViewModelCountdownBackgroundColorValueInt0;
        String titleViewModelCountdownTitleText;
        // Values are read only when some bit is set; with a null brick each dirty value becomes
        // null or 0, so for example the background and text colors fall to 0, a fully transparent
        // color int.
        if ((dirtyFlags & 0x3fL) != 0L) {
            textViewModelCountdown = (dirtyFlags & 0x31L) != 0L && viewModel != null
                    ? viewModel.getDataModel().getCountdownText() : null;
            if ((dirtyFlags & 0x29L) != 0L && viewModel != null) {
                colorStringExtExtensionsGetColorFromHexColorTextColorValueInt0 =
                        ColorStringExt.parseColorOrDefault(viewModel.getDataModel().getTextColor(), -1);
            } else {
                colorStringExtExtensionsGetColorFromHexColorTextColorValueInt0 = 0;
            }
            titleViewModelCountdownBackgroundColorValueInt0 = (dirtyFlags & 0x23L) != 0L && viewModel != null
                    ? viewModel.getPrimaryColor() : 0;
            titleViewModelCountdownTitleText = (dirtyFlags & 0x25L) != 0L && viewModel != null
                    ? viewModel.getCountdownTitleText() : null;
        } else {
            titleViewModelCountdownTitleText = null;
            textViewModelCountdown = null;
            colorStringExtExtensionsGetColorFromHexColorTextColorValueInt0 = 0;
            titleViewModelCountdownBackgroundColorValueInt0 = 0;
        }
        if ((dirtyFlags & 0x23L) != 0L) {
            // Each setter runs only when its mask meets the snapshot: a title-text change alone
            // (0x4) meets 0x25 but none of 0x23, 0x31 or 0x29, so only the title is reset.
            this.mboundView1.setBackground(new ColorDrawable(titleViewModelCountdownBackgroundColorValueInt0));
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, textViewModelCountdown);
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            // The one parsed color is applied to both the countdown text and the title text.
            this.mboundView3.setTextColor(colorStringExtExtensionsGetColorFromHexColorTextColorValueInt0);
            this.titleText.setTextColor(colorStringExtExtensionsGetColorFromHexColorTextColorValueInt0);
        }
        if ((dirtyFlags & 0x25L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleViewModelCountdownTitleText);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // Marks every binding dirty before requestRebind is called.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        SaleCountdownTitleBrick viewModel = (SaleCountdownTitleBrick) object;
        // Returning true for a known property lets the base class schedule a rebind; an unknown
        // property id returns false and leaves the flags unchanged.
        if (fieldId == ViewAttributeIds._all) {
            synchronized (this) {
                // _all means the brick as a whole changed, so 0x1 re-evaluates every view.
                mDirtyFlags |= 0x1L;
            }
        } else if (fieldId == ViewAttributeIds.countdownBackgroundColor) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
        } else if (fieldId == ViewAttributeIds.countdownTitleText) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
        } else if (fieldId == ViewAttributeIds.textColor) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
        } else if (fieldId == ViewAttributeIds.countdownText) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        int viewModelId = ViewAttributeIds.viewModel;
        if (viewModelId == variableId) {
            SaleCountdownTitleBrick viewModel = (SaleCountdownTitleBrick) variable;
            // Moves the observer for slot 0 from any previous brick to this one, so its property
            // changes reach onFieldChange.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                // 0x1 is in every mask, so the next executeBindings refreshes all four values from
                // the new brick.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(viewModelId);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
