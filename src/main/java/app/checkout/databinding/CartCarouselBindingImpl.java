/*
 * Binds a CarouselItemViewModel to the cart carousel card by turning every change into bits of one
 * long dirty mask and then updating only the views those bits touch. Bits 0x1, 0x2, 0x4 and 0x8
 * mark change notices from the image, review-stars, title and price child view models, 0x10 a new
 * or changed item view model, and 0x20 a full invalidation. setViewModel and onFieldChange only
 * set bits and request a rebind. executeBindings later takes and clears the mask under the lock,
 * reads fresh values from the item view model and pushes them to the views.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.core.main.BR;
import app.cart.viewmodels.CarouselItemViewModel;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.price.PriceComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class CartCarouselBindingImpl extends CartCarouselBinding {

    /**
     * Both stay null: the layout has no included layouts and no views collected by id, so
     * mapBindings finds every bound view through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Read and written only inside synchronized(this), so bits set by change notices are not lost
     * while executeBindings takes and clears the mask.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CartCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings returns five views in the order the private constructor casts them: 0 is the
        // card, then the image, description, review stars and price.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private CartCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 5,
                (ImageComponent) views[1], (CardView) views[0],
                (PriceComponent) views[4], (ReviewStarsComponent) views[3],
                (TextComponent) views[2]);
        // -1L sets every bit until invalidateAll() below narrows it to 0x20.
        this.mDirtyFlags = -1L;
        // Clearing the plain tags drops the binding tags mapBindings used to find these views. The
        // keyed tag set on the root afterwards lets the library return this binding for that view.
        this.cartCarouselImage.setTag(null);
        this.cartCarouselLayout.setTag(null);
        this.cartCarouselPrice.setTag(null);
        this.cartCarouselReviewStars.setTag(null);
        this.cartProductDesciption.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves only the 0x20 bit and requests the first rebind, so the first executeBindings
        // fills every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the mask inside one lock means notices that arrive during this pass
        // set bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageComponent.ImageViewModel viewModelCreateImageViewModel = null;
        ReviewStarsComponent.ReviewStarsViewModel viewModelCreateReviewStarsViewModel = null;
        // Read once, so one pass works from a single item view model. When it is null, every value
        // below stays null and each view receives null.
        CarouselItemViewModel viewModel = mViewModel;
        View.OnClickListener viewModelOnCarouselItemClickViewModelMViewModel = null;
        TextComponent.TextViewModel viewModelCreateTitleViewModel = null;
        PriceComponent.PriceViewModel viewModelCreatePriceViewModel = null;

        // 0x3f is the union of all six bits. Each inner mask adds 0x30 (new item view model or
        // full invalidation) to one child bit, so a new item refreshes everything. Example: a
        // notice from the price child sets 0x8. 0x8 & 0x38 is nonzero, but 0x8 & 0x31, 0x32 and
        // 0x34 are zero, so only createPriceViewModel is called and only the price view is
        // updated.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.createImageViewModel()
                        viewModelCreateImageViewModel = viewModel.createImageViewModel();
                    }

                    // Moves slot 0 to the image view model just read, so its later notices come
                    // back as onFieldChange(0, ...) and set 0x1. Passing null stops tracking the
                    // previous one.
                    updateRegistration(0, viewModelCreateImageViewModel);
                }
                if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.createReviewStarsViewModel()
                        viewModelCreateReviewStarsViewModel = viewModel.createReviewStarsViewModel();
                    }

                    updateRegistration(1, viewModelCreateReviewStarsViewModel);
                }

                // The click listener has no observable slot of its own, so only 0x10 or 0x20
                // rebuilds it.
                if ((dirtyFlags & 0x30L) != 0) {



                        if (viewModel != null) {
                            // read CarouselItemViewModel.onCarouselItemClick(viewModel)
                            viewModelOnCarouselItemClickViewModelMViewModel = viewModel.createClickListener();
                        }
                    }
                if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.createTitleViewModel()
                        viewModelCreateTitleViewModel = viewModel.createTitleViewModel();
                    }

                    updateRegistration(2, viewModelCreateTitleViewModel);
                }
                if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.createPriceViewModel()
                        viewModelCreatePriceViewModel = viewModel.createPriceViewModel();
                    }

                    updateRegistration(3, viewModelCreatePriceViewModel);
                }
        }
        // The writes use the same masks as the reads above, so a view is set only in the pass that
        // computed its value.
        if ((dirtyFlags & 0x31L) != 0) {

            this.cartCarouselImage.setComponentViewModel(viewModelCreateImageViewModel);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // When the item view model is null, the listener is null and the card loses any click
            // handler it had.
            this.cartCarouselLayout.setOnClickListener(viewModelOnCarouselItemClickViewModelMViewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.cartCarouselPrice.setComponentViewModel(viewModelCreatePriceViewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.cartCarouselReviewStars.setComponentViewModel(viewModelCreateReviewStarsViewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.cartProductDesciption.setComponentViewModel(viewModelCreateTitleViewModel);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the 0x20 left by invalidateAll.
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
            // Assigns rather than ORs. Any pending child bits are dropped, since 0x20 alone
            // already passes every mask in executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 image, 1 review stars, 2 title, 3
        // price, 4 the item view model. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCreateImageViewModel((ImageComponent.ImageViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelCreateReviewStarsViewModel((ReviewStarsComponent.ReviewStarsViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelCreateTitleViewModel((TextComponent.TextViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelCreatePriceViewModel((PriceComponent.PriceViewModel) object, fieldId);
            case 4 :
                return onChangeViewModel((CarouselItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCreateImageViewModel(ImageComponent.ImageViewModel imageViewModel, int fieldId) {
        // Only a notice for BR._all marks the image view model dirty. A notice for a single
        // property returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateReviewStarsViewModel(ReviewStarsComponent.ReviewStarsViewModel reviewStarsViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateTitleViewModel(TextComponent.TextViewModel textViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreatePriceViewModel(PriceComponent.PriceViewModel priceViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(CarouselItemViewModel carouselItemViewModel, int fieldId) {
        // An all-properties notice on the item view model sets 0x10, the same bit setViewModel
        // sets, so every child value is read again.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only the viewModel variable is accepted. Any other id returns false, which tells the
            // caller the binding did not take it.
            if (BR.viewModel == variableId) {
                setViewModel((CarouselItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(CarouselItemViewModel ViewModel) {
        // Registers slot 4 for the new object, so its later notices take the onChangeViewModel
        // path. Null unregisters the slot.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        // notifyPropertyChanged tells observers of this binding that the viewModel variable
        // changed. requestRebind schedules executeBindings, which then runs with the 0x10 bit set.
        requestRebind();
    }

}
