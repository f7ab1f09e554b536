/*
 * Binds a BrandDescriptionViewModel to a card that holds a ReadMoreComponent and a TextComponent.
 * The model is observed as local field 1, its readMore model as field 0 and its aboutText model as
 * field 2. A whole-object change on any of them sets flag 0x1, 0x2 or 0x4, and invalidateAll sets
 * 0x8. executeBindings applies masks over these bits, so each child view is re-read and rebound
 * only when its own model, the parent model or everything changed.
 */
package app.binding.productcard;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.readmore.ReadMoreComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.core.main.BR;
import app.brivetec.cards.BrandDescriptionViewModel;
import app.productcard.adapters.BindingAdaptersComponents;

public class ReadMoreDescriptionBinding extends ReadMoreDescriptionBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final CardView cardView;
    private final TextComponent mboundView1;

    // flag mapping
    private long mDirtyFlags = -1L;

    public ReadMoreDescriptionBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // Three slots: 0 is the CardView, 1 is the about-text view and 2 is the read-more
        // component handed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ReadMoreDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (ReadMoreComponent) bindings[2]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        // descriptionText was already assigned by the base constructor, so its tag can be cleared
        // here.
        this.descriptionText.setTag(null);
        this.mboundView1 = (TextComponent) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the bit for a full rebind. Assigning it rather than OR-ing discards narrower
            // pending bits, which 0x8 covers anyway.
            mDirtyFlags = 0x8L;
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
            BrandDescriptionViewModel brandDescriptionViewModel = (BrandDescriptionViewModel) variable;
            // Moves the subscription for local field 1 onto the new model, so its whole-object
            // changes reach onChangeViewModel.
            updateRegistration(1, brandDescriptionViewModel);
            this.mViewModel = brandDescriptionViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        // localFieldId is the slot given to updateRegistration: 0 is readMore, 1 is the view model
        // and 2 is aboutText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReadMore((ReadMoreComponent.ViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((BrandDescriptionViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelAboutText((TextComponent.TextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReadMore(ReadMoreComponent.ViewModel viewModelReadMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(BrandDescriptionViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAboutText(TextComponent.TextViewModel viewModelAboutText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReadMoreComponent.ViewModel viewModelReadMore = null;
        TextComponent.TextViewModel viewModelAboutText = null;
        BrandDescriptionViewModel viewModel = mViewModel;

        // 0xf covers all four bits; when none is set, nothing is read or bound.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x1 | 0x2 | 0x8. Example: if only aboutText notifies, the flags are 0x4 and
            // 0x4 & 0xb is 0, so the read-more component keeps its model. Meanwhile 0x4 & 0xe
            // passes, so the about text is rebound.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.readMore
                        viewModelReadMore = viewModel.getReadMore();
                    }
                // Registering the child just read moves the listener off the previous readMore
                // object, so later notifications come from the current one.
                updateRegistration(0, viewModelReadMore);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.aboutText
                        viewModelAboutText = viewModel.getAboutText();
                    }
                updateRegistration(2, viewModelAboutText);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.descriptionText, viewModelReadMore);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null view model both child models are null, and each view is bound to null.
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView1, viewModelAboutText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.readMore
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.aboutText
        flag 3 (0x8L): null
    flag mapping end*/
}
