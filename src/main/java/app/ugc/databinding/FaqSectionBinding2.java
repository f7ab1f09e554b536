/*
 * Binds a FAQ section view model to a layout whose only bound child is the section title.
 * setVariable stores the model in observer slot 1. Each executeBindings pass then builds a fresh
 * title TextViewModel styled with the DefaultLabelFontColor, Size1000 and Bold tokens, gives it
 * the section text from the model's data model, registers it in slot 0 and hands it to the title
 * component. Change notices from either slot, or the view model's sectionTitleViewModel property,
 * set bits in mDirtyFlags that decide whether the next pass runs.
 */
package app.ugc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding26.base.BaseViewModel;
import app.component.foundational.text.TextComponentFactory;
import app.textcomponent.style.SpacedTextStyle;
import app.design.token.FontAttributes;
import app.design.token.TextColor.FontColor.DefaultLabelFontColor;
import app.design.token.FontStyle.Bold;
import app.design.token.TextStyle.Size1000;
import app.productcard.adapters.BindingAdaptersComponents;
import app.resources2.ViewIds;
import app.ugc.triedandtrue.FaqSectionDataModel;
import app.ugc.triedandtrue.FaqSectionViewModel;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class FaqSectionBinding2 extends FaqSectionBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = null;

    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks the title model, 0x2 the view model and 0x4 a full refresh; any of the three
     * reruns the whole binding, because the pass tests them together with mask 7.
     */
    private long mDirtyFlags = -1;

    public FaqSectionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two bound views are mapped: the root at index 0 and the title at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    // Maps the layout's views once and hands them on to the base binding.
    private FaqSectionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (TextComponent) bindings[1]);
        this.faqSectionTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are snapshotted and cleared under the lock, so changes reported mid-pass set new
        // bits for a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TextComponent.TextViewModel sectionTitleViewModel = null;

        // The stored model is read through the BaseViewModel type, and its data model is cast to
        // FaqSectionDataModel; a model carrying any other data model type throws
        // ClassCastException during binding.
        BaseViewModel viewModel = mViewModel;
        long dirtyFlags_7 = dirtyFlags & 7L;
        if (dirtyFlags_7 != 0L) {
            if (viewModel != null) {
                TextComponentFactory textComponentFactory = TextComponentFactory.INSTANCE;
                textComponentFactory.getDeprecated();
                // A new title model is made on each pass that has a view model, so the title shows
                // the current section text; with a null view model no title model is made and the
                // title component is bound with null.
                sectionTitleViewModel = textComponentFactory.createTextComponent(new SpacedTextStyle(new FontAttributes(DefaultLabelFontColor.INSTANCE, Size1000.INSTANCE, Bold.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 510));
                sectionTitleViewModel.setText(((FaqSectionDataModel) viewModel.getDataModel()).getSection());
            }

            // Registering the new title model in slot 0 drops the listener on the previous one, so
            // only the latest title model's notices reach onChangeViewModelSectionTitleViewModel.
            updateRegistration(0, sectionTitleViewModel);
        }
        if (dirtyFlags_7 != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.faqSectionTitle, sectionTitleViewModel);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSectionTitleViewModel((TextComponent.TextViewModel) object, fieldId);
            case 1:
                return onChangeViewModel((FaqSectionViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSectionTitleViewModel(TextComponent.TextViewModel object, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(FaqSectionViewModel object, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == ViewIds.sectionTitleViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value for ViewIds.viewModel must be a FaqSectionViewModel, or the cast throws; other
        // ids return false and change nothing.
        int viewModelId = ViewIds.viewModel;
        boolean variableSet = true;
        if (viewModelId == variableId) {
            FaqSectionViewModel viewModel = (FaqSectionViewModel) variable;
            updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(viewModelId);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
