/*
 * Binds an OffersViewModel to the footer views by handing its header text, lock icon, footer and
 * header child view models each to a shared binding adapter for one view. setViewModel,
 * invalidateAll and change callbacks set bits in a dirty mask, and requestRebind schedules
 * executeBindings. executeBindings takes and clears the mask and refreshes only the views whose
 * masks intersect it. Each child is observed under the local field id whose bit marks it dirty, so
 * a change in one child rebinds just its own view.
 */
package app.financing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import financing.offers.OffersViewModel;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class FinancingFooterBindingImpl extends FinancingFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Text view at slot 4 that shows viewModel.headerText; it has no field in the base class.
     */
    @NonNull
    private final TextComponent mboundView4;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Only footer_container needs an id lookup; it fills slot 5 and has no expression bound to
        // it, so its tag is left alone below.
        sViewsWithIds.put(app.databinding25.FinancingIds.footer_container, 5);
    }


    public FinancingFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots with the layout's views, indexed the way the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FinancingFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local observable ids, 0 to 4, match flag bits 0x1 to 0x10; the slot order 3, 5, 1, 2
        // follows the base constructor's parameters.
        super(bindingComponent, root, 5
            , (com.eldaza.component.foundational.image.ImageComponent) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (com.eldaza.component.foundational.image.ImageComponent) bindings[1]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[2]
            );
        this.financingPelbetorLogo.setTag(null);
        this.footerIcon.setTag(null);
        this.footerText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextComponent) bindings[4];
        this.mboundView4.setTag(null);
        // The bound views' tags are cleared above, and the root's tag now holds this binding so it
        // can be found from the view.
        root.setTag(R.id.dataBinding, this);
        // Leaves only the invalidateAll bit 0x20, which every mask in executeBindings contains, so
        // the first pass binds all four views.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so bits set by callbacks during this pass
        // stay set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextComponent.TextViewModel viewModelHeaderText = null;
        ImageComponent.ImageViewModel viewModelLockIcon = null;
        OffersViewModel viewModel = mViewModel;
        TextComponent.TextViewModel viewModelFooter = null;
        ImageComponent.ImageViewModel viewModelHeader = null;


        // 0x3f is all six flags. Each inner mask is its child's bit plus viewModel (0x4) and
        // invalidateAll (0x20); for example, 0x25 = 0x20 | 0x4 | 0x1 for headerText. A new view
        // model therefore re-reads all four children.
        if ((dirtyFlags & 0x3fL) != 0) {





                if ((dirtyFlags & 0x25L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.headerText
                            viewModelHeaderText = viewModel.getHeaderText();
                        }
                        // Registering under id 0 moves the listener to the current child. With a
                        // null view model the child is null, the old listener is dropped and the
                        // adapter below gets null.
                        updateRegistration(0, viewModelHeaderText);
                }
                if ((dirtyFlags & 0x26L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.lockIcon
                            viewModelLockIcon = viewModel.getLockIcon();
                        }
                        updateRegistration(1, viewModelLockIcon);
                }
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.footer
                            viewModelFooter = viewModel.getFooter();
                        }
                        updateRegistration(3, viewModelFooter);
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.header
                            viewModelHeader = viewModel.getHeader();
                        }
                        updateRegistration(4, viewModelHeader);
                }
        }
        // The adapter calls reuse the read masks, so a view is touched only when its child, the
        // view model or invalidateAll changed.
        if ((dirtyFlags & 0x34L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.financingPelbetorLogo, viewModelHeader);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.footerIcon, viewModelLockIcon);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.footerText, viewModelFooter);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.mboundView4, viewModelHeaderText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderText(((TextComponent.TextViewModel) object), fieldId);
            case 1 :
                return onChangeViewModelLockIcon(((ImageComponent.ImageViewModel) object), fieldId);
            case 2 :
                return onChangeViewModel(((OffersViewModel) object), fieldId);
            case 3 :
                return onChangeViewModelFooter(((TextComponent.TextViewModel) object), fieldId);
            case 4 :
                return onChangeViewModelHeader(((ImageComponent.ImageViewModel) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeaderText(TextComponent.TextViewModel ViewModelHeaderText, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit and returns true; the handlers below
        // follow the same rule, each with its own bit.
        if (fieldId == app.core.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLockIcon(ImageComponent.ImageViewModel ViewModelLockIcon, int fieldId) {
        if (fieldId == app.core.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(OffersViewModel ViewModel, int fieldId) {
        if (fieldId == app.core.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFooter(TextComponent.TextViewModel ViewModelFooter, int fieldId) {
        if (fieldId == app.core.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeader(ImageComponent.ImageViewModel ViewModelHeader, int fieldId) {
        if (fieldId == app.core.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, so pending bits are replaced by 0x20 alone; that is enough
            // because every read mask includes it.
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only the viewModel variable id is accepted; any other id changes nothing and returns
            // false.
            if (app.core.main.BR.viewModel == variableId) {
                setViewModel((OffersViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OffersViewModel ViewModel) {
        // Registering under id 2 before mViewModel is replaced moves the listener off the old view
        // model; a null argument leaves none.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all four read masks, so the next pass re-reads every child from the
            // new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.core.main.BR.viewModel);
        // Schedules executeBindings instead of running it now, after notifyPropertyChanged has
        // told observers of this binding that viewModel changed.
        super.requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headerText
        flag 1 (0x2L): viewModel.lockIcon
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.footer
        flag 4 (0x10L): viewModel.header
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
