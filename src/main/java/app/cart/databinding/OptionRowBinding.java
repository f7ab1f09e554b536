/*
 * Binds an option row layout to a CategoryCard: a category-name text, a selected-option text, a
 * click handler on the root and a right-arrow image found by id. Dirty bits are 0x1
 * selected-option component, 0x2 view model, 0x4 category component and 0x8 full refresh.
 * executeBindings builds styled text components from TextComponentFactory.INSTANCE and fills them
 * from the card's data model. It registers them as observed slots 0 and 2 and routes root clicks
 * to the card.
 */
package app.cart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.main.BR;
import app.relateditems.ViewIds;
import app.component.foundational.text.TextComponentFactory;
import app.textcomponent.style.SpacedTextStyle;
import app.design.token.FontAttributes;
import app.design.token.FontStyle;
import app.design.token.TextColor;
import app.design.token.TextStyle;
import app.productcard.adapters.BindingAdaptersComponents;
import app.relateditems.cards.CategoryCard;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class OptionRowBinding extends OptionRowBindingBase {
    // views
    private final RelativeLayout mboundView0;
    private static final ViewDataBinding.IncludedLayouts sIncludes  = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    private long mDirtyFlags = -1L;
    static {
        // This id table makes mapBindings put the right_arrow view into bindings[3], which the
        // constructor passes on as rightArrow.
        OptionRowBinding.sViewsWithIds.put(ViewIds.right_arrow, 3);
    }

    public OptionRowBinding(DataBindingComponent bindingComponent, View root) {
        // The array holds four slots: 0 root, 1 category name, 2 selected option and 3 the arrow.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // views are mapped once and handed to the superclass
    private OptionRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 covers observed slots 0 to 2; the arrow occupies no observed
        // slot.
        super(bindingComponent, root, 3, (TextComponent) bindings[1], (ImageView) bindings[3], (TextComponent) bindings[2]);
        this.categoryNameText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedOptionNameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            CategoryCard viewModel = (CategoryCard) variable;
            // Slot 1 observes the card, so its whole-object changes reach onChangeViewModel.
            this.updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                // Bit 0x2 lies in masks 0xb, 0xa and 0xe, so a new card rebuilds both texts and
                // the click listener.
                this.mDirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-refresh bit, and every mask in executeBindings contains it.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the registrations: 0 selected-option component, 1 card, 2 category
        // component.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelectedOptionNameText((TextComponent.TextViewModel) object, fieldId);
            case 1:
                return onChangeViewModel((CategoryCard) object, fieldId);
            case 2:
                return onChangeViewModelCategoryNameText((TextComponent.TextViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelectedOptionNameText(TextComponent.TextViewModel viewModelSelectedOptionNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(CategoryCard viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCategoryNameText(TextComponent.TextViewModel viewModelCategoryNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TextComponent.TextViewModel viewModelCategoryNameText = null;
        TextComponent.TextViewModel viewModelSelectedOptionNameText = null;
        CategoryCard viewModel = this.mViewModel;
        View.OnClickListener viewModelOnClick = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x8 | 0x2 | 0x1.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModel != null) {
                        // read TextComponentFactory.INSTANCE.getDeprecated()
                        TextComponentFactory textComponentFactory = TextComponentFactory.INSTANCE;
                        textComponentFactory.getDeprecated();
                        // A new component is created on every pass that hits this mask, with the
                        // default label colour, Size1000 and regular weight, and then given the
                        // card's selected option name.
                        viewModelSelectedOptionNameText = textComponentFactory.createTextComponent(new SpacedTextStyle(new FontAttributes(TextColor.FontColor.DefaultLabelFontColor.INSTANCE, TextStyle.Size1000.INSTANCE, FontStyle.Regular.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 0x1fe));
                        // read viewModel.getDataModel().getSelectedOptionName()
                        viewModelSelectedOptionNameText.setText(viewModel.getDataModel().getSelectedOptionName());
                    }
                    // Once registered, a whole-object change on this component sets 0x1, and the
                    // next pass replaces it with a fresh component read from the card's data.
                    this.updateRegistration(0, viewModelSelectedOptionNameText);
            }
            // 0xa is full refresh or card change; the listener depends only on the card.
            if ((dirtyFlags & 0xaL) != 0) {
                if (viewModel != null) {
                    // click handler delegating to CategoryCard.onViewClicked
                    viewModelOnClick = v -> viewModel.onViewClicked(v);
                }
            }
            // 0xe is 0x8 | 0x2 | 0x4. The style matches the other text except for the muted label
            // colour.
            if ((dirtyFlags & 0xeL) != 0) {
               if (viewModel != null) {
                    // read TextComponentFactory.INSTANCE.getDeprecated()
                    TextComponentFactory textComponentFactory = TextComponentFactory.INSTANCE;
                    textComponentFactory.getDeprecated();
                    viewModelCategoryNameText = textComponentFactory.createTextComponent(new SpacedTextStyle(new FontAttributes(TextColor.FontColor.MutedLabelFontColor.INSTANCE, TextStyle.Size1000.INSTANCE, FontStyle.Regular.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 0x1fe));
                    // read viewModel.getDataModel().getCategoryName()
                    viewModelCategoryNameText.setText(viewModel.getDataModel().getCategoryName());
                }
                // Slot 2 receives the component even when it is null.
                this.updateRegistration(2, viewModelCategoryNameText);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.categoryNameText.setComponentViewModel(viewModelCategoryNameText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // With no card the listener is null, which removes any earlier click handler from the
            // root.
            this.mboundView0.setOnClickListener(viewModelOnClick);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.selectedOptionNameText.setComponentViewModel(viewModelSelectedOptionNameText);
        }
    }
}
