/*
 * Binds the call-to-action part of a video preview, meaning header text, description text, a
 * primary button and a LinearLayout whose visibility is bound, to a VideoViewModel; the player,
 * preview image, shader and play button views are only located by id. The video model supplies
 * three component view models and two visibility values. setVariable and the change callbacks set
 * bits in a dirty mask and request a rebind, and executeBindings reads and clears the mask and
 * refreshes only the views whose inputs changed. The video model and the three component models
 * are each observed as a local field.
 */
package app.binding.productcard;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.brand.LayoutIds;
import app.brand.ViewIds;
import app.brivetec.cards.VideoViewModel;
import app.productcard.adapters.BindingAdaptersComponents;

@SuppressWarnings("unchecked")
public class VideoPreviewCtaBinding extends VideoPreviewCtaBindingBase {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views have ids but no binding expressions; mapBindings looks them up by id and
        // stores them at slots 5 to 9 of its array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(LayoutIds.video_preview_layout, 5);
        sViewsWithIds.put(LayoutIds.video_player_brand, 6);
        sViewsWithIds.put(LayoutIds.preview_image_brand, 7);
        sViewsWithIds.put(LayoutIds.shader_view, 8);
        sViewsWithIds.put(LayoutIds.play_button, 9);
    }

    private final LinearLayout mboundView0;
    /**
     * Bits: 0x1 is the description text model, 0x2 the header text model, 0x4 means the video
     * model was set or changed, 0x8 is the button model, 0x10 the container visibility property,
     * 0x20 the description visibility, and 0x40 a full rebind.
     */
    private long mDirtyFlags;

    public VideoPreviewCtaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the root, 1 to 4 are the bound views, and 5 to 9 are the id-only views
        // mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private VideoPreviewCtaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Four observed local fields: 0 for the description text model, 1 for the header text
        // model, 2 for the video model and 3 for the button model.
        super(bindingComponent, root, 4,
                (LinearLayout) objects[1], (ButtonComponent) objects[4],
                (TextComponent) objects[3], (TextComponent) objects[2], (ImageView) objects[9],
                (ImageComponent) objects[7],
                (View) objects[8],
                (PlayerView) objects[6],
                (FrameLayout) objects[5]);
        this.mDirtyFlags = -1;
        // Only the bound views have their tags cleared; the id-only views are handed to the base
        // untouched.
        this.cta.setTag(null);
        this.ctaButton.setTag(null);
        this.ctaDescriptionText.setTag(null);
        this.ctaHeaderText.setTag(null);
        this.mboundView0 = (LinearLayout) objects[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (ViewIds.viewModel == variableId) {
            VideoViewModel viewModel = (VideoViewModel) variable;
            // Local field 2 routes the video model's notifications to onChangeViewModel.
            updateRegistration(2, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(ViewIds.viewModel);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCtaDescriptionViewModel((TextComponent.TextViewModel) object, fieldId);
            case 1:
                return onChangeCtaHeaderViewModel((TextComponent.TextViewModel) object, fieldId);
            case 2:
                return onChangeViewModel((VideoViewModel) object, fieldId);
            case 3:
                return onChangeCtaButtonViewModel((ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCtaDescriptionViewModel(TextComponent.TextViewModel ctaDescriptionViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCtaHeaderViewModel(TextComponent.TextViewModel ctaHeaderViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Property notifications map to narrow bits so that one change refreshes one view:
     * ctaDescriptionVisibility sets 0x20, which only the description visibility mask 0x64
     * contains, while a whole-object notification sets 0x4, which every mask contains.
     */
    private boolean onChangeViewModel(VideoViewModel viewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == ViewIds.ctaVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == ViewIds.ctaHeaderTextComponent) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == ViewIds.ctaDescriptionVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == ViewIds.ctaDescriptionTextComponent) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == ViewIds.ctaButtonComponent) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCtaButtonViewModel(ButtonComponent.ButtonViewModel.PrimaryButtonViewModel ctaButtonViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        TextComponent.TextViewModel ctaDescriptionViewModel = null;
        int ctaDescriptionVisibility = 0;
        TextComponent.TextViewModel ctaHeaderViewModel = null;
        VideoViewModel viewModel = this.mViewModel;
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel ctaButtonViewModel = null;
        int ctaVisibility = 0;

        // 0x7f covers every bit, so any dirty flag enters this block; inside it, each value is
        // re-read only when its own mask matches.
        if ((dirtyFlags & 0x7f) != 0) {

            // The container's visibility comes from getCtaHeaderVisibility and is refreshed on
            // 0x10, 0x4 or 0x40; it stays 0, which is View.VISIBLE, when no video model is set.
            if ((dirtyFlags & 0x54) != 0) {
                if (viewModel != null) {
                    ctaVisibility = viewModel.getCtaHeaderVisibility();
                }
            }
            if ((dirtyFlags & 0x45) != 0) {
                if (viewModel != null) {
                    ctaDescriptionViewModel = viewModel.getCtaDescriptionTextComponent();
                }
                // Re-registering the description model as field 0 drops the old one, so only the
                // current model's notifications set 0x1.
                updateRegistration(0, ctaDescriptionViewModel);
            }
            if ((dirtyFlags & 0x64) != 0) {
                if (viewModel != null) {
                    ctaDescriptionVisibility = viewModel.getCtaDescriptionVisibility();
                }
            }
            if ((dirtyFlags & 0x46) != 0) {
                if (viewModel != null) {
                    ctaHeaderViewModel = viewModel.getCtaHeaderTextComponent();
                }
                updateRegistration(1, ctaHeaderViewModel);
            }
            if ((dirtyFlags & 0x4c) != 0) {
                if (viewModel != null) {
                    ctaButtonViewModel = viewModel.getCtaButtonComponent();
                }
                // For a null video model, the button model stays null and is still passed to the
                // binding adapter below.
                updateRegistration(3, ctaButtonViewModel);


            }
        }
        // Each view is updated under the same mask used to read its value, so no value is applied
        // without having been re-read in this pass.
        if ((dirtyFlags & 0x54) != 0) {
            this.cta.setVisibility(ctaVisibility);
        }
        if ((dirtyFlags & 0x4c) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.ctaButton, ctaButtonViewModel);
        }
        if ((dirtyFlags & 0x64) != 0) {
            this.ctaDescriptionText.setVisibility(ctaDescriptionVisibility);
        }
        if ((dirtyFlags & 0x45) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.ctaDescriptionText, ctaDescriptionViewModel);
        }
        if ((dirtyFlags & 0x46) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.ctaHeaderText, ctaHeaderViewModel);
        }
    }
}
