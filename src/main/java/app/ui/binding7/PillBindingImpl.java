/*
 * Binds one pill text view to an observable pill view model, pushing its text, font attributes,
 * height, width, background and click handling onto the view. Property changes reach onFieldChange
 * through the registration made in setViewModel, and each known property ID sets one bit in
 * mDirtyFlags. executeBindings later takes and clears those bits under the instance lock and
 * reapplies only the properties whose masks they hit. Bit 0x1 (new or wholly changed view model)
 * and bit 0x40 (invalidateAll) are in every mask, so either one reapplies everything.
 */
package app.ui.binding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldaza.component.foundational.pill.PillComponent;
import com.eldaza.component.viewbase.PressableTextView;
import com.eldaza.jossandmain.R;

import app.productcard.adapters.BindingAdaptersComponents;
import app.ui.drawable.JalvoRia;
import app.design.token.FontAttributes;
import app.component.foundational.text.TextViewBindingAdapters;

public class PillBindingImpl extends PillBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created on the first pass that has a non-null view model, then kept for the life of the
     * binding.
     */
    private PillClickListener mViewModelOnPillClickAndroidViewViewOnClickListener;
    /**
     * Pending-work bits: 0x1 whole view model, 0x2 text, 0x4 font attributes, 0x8 height, 0x10
     * width, 0x20 background, 0x40 full invalidate. Starting at -1 sets every bit, so nothing is
     * skipped before the first pass.
     */
    private long mDirtyFlags = -1L;

    public PillBindingImpl(DataBindingComponent component, View view) {
        // The pill is the layout's root, so mapBindings with one slot returns it at index 0.
        super(component, view, 1, (PressableTextView) ViewDataBinding.mapBindings(component, view, 1, sIncludes, sViewsWithIds)[0]);
        this.pill.setTag(null);
        // Lets the binding be looked up later from the root view.
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 0x40, which every mask still matches, and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear together under the lock, so a change flagged from another thread
        // while the views are updated lands in the fresh flags and causes another pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once so every value in this pass comes from the same model; with a null model each
        // value keeps its default (null text and font, 0 sizes and resource, no listener), and
        // those defaults are written to the view.
        PillComponent.PillViewModel viewModel = this.mViewModel;
        PillClickListener viewModelOnPillClickAndroidViewViewOnClickListener = null;
        String viewModelText = null;
        int viewModelOnPillClickAndroidViewViewOnClickListenerMViewModelLayoutWidth = 0;
        int viewModelOnPillClickAndroidViewViewOnClickListenerMViewModelLayoutHeight = 0;
        FontAttributes viewModelFontAttributes = null;
        int viewModelOnPillClickAndroidViewViewOnClickListenerMViewModelBackgroundDrawableRes = 0;
        // 127 covers bits 0x1 through 0x40; with none set nothing is read or written.
        if ((dirtyFlags & 127) != 0) {

            // 67 = 0x40 | 0x2 | 0x1, so text is reread on full invalidate, a new model or a text
            // change; each later mask pairs the same two shared bits with its own property bit.
            if ((dirtyFlags & 67) != 0) {

                if (viewModel != null) {
                    viewModelText = viewModel.getText();
                }
            }
            if ((dirtyFlags & 97) != 0) {

                if (viewModel != null) {
                    viewModelOnPillClickAndroidViewViewOnClickListenerMViewModelBackgroundDrawableRes = viewModel.getBackgroundDrawableRes();
                }
            }
            if ((dirtyFlags & 73) != 0) {

                if (viewModel != null) {
                    viewModelOnPillClickAndroidViewViewOnClickListenerMViewModelLayoutHeight = viewModel.getLayoutHeight();
                }
            }
            if ((dirtyFlags & 81) != 0) {

                if (viewModel != null) {
                    viewModelOnPillClickAndroidViewViewOnClickListenerMViewModelLayoutWidth = viewModel.getLayoutWidth();
                }
            }
            // 65 holds only the shared bits, so the listener is rebuilt only when the model itself
            // is replaced or invalidated; it reads the model at click time anyway.
            if ((dirtyFlags & 65) != 0) {

                if (viewModel != null) {
                    // reuse one listener instance across rebinds
                    if (mViewModelOnPillClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnPillClickAndroidViewViewOnClickListener = new PillClickListener();
                    }
                    // withValue returns the same instance, so after the first bind the view keeps
                    // receiving the identical listener object, now pointing at the current model.
                    viewModelOnPillClickAndroidViewViewOnClickListener = mViewModelOnPillClickAndroidViewViewOnClickListener.withValue(viewModel);
                }
            }
            if ((dirtyFlags & 69) != 0) {

                if (viewModel != null) {
                    viewModelFontAttributes = viewModel.getFontAttributes();
                }
            }
        }

        // Each write uses the same mask as its read, so a value is applied only if it was fetched
        // in this pass.
        if ((dirtyFlags & 65) != 0) {
            this.pill.setOnClickListener(viewModelOnPillClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 67) != 0) {
            TextViewBindingAdapter.setText(this.pill, viewModelText);
        }
        if ((dirtyFlags & 69) != 0) {
            TextViewBindingAdapters.setTextStyle(this.pill, viewModelFontAttributes);
        }
        if ((dirtyFlags & 73) != 0) {
            BindingAdaptersComponents.setHeightResource(this.pill, viewModelOnPillClickAndroidViewViewOnClickListenerMViewModelLayoutHeight);
        }
        if ((dirtyFlags & 81) != 0) {
            BindingAdaptersComponents.setWidthResource(this.pill, viewModelOnPillClickAndroidViewViewOnClickListenerMViewModelLayoutWidth);
        }
        if ((dirtyFlags & 97) != 0) {
            BindingAdaptersComponents.setBackgroundResource(this.pill, viewModelOnPillClickAndroidViewViewOnClickListenerMViewModelBackgroundDrawableRes);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the 0x40 set by invalidateAll, means a pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 alone already matches every mask.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model registered in setViewModel, is observed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PillComponent.PillViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(PillComponent.PillViewModel viewModel, int fieldId) {
        // Each known property ID sets one bit and returns true so a rebind is scheduled; _all sets
        // 0x1 and refreshes everything, while an unknown ID returns false and leaves the flags
        // alone.
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == JalvoRia.text) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == JalvoRia.fontAttributes) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == JalvoRia.layoutHeight) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == JalvoRia.layoutWidth) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == JalvoRia.backgroundDrawableRes) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (JalvoRia.viewModel == variableId) {
            setViewModel((PillComponent.PillViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PillComponent.PillViewModel viewModel) {
        // Moves observation to this model so its property changes arrive at onFieldChange as local
        // field 0.
        updateRegistration(0, viewModel);
        mViewModel = viewModel;
        synchronized (this) {
            // 0x1 is in every mask, so a new model reapplies all six properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(JalvoRia.viewModel);
        requestRebind();
    }

    /**
     * Forwards clicks to the model's handleClick; because the model is looked up at click time, a
     * later withValue changes where clicks go without resetting the view's listener.
     */
    public static class PillClickListener implements View.OnClickListener {
        private PillComponent.PillViewModel value;

        public PillClickListener withValue(PillComponent.PillViewModel value) {
            this.value = value;
            return this;
        }

        @Override
        public void onClick(View view) {
            // value is set by withValue before the binding attaches this listener.
            value.handleClick(view);
        }
    }
}
