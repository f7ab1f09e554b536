/*
 * Keeps the daily sales header in step with a SalesEndCountdownViewModel. Three objects are
 * observed: the countdown text view model in slot 0, the show-more view model in slot 1 and the
 * sales view model in slot 2. Each of their change events sets one bit in mDirtyFlags.
 * executeBindings clears the bits, recomputes only the values whose mask matches and re-registers
 * the child view models it fetched. It then writes visibilities and component view models to the
 * four views.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.res.ViewIds;
import app.productcard.adapters.BindingAdaptersComponents;
import app.countdown.RelatedEventsCountdownModel;
import d.a.sales.viewmodel.SalesEndCountdownViewModel;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class DailySalesBindingImpl extends DailySalesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all four views are located only through their binding tags: slot 0 is the
     * header row, 1 the image, 2 the countdown and 3 the show-more action.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // dirty flag
    private long mDirtyFlags = -1L;

    public DailySalesBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DailySalesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (TextComponent) bindings[2]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ActionTextComponent) bindings[3]
            );
        this.countdown.setTag(null);
        this.dailySalesHeader.setTag(null);
        this.image.setTag(null);
        this.showMore.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags start with every bit set, so this is true until the first executeBindings
        // clears them.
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
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnCountdownViewModel((TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelOnShowMoreViewModel((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((SalesEndCountdownViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnCountdownViewModel(TextComponent.TextViewModel ViewModelCountdownViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnShowMoreViewModel(ActionTextComponent.ActionTextViewModel ViewModelShowMoreViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Turns a property change on the sales view model into the narrowest bit. A countdownViewModel
     * change sets 0x1, the same bit the countdown view model's own change sets, so both paths
     * re-fetch and rebind the countdown. An unknown property id returns false and nothing is
     * rebound.
     */
    private boolean onChangeViewModel(SalesEndCountdownViewModel ViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == ViewIds.countdownVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == ViewIds.countdownViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == ViewIds.showMoreButtonVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == ViewIds.showMoreViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (ViewIds.viewModel == variableId) {
                SalesEndCountdownViewModel viewModel = (SalesEndCountdownViewModel) variable;
                // Moves the slot 2 observer to the new view model, so its property changes reach
                // onChangeViewModel.
                updateRegistration(2, viewModel);
                this.mViewModel = viewModel;
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(ViewIds.viewModel);
                requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextComponent.TextViewModel viewModelCountdownViewModel = null;
        // Starts at 0, which is View.VISIBLE, so with a null view model the countdown, the image
        // and the show-more action all stay visible.
        int androidxDatabindingViewDatabindingWhenNullViewModelCountdownVisibility = 0;
        ActionTextComponent.ActionTextViewModel viewModelShowMoreViewModel = null;
        SalesEndCountdownViewModel viewModel = mViewModel;
        int androidxDatabindingViewDatabindingWhenNullViewModelShowMoreButtonVisibility = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 selects full invalidation, the view model or the countdown view model. A
            // countdownVisibility change (0x8) gives zero here and skips this fetch.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        viewModelCountdownViewModel = viewModel.getCountdownViewModel();
                    }
            // Slot 0 now observes the current countdown view model, or nothing when the sales view
            // model is null.
            updateRegistration(0, viewModelCountdownViewModel);
            }


            // For example, a countdownVisibility change sets 0x8, and 0x8 & 0x2c is nonzero. This
            // block and the countdown and image visibility writes run, while the view-model
            // fetches are skipped.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // invisible when the end time is not positive, the countdown text is blank or the timer is hidden
                        androidxDatabindingViewDatabindingWhenNullViewModelCountdownVisibility =
                                (viewModel.getDataModel().getElapsed() <= 0L
                                        || kotlin.text.StringsKt.isBlank(viewModel.getDataModel().getEndsIn())
                                        || viewModel.getDataModel().isTimerHidden()) ? View.INVISIBLE : View.VISIBLE;
                    }
            }
            // 0x26 selects full invalidation, the view model or a change inside the show-more view
            // model.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (viewModel != null) {
                        viewModelShowMoreViewModel = viewModel.getShowMoreViewModel();
                    }
            // Slot 1 now observes the current show-more view model, or nothing when the sales view
            // model is null.
            updateRegistration(1, viewModelShowMoreViewModel);
            }


            // 0x34 selects full invalidation, the view model or showMoreButtonVisibility. The cast
            // below requires getDataModel() to be a RelatedEventsCountdownModel; any other type
            // throws ClassCastException.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // visible only when getRelatedEvents() is not empty
                        androidxDatabindingViewDatabindingWhenNullViewModelShowMoreButtonVisibility =
                                !((RelatedEventsCountdownModel) viewModel.getDataModel()).getEvents().isEmpty()
                                        ? View.VISIBLE : View.INVISIBLE;
                    }
            }
        }
        // Views are written only after all values are computed. The countdown and the image take
        // the same value, so they appear and disappear together.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.countdown.setVisibility(androidxDatabindingViewDatabindingWhenNullViewModelCountdownVisibility);
            this.image.setVisibility(androidxDatabindingViewDatabindingWhenNullViewModelCountdownVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Uses the same 0x25 mask as the fetch, so the component gets exactly the view model
            // just registered in slot 0, or null.
            BindingAdaptersComponents.bindComponentViewModel(this.countdown, viewModelCountdownViewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.showMore.setVisibility(androidxDatabindingViewDatabindingWhenNullViewModelShowMoreButtonVisibility);
        }
        // Shares the 0x26 mask with the fetch, so the show-more component and its slot 1 observer
        // always refer to the same object.
        if ((dirtyFlags & 0x26L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.showMore, viewModelShowMoreViewModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.countdownViewModel
        flag 1 (0x2L): viewModel.showMoreViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.countdownVisibility
        flag 4 (0x10L): viewModel.showMoreButtonVisibility
        flag 5 (0x20L): null
    flag mapping end*/
}
