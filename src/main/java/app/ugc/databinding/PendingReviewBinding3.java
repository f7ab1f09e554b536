/*
 * Binds a PendingReviewsComponentsViewModel to a scrolling screen with a title, a subtitle, a
 * community-guidelines action text and a list of pending review cards. setViewModel observes the
 * view model as local field 3. executeBindings reads three child view models from it (action text,
 * header, subheader), observes them as fields 0 to 2 and passes each to its component view. Each
 * observed object owns one bit in mDirtyFlags (1 action text, 2 header, 4 subheader, 8 view model)
 * and invalidateAll owns 16, so a change on one child rebinds only its own view. The list and the
 * action text's visibility depend only on bits 8 and 16.
 */
package app.ugc.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.resources2.ViewIds;
import app.productcard.adapters.BindingAdaptersComponents;
import pendingreviews.viewmodel.PendingReviewsComponentsViewModel;
import ugc.review.container.ReviewCardType;
import ugc.review.container.ReviewDataContainer;
import d.a.g.f.purchasereviews.adapter.ReviewsAdapter;
import androidx.databinding.DataBindingComponent;

public class PendingReviewBinding3 extends PendingReviewContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final NestedScrollView boundRootView;
    @NonNull
    private final ActionTextComponent boundActionText;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 16.
     */
    private long mDirtyFlags = -1L;

    public PendingReviewBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PendingReviewBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots, all taken from binding tags: 0 root NestedScrollView, 1 title, 2 subtitle, 3
        // action text, 4 list. Four local fields are observed.
        super(bindingComponent, root, 4, (RecyclerView) bindings[4], (TextComponent) bindings[2], (TextComponent) bindings[1]);
        this.boundRootView = (NestedScrollView) bindings[0];
        this.boundRootView.setTag(null);
        // The action text view is not passed to the superclass, so this class keeps it in its own
        // field.
        this.boundActionText = (ActionTextComponent) bindings[3];
        this.boundActionText.setTag(null);
        this.pendingReviewContainerList.setTag(null);
        this.pendingReviewSubtitle.setTag(null);
        this.pendingReviewTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int index, @Nullable Object fieldObject, int fieldId) {
        boolean changed = false;
        // Each index maps to one dirty bit, set only when the observed object reports an _all
        // change; other property ids return false.
        switch (index) {
            case 0: {
                ActionTextComponent.ActionTextViewModel actionText = (ActionTextComponent.ActionTextViewModel) fieldObject;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                TextComponent.TextViewModel headerText = (TextComponent.TextViewModel) fieldObject;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                TextComponent.TextViewModel subHeaderText = (TextComponent.TextViewModel) fieldObject;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 3: {
                PendingReviewsComponentsViewModel viewModel = (PendingReviewsComponentsViewModel) fieldObject;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        if (ViewIds.viewModel == variableId) {
            this.setViewModel((PendingReviewsComponentsViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setViewModel(@Nullable PendingReviewsComponentsViewModel ViewModel) {
        // Field 3 matches case 3 in onFieldChange, and bit 8 makes every derived value below
        // recompute.
        this.updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(ViewIds.viewModel);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PendingReviewsComponentsViewModel viewModel = mViewModel;
        TextComponent.TextViewModel headerText = null;
        int guidelinesVisibility = 0;
        ActionTextComponent.ActionTextViewModel guidelinesActionText = null;
        TextComponent.TextViewModel subHeaderText = null;
        ReviewDataContainer dataContainer = null;
        // Mask 31 is every bit. Each inner mask is 24 (view model or invalidateAll) plus one
        // child's bit. Example: a header change leaves flags 2; 26 & 2 = 2 rebinds the title,
        // while masks 25, 24 and 28 give 0 and leave the other views untouched.
        if ((dirtyFlags & 31L) != 0L) {
            if ((dirtyFlags & 25L) != 0L) {
                if (viewModel != null) {
                    guidelinesActionText = viewModel.getCommunityGuidelineActionText();
                } else {
                    guidelinesActionText = null;
                }

                // Re-registering moves observation to the child object just read, so later changes
                // on it set bit 1.
                this.updateRegistration(0, guidelinesActionText);
            }

            if ((dirtyFlags & 26L) != 0L) {
                if (viewModel != null) {
                    headerText = viewModel.getHeaderTextComponent();
                } else {
                    headerText = null;
                }

                this.updateRegistration(1, headerText);
            }

            // Visibility and the data container are read only under mask 24. In the other case
            // they stay 0 and null, but they are not applied either, since the list block below
            // uses the same mask.
            if ((dirtyFlags & 24L) != 0L && viewModel != null) {
                guidelinesVisibility = viewModel.getCommunityGuidelinesVisibility();
                dataContainer = viewModel.getDataContainer();
            } else {
                guidelinesVisibility = 0;
                dataContainer = null;
            }

            if ((dirtyFlags & 28L) != 0L) {
                if (viewModel != null) {
                    subHeaderText = viewModel.getSubHeaderTextComponent();
                } else {
                    subHeaderText = null;
                }

                this.updateRegistration(2, subHeaderText);
            }
        }

        if ((dirtyFlags & 25L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.boundActionText, guidelinesActionText);
        }

        if ((dirtyFlags & 24L) != 0L) {
            // With a null view model the visibility is 0, which is View.VISIBLE, and a null data
            // container goes to the adapter.
            this.boundActionText.setVisibility(guidelinesVisibility);
            // Vertical, non-scrolling list of pending review cards for the data container
            RecyclerView pendingReviewContainerList = this.pendingReviewContainerList;
            Context context = pendingReviewContainerList.getContext();
            // Each pass under mask 24 replaces both the layout manager and the adapter, so the
            // list is rebuilt whenever the view model is set or invalidated.
            pendingReviewContainerList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            ReviewCardType cardType = ReviewCardType.PENDING_REVIEW;
            Resources resources = pendingReviewContainerList.getResources();
            pendingReviewContainerList.setAdapter(new ReviewsAdapter(cardType, resources, dataContainer));
            // Fixed size tells the RecyclerView that item changes do not change its own size, so
            // it can skip requesting a layout from its parent.
            pendingReviewContainerList.setHasFixedSize(true);
            pendingReviewContainerList.setNestedScrollingEnabled(false);
        }

        if ((dirtyFlags & 28L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.pendingReviewSubtitle, subHeaderText);
        }

        if ((dirtyFlags & 26L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.pendingReviewTitle, headerText);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone matches every mask above, forcing a full bind that includes a new
            // adapter.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }
}
