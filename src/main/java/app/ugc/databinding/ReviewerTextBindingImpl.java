/*
 * Binds a GoodReviewBrick view model to a layout holding a ConstraintLayout root and one
 * TextComponent, and shows the reviewer name from the brick's data model. setVariable and the
 * field-change callbacks only set bits in dirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the lock, builds a new text view model from the brick,
 * registers it for change tracking as local field 1 and hands it to the TextComponent. The brick
 * itself is registered as local field 0, so its property changes come back through onFieldChange.
 */
package app.ugc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.databinding26.base.BaseViewModel;
import app.component.foundational.text.TextComponentFactory;
import app.textcomponent.style.SpacedTextStyle;
import app.design.token.FontAttributes;
import app.design.token.TextColor.FontColor.DefaultLabelFontColor;
import app.design.token.FontStyle;
import app.design.token.TextStyle.Size1000;
import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app.ugc.triedandtrue.GoodReviewBrick;
import app.ugc.triedandtrue.GuideToGoodReviewDataModel;

public class ReviewerTextBindingImpl extends ReviewerBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    private final ConstraintLayout rootLayout;

    public ReviewerTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root for 2 bound views: index 0 is the ConstraintLayout root and
        // index 1 is the TextComponent that the superclass stores as reviewer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    private ReviewerTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.eldaza.component.foundational.text.TextComponent) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used while mapping views, then tags the root with this binding so the
        // binding can be found from the view; invalidateAll then queues the first full bind.
        this.rootLayout.setTag(null);
        this.reviewer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit; any set bit makes executeBindings run its
                // whole body, because it tests the 0x7 mask that covers all three flags.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and leaves state
        // unchanged, and the cast throws if the object is not a GoodReviewBrick.
        if (BR.viewModel == variableId) {
            GoodReviewBrick viewModel = (GoodReviewBrick) variable;
            // Registers the brick under local field 0 so its change notifications reach
            // onChangeViewModelGoodReviewBrickViewModel through onFieldChange.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGoodReviewBrickViewModel((GoodReviewBrick) object, fieldId);
            case 1 :
                return onChangeReviewerTextViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for a whole-object change, which sets flag 0, or for a change to the
     * reviewerTextViewModel property, which sets flag 1; other properties of the brick do not
     * trigger a rebind.
     */
    private boolean onChangeViewModelGoodReviewBrickViewModel(GoodReviewBrick viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.reviewerTextViewModel) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewerTextViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel reviewerTextViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the pending bits for zero under the lock, so changes that arrive during this
            // bind stay recorded for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseViewModel viewModel = this.mViewModel;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel reviewerTextViewModel = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // With no brick set, the text view model stays null and null is what the
                // TextComponent receives.
                if (viewModel != null) {
                    // builds the reviewer text from the view model's good review
                    TextComponentFactory factory = TextComponentFactory.INSTANCE;
                    factory.getDeprecated();
                    reviewerTextViewModel = factory.create(new SpacedTextStyle(
                        new FontAttributes(DefaultLabelFontColor.INSTANCE, Size1000.INSTANCE, FontStyle.Regular.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 510));
                    // The brick's data model must be a GuideToGoodReviewDataModel whose chain of
                    // good review objects is non-null, or this line throws.
                    reviewerTextViewModel.setText(((GuideToGoodReviewDataModel) viewModel.getDataModel()).getGoodReview().getGoodReview().getReviewer());
                }
                // The new text view model is registered as local field 1, so a whole-object change
                // to it sets flag 1 and schedules another bind.
                updateRegistration(1, reviewerTextViewModel);

        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.reviewer, reviewerTextViewModel);
        }
    }
    /**
     * Starts with every bit set, so a pending bind is reported until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): reviewer text view model
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
