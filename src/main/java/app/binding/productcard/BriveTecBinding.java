/*
 * Binds an image-with-CTA view model onto a card made of an image and an included title/CTA
 * binding, using the data binding dirty-flag scheme. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of the bits, clears
 * them and pushes only the parts whose bits are set. Bit 1 marks the image sub-model, bit 2 the
 * main view model and bit 4 a full refresh. The included binding is invalidated, checked and
 * flushed together with this one.
 */
package app.binding.productcard;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponentLegacy;
import com.eldaza.jossandmain.R;

import app.brand.ResourceIds;
import app.brand.ViewIds;
import app.brivetec.cards.ImageWithCtaViewModel;
import app.productcard.adapters.BindingAdaptersComponents;

public class BriveTecBinding extends ViewModelBinding {
    /**
     * Four mapped views. Slot 1, the content layout, hosts one included layout whose binding lands
     * at index 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = null;
    private final BrandTitleCtaBinding brandTitleCta;
    private final CardView cardView;
    private final LinearLayout contentLayout;
    /**
     * Read and written under synchronized(this) outside the constructor. Zero means the views are
     * up to date.
     */
    private long mDirtyFlags;
    private final ImageComponentLegacy image;

    static  {
        sIncludes.setIncludes(1, new String[]{"brandlandingpages_brand_cta"}, new int[]{3}, new int[]{ResourceIds.brandlandingpages_brand_cta});
    }

    public BriveTecBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable local fields: slot 0 for the image sub-model and slot 1 for the main view
        // model.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.brandTitleCta = (BrandTitleCtaBinding) bindings[3];
        setContainedBinding(this.brandTitleCta);
        this.image = (ImageComponentLegacy) bindings[2];
        this.image.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above with the full-refresh bit 4, and also invalidates the included
        // binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot is taken and cleared under the lock, so a change flagged during the rebind
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ImageWithCtaViewModel viewModel = this.mViewModel;
        ImageComponentLegacy.ImageViewModel imageViewModel = null;
        // Mask 7 covers every bit, so the image sub-model is re-read and re-registered whenever
        // anything changed. With no view model, null is registered and bound.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                imageViewModel = viewModel.getImageView();
            }
            updateRegistration(0, imageViewModel);
        }
        // Mask 6 skips this when only bit 1 is set. For example, an image sub-model notification
        // (flags 1) rebinds just the image model, not the CTA or bindImageView.
        if ((dirtyFlags & 6) != 0) {
            this.brandTitleCta.setViewModel(viewModel);
            ImageWithCtaViewModel.bindImageView(this.image, viewModel);
        }
        if ((dirtyFlags & 7) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.image, imageViewModel);
        }
        // Runs on every pass so that the included binding flushes whatever its own flags hold.
        this.brandTitleCta.executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.brandTitleCta.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (this.brandTitleCta.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted. Returning false tells the caller that the id is
        // not handled here.
        if (ViewIds.viewModel != variableId) {
            return false;
        }
        ImageWithCtaViewModel viewModel = (ImageWithCtaViewModel) variable;
        // Moves the slot 1 change listener onto the new object before storing it.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModelImageView((ImageComponentLegacy.ImageViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((ImageWithCtaViewModel) object, fieldId);
            default :
                return false;
        }
    }

    private boolean onChangeTitleViewModelImageView(ImageComponentLegacy.ImageViewModel titleViewModelImageView, int fieldId) {
        // Only whole-object notifications mark this as dirty. Specific property ids are ignored.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(ImageWithCtaViewModel viewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != ViewIds.imageView) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
    }
}
