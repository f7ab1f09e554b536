/*
 * Binds a ListCardComponent.ListCardViewModel to a list-card row made of a big image, four smaller
 * images, name, size and visibility texts, a registry badge with its photo, and a more-options
 * button. setVariable stores the view model and observes it in slot 9. executeBindings registers
 * the nested image and text view models in slots 0 to 8, so their whole-object changes reach
 * onFieldChange, which turns each change into a bit of mDirtyFlags. executeBindings then takes and
 * clears those bits under the lock, reads only the getters that the set bits need, and pushes the
 * results into the views. invalidateAll sets bit 0x1000, which every mask in executeBindings
 * includes, so it forces a full pass.
 */
package app.listcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.favorites.ListCardIds;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.image.binding.ImageViewBindingAdapters;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.jossandmain.R;
import com.eldaza.lists.uicomponents.ListCardComponent;

/**
 * The views and their slots reach ListCardItemBinding through the constructor; this class adds the
 * dirty-bit tracking and the pushing of values into those views.
 */
public class ListCardItemBindingImpl extends ListCardItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of layout-only views (grid container, guidelines, image wrappers) to
     * slots 12 to 21 of the bindings array. These views never receive bound values; the views in
     * slots 0 to 11 do, and they are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ListCardIds.grid_container, 12);
        sViewsWithIds.put(ListCardIds.first_vertical_guide, 13);
        sViewsWithIds.put(ListCardIds.second_vertical_guide, 14);
        sViewsWithIds.put(ListCardIds.third_vertical_guide, 15);
        sViewsWithIds.put(ListCardIds.inner_horizontal_guide, 16);
        sViewsWithIds.put(ListCardIds.big_image_wrapper, 17);
        sViewsWithIds.put(ListCardIds.first_image_wrapper, 18);
        sViewsWithIds.put(ListCardIds.second_image_wrapper, 19);
        sViewsWithIds.put(ListCardIds.third_image_wrapper, 20);
        sViewsWithIds.put(ListCardIds.fourth_image_wrapper, 21);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private ListCardItemBindingImpl.OptionsClickListener optionsClickListener;
    // pending rebinds, one bit per flag in the mapping below
    private long mDirtyFlags = -1L;

    /**
     * The public entry point: it maps the layout's views into an array and hands that array to the
     * private constructor, which assigns each slot to a typed field.
     */
    public ListCardItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the length of the bindings array: the highest slot used is 21
        // (fourth_image_wrapper), so indices 0 to 21 must fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ListCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, matching the ids 0 to 9 that updateRegistration
        // and onFieldChange use. The arguments must follow the parameter order of
        // ListCardItemBinding's constructor, and each cast throws ClassCastException if the layout
        // holds a different view type at that slot.
        super(bindingComponent, root, 10
            , (ImageComponent) bindings[1]
            , (android.widget.FrameLayout) bindings[17]
            , (com.eldaza.component.viewbase.imageview.WFSimpleDraweeView) bindings[8]
            , (ImageComponent) bindings[2]
            , (android.widget.FrameLayout) bindings[18]
            , (Guideline) bindings[13]
            , (ImageComponent) bindings[5]
            , (android.widget.FrameLayout) bindings[21]
            , (ConstraintLayout) bindings[12]
            , (Guideline) bindings[16]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[9]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[10]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[6]
            , (ImageComponent) bindings[3]
            , (android.widget.FrameLayout) bindings[19]
            , (Guideline) bindings[14]
            , (ImageComponent) bindings[4]
            , (android.widget.FrameLayout) bindings[20]
            , (Guideline) bindings[15]
            );
            // Clears the tag on each bound view once it has been mapped into a field; the
            // guideline and wrapper views, found by id, are not touched.
            this.bigImage.setTag(null);
            this.couplePhoto.setTag(null);
            this.firstImage.setTag(null);
            this.fourthImage.setTag(null);
            this.listName.setTag(null);
            this.listSize.setTag(null);
            this.listVisibility.setTag(null);
            // Slot 0, the root RelativeLayout, is held only in this class and is not passed to the
            // parent constructor.
            this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.moreOptions.setTag(null);
            this.registryBadge.setTag(null);
            this.secondImage.setTag(null);
            this.thirdImage.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // that view later.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty, so the first executeBindings pass sets every view even before
        // setVariable is called; with no view model, the values pushed are the null or 0 defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing into them: bit 0x1000 alone already
                // selects every read and every view update, so any bits pending before are
                // redundant.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the full-rebind bit 0x1000. The flags are read
        // under the same lock that every writer uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * localFieldId is the slot given to updateRegistration: slots 0 to 8 are the nested image and
     * text view models and slot 9 is the card view model. The method returns true when it set a
     * bit, so a rebind follows; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThirdImageViewModelImageComponent((com.eldaza.component.foundational.image.ImageComponent.ImageViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelFourthImageViewModelImageComponent((com.eldaza.component.foundational.image.ImageComponent.ImageViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelBadgeViewModelTextComponent((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelListIsPublicPrivateViewModelTextComponent((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelFirstImageViewModelImageComponent((com.eldaza.component.foundational.image.ImageComponent.ImageViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelSecondImageViewModelImageComponent((com.eldaza.component.foundational.image.ImageComponent.ImageViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelListSizeViewModelTextComponent((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelBigImageViewModelImageComponent((com.eldaza.component.foundational.image.ImageComponent.ImageViewModel) object, fieldId);
            case 8 :
                return onChangeViewModelListNameViewModelTextComponent((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 9 :
                return onChangeViewModel((com.eldaza.lists.uicomponents.ListCardComponent.ListCardViewModel) object, fieldId);
        }
        // Reached only for a slot id outside 0 to 9; nothing is marked dirty.
        return false;
    }
    /**
     * Reacts only to a whole-object change (DataJalvoRia._all) on the third image view model and
     * marks bit 0x1. The next pass re-reads that view model through mask 0x1201, re-registers it
     * and gives it to thirdImage. The eight handlers below follow the same pattern, each with its
     * own bit.
     */
    private boolean onChangeViewModelThirdImageViewModelImageComponent(com.eldaza.component.foundational.image.ImageComponent.ImageViewModel ViewModelThirdImageViewModelImageComponent, int fieldId) {
        if (fieldId == app.favorites.DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFourthImageViewModelImageComponent(com.eldaza.component.foundational.image.ImageComponent.ImageViewModel ViewModelFourthImageViewModelImageComponent, int fieldId) {
        if (fieldId == app.favorites.DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadgeViewModelTextComponent(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelBadgeViewModelTextComponent, int fieldId) {
        if (fieldId == app.favorites.DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only listVisibility's component view model; its start drawable follows bit
     * 0x800.
     */
    private boolean onChangeViewModelListIsPublicPrivateViewModelTextComponent(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelListIsPublicPrivateViewModelTextComponent, int fieldId) {
        if (fieldId == app.favorites.DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstImageViewModelImageComponent(com.eldaza.component.foundational.image.ImageComponent.ImageViewModel ViewModelFirstImageViewModelImageComponent, int fieldId) {
        if (fieldId == app.favorites.DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondImageViewModelImageComponent(com.eldaza.component.foundational.image.ImageComponent.ImageViewModel ViewModelSecondImageViewModelImageComponent, int fieldId) {
        if (fieldId == app.favorites.DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListSizeViewModelTextComponent(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelListSizeViewModelTextComponent, int fieldId) {
        if (fieldId == app.favorites.DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBigImageViewModelImageComponent(com.eldaza.component.foundational.image.ImageComponent.ImageViewModel ViewModelBigImageViewModelImageComponent, int fieldId) {
        if (fieldId == app.favorites.DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListNameViewModelTextComponent(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelListNameViewModelTextComponent, int fieldId) {
        if (fieldId == app.favorites.DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each property id fired by the card view model to the bit for that property. For
     * example, firing bigImageViewModel sets 0x80; the next pass catches it through mask 0x1280,
     * fetches the new image view model and moves the slot 7 registration onto it. A whole-object
     * change sets 0x200, which every per-property mask includes. Ids not listed return false and
     * cause no rebind.
     */
    private boolean onChangeViewModel(com.eldaza.lists.uicomponents.ListCardComponent.ListCardViewModel ViewModel, int fieldId) {
        if (fieldId == app.favorites.DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == app.favorites.DataJalvoRia.bigImageViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == app.favorites.DataJalvoRia.firstImageViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == app.favorites.DataJalvoRia.secondImageViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == app.favorites.DataJalvoRia.thirdImageViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == app.favorites.DataJalvoRia.fourthImageViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == app.favorites.DataJalvoRia.registryBannerText) {
            // registryBannerText and listVisibilityIcon have no observable slot of their own.
            // Apart from bits 0x200 and 0x1000, this property notification and the
            // listVisibilityIcon one below are the only paths that refresh them.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == app.favorites.DataJalvoRia.badgeViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == app.favorites.DataJalvoRia.listNameViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == app.favorites.DataJalvoRia.listSizeViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == app.favorites.DataJalvoRia.listVisibilityIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == app.favorites.DataJalvoRia.listIsPublicPrivateViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot and clears it under the lock. A change that arrives during the pass
        // sets a fresh bit and triggers another pass, instead of being wiped when this pass ends.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // These defaults are also the values used when viewModel is null. A visibility of 0 equals
        // View.VISIBLE, and null clears listeners, drawables, text and component view models.
        int menuVisibility = 0;
        com.eldaza.component.foundational.image.ImageComponent.ImageViewModel viewModelThirdImageViewModelImageComponent = null;
        com.eldaza.component.foundational.image.ImageComponent.ImageViewModel viewModelFourthImageViewModelImageComponent = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelBadgeViewModelTextComponent = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelListIsPublicPrivateViewModelTextComponent = null;
        int viewModelRegistryBadgeVisibility = 0;
        com.eldaza.component.foundational.image.ImageComponent.ImageViewModel viewModelFirstImageViewModelImageComponent = null;
        com.eldaza.component.foundational.image.ImageComponent.ImageViewModel viewModelSecondImageViewModelImageComponent = null;
        java.lang.String viewModelRegistryImageIreId = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelListSizeViewModelTextComponent = null;
        // Read into a local once, so the whole pass works on one view model even if mViewModel is
        // reassigned while the pass runs.
        ListCardComponent.ListCardViewModel viewModel = mViewModel;
        com.eldaza.component.foundational.image.ImageComponent.ImageViewModel viewModelBigImageViewModelImageComponent = null;
        java.lang.String viewModelRegistryBannerText = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelListNameViewModelTextComponent = null;
        int viewModelListVisibilityIcon = 0;
        android.graphics.drawable.Drawable displayUtilsGetDrawableCtxViewModelListVisibilityIcon = null;
        android.view.View.OnClickListener viewModelMenuClickListener = null;

        // 0x1fff covers all thirteen bits, so the read phase is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Mask 0x1200 is 0x1000 | 0x200. menuVisibility, registryImageIreId,
            // registryBadgeVisibility and the menu listener have no bit of their own, so they
            // refresh only when the whole view model changes or on a full pass.
            if((dirtyFlags & 0x1200L) != 0) {

                        if (viewModel != null) {

                            // read viewModel.menuVisibility
                            menuVisibility = viewModel.getMenuVisibility();
                            // read viewModel.registryImageIreId
                            viewModelRegistryImageIreId = viewModel.getRegistryImageIreId();
                            // read viewModel.registryBadgeVisibility
                            viewModelRegistryBadgeVisibility = viewModel.getRegistryBadgeVisibility();

                            // The listener is created once, lazily, and then reused. bindValue
                            // points it at the current view model and returns the same instance,
                            // so a rebind does not allocate a new one.
                            if (optionsClickListener == null) {
                                optionsClickListener = new OptionsClickListener();
                            }
                            // When viewModel is null this line is skipped and the listener stays
                            // null.
                            viewModelMenuClickListener = optionsClickListener.bindValue(viewModel);

                        }
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                if (viewModel != null) {
                    // read viewModel.thirdImageViewModel
                    viewModelThirdImageViewModelImageComponent = viewModel.getThirdImageViewModel();
                }
                // Moves the slot 0 observer from the previous third image view model to this one,
                // or drops it when the value is null, so that only changes to the current object
                // reach onFieldChange. The registrations below do the same for slots 1 to 8.
                updateRegistration(0, viewModelThirdImageViewModelImageComponent);
            }
            if ((dirtyFlags & 0x1202L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fourthImageViewModel
                    viewModelFourthImageViewModelImageComponent = viewModel.getFourthImageViewModel();
                }
                updateRegistration(1, viewModelFourthImageViewModelImageComponent);
            }
            if ((dirtyFlags & 0x1204L) != 0) {
                if (viewModel != null) {
                    // read viewModel.badgeViewModel
                    viewModelBadgeViewModelTextComponent = viewModel.getBadgeViewModel();
                }
                updateRegistration(2, viewModelBadgeViewModelTextComponent);
            }
            if ((dirtyFlags & 0x1208L) != 0) {
                if (viewModel != null) {
                    // read viewModel.listIsPublicPrivateViewModel
                    viewModelListIsPublicPrivateViewModelTextComponent = viewModel.getListIsPublicPrivateViewModel();
                }
                updateRegistration(3, viewModelListIsPublicPrivateViewModelTextComponent);
            }
            if ((dirtyFlags & 0x1210L) != 0) {
                if (viewModel != null) {
                    // read viewModel.firstImageViewModel
                    viewModelFirstImageViewModelImageComponent = viewModel.getFirstImageViewModel();
                }
                updateRegistration(4, viewModelFirstImageViewModelImageComponent);
            }
            if ((dirtyFlags & 0x1220L) != 0) {
                if (viewModel != null) {
                    // read viewModel.secondImageViewModel
                    viewModelSecondImageViewModelImageComponent = viewModel.getSecondImageViewModel();
                }
                updateRegistration(5, viewModelSecondImageViewModelImageComponent);
            }
            if ((dirtyFlags & 0x1240L) != 0) {
                if (viewModel != null) {
                    // read viewModel.listSizeViewModel
                    viewModelListSizeViewModelTextComponent = viewModel.getListSizeViewModel();
                }
                updateRegistration(6, viewModelListSizeViewModelTextComponent);
            }
            if ((dirtyFlags & 0x1280L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bigImageViewModel
                    viewModelBigImageViewModelImageComponent = viewModel.getBigImageViewModel();
                }
                updateRegistration(7, viewModelBigImageViewModelImageComponent);
            }
            // Mask 0x1600 is 0x1000 | 0x400 | 0x200. The banner text is a plain String, so it is
            // read but not registered, and it refreshes through the registryBannerText property
            // id.
            if ((dirtyFlags & 0x1600L) != 0) {
                if (viewModel != null) {
                    // read viewModel.registryBannerText
                    viewModelRegistryBannerText = viewModel.getRegistryBannerText();
                }
            }
            // Mask 0x1300 is 0x1000 | 0x200 | 0x100: listName refreshes on its own change, a
            // change of the whole view model, or a full pass.
            if ((dirtyFlags & 0x1300L) != 0) {
                if (viewModel != null) {
                    // read viewModel.listNameViewModel
                    viewModelListNameViewModelTextComponent = viewModel.getListNameViewModel();
                }
                updateRegistration(8, viewModelListNameViewModelTextComponent);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                // Mask 0x1a00 is 0x1000 | 0x800 | 0x200. An icon of 0 means no icon and gives a
                // null drawable, which removes listVisibility's start drawable; any other value is
                // resolved as a drawable resource against the root view's context.
                if (viewModel != null) {
                    // read viewModel.listVisibilityIcon
                    viewModelListVisibilityIcon = viewModel.getListVisibilityIcon();
                }
                // read ContextCompat.getDrawable(ctx, viewModel.listVisibilityIcon)
                displayUtilsGetDrawableCtxViewModelListVisibilityIcon = viewModelListVisibilityIcon != 0 ? ContextCompat.getDrawable(getRoot().getContext(), viewModelListVisibilityIcon) : null;
            }
        }

        // Each update below uses the same mask as the read that produced its value. Pushing
        // without a fresh read would send the null or 0 defaults and blank a view whose data never
        // changed.
        if ((dirtyFlags & 0x1280L) != 0) {

            this.bigImage.setComponentViewModel(viewModelBigImageViewModelImageComponent);
        }
        // couplePhoto and registryBadge get the same registryBadgeVisibility value here, so in
        // this block they are shown or hidden together.
        if ((dirtyFlags & 0x1200L) != 0) {

            this.couplePhoto.setVisibility(viewModelRegistryBadgeVisibility);
            // The registry image id string goes to ImageViewBindingAdapters.bindIreId; with no
            // view model it receives null.
            ImageViewBindingAdapters.bindIreId(this.couplePhoto, viewModelRegistryImageIreId);
            // A null listener, which happens when there is no view model, removes the click
            // handler from moreOptions.
            this.moreOptions.setOnClickListener(viewModelMenuClickListener);
            this.moreOptions.setVisibility(menuVisibility);
            this.registryBadge.setVisibility(viewModelRegistryBadgeVisibility);
        }
        if ((dirtyFlags & 0x1210L) != 0) {

            this.firstImage.setComponentViewModel(viewModelFirstImageViewModelImageComponent);
        }
        if ((dirtyFlags & 0x1202L) != 0) {

            this.fourthImage.setComponentViewModel(viewModelFourthImageViewModelImageComponent);
        }
        if ((dirtyFlags & 0x1300L) != 0) {

            this.listName.setComponentViewModel(viewModelListNameViewModelTextComponent);
        }
        if ((dirtyFlags & 0x1240L) != 0) {

            this.listSize.setComponentViewModel(viewModelListSizeViewModelTextComponent);
        }
        // listVisibility's start drawable and its component view model use different bits (0x800
        // and 0x8), so either one can refresh alone; on a full pass the drawable is set first.
        if ((dirtyFlags & 0x1a00L) != 0) {

            TextViewBindingAdapter.setDrawableStart(this.listVisibility, displayUtilsGetDrawableCtxViewModelListVisibilityIcon);
        }
        if ((dirtyFlags & 0x1208L) != 0) {

            this.listVisibility.setComponentViewModel(viewModelListIsPublicPrivateViewModelTextComponent);
        }
        // registryBadge takes its text from registryBannerText and its component view model from
        // badgeViewModel; on a full pass the text is set before the view model.
        if ((dirtyFlags & 0x1600L) != 0) {

            TextViewBindingAdapter.setText(this.registryBadge, viewModelRegistryBannerText);
        }
        if ((dirtyFlags & 0x1204L) != 0) {

            this.registryBadge.setComponentViewModel(viewModelBadgeViewModelTextComponent);
        }
        if ((dirtyFlags & 0x1220L) != 0) {

            this.secondImage.setComponentViewModel(viewModelSecondImageViewModelImageComponent);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            this.thirdImage.setComponentViewModel(viewModelThirdImageViewModelImageComponent);
        }
    }

    /**
     * Accepts only the DataJalvoRia.viewModel id; any other id returns false and changes nothing.
     * The value must be a ListCardViewModel or null, or the cast throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (app.favorites.DataJalvoRia.viewModel == variableId) {
            ListCardComponent.ListCardViewModel ViewModel = (ListCardComponent.ListCardViewModel) variable;
            // Registers the new view model in slot 9, which replaces the old observer, before
            // storing it. Bit 0x200 is then set, and every per-property mask includes it, so the
            // whole card rebinds.
            this.updateRegistration(9, ViewModel);
            this.mViewModel = ViewModel;
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                // Tells observers of this binding that its viewModel variable changed, then asks
                // for a binding pass.
                this.notifyPropertyChanged(app.favorites.DataJalvoRia.viewModel);
                this.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    // Listener Stub Implementations
    public static class OptionsClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that the popup menu is shown for; each bindValue call replaces it, so one
         * listener instance serves every rebind.
         */
        private ListCardComponent.ListCardViewModel value;
        public OptionsClickListener bindValue(ListCardComponent.ListCardViewModel value) {
            this.value = value;
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, moreOptions, to showPopupMenu on the view model that was
            // bound most recently.
            this.value.showPopupMenu(arg0);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.thirdImageViewModel
        flag 1 (0x2L): viewModel.fourthImageViewModel
        flag 2 (0x4L): viewModel.badgeViewModel
        flag 3 (0x8L): viewModel.listIsPublicPrivateViewModel
        flag 4 (0x10L): viewModel.firstImageViewModel
        flag 5 (0x20L): viewModel.secondImageViewModel
        flag 6 (0x40L): viewModel.listSizeViewModel
        flag 7 (0x80L): viewModel.bigImageViewModel
        flag 8 (0x100L): viewModel.listNameViewModel
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): viewModel.registryBannerText
        flag 11 (0x800L): viewModel.listVisibilityIcon
        flag 12 (0x1000L): null
        flag mapping end
    */
    
}
