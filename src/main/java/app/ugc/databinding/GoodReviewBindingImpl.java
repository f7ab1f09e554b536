/*
 * Keeps a six-view good-review card in sync with a GoodReviewBrick: two text components, a rating,
 * a review text and two images. setVariable, or a change reported by the brick, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings then snapshots and clears those bits,
 * rebuilds only the child view models whose mask matches, re-registers each one under its local
 * field slot and pushes it into its view. Whole-object changes on those children come back through
 * onFieldChange into the same bits, so mDirtyFlags is the state both halves share.
 */
package app.ugc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.resources2.ViewIds;
import app.ugc.triedandtrue.GoodReviewBrick;
import app.ui.image.ImageComponentFactory;
import app.ui.reviewstars.ReviewStarsFactory;
import app.component.foundational.text.TextComponentFactory;
import app.textcomponent.style.SpacedTextStyle;
import app.design.token.FontAttributes;
import app.design.token.TextColor.FontColor.DefaultLabelFontColor;
import app.design.token.FontStyle.Regular;
import app.design.token.TextStyle.Size1000;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class GoodReviewBindingImpl extends GoodReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending-work bits: 0x1 example label, 0x2 first image, 0x4 steps text, 0x8 stars, 0x10
     * review text, 0x20 second image, 0x40 the brick itself, 0x80 full invalidation. Every read
     * and write is done under the instance lock, because setters, change handlers and
     * executeBindings all touch it.
     */
    private long mDirtyFlags = -1L;
    @NonNull

    private final ConstraintLayout mboundView0;

    /**
     * Asks mapBindings for seven view slots. With no includes and no id map, every view is found
     * through its binding tag, and the slot numbers decide which child goes to which field.
     */
    public GoodReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent ss, @NonNull View root) {
        this(ss, root, ViewDataBinding.mapBindings(ss, root, 7, sIncludes, sViewsWithIds));
    }

    private GoodReviewBindingImpl(androidx.databinding.DataBindingComponent ss, View root, Object[] bindings) {
        // Passes 7 as the count of observable local fields, one for each registration slot 0 to 6
        // that onFieldChange handles. Slot order is not field order: bindings[1] becomes
        // goodReviewExplanation and bindings[2] becomes exampleText.
        super(ss, root, 7
                , (TextComponent) bindings[2]
                , (ImageComponent) bindings[5]
                , (TextComponent) bindings[1]
                , (ReviewStarsComponent) bindings[3]
                , (TextComponent) bindings[4]
                , (ImageComponent) bindings[6]
        );
        // Each view's binding tag is cleared once mapping has consumed it.
        this.exampleText.setTag(null);
        this.firstReviewImage.setTag(null);
        this.goodReviewExplanation.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rating.setTag(null);
        this.review.setTag(null);
        this.secondReviewImage.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the root view can be mapped
        // back to this object.
        root.setTag(R.id.dataBinding, this);
        // Runs after every field is assigned. It sets the full-invalidation bit, so the first
        // executeBindings fills every view even before a brick is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, because 0x80 alone already matches every mask in
                // executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id changes nothing and returns false.
        // Registering in slot 6 moves the observer from any previous brick to this one. Bit 0x40
        // then makes every child view model be rebuilt from the new brick.
        if (ViewIds.viewModel == variableId) {
            GoodReviewBrick viewModel = (GoodReviewBrick) variable;
            updateRegistration(6, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(ViewIds.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Routes a change from an observed object to the handler for its slot. The slot numbers must
     * match the updateRegistration calls in setVariable and executeBindings. Returning true makes
     * the base class request a rebind; an unknown slot returns false.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExampleTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeFirstReviewImageViewModel((ImageComponent.ImageViewModel) object, fieldId);
            case 2 :
                return onChangeGoodReviewDescriptionViewModel((TextComponent.TextViewModel) object, fieldId);
            case 3 :
                return onChangeReviewStarsViewModel((ReviewStarsComponent.ReviewStarsViewModel) object, fieldId);
            case 4 :
                return onChangeGoodReviewTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 5 :
                return onChangeSecondReviewImageViewModel((ImageComponent.ImageViewModel) object, fieldId);
            case 6 :
                return onChangeViewModel((GoodReviewBrick) object, fieldId);
        }
        return false;
    }
    /**
     * Each child handler reacts only to a whole-object change (ViewIds._all) and marks just its
     * own view's bit. A change to a single property of the child returns false and marks nothing.
     */
    private boolean onChangeExampleTextViewModel(TextComponent.TextViewModel object, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstReviewImageViewModel(ImageComponent.ImageViewModel object, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodReviewDescriptionViewModel(TextComponent.TextViewModel object, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewStarsViewModel(ReviewStarsComponent.ReviewStarsViewModel object, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodReviewTextViewModel(TextComponent.TextViewModel object, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondReviewImageViewModel(ImageComponent.ImageViewModel object, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the brick sets 0x40, which every mask includes, so all six views
     * are rebuilt. A change to one named property sets only the bit of the view built from it. For
     * example, a goodReviewTextViewModel change sets 0x10, which only the 0xd0 review-text mask
     * matches.
     */
    private boolean onChangeViewModel(GoodReviewBrick object, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == ViewIds.goodReviewDescriptionViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == ViewIds.exampleTextViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == ViewIds.reviewStarsViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == ViewIds.goodReviewTextViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == ViewIds.firstReviewImageViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == ViewIds.secondReviewImageViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits in one locked step. A change that arrives while views are
        // being bound then sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every branch in this pass works from the same brick.
        GoodReviewBrick viewModel = mViewModel;
        TextComponent.TextViewModel viewModelGoodReviewDescriptionViewModel = null;
        ImageComponent.ImageViewModel viewModelSecondReviewImageViewModel = null;
        TextComponent.TextViewModel viewModelGoodReviewTextViewModel = null;
        TextComponent.TextViewModel viewModelExampleTextViewModel = null;
        ImageComponent.ImageViewModel viewModelFirstReviewImageViewModel = null;
        ReviewStarsComponent.ReviewStarsViewModel viewModelReviewStarsViewModel = null;

        // 0xff covers all eight bits, so this block runs whenever anything is pending. Each inner
        // mask is 0xc0 (full invalidation or a new brick) plus one child bit; for example, 0xc8 =
        // 0x80 | 0x40 | 0x8 for the stars.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                // With a null brick the local stays null, so slot 0 is registered with null and
                // the label view is bound to null below.
                if (viewModel != null) {
                    // read viewModel.buildExampleLabel()
                    viewModelExampleTextViewModel = viewModel.buildExampleLabel();
                }
                // Re-registering slot 0 keeps watching whichever label object is current, so its
                // later whole-object changes reach onChangeExampleTextViewModel.
                updateRegistration(0, viewModelExampleTextViewModel);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // Creates a new image view model on each pass and gives it the first category
                    // id as a string. The second image does the same with index 1.
                    viewModelFirstReviewImageViewModel = ImageComponentFactory.INSTANCE.createImage();
                    // read viewModel.getCategoryIdAt(0)
                    viewModelFirstReviewImageViewModel.setImageIreId(String.valueOf(viewModel.getCategoryIdAt(0)));
                }
                updateRegistration(1, viewModelFirstReviewImageViewModel);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.buildStepsText()
                    viewModelGoodReviewDescriptionViewModel = viewModel.buildStepsText();
                }
                updateRegistration(2, viewModelGoodReviewDescriptionViewModel);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    viewModelReviewStarsViewModel = ReviewStarsFactory.createSmallDarkStars();
                    // The factory supplies small dark stars. The step size and then the rating
                    // from the brick's nested review are applied to that new object before it is
                    // registered in slot 3.
                    viewModelReviewStarsViewModel.setStepSize(2);
                    // read viewModel.reviewModel.ratingDetails.ratingInfo.ratingValue
                    viewModelReviewStarsViewModel.setReviewRating(viewModel.getModel().getGoodReview().getGoodReview().getRating());
                }
                updateRegistration(3, viewModelReviewStarsViewModel);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    TextComponentFactory textComponentFactory = TextComponentFactory.INSTANCE;
                    textComponentFactory.getDeprecated();
                    // Builds a new text component styled with the default label colour, Size1000
                    // and regular weight. It then takes its text from the comment of the same
                    // nested review the rating reads.
                    viewModelGoodReviewTextViewModel = textComponentFactory.createTextComponent(new SpacedTextStyle(new FontAttributes(DefaultLabelFontColor.INSTANCE, Size1000.INSTANCE, Regular.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 510));
                    // read viewModel.reviewModel.ratingDetails.ratingInfo.ratingText
                    viewModelGoodReviewTextViewModel.setText(viewModel.getModel().getGoodReview().getGoodReview().getReviewComment());
                }
                updateRegistration(4, viewModelGoodReviewTextViewModel);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    viewModelSecondReviewImageViewModel = ImageComponentFactory.INSTANCE.createImage();
                    // read viewModel.getCategoryIdAt(1)
                    viewModelSecondReviewImageViewModel.setImageIreId(String.valueOf(viewModel.getCategoryIdAt(1)));
                }
                updateRegistration(5, viewModelSecondReviewImageViewModel);
            }
        }
        // The bind step uses the same masks as the build step, so a view is touched only when its
        // view model was rebuilt, possibly to null, in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.exampleText, viewModelExampleTextViewModel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.firstReviewImage, viewModelFirstReviewImageViewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.goodReviewExplanation, viewModelGoodReviewDescriptionViewModel);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.rating, viewModelReviewStarsViewModel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.review, viewModelGoodReviewTextViewModel);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.secondReviewImage, viewModelSecondReviewImageViewModel);
        }
    }
}
