/*
 * Keeps a guide card (image, title text, detail text) in step with a CuGuideViewModel through
 * Android data binding. setVariable, invalidateAll and the onFieldChange handlers record changes
 * as bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits and
 * refreshes only the views whose bits are set. Observer slot 2 watches the view model itself,
 * while slots 0 and 1 are moved to its current detail and title child models on each pass that
 * reads them.
 */
package app.databinding.product;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import bindingadapters.WFSimpleDraweeViewBindings;
import app.evsarex.BindingVariables;
import app.price.ViewIds;
import app.evsarex.learnmore.CuGuideViewModel;
import app.productcard.adapters.BindingAdaptersComponents;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;

public class CuGuideBinding extends CuGuideBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the guideline's view id to slot 4 of the array that mapBindings fills; executeBindings
     * never touches the guideline.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 detail text model, 2 title text model, 4 view model, 8 full rebind; the -1 start
     * value is replaced by 8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(ViewIds.guideline, 4);
    }

    public CuGuideBinding(DataBindingComponent bindingComponent, View root) {
        // The array has five slots: 0 root layout, 1 image, 2 title, 3 detail, 4 guideline, which
        // the private constructor casts by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private CuGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observer slots (0 detail text, 1 title text, 2 view model), which is
        // a separate numbering from the view slots.
        super(bindingComponent, root, 3, (TextComponent) bindings[3], (WFSimpleDraweeView) bindings[1], (TextComponent) bindings[2], (Guideline) bindings[4]);
        this.cuGuideDetail.setTag(null);
        this.cuGuideImage.setTag(null);
        this.cuGuideTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing the binding on the root view under the dataBinding id lets the library find this
        // instance from the view later.
        root.setTag(R.id.dataBinding, this);
        // Forces the first pass to bind every view, since bit 8 is in every mask executeBindings
        // tests.
        invalidateAll();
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
            // Assigning rather than OR-ing is enough here because bit 8 alone selects every view
            // in executeBindings.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot that fired, and each case marks only the dirty bit for
        // what that slot watches.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDetailTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 1:
                return onChangeViewModelTitleTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 2:
                return onChangeViewModel((CuGuideViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelDetailTextViewModel(TextComponent.TextViewModel ViewModelDetailTextViewModel, int fieldId) {
        // Only a whole-object notification marks the detail view dirty; a change to a single named
        // property returns false and causes no rebind.
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelTitleTextViewModel(TextComponent.TextViewModel ViewModelTitleTextViewModel, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModel(CuGuideViewModel ViewModel, int fieldId) {
        // Bit 4 is in every mask of executeBindings, so a whole change of the view model rereads
        // the image URL and both text children.
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        String viewModelImageUrl;
        TextComponent.TextViewModel viewModelDetailTextViewModel;
        TextComponent.TextViewModel viewModelTitleTextViewModel;
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the bits under the lock means a change arriving while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CuGuideViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 15) != 0) {
            // 12 is the view-model bit plus the full-rebind bit; the image URL is a plain getter
            // with no observer slot of its own, so only these two bits reread it.
            if ((dirtyFlags & 12) != 0) {
                if (viewModel != null) {
                    viewModelImageUrl = viewModel.getImageUrl();
                } else {
                    viewModelImageUrl = null;
                }
            } else {
                viewModelImageUrl = null;
            }
            // 13 adds the detail child's own bit. Example: if only the title child fires,
            // dirtyFlags is 2, so 2 & 12 and 2 & 13 are 0 and only the title view is rebound.
            if ((dirtyFlags & 13) != 0) {
                if (viewModel != null) {
                    viewModelDetailTextViewModel = viewModel.getDetailTextViewModel();
                } else {
                    viewModelDetailTextViewModel = null;
                }
                // Moves observer slot 0 to whichever detail child the view model now returns, so
                // later whole-object changes on it reach onFieldChange case 0.
                updateRegistration(0, viewModelDetailTextViewModel);
            } else {
                viewModelDetailTextViewModel = null;
            }
            if ((dirtyFlags & 14) != 0) {
                if (viewModel != null) {
                    viewModelTitleTextViewModel = viewModel.getTitleTextViewModel();
                } else {
                    viewModelTitleTextViewModel = null;
                }
                updateRegistration(1, viewModelTitleTextViewModel);
            } else {
                viewModelTitleTextViewModel = null;
            }
        } else {
            viewModelTitleTextViewModel = null;
            viewModelDetailTextViewModel = null;
            viewModelImageUrl = null;
        }
        if ((dirtyFlags & 13) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.cuGuideDetail, viewModelDetailTextViewModel);
        }
        if ((12 & dirtyFlags) != 0) {
            WFSimpleDraweeViewBindings.setUrl(this.cuGuideImage, viewModelImageUrl);
        }
        if ((dirtyFlags & 14) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.cuGuideTitle, viewModelTitleTextViewModel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Any other variable id is rejected with false, and nothing is registered or marked.
        if (BindingVariables.viewModel != variableId) {
            return false;
        }
        CuGuideViewModel ViewModel = (CuGuideViewModel) object;
        // Slot 2 watches the new view model, and bit 4 makes the next pass reread all three of its
        // values; a null object leaves all three views bound to null values.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        requestRebind();
        return true;
    }
}
