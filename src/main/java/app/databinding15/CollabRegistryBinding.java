/*
 * Binds a GuestNoteItem view model to a header made of a couple photo, a heart icon, a
 * collaborator icon, a title, a date, a read-more note and an edit button. setVariable and the
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits, rebuilds only the child view models whose masks match, and pushes them
 * into the views. Each child model it builds is watched under a local field id (0 to 3 and 5; the
 * view model itself is id 4), so its change notices return through onFieldChange and set its bit.
 */
package app.databinding15;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.ui.image.ImageComponentFactory;
import app.component.foundational.text.TextComponentFactory;
import app.textcomponent.style.SpacedTextStyle;
import app.design.token.FontAttributes;
import app.design.token.FontStyle;
import app.design.token.TextColor;
import app.design.token.TextStyle;
import app.registry.manage.view.GuestNoteItem;
import app.productcard.adapters.BindingAdaptersComponents;
import app.resources5.BindingVariableIds;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.readmore.ReadMoreComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class CollabRegistryBinding extends RegistryHeaderBindingBase {

    /**
     * Both tables are null: there are no included layouts and no extra id-only views for
     * mapBindings to collect.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    /**
     * Pending work as bits: 0x01 date model, 0x02 title model, 0x04 note model, 0x08 photo model,
     * 0x10 view model, 0x20 edit button model, 0x40 the view model's settingsOnClickListener
     * property, 0x80 full invalidation. It starts at -1 (all bits) until invalidateAll in the
     * constructor sets it to 0x80.
     */
    private long mDirtyFlags = -1;

    private final RelativeLayout mboundView0;

    /**
     * mapBindings walks root and fills an 8-slot array, indexed by the layout's binding tags,
     * which the private constructor then unpacks.
     */
    public CollabRegistryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CollabRegistryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, ids 0 to 5, used by updateRegistration and
        // onFieldChange; slots 1 to 7 are cast to the header views in the order the base
        // constructor takes them.
        super(bindingComponent, root, 6
            , (ImageView) bindings[4]
            , (ImageComponent) bindings[1]
            , (CardView) bindings[2]
            , (TextComponent) bindings[5]
            , (ButtonComponent) bindings[7]
            , (ReadMoreComponent) bindings[6]
            , (TextComponent) bindings[3]
            );
        // The binding tags were only needed for mapBindings to find the views, so they are cleared
        // once read.
        this.collabIcon.setTag(null);
        this.couplePhoto.setTag(null);
        this.couplePhotoHeart.setTag(null);
        this.date.setTag(null);
        this.editProfileButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registryNote.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit so the first executeBindings fills every view.
        invalidateAll();
    }
    
    //~ Methods ----------------------------------------------------------------------------------

    @Override
    public void executeBindings() {
        // Copy and reset the flags under the lock, so notices that arrive while bindings run set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a final local so the click listeners below capture this exact instance
        // even if setVariable later replaces mViewModel.
        @Nullable
        final GuestNoteItem viewModel = mViewModel;
        // With a null view model these stay null or 0: null is passed to each component, the
        // listeners are cleared, and because View.VISIBLE is 0 the photo, heart and date stay
        // visible.
        TextComponent.TextViewModel registryHeaderDateTextViewModel = null;
        TextComponent.TextViewModel registryHeaderTitleViewModel = null;
        ReadMoreComponent.ViewModel registryHeaderRegistryNoteViewModel = null;
        View.OnClickListener couplePhotoHeartOnClickListener = null;
        View.OnClickListener registryHeaderEditProfileButton = null;
        ButtonComponent.ButtonViewModel registryHeaderEditProfileButton1 = null;
        ImageComponent.ImageViewModel registryHeaderPhotoViewModel = null;

        int viewModelCollabCoupleImageCouplePhotoVisibility5 = 0;
        int viewModelCollabCoupleHeartIconImageCouplePhotoHeartVisibility = 0;
        int viewModelCollabCoupleImageCouplePhotoVisibility = 0;

        // 0xff covers every bit, so model building is skipped when nothing is dirty; each inner
        // mask is 0x80 plus 0x10 plus the bit of the part it feeds, if it has one.
        if ((dirtyFlags & 0xffL) != 0) {
            // A new date model is built every time, so a notice from the previous one (0x01) also
            // leads to a rebuild. Example: only 0x01 dirty gives 0x01 & 0x91 != 0 and misses the
            // other masks, so only the date is rebound.
            if ((dirtyFlags & 0x91L) != 0) {
                if (viewModel != null) {
                    registryHeaderDateTextViewModel = TextComponentFactory.INSTANCE.createTextComponent(new SpacedTextStyle(new FontAttributes(TextColor.FontColor.MutedLabelFontColor.INSTANCE, TextStyle.Size1000.INSTANCE, FontStyle.Regular.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 510));
                    // The pattern gives an abbreviated month name, a two-digit day and a
                    // four-digit year in the device locale, formatting the Date from the
                    // calendar's getTime().
                    SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
                    String dataEventDate = sdf.format(viewModel.getDataModel().getEventDate().getTime());
                    // Throws if the formatted text is null, before it reaches setText3.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dataEventDate, "simpleDateFormat.format(dataModel.eventDate.time)");
                    registryHeaderDateTextViewModel.setText3(dataEventDate);
                } else
                    registryHeaderDateTextViewModel = null;
                // Registering under id 0 replaces any earlier date model, so only notices from the
                // current one reach onFieldChange; null stops watching.
                updateRegistration(0, registryHeaderDateTextViewModel);
            }
            // The listeners and visibilities here depend only on the view model, so their mask is
            // just 0x80 plus 0x10.
            if ((dirtyFlags & 0x90L) != 0) {
                if (viewModel != null) {
                    // The photo and the heart share this listener, so a tap on either calls
                    // onGuestNoteEditClicked.
                    couplePhotoHeartOnClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            viewModel.onGuestNoteEditClicked(arg0);
                        }
                    };
                    // with this photo id the heart icon is shown in place of the couple photo
                    viewModelCollabCoupleImageCouplePhotoVisibility5 = (kotlin.jvm.internal.Intrinsics.areEqual(viewModel.getDataModel().getCouplePhotoIreId(),"49862286")) ? View.INVISIBLE:View.VISIBLE;
                    // For the matching id the heart shows and the photo turns INVISIBLE, keeping
                    // its space. For any other id, including null because areEqual is null-safe,
                    // the photo shows and the heart is GONE.
                    viewModelCollabCoupleHeartIconImageCouplePhotoHeartVisibility = (kotlin.jvm.internal.Intrinsics.areEqual(viewModel.getDataModel().getCouplePhotoIreId(),"49862286")) ? View.VISIBLE:View.GONE;
                    // Drives the date view: VISIBLE only when hasEventDate is true, otherwise
                    // GONE.
                    viewModelCollabCoupleImageCouplePhotoVisibility = (viewModel.getDataModel().hasEventDate()) ? View.VISIBLE:View.GONE;
                }
            }
            // A settingsOnClickListener notice sets only 0x40, so it rebuilds just the collab icon
            // listener, which calls onEditNoteClicked.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    registryHeaderEditProfileButton = new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            viewModel.onEditNoteClicked(arg0);
                        }
                    };
                }
            }
            // The title uses the same style as the date but with the default label color and the
            // data model's name as text; the new instance is watched as id 1.
            if ((dirtyFlags & 0x92L) != 0) {
                if (viewModel != null) {
                    registryHeaderTitleViewModel = TextComponentFactory.INSTANCE.createTextComponent(new SpacedTextStyle(new FontAttributes(TextColor.FontColor.DefaultLabelFontColor.INSTANCE, TextStyle.Size1000.INSTANCE, FontStyle.Regular.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 510));
                    String dataName = viewModel.getDataModel().getName();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dataName, "dataModel.name");
                    registryHeaderTitleViewModel.setText3(dataName);
                } else
                    registryHeaderTitleViewModel = null;
                updateRegistration(1, registryHeaderTitleViewModel);
            }
            if ((dirtyFlags & 0x94L) != 0) {
                if (viewModel != null) {
                    // The note model is taken from the view model as it is, not built here, and is
                    // watched as id 2.
                    registryHeaderRegistryNoteViewModel = viewModel.getReadMoreViewModel();
                } else
                    registryHeaderRegistryNoteViewModel = null;
                updateRegistration(2, registryHeaderRegistryNoteViewModel);
            }
            if ((dirtyFlags & 0x98L) != 0) {
                if (viewModel != null) {
                    // A new image model for the couple photo id is created on each pass and
                    // watched as id 3.
                    registryHeaderPhotoViewModel = ImageComponentFactory.INSTANCE.createImage();
                    String couplePhotoIreId = viewModel.getDataModel().getCouplePhotoIreId();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(couplePhotoIreId, "dataModel.couplePhotoIreId");
                    registryHeaderPhotoViewModel.setImageIreId(couplePhotoIreId);
                } else
                    registryHeaderPhotoViewModel = null;
                updateRegistration(3, registryHeaderPhotoViewModel);
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                if (viewModel != null) {
                    // The edit button model from buildEditButton is watched as id 5.
                    registryHeaderEditProfileButton1 = viewModel.buildEditButton();
                } else
                    registryHeaderEditProfileButton1 = null;
                updateRegistration(5, registryHeaderEditProfileButton1);
            }
        }
        // View setters run after all values are computed and reuse the same masks, so a view is
        // touched only when its part is dirty. Example: only 0x20 dirty rebinds just the edit
        // button.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.collabIcon.setOnClickListener(registryHeaderEditProfileButton);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.couplePhoto.setOnClickListener(couplePhotoHeartOnClickListener);

            this.couplePhoto.setVisibility(viewModelCollabCoupleImageCouplePhotoVisibility5);
            this.couplePhotoHeart.setOnClickListener(couplePhotoHeartOnClickListener);
            this.couplePhotoHeart.setVisibility(viewModelCollabCoupleHeartIconImageCouplePhotoHeartVisibility);
            this.date.setVisibility(viewModelCollabCoupleImageCouplePhotoVisibility);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.couplePhoto, registryHeaderPhotoViewModel);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.date, registryHeaderDateTextViewModel);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.editProfileButton, registryHeaderEditProfileButton1);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.registryNote, registryHeaderRegistryNoteViewModel);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.title, registryHeaderTitleViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including 0x80 from invalidateAll, until executeBindings
        // clears it.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80 is in every mask, so this bit alone makes every block
            // run.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variableSet = false;
        // Routes a notice by the local field id given to updateRegistration; a true result lets
        // the base class schedule a rebind, and false ignores the notice.
        switch (localFieldId) {
            case 0 :
                variableSet = onChangeRegistryHeaderDateTextViewModel((TextComponent.TextViewModel) object, fieldId);
                break;
            case 1 :
                variableSet = onChangeRegistryHeaderTitleViewModel((TextComponent.TextViewModel) object, fieldId);
                break;
            case 2 :
                variableSet = onChangeRegistryHeaderRegistryNoteViewModel((ReadMoreComponent.ViewModel) object, fieldId);
                break;
            case 3 :
                variableSet = onChangeRegistryHeaderPhotoViewModel((ImageComponent.ImageViewModel) object, fieldId);
                break;
            case 4 :
                variableSet = onChangeViewModel((GuestNoteItem) object, fieldId);
                break;
            case 5 :
                variableSet = onChangeRegistryHeaderEditProfileButton((ButtonComponent.ButtonViewModel) object, fieldId);
                break;
        }
        return variableSet;
    }
    /**
     * Child models react only to whole-object notices (_all); any single-property notice returns
     * false and causes no rebind.
     */
    private boolean onChangeRegistryHeaderTitleViewModel(TextComponent.TextViewModel object, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistryHeaderDateTextViewModel(TextComponent.TextViewModel object, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistryHeaderRegistryNoteViewModel(ReadMoreComponent.ViewModel object, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistryHeaderPhotoViewModel(ImageComponent.ImageViewModel object, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The view model has two triggers: _all sets 0x10 and refreshes every part, while
     * settingsOnClickListener sets only 0x40. Other properties are ignored.
     */
    private boolean onChangeViewModel(GuestNoteItem object, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.settingsOnClickListener) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistryHeaderEditProfileButton(ButtonComponent.ButtonViewModel object, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BindingVariableIds.viewModel == variableId) {
            GuestNoteItem viewModel = (GuestNoteItem) variable;
            // The new view model is watched as id 4 before it is stored, and that replaces the
            // watch on the previous one.
            updateRegistration(4, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                // 0x10 is in every mask, so a new view model refreshes every part without setting
                // the 0x80 bit.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(BindingVariableIds.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


}
