/*
 * Binds one swatch tile to its SwatchImageViewModel, building fresh image and text models from the
 * view model's option on each relevant pass. setVariable and onFieldChange set dirty bits under
 * the lock, and executeBindings copies them and refreshes only the groups whose masks match. An
 * option with an image id shows a square, padded thumbnail and hides its name; an option without
 * one shows its name as padded text. The border and check show only when the option's selected id
 * equals its value id.
 */
package app.databinding.product;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.productcard.adapters.BindingAdaptersComponents;
import app.ui.common.attrs.UniformPadding;
import app.evsarex.BindingVariables;
import app.evsarex.bricks.selector.SwatchImageViewModel;
import app.ui.image.ImageComponentFactory;
import app.component.foundational.text.TextComponentFactory;
import app.textcomponent.style.SpacedTextStyle;
import app.design.token.FontAttributes;
import app.ui.design.tokens.FontSize;
import app.design.token.FontStyle;
import app.design.token.Spacing;
import app.design.token.TextColor;

public class SwatchOptionBindingImpl extends SwatchOptionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    // Dirty bits: 1 = thumbnail image model, 2 = name text model, 4 = view model, 8 = full rebind
    private long mDirtyFlags = -1L;

    public SwatchOptionBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Five views are looked up: the root at 0, thumbnail 1, name 2, border 3 and check 4,
        // matching the casts in the private constructor.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private SwatchOptionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 3 counts the observed slots, 0 to 2.
        super(dataBindingComponent, view, 3, (View) objArr[3], (ImageView) objArr[4], (TextComponent) objArr[2], (ImageComponent) objArr[1]);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.selectedBorder.setTag(null);
        this.selectedCheck.setTag(null);
        this.swatchOptionName.setTag(null);
        this.swatchOptionThumbnail.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        int i;
        int i2;
        int i3;
        View.OnClickListener onClickListener;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TextComponent.TextViewModel textViewModel;
        SwatchImageViewModel swatchImageViewModel = this.mViewModel;
        ImageComponent.ImageViewModel imageViewModel;
        // 12 covers the view model or a full rebind, 13 adds the thumbnail model and 14 adds the
        // name model. A view model change sets 4, which matches all three.
        if ((15 & j) != 0) {
            if ((j & 12) != 0) {
                if (swatchImageViewModel != null) {
                    // Visibility codes are the View constants: 0 visible, 4 invisible, 8 gone. A
                    // selected option shows both check and border; other options keep the space
                    // but hide them.
                    if (swatchImageViewModel.getOption().getSelectedId() == swatchImageViewModel.getOption().getValueId()) {
                        i2 = 0;
                    } else {
                        i2 = 4;
                    }
                    // The listener captures the view model bound in this pass and hands it, with
                    // the clicked view, to onSwatchClicked.
                    onClickListener = view -> SwatchImageViewModel.onSwatchClicked(swatchImageViewModel, view);
                    // An image id hides the name with GONE so the thumbnail fills the tile;
                    // without an image id the name stays visible.
                    if (swatchImageViewModel.getOption().getImageId() != null) {
                        i = 8;
                    } else {
                        i = 0;
                    }
                    if (swatchImageViewModel.getOption().getSelectedId() == swatchImageViewModel.getOption().getValueId()) {
                        i3 = 0;
                    } else {
                        i3 = 4;
                    }
                } else {
                    // A null view model makes the border, check and name visible and drops the
                    // click listener.
                    i2 = 0;
                    i3 = 0;
                    onClickListener = null;
                    i = 0;
                }
            } else {
                i2 = 0;
                i3 = 0;
                onClickListener = null;
                i = 0;
            }
            if ((j & 13) != 0) {
                if (swatchImageViewModel != null) {
                    // A new image model is made on every thumbnail pass. Even a change
                    // notification from the current model replaces it with a freshly built one
                    // rather than rebinding the changed instance.
                    imageViewModel = ImageComponentFactory.INSTANCE.createImage();
                    Number imageId = swatchImageViewModel.getOption().getImageId();
                    if (imageId != null) {
                        // The id is written as its decimal long value, so an id of 4821 becomes
                        // "4821". Padding uses Spacing500, and an aspect ratio of 1 makes the
                        // thumbnail square. Without an id, the model stays as the factory built
                        // it.
                        imageViewModel.setImageIreId(String.valueOf(imageId.longValue()));
                        imageViewModel.getCommonAttrs().applyPadding(new UniformPadding(Spacing.Spacing500.INSTANCE));
                        imageViewModel.setAspectRatio((float) 1);
                    }
                } else {
                    imageViewModel = null;
                }
                // Slot 0 registration moves the observer to the newest thumbnail model.
                updateRegistration(0, imageViewModel);
            } else {
                imageViewModel = null;
            }
            if ((j & 14) != 0) {
                if (swatchImageViewModel != null) {
                    TextComponentFactory instance = TextComponentFactory.INSTANCE;
                    instance.getDeprecated();
                    // The name always gets the same regular-weight style; only its text and
                    // padding depend on the option.
                    textViewModel = instance.createText(new SpacedTextStyle(new FontAttributes(TextColor.Label.DefaultLabelFontColor.INSTANCE, FontSize.Size1000.INSTANCE, FontStyle.Regular.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 510));
                    Number imageId2 = swatchImageViewModel.getOption().getImageId();
                    // Text is filled only for options without an image id, and a null name becomes
                    // an empty string so setText never receives null.
                    if (imageId2 == null) {
                        String name = swatchImageViewModel.getOption().getName();
                        if (name == null) {
                            name = "";
                        }
                        textViewModel.setText(name);
                        textViewModel.getCommonAttrs().applyPadding(new UniformPadding(Spacing.Spacing500.INSTANCE));
                    }
                } else {
                    textViewModel = null;
                }
                // Slot 1 tracks the name model, matching onFieldChange.
                updateRegistration(1, textViewModel);
            } else {
                textViewModel = null;
            }
        } else {
            i2 = 0;
            i = 0;
            i3 = 0;
            imageViewModel = null;
            textViewModel = null;
            onClickListener = null;
        }
        // Listener and visibilities apply on a view model change or full rebind. The name and
        // thumbnail models are then bound, each on its own mask.
        if ((j & 12) != 0) {
            this.mboundView0.setOnClickListener(onClickListener);
            this.selectedBorder.setVisibility(i3);
            this.selectedCheck.setVisibility(i2);
            this.swatchOptionName.setVisibility(i);
        }
        if ((j & 14) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.swatchOptionName, textViewModel);
        }
        if ((j & 13) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.swatchOptionThumbnail, imageViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs; bit 8 lies in every mask, so the next pass rebuilds
            // everything.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slots: 0 is the thumbnail model, 1 the name model and 2 the view model. Only
        // whole-object notifications mark bits; other property ids return false.
        switch (i) {
            case 0:
                ImageComponent.ImageViewModel imageViewModel = (ImageComponent.ImageViewModel) obj;
                if (i2 == BindingVariables._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                break;
            case 1:
                TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) obj;
                if (i2 == BindingVariables._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                break;
            case 2:
                SwatchImageViewModel swatchImageViewModel = (SwatchImageViewModel) obj;
                if (i2 == BindingVariables._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (BindingVariables.viewModel != i) {
            return false;
        }
        SwatchImageViewModel swatchImageViewModel = (SwatchImageViewModel) obj;
        // The view model is registered in slot 2 before it is stored, so its later whole-object
        // changes set bit 4.
        updateRegistration(2, swatchImageViewModel);
        this.mViewModel = swatchImageViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        requestRebind();
        return true;
    }
}
