/*
 * Binds a BrandStlViewModel to a card that holds a call-to-action text, brand name and description
 * texts, and a JalreMexCardComponent. The model is observed as local field 4 and the four child
 * models it exposes as fields 0 to 3; the card model is reached through stlViewModelHelper. Each
 * whole-object change sets one bit from 0x1 to 0x10, and invalidateAll sets 0x20. executeBindings
 * then refreshes a component only when its own bit, the view-model bit or the full-rebind bit is
 * set.
 */
package app.binding.productcard;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.shopthelookcard.JalreMexCardComponent;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.core.main.BR;
import app.brivetec.cards.BrandSectionItem;
import app.brivetec.cards.BrandStlViewModel;
import app.productcard.adapters.BindingAdaptersComponents;

public class StlWithCtaBinding extends JalreMexBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final CardView cardView;

    // flag mapping
    private long mDirtyFlags = -1L;

    public StlWithCtaBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // Five slots: 0 is the CardView, and 1 to 4 are the components passed to the superclass
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StlWithCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5,
                (ActionTextComponent) bindings[4], (TextComponent) bindings[3], (TextComponent) bindings[2],
                (JalreMexCardComponent) bindings[1]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.stlWithCtaBrandCta.setTag(null);
        this.stlWithCtaBrandDescription.setTag(null);
        this.stlWithCtaBrandName.setTag(null);
        this.stlWithCtaStlComponent.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-rebind bit, and every mask used by executeBindings includes it.
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        int viewModel = BR.viewModel;
        boolean variableSet = true;
        if (viewModel == variableId) {
            BrandStlViewModel brandStlViewModel = (BrandStlViewModel) variable;
            // Local field 4 is kept for the view model itself, after the four child fields 0 to 3,
            // which is why the constructor passes a field count of 5.
            updateRegistration(4, brandStlViewModel);
            this.mViewModel = brandStlViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(viewModel);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches an updateRegistration slot: 0 is the card model, 1 the CTA, 2 the
        // brand name, 3 the brand description and 4 the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStlViewModelHelperStlViewModel((JalreMexCardComponent.JalreMexCardViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelBrandCTAViewModel((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelBrandNameViewModel((TextComponent.TextViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelBrandDescriptionViewModel((TextComponent.TextViewModel) object, fieldId);
            case 4 :
                return onChangeViewModel((BrandStlViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStlViewModelHelperStlViewModel(JalreMexCardComponent.JalreMexCardViewModel androidxDatabindingViewDataBindingSafeUnboxViewModelStlViewModelHelper, int fieldId) {
        // Only whole-object notifications set a flag here; single-property changes on these child
        // models are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrandCTAViewModel(ActionTextComponent.ActionTextViewModel viewModelBrandCTAViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrandNameViewModel(TextComponent.TextViewModel viewModelBrandNameViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrandDescriptionViewModel(TextComponent.TextViewModel viewModelBrandDescriptionViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(BrandStlViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed together under the lock, so a notification during binding
        // sets bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrandSectionItem viewModelStlViewModelHelper = null;
        JalreMexCardComponent.JalreMexCardViewModel viewModelStlViewModelHelperStlViewModel = null;
        ActionTextComponent.ActionTextViewModel viewModelBrandCTAViewModel = null;
        TextComponent.TextViewModel viewModelBrandNameViewModel = null;
        TextComponent.TextViewModel viewModelBrandDescriptionViewModel = null;
        BrandStlViewModel viewModel = mViewModel;

        // 0x3f covers all six bits; with none set, the method does nothing.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 0x1 | 0x10 | 0x20. The card model sits two levels down, and each read is
            // guarded against null, so a null view model or a null helper leaves it null. The
            // helper itself is not observed, so replacing it inside the view model is seen only
            // when the view model is set again or notifies a whole-object change.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stlViewModelHelper
                        viewModelStlViewModelHelper = viewModel.getStlViewModelHelper();
                    }


                    if (viewModelStlViewModelHelper != null) {
                        // read viewModel.stlViewModelHelper.stlViewModel
                        viewModelStlViewModelHelperStlViewModel = viewModelStlViewModelHelper.getStlViewModel();
                    }
                // Registration happens even when the value is null, which drops any listener on
                // the previous card model.
                updateRegistration(0, viewModelStlViewModelHelperStlViewModel);
            }
            // Example: a brand name notification gives flags of 0x4. The results of 0x4 & 0x31,
            // 0x4 & 0x32 and 0x4 & 0x38 are all 0, while 0x4 & 0x34 passes, so only the brand name
            // is re-read and rebound.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brandCTAViewModel
                        viewModelBrandCTAViewModel = viewModel.getBrandCTAViewModel();
                    }
                updateRegistration(1, viewModelBrandCTAViewModel);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brandNameViewModel
                        viewModelBrandNameViewModel = viewModel.getBrandNameViewModel();
                    }
                updateRegistration(2, viewModelBrandNameViewModel);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brandDescriptionViewModel
                        viewModelBrandDescriptionViewModel = viewModel.getBrandDescriptionViewModel();
                    }
                updateRegistration(3, viewModelBrandDescriptionViewModel);
            }
        }
        // Each component is rebound under the same mask used to read its model, so a component is
        // never bound from a read that was skipped.
        if ((dirtyFlags & 0x32L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.stlWithCtaBrandCta, viewModelBrandCTAViewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.stlWithCtaBrandDescription, viewModelBrandDescriptionViewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.stlWithCtaBrandName, viewModelBrandNameViewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null card model, whether from a null view model or a null helper, is passed on to
            // the adapter as null.
            BindingAdaptersComponents.bindComponentViewModel(this.stlWithCtaStlComponent, viewModelStlViewModelHelperStlViewModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.stlViewModelHelper.stlViewModel
        flag 1 (0x2L): viewModel.brandCTAViewModel
        flag 2 (0x4L): viewModel.brandNameViewModel
        flag 3 (0x8L): viewModel.brandDescriptionViewModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
