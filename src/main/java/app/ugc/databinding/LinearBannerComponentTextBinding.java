/*
 * Binds a banner's text and background tint to a ViolationBannerViewModel inside a LinearLayout
 * root. setViewModel, or setVariable through it, stores the model and sets dirty bit 0x1, while
 * invalidateAll sets 0x2, and both request a rebind. executeBindings later takes and clears those
 * bits under the instance lock, reads bannerText and bannerColor, and applies them to the views.
 * The model is also registered as observable slot 0, so a whole-object change notification marks
 * it dirty again.
 */
package app.ugc.databinding;

import android.view.View;

import app.core.main.BR;
import ugc.triedandtrue.violation.bannerui.ViolationBannerViewModel;
import com.eldaza.jossandmain.R;

public class LinearBannerComponentTextBinding extends BannerComponentTextBinding {

    /**
     * Neither an included layout nor an id-only view exists here, so both lookup tables are null.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;

    public LinearBannerComponentTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root for 2 bound views: index 0 is the LinearLayout root and index
        // 1 is the text view, and the private constructor casts them by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LinearBannerComponentTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed slots, matching the single registration slot 0 used for
        // the view model.
        super(bindingComponent, root, 1
            , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[1]
            );
        // Each bound view's tag is cleared once mapBindings has located it.
        this.bannerComponentText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets it be found again from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        // Only the 0x2 bit gets set, and because mask 0x3 includes it, the first executeBindings
        // updates the views even with no model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced; 0x2 alone is
                // enough because every view update checks the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false and leaves the binding
        // unchanged; a value of another type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ViolationBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ViolationBannerViewModel ViewModel) {
        // Slot 0 is pointed at this model before it is stored, so whole-object changes on it reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so other ids return false and no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ViolationBannerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ViolationBannerViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty; a change for one specific
        // property id returns false and is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under one lock, so a change arriving during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: null text and color 0, which
        // ColorStateList.valueOf turns into a fully transparent tint.
        java.lang.String ViewModelBannerText = null;
        ViolationBannerViewModel ViewModel = mViewModel;
        int viewModelBannerColor = 0;

        // 0x3 covers both the model bit and the invalidate bit; for example, after invalidateAll
        // dirtyFlags is 0x2, 0x2 & 0x3 is nonzero, and the model is read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.bannerText
                    ViewModelBannerText = ViewModel.getBannerText();
                    // read ViewModel.bannerColor
                    viewModelBannerColor = ViewModel.getBannerColor();
                }
        }
        // This uses the same mask as the read block, so views are written only in a pass where
        // their values were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerComponentText, ViewModelBannerText);
            // setBackgroundTintList exists only from API 21, so on older devices the color is read
            // but not applied.
            if (SDK_INT >= 21) {
                this.mboundView0.setBackgroundTintList(android.content.res.ColorStateList.valueOf(viewModelBannerColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
