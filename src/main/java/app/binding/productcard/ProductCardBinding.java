/*
 * Binds an image-with-CTA view model onto a card with a title, description, image and forward
 * icon, plus a click target on the inner layout. Each sub-view model is registered in its own
 * local slot, so its notifications rebind only that view. A new or fully changed view model
 * rebinds everything. Bits 1, 2, 4 and 8 mark the title, forward icon, description and image
 * sub-models, bit 16 the main view model and bit 32 a full refresh. setVariable and bindViewModel
 * share one path, which sets bit 16 and requests a rebind.
 */
package app.binding.productcard;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.image.ImageComponentLegacy;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.brand.ViewIds;
import app.brivetec.cards.ImageWithCtaViewModel;
import app.productcard.adapters.BindingAdaptersComponents;

public class ProductCardBinding extends ImageTileItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final CardView cardView;
    private final ConstraintLayout constraintLayout;
    /**
     * Read and written under synchronized(this) outside the constructor. Zero means the views are
     * up to date.
     */
    private long mDirtyFlags;

    public ProductCardBinding(DataBindingComponent bindingComponent, View root) {
        // Six views are mapped. Indices 0 and 1 are the card and the inner layout, and indices 2
        // to 5 are passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // The views are mapped once so they can be handed to the superclass constructor.
    private ProductCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable local fields, slots 0 to 4, matching the cases in onFieldChange.
        super(bindingComponent, root, 5, (TextComponent) bindings[4], (ImageComponent) bindings[5], (ImageComponentLegacy) bindings[2], (TextComponent) bindings[3]);
        this.mDirtyFlags = -1;
        this.description.setTag(null);
        this.forwardIcon.setTag(null);
        this.image.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 with the full-refresh bit 32.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ImageWithCtaViewModel viewModel = this.mViewModel;
        TextComponent.TextViewModel headerTextViewModel = null;
        ImageComponent.ImageViewModel forwardIconViewModel = null;
        TextComponent.TextViewModel descriptionTextViewModel = null;
        // The default 0 is View.VISIBLE. Without a view model the description stays shown and the
        // click listener is cleared.
        int descriptionVisibility = 0;
        View.OnClickListener clickListener = null;
        ImageComponentLegacy.ImageViewModel imageViewModel = null;
        // 63 is every bit. Each inner mask pairs one sub-model bit with bits 16 and 32.
        if ((63 & dirtyFlags) != 0) {
            // 49 = 32|16|1, so the title model is re-read on its own notification or on any change
            // of the main view model.
            if ((dirtyFlags & 49) != 0) {
                if (viewModel != null) {
                    headerTextViewModel = viewModel.getHeaderTextView();
                } else {
                    headerTextViewModel = null;
                }
                updateRegistration(0, headerTextViewModel);
            }
            if ((dirtyFlags & 50) != 0) {
                if (viewModel != null) {
                    forwardIconViewModel = viewModel.getForwardIconViewModel();
                } else {
                    forwardIconViewModel = null;
                }
                updateRegistration(1, forwardIconViewModel);
            }
            if ((dirtyFlags & 52) != 0) {
                if (viewModel != null) {
                    descriptionTextViewModel = viewModel.getDescriptionView();
                }
                updateRegistration(2, descriptionTextViewModel);
            }
            // 48 = 32|16. Visibility and the listener are plain values that are not observed, so
            // they refresh only when the view model is set or fully changed.
            if ((dirtyFlags & 48) != 0 && viewModel != null) {
                descriptionVisibility = viewModel.getDescriptionVisibility();
                clickListener = viewModel.getClickListener();
            }
            // 56 = 32|16|8. The view model's imageView property change also reaches this block
            // through bit 8.
            if ((56 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    imageViewModel = viewModel.getImageView();
                }
                updateRegistration(3, imageViewModel);
            }
        }
        // bindImageView runs only here, so it is not repeated when only the image sub-model
        // notified.
        if ((48 & dirtyFlags) != 0) {
            this.description.setVisibility(descriptionVisibility);
            ImageWithCtaViewModel.bindImageView(this.image, viewModel);
            this.constraintLayout.setOnClickListener(clickListener);
        }
        if ((52 & dirtyFlags) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.description, descriptionTextViewModel);
        }
        if ((50 & dirtyFlags) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.forwardIcon, forwardIconViewModel);
        }
        if ((56 & dirtyFlags) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.image, imageViewModel);
        }
        // For example, a title notification gives flags 1. Only this block and the title re-read
        // run, and 1 & 48 is 0, so visibility and the listener are left alone.
        if ((dirtyFlags & 49) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.title, headerTextViewModel);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (ViewIds.viewModel != variableId) {
            return false;
        }
        // Delegates so that typed callers and generic variable binding go through the same path.
        bindViewModel((ImageWithCtaViewModel) variable);
        return true;
    }

    @Override
    public void bindViewModel(ImageWithCtaViewModel viewModel) {
        // Moves the slot 4 listener to the new view model before storing it.
        updateRegistration(4, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModelTitle((TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeForwardIconViewModelImageView((ImageComponent.ImageViewModel) object, fieldId);
            case 2 :
                return onChangeDescriptionViewModelDescriptionView((TextComponent.TextViewModel) object, fieldId);
            case 3 :
                return onChangeDescriptionViewModelImageView((ImageComponentLegacy.ImageViewModel) object, fieldId);
            case 4 :
                return onChangeViewModel((ImageWithCtaViewModel) object, fieldId);
            default :
                return false;
        }
    }

    private boolean onChangeTitleViewModelTitle(TextComponent.TextViewModel titleViewModelTitle, int fieldId) {
        // Each sub-model handler reacts only to whole-object notifications and sets only its own
        // bit.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeForwardIconViewModelImageView(ImageComponent.ImageViewModel forwardIconViewModelImageView, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDescriptionViewModelDescriptionView(TextComponent.TextViewModel descriptionViewModelDescriptionView, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDescriptionViewModelImageView(ImageComponentLegacy.ImageViewModel descriptionViewModelImageView, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(ImageWithCtaViewModel viewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId != ViewIds.imageView) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }
}
