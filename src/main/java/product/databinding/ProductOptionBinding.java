/*
 * Binds a selectable product option row. Setting the item registers it as local field 1.
 * executeBindings then builds a fresh image model from the selected option image id and a fresh
 * styled text model from the option category name, and registers both for their own changes. It
 * also sets the row's click listener and the selected option name text. Each change source sets
 * its own dirty bit, and masks decide which of the three groups a pass rebuilds, so one changed
 * part does not rebuild the others.
 */
package product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.image.ImageComponentFactory;
import app.component.foundational.text.TextComponentFactory;
import app.textcomponent.style.SpacedTextStyle;
import app.design.token.FontAttributes;
import app.design.token.TextColor.FontColor.DefaultLabelFontColor;
import app.design.token.TextStyle.Size500;
import app.design.token.FontStyle.Bold;
import app.hotdeals.BindingVariables;
import app.hotdeals.ResourceIds;
import app.hotdeals.ui.SelectableProductItem;
import app.productcard.adapters.BindingAdaptersComponents;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextViewAutoResize;

public class ProductOptionBinding extends ProductOptionBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The options count and right arrow have no bound values and are found by id into slots 4 and
     * 5. Slots 0 to 3 are the root layout, category name, selected option name and image, matching
     * the casts in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.options_count, 4);
        sViewsWithIds.put(ResourceIds.right_arrow, 5);
    }

    /**
     * Bit 0 marks the image model, bit 1 the item, bit 2 the category name model and bit 3 a full
     * invalidation.
     */
    private long mDirtyFlags = -1;

    public ProductOptionBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private ProductOptionBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 3, (TextComponent) bindings[1], (TextComponent) bindings[4], (ConstraintLayout) bindings[0], (ImageView) bindings[5], (ImageComponent) bindings[3], (WFTextViewAutoResize) bindings[2]);
        categoryNameText.setTag(null);
        productOptionLayout.setTag(null);
        selectedOptionImage.setTag(null);
        selectedOptionNameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1 << 3;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelectedOptionImageViewModel((ImageComponent.ImageViewModel) object, fieldId);
            case 1:
                return onChangeViewModel((SelectableProductItem) object, fieldId);
            case 2:
                return onChangeViewModelCategoryNameViewModel((TextComponent.TextViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelectedOptionImageViewModel(ImageComponent.ImageViewModel mViewModelSelectedOptionImageViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 1 << 0;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps the item's notifications onto the nested bits. A categoryNameViewModel property change
     * sets bit 2 and a selectedOptionImageViewModel change sets bit 0, so only that part is
     * rebuilt. Other property ids return false.
     */
    private boolean onChangeViewModel(SelectableProductItem mViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 1 << 1;
            }
        } else if (fieldId == BindingVariables.categoryNameViewModel) {
            synchronized (this) {
                mDirtyFlags |= 1 << 2;
            }
        } else if (fieldId == BindingVariables.selectedOptionImageViewModel) {
            synchronized (this) {
                mDirtyFlags |= 1 << 0;
            }
        } else {
            return false;
        }
        return true;
    }

    private boolean onChangeViewModelCategoryNameViewModel(TextComponent.TextViewModel mViewModelCategoryNameViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 1 << 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        int viewModelId = BindingVariables.viewModel;
        if (viewModelId == variableId) {
            SelectableProductItem viewModel = (SelectableProductItem) variable;
            updateRegistration(1, viewModel);
            mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 1 << 1;
            }
            notifyPropertyChanged(viewModelId);
            requestRebind();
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
        SelectableProductItem mViewModel = this.mViewModel;
        TextComponent.TextViewModel mViewModelCategoryNameViewModel = null;
        ImageComponent.ImageViewModel mViewModelSelectedOptionImageViewModel;
        View.OnClickListener mViewModelOnClickListener;
        String mViewModelDataModelSelectedOptionNameEmptyS;
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xb covers bits 0, 1 and 3. A pass with only bit 0 set still creates a new
            // image model from the item's data rather than reusing the one already shown.
            if ((dirtyFlags & 0xbL) != 0) {
                if (mViewModel != null) {
                    mViewModelSelectedOptionImageViewModel = ImageComponentFactory.INSTANCE.createImage();
                    String selectedOptionImageId = mViewModel.getDataModel().getSelectedOptionImageId();
                    // A missing image id is passed on as an empty string, never as null.
                    mViewModelSelectedOptionImageViewModel.setImageIreId(selectedOptionImageId == null ? "" : selectedOptionImageId);
                } else {
                    mViewModelSelectedOptionImageViewModel = null;
                }
                // Registering the new model moves field 0's listener onto it, so the model bound
                // before no longer sets bit 0.
                updateRegistration(0, mViewModelSelectedOptionImageViewModel);
            } else {
                mViewModelSelectedOptionImageViewModel = null;
            }
            // Mask 0xa covers bits 1 and 3 only, so the click listener and name text change only
            // when the item is replaced or everything is invalidated. A null name becomes an empty
            // string.
            if ((dirtyFlags & 0xaL) != 0 && mViewModel != null) {
                mViewModelOnClickListener = mViewModel.getOnClickListener();
                mViewModelDataModelSelectedOptionNameEmptyS = mViewModel.getDataModel().getSelectedOptionNameText();
                if (mViewModelDataModelSelectedOptionNameEmptyS == null) {
                    mViewModelDataModelSelectedOptionNameEmptyS = "";
                }
            } else {
                mViewModelOnClickListener = null;
                mViewModelDataModelSelectedOptionNameEmptyS = null;
            }
            // Mask 0xe covers bits 1, 2 and 3. With a null item the text model stays null and
            // field 2 is registered to null.
            if ((dirtyFlags & 0xeL) != 0) {
                if (mViewModel != null) {
                    TextComponentFactory innerInstance = TextComponentFactory.INSTANCE;
                    innerInstance.getDeprecated();
                    mViewModelCategoryNameViewModel = innerInstance.createTextComponent(new SpacedTextStyle(new FontAttributes(DefaultLabelFontColor.INSTANCE, Size500.INSTANCE, Bold.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 510));
                    String mViewModelCategoryNameID = mViewModel.getDataModel().getOptionCategoryName();
                    // Throws if the category name is null, before any text is set on the new
                    // model.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mViewModelCategoryNameID, "dataModel.optionCategoryName");
                    mViewModelCategoryNameViewModel.setText(mViewModelCategoryNameID);
                }
                updateRegistration(2, mViewModelCategoryNameViewModel);
            }
        } else {
            mViewModelSelectedOptionImageViewModel = null;
            mViewModelOnClickListener = null;
            mViewModelDataModelSelectedOptionNameEmptyS = null;
        }
        // For example, a category name change gives flags 0x4. Masks 0xb and 0xa give zero, so
        // only this call runs, and the image, click listener and name text are left untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.categoryNameText, mViewModelCategoryNameViewModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.productOptionLayout.setOnClickListener(mViewModelOnClickListener);
            // Passes an empty string when the item had no name, and null when the item itself is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedOptionNameText, mViewModelDataModelSelectedOptionNameEmptyS);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.selectedOptionImage, mViewModelSelectedOptionImageViewModel);
        }
    }
}
