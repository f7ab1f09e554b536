/*
 * Binds a TarotItemViewModel to a grid cell: an image, a name whose visibility is also bound, a
 * badge text, and a click listener on the root. In dirtyFlags, 0x1, 0x2 and 0x4 track the image,
 * name and badge child view models. 0x8 tracks the TarotItemViewModel, 0x10 and 0x20 its
 * onClickListener and nameVisibility properties, and 0x40 a full invalidation. The change handlers
 * and setVariable only set bits; executeBindings clears the mask and redoes the sections whose
 * bits are set.
 */
package app.databinding16;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.homepage3.JalvoRia;
import app.info.listeners.ProductClickListener;
import app.info.listeners.TarotItemViewModel;
import app.productcard.adapters.BindingAdaptersComponents;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class ProductGridItemBindingImpl extends ProductGridItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final ConstraintLayout boundView0;
    /**
     * Badge text view from bindings index 2. It has no public field and is written only in
     * executeBindings.
     */
    private final TextComponent boundView2;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x40.
     */
    private long dirtyFlags = -1L;

    public ProductGridItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ProductGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the image and index 3 the name. The second 4 is the number of observable
        // slots, 0 to 3.
        super(bindingComponent, root, 4, ((ImageComponent) bindings[1]), ((TextComponent) bindings[3]));
        this.gridImage.setTag(null);
        this.gridName.setTag(null);
        this.boundView0 = ((ConstraintLayout) bindings[0]);
        this.boundView0.setTag(null);
        this.boundView2 = ((TextComponent) bindings[2]);
        this.boundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Defaults to 0, which is View.VISIBLE, so with no view model the name view is shown.
        int nameVisibility = 0;
        TextComponent.TextViewModel nameTextViewModel = null;
        TextComponent.TextViewModel badgeTextViewModel = null;
        TarotItemViewModel viewModel = this.mViewModel;
        ProductClickListener onClickListener = null;
        ImageComponent.ImageViewModel imageViewModel = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask combines the section's bit with 0x8 and 0x40. For example, 0x49 reruns the
            // image section on an image change, on a new or changed view model, or after
            // invalidateAll.
            if ((dirtyFlags & 0x49L) != 0) {

                    // read viewModel != null ? viewModel.getImageViewModel() : null
                    imageViewModel = (viewModel != null) ? viewModel.getImageViewModel() : null;
                updateRegistration(0, imageViewModel);
            }
            if ((dirtyFlags & 0x4aL) != 0) {


                // read viewModel != null ? viewModel.getNameTextViewModel() : null
                nameTextViewModel = (viewModel != null) ? viewModel.getNameTextViewModel() : null;
                updateRegistration(1, nameTextViewModel);
            }
            // Visibility and the click listener are plain values and are not registered. They are
            // recomputed only on their 0x20 or 0x10 property notification, or on 0x8 or 0x40.
            if ((dirtyFlags & 0x68L) != 0) {


                // read viewModel != null ? viewModel.getNameVisibility() : 0
                nameVisibility = (viewModel != null) ? viewModel.getNameVisibility() : 0;
            }
            if ((dirtyFlags & 0x4cL) != 0) {


                // read viewModel != null ? viewModel.getBadgeTextViewModel() : null
                badgeTextViewModel = (viewModel != null) ? viewModel.getBadgeTextViewModel() : null;
                updateRegistration(2, badgeTextViewModel);
            }
            // A new ProductClickListener is made on every pass that runs this section, routing
            // root taps to the view model. With no view model, the root's listener is cleared.
            if ((dirtyFlags & 0x58L) != 0) {


                    // read viewModel != null ? new ProductClickListener(viewModel) : null
                    onClickListener = (viewModel != null) ? (new ProductClickListener(viewModel)) : null;
            }
        }
        // Each view is written only under the mask its value was computed with, so a skipped
        // section leaves its view unchanged.
        if ((dirtyFlags & 0x49L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.gridImage, imageViewModel);
            BindingAdaptersComponents.setClickHandler(this.gridImage, imageViewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.gridName.setVisibility(nameVisibility);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.gridName, nameTextViewModel);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.boundView0.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.boundView2, badgeTextViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask instead of ORing into it. Since 0x40 is in every section mask, every
        // section recomputes.
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the image, name and badge view models registered in executeBindings,
        // and slot 3 is the TarotItemViewModel from setVariable. A true return asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeImageViewModel((ImageComponent.ImageViewModel) object, fieldId);
            case 1 :
                return onChangeNameTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeBadgeTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((TarotItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageViewModel(ImageComponent.ImageViewModel ViewModel, int fieldId) {
        // Only a whole-object notification marks a child section. Single-property notifications on
        // the image, name or badge view model are ignored.
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameTextViewModel(TextComponent.TextViewModel ViewModel, int fieldId) {
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadgeTextViewModel(TextComponent.TextViewModel ViewModel, int fieldId) {
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(TarotItemViewModel ViewModel, int fieldId) {
        // JalvoRia._all sets 0x8, which reruns all five sections; each named property sets one
        // bit. For example, JalvoRia.nameVisibility sets 0x20, so the next pass only rereads the
        // visibility under mask 0x68 and calls setVisibility.
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == JalvoRia.onClickListener) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == JalvoRia.imageViewModel) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == JalvoRia.badgeTextViewModel) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == JalvoRia.nameVisibility) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == JalvoRia.nameTextViewModel) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only JalvoRia.viewModel and returns false for any other id.
        if (JalvoRia.viewModel == variableId) {
            TarotItemViewModel viewModel = (TarotItemViewModel) variable;
            // Slot 3 moves to the new model before the model is stored, and 0x8 makes every
            // section rebind. A null model releases the slot, binds null child view models, shows
            // the name and clears the click listener.
            this.updateRegistration(3, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(JalvoRia.viewModel);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
