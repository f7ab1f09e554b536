/*
 * Binds a layout holding one ad banner component to a tried-and-true ad view model. Three dirty
 * bits drive it: 0x1 for the banner's own view model, 0x2 for the outer view model and 0x4 for
 * full invalidation. setVariable and onFieldChange set bits and request a rebind. executeBindings
 * snapshots and clears them, reads the banner view model from the outer one, keeps slot 0
 * registered to it and passes it to the banner's binding adapter.
 */
package app.ugc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;
import com.eldaza.jossandmain.R;

public class TriedAndTrueAdBinding extends TriedAndTrueCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public TriedAndTrueAdBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills two slots, the root LinearLayout (0) and the banner (1); no id-only
        // views are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TriedAndTrueAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 allocates two observable slots: 0 for the banner model and 1 for the outer view
        // model.
        super(bindingComponent, root, 2
                , (com.eldaza.component.common.adbanner.AdBannerComponent) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.triedAndTrueCard.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone marks everything, since the single mask 0x7 in executeBindings
                // includes it.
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
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTriedAndTrueAdViewModel((com.eldaza.component.common.adbanner.AdBannerComponent.AdBannerViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((ugc.review.prompt.TriedAndTrueAdViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTriedAndTrueAdViewModel(com.eldaza.component.common.adbanner.AdBannerComponent.AdBannerViewModel ViewModelTriedAndTrueAdViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ugc.review.prompt.TriedAndTrueAdViewModel ViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == ViewIds.triedAndTrueAdViewModel) {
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
        synchronized(this) {
            // Snapshot and reset under the lock, so bits set during the pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ugc.review.prompt.TriedAndTrueAdViewModel viewModel = mViewModel;
        com.eldaza.component.common.adbanner.AdBannerComponent.AdBannerViewModel pastReviewAdViewModel = null;

        // 0x7 spans every bit, so any dirty bit re-reads the banner model, re-registers slot 0 and
        // rebinds the banner; with a null view model the adapter receives null.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.triedAndTrueAdViewModel
                        pastReviewAdViewModel = viewModel.getTriedAndTrueAdViewModel();
                    }
                    updateRegistration(0, pastReviewAdViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.triedAndTrueCard, pastReviewAdViewModel);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (app.resources2.ViewIds.viewModel == variableId) {
                ugc.review.prompt.TriedAndTrueAdViewModel ViewModel = (ugc.review.prompt.TriedAndTrueAdViewModel) variable;
                // Registers slot 1 on the new view model before storing it, so its property
                // changes reach onChangeViewModel.
                updateRegistration(1, ViewModel);
                this.mViewModel = ViewModel;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(app.resources2.ViewIds.viewModel);
                requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
}
