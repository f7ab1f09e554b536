/*
 * Binds a shipment details screen: it takes one ShipmentDetailsComponents view model, derives a
 * component model and a visibility for each of nineteen component views, and pushes them into
 * those views. All change tracking runs through the single mDirtyFlags bitmask. Bits 0 to 19 mark
 * the observable registered under the matching local field id, with bit 18 for the view model
 * itself, and bit 20 forces a full rebind. setVariable and the onChange handlers only set bits
 * under the object lock and request a rebind. executeBindings later takes and clears the mask and
 * recomputes only the blocks whose masks overlap it. Some child models are taken ready made from
 * the view model; others are built here from shipment strings through TextComponentFactory.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.component.foundational.text.TextComponentFactory;
import app.textcomponent.style.SpacedTextStyle;
import app.design.token.TextStyle;
import app.design.token.TextColor;
import app.design.token.FontStyle;
import app.design.token.FontAttributes;
import app.productcard.adapters.BindingAdaptersComponents;
import ui.attributes.AttributeIds;
import app.productcard.ViewIds;
import app.myaccount.details.ui.ShipmentDetailsComponents;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

/**
 * Extends ShipmentDetailsBinding, which holds the view fields and mViewModel. This class adds the
 * dirty-flag bookkeeping and the rules that turn shipment data into models and visibilities.
 */
public class ShippingDetailsBinding extends ShipmentDetailsBinding {

    /**
     * Null because the layout has no included layouts to hand to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that mapBindings must find by id rather than through a binding expression. Here that
     * is only the delivery method container, stored at index 20 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * One bit per tracked source: bits 0 to 19 follow the local field ids used with
     * updateRegistration and onFieldChange, and bit 20 (0x100000) is set by invalidateAll. It is
     * read and written only inside synchronized (this) blocks, so bits set by change callbacks and
     * the take-and-clear in executeBindings do not interleave.
     */
    private long mDirtyFlags;
    /**
     * Root LinearLayout of the layout, taken from index 0 of the bindings array.
     */
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;

        // Index 20 is one past the last component view, so the container sits in the array without
        // any binding of its own.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.delivery_method_container, 20);
    }

    /**
     * Public entry point. mapBindings walks the view tree under root and returns 21 slots: index 0
     * for the root, 1 to 19 for the component views and 20 for the container. The private
     * constructor then unpacks them.
     */
    public ShippingDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ShippingDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindingObjects) {
        // The 20 passed to the superclass is the number of local field ids, 0 to 19, under which
        // this binding can register observers. Each other argument is the view at the given index
        // of the mapped array, cast to its component type.
        super(bindingComponent, root, 20, (ActionTextComponent) bindingObjects[15], (ActionTextComponent) bindingObjects[6], (TextComponent) bindingObjects[12], (TextComponent) bindingObjects[13], (TextComponent) bindingObjects[8], (ActionTextComponent) bindingObjects[7], (TextComponent) bindingObjects[17], (TextComponent) bindingObjects[16], (TextComponent) bindingObjects[4], (RelativeLayout) bindingObjects[20], (TextComponent) bindingObjects[3], (TextComponent) bindingObjects[1], (TextComponent) bindingObjects[9], (TextComponent) bindingObjects[14], (TextComponent) bindingObjects[19], (TextComponent) bindingObjects[18], (TextComponent) bindingObjects[2], (TextComponent) bindingObjects[10], (TextComponent) bindingObjects[11], (ButtonComponent) bindingObjects[5]);
        // Marks every bit dirty. invalidateAll at the end of the constructor then replaces this
        // with the single full-rebind bit.
        this.mDirtyFlags = -1L;

        // Each view's tag is cleared once mapBindings has located it. The container at index 20 is
        // not cleared here.
        this.changeShippingAddress.setTag(null);
        this.changeShippingSpeed.setTag(null);
        this.cityStatePostalcode.setTag(null);
        this.country.setTag(null);
        this.deliveryAddressLabel.setTag(null);
        this.deliveryChecklist.setTag(null);
        this.deliveryInstructions.setTag(null);
        this.deliveryInstructionsLabel.setTag(null);
        this.deliveryMethod.setTag(null);
        this.deliveryMethodLabel.setTag(null);

        // Assigned here rather than passed to super, because the root LinearLayout is not among
        // the superclass views.
        this.mboundView0 = (LinearLayout) bindingObjects[0];
        this.mboundView0.setTag(null);

        this.orderStatus.setTag(null);
        this.recipentName.setTag(null);
        this.recipientPhoneNumber.setTag(null);
        this.schedulingDisclaimer.setTag(null);
        this.schedulingDisclaimerLabel.setTag(null);
        this.statusDate.setTag(null);
        this.street1.setTag(null);
        this.street2.setTag(null);
        this.trackPackage.setTag(null);

        // Stores this binding on its root view so it can be looked up again from that view.
        root.setTag(R.id.dataBinding, this);
        // Forces the first executeBindings to compute every view, even before any view model is
        // set.
        this.invalidateAll();
    }

    /**
     * Accepts only the viewModel variable and returns false for any other id, so callers can tell
     * an unknown variable from one that was set. The value is cast without a check, so a non-null
     * value of another type throws ClassCastException. The views change only later, when
     * executeBindings runs.
     */
    @Override
    public boolean setVariable(int attributeId, @Nullable Object value) {
        int viewModelId = AttributeIds.viewModel;
        boolean variableSet = true;
        if (viewModelId == attributeId) {
            ShipmentDetailsComponents viewModel = (ShipmentDetailsComponents) value;
            // Id 18 matches case 18 in onFieldChange, so a change notified by this model reaches
            // onChangeViewModel. Registering a new model under the same id replaces the listener
            // on the previous one.
            updateRegistration(18, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                // Bit 18 is part of every mask in executeBindings, so a new view model recomputes
                // all children and all visibilities.
                this.mDirtyFlags |= 0x40000L;
            }
            notifyPropertyChanged(viewModelId);
            requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Called when an object registered under localFieldId reports a change, and fieldId names the
     * property that changed. The return value tells the caller whether a rebind is needed. Ids
     * outside 0 to 19 fall through to false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeChangeShippingAddress((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 1:
                return onChangeRecipentName((TextComponent.TextViewModel) object, fieldId);
            case 2:
                return onChangeRecipientPhoneNumber((TextComponent.TextViewModel) object, fieldId);
            case 3:
                return onChangeDeliveryInstructions((TextComponent.TextViewModel) object, fieldId);
            case 4:
                return onChangeStreet1((TextComponent.TextViewModel) object, fieldId);
            case 5:
                return onChangeDeliveryMethodLabel((TextComponent.TextViewModel) object, fieldId);
            case 6:
                return onChangeSchedulingDisclaimerLabel((TextComponent.TextViewModel) object, fieldId);
            case 7:
                return onChangeTrackPackage((ButtonComponent.ButtonViewModel) object, fieldId);
            case 8:
                return onChangeChangeShippingSpeed((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 9:
                return onChangeDeliveryMethod((TextComponent.TextViewModel) object, fieldId);
            case 10:
                return onChangeDeliveryChecklist((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 11:
                return onChangeDeliveryAddressLabel((TextComponent.TextViewModel) object, fieldId);
            case 12:
                return onChangeDeliveryInstructionsLabel((TextComponent.TextViewModel) object, fieldId);
            case 13:
                return onChangeCountry((TextComponent.TextViewModel) object, fieldId);
            case 14:
                return onChangeStatusDate((TextComponent.TextViewModel) object, fieldId);
            case 15:
                return onChangeStreet2((TextComponent.TextViewModel) object, fieldId);
            case 16:
                return onChangeSchedulingDisclaimer((TextComponent.TextViewModel) object, fieldId);
            case 17:
                return onChangeCityStatePostalcode((TextComponent.TextViewModel) object, fieldId);
            case 18:
                return onChangeViewModel((ShipmentDetailsComponents) object, fieldId);
            case 19:
                return onChangeOrderStatus((TextComponent.TextViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Every onChange handler below follows the same rule. Only a notification for all properties
     * (AttributeIds._all) marks its bit, here bit 0 for the change-address action. A change to one
     * named property returns false and leaves the views as they are. Each bit is 1 shifted left by
     * the local id, so local id 5 sets 0x20.
     */
    private boolean onChangeChangeShippingAddress(ActionTextComponent.ActionTextViewModel viewModel, int attributeId) {
        if (attributeId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecipentName(TextComponent.TextViewModel viewModel, int attributeId) {
        if (attributeId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecipientPhoneNumber(TextComponent.TextViewModel viewModel, int attributeId) {
        if (attributeId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeliveryInstructions(TextComponent.TextViewModel viewModel, int attributeId) {
        if (attributeId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStreet1(TextComponent.TextViewModel viewModel, int attributeId) {
        if (attributeId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeliveryMethodLabel(TextComponent.TextViewModel viewModel, int attributeId) {
        if (attributeId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSchedulingDisclaimerLabel(TextComponent.TextViewModel viewModel, int attributeId) {
        if (attributeId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The track-package model is the only button model here. It follows the same rule and uses bit
     * 7 (0x80).
     */
    private boolean onChangeTrackPackage(ButtonComponent.ButtonViewModel viewModel, int attributeId) {
        if (attributeId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChangeShippingSpeed(ActionTextComponent.ActionTextViewModel viewModel, int attributeId) {
        if (attributeId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeliveryMethod(TextComponent.TextViewModel viewModel, int attributeId) {
        if (attributeId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeliveryChecklist(ActionTextComponent.ActionTextViewModel viewModel, int attributeId) {
        if (attributeId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeliveryAddressLabel(TextComponent.TextViewModel viewModel, int attributeId) {
        if (attributeId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeliveryInstructionsLabel(TextComponent.TextViewModel viewModel, int attributeId) {
        if (attributeId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountry(TextComponent.TextViewModel viewModel, int attributeId) {
        if (attributeId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusDate(TextComponent.TextViewModel viewModel, int attributeId) {
        if (attributeId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStreet2(TextComponent.TextViewModel viewModel, int attributeId) {
        if (attributeId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSchedulingDisclaimer(TextComponent.TextViewModel viewModel, int attributeId) {
        if (attributeId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCityStatePostalcode(TextComponent.TextViewModel viewModel, int attributeId) {
        if (attributeId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets the same bit 18 as setVariable, so a whole-object change on the view model rebuilds
     * every child exactly as assigning a new view model does.
     */
    private boolean onChangeViewModel(ShipmentDetailsComponents viewModel, int attributeId) {
        if (attributeId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Order status uses local id 19 and bit 0x80000, above the view model's bit 18. Its mask in
     * executeBindings is therefore 0x80000 plus 0x140000, which gives 0x1c0000.
     */
    private boolean onChangeOrderStatus(TextComponent.TextViewModel viewModel, int attributeId) {
        if (attributeId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the pending bits, then runs in two phases. The first phase derives child models and
     * visibilities and refreshes observer registrations; the second writes them into the views. A
     * block runs when its own bit is set, or bit 18 (new or changed view model), or bit 20
     * (invalidateAll), which is why each mask is 0x140000 plus one field bit. Children not
     * selected by the current bits are neither recomputed nor rebound, so their views keep what
     * they last showed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Swapping the flags out under the lock means a change reported while bindings run sets a
        // fresh bit for the next pass instead of being cleared with this one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local so every block below works on the same model for this pass.
        ShipmentDetailsComponents viewModel = mViewModel;
        // Visibility defaults are 0, which is View.VISIBLE; the 8 used below is View.GONE. With a
        // null view model the visibility block is skipped, so a full rebind then makes every view
        // that these values control visible.
        int trackPackageVisibility = 0;
        int changeShippingAddressVisibility = 0;
        int statusDateVisibility = 0;
        int changeShippingSpeedVisibility = 0;
        int street2Visibility = 0;
        int addressVisibility = 0;
        int schedulingDisclaimerVisibility = 0;
        int deliveryChecklistVisibility = 0;
        int deliveryInstructionsVisibility = 0;
        ActionTextComponent.ActionTextViewModel changeShippingAddressViewModel = null;
        ActionTextComponent.ActionTextViewModel changeShippingSpeedViewModel = null;
        ActionTextComponent.ActionTextViewModel deliveryChecklistViewModel = null;
        TextComponent.TextViewModel recipentNameViewModel = null;
        TextComponent.TextViewModel recipientPhoneNumberViewModel = null;
        TextComponent.TextViewModel deliveryInstructionsViewModel = null;
        TextComponent.TextViewModel street1ViewModel = null;
        TextComponent.TextViewModel deliveryMethodLabelViewModel = null;
        TextComponent.TextViewModel schedulingDisclaimerLabelViewModel = null;
        TextComponent.TextViewModel deliveryMethodViewModel = null;
        TextComponent.TextViewModel deliveryAddressLabelViewModel = null;
        TextComponent.TextViewModel deliveryInstructionsLabelViewModel = null;
        TextComponent.TextViewModel countryViewModel = null;
        TextComponent.TextViewModel statusDateViewModel = null;
        TextComponent.TextViewModel street2ViewModel = null;
        TextComponent.TextViewModel schedulingDisclaimerViewModel = null;
        TextComponent.TextViewModel cityStatePostalcodeViewModel = null;
        TextComponent.TextViewModel orderStatusViewModel = null;
        ButtonComponent.ButtonViewModel trackPackageViewModel = null;

        // 0x1fffff covers bits 0 to 20, every bit this class sets, so any pending change enters
        // this phase.
        if ((dirtyFlags & 0x1fffffL) != 0) {
            // For example, with dirtyFlags 0x1 only the change-address action was notified. This
            // block runs, the visibility block at 0x140000 does not, and only that one view is
            // rebound below.
            if ((dirtyFlags & 0x140001L) != 0) {
                changeShippingAddressViewModel = viewModel != null ? viewModel.getChangeShippingAddressViewModel() : null;
                updateRegistration(0, changeShippingAddressViewModel);
            }

            if ((dirtyFlags & 0x140000L) != 0 && viewModel != null) {
                // Each visibility comes from a query on getShipment(). A hidden flag maps true to
                // 8; a can or has flag maps true to 0.
                statusDateVisibility = viewModel.getShipment().isStatusDateHidden() ? 8 : 0;
                changeShippingSpeedVisibility = viewModel.getShipment().canChangeShippingSpeed() ? 0 : 8;
                street2Visibility = viewModel.getShipment().isStreet2Hidden() ? 8 : 0;
                addressVisibility = viewModel.getShipment().isAddressHidden() ? 8 : 0;
                // Hidden instructions stay gone whatever the delivery type; otherwise the type
                // decides. For example, type 127 gives 0 and type 9 gives 8.
                if (!viewModel.getShipment().isDeliveryInstructionsHidden()) {
                    // Delivery instructions are only shown for delivery types 8, 127 and 130
                    int deliveryTypeId = viewModel.getShipment().getDeliveryTypeId();
                    deliveryInstructionsVisibility =
                            (deliveryTypeId == 8 || deliveryTypeId == 127 || deliveryTypeId == 130) ? 0 : 8;
                } else {
                    deliveryInstructionsVisibility = 8;
                }
                trackPackageVisibility = viewModel.getShipment().canTrackPackage() ? 0 : 8;
                changeShippingAddressVisibility = viewModel.getShipment().canChangeShippingAddress() ? 0 : 8;
                schedulingDisclaimerVisibility = viewModel.getShipment().isSchedulingDisclaimerHidden() ? 8 : 0;
                deliveryChecklistVisibility = viewModel.getShipment().hasDeliveryChecklist() ? 0 : 8;
            }

            // Text blocks like this one build a new text model from a shipment string instead of
            // taking one from the view model. Each uses the default label color and
            // TextStyle.Size1000 through the same SpacedTextStyle arguments.
            if ((dirtyFlags & 0x140002L) != 0) {
                String recipientName = viewModel != null ? viewModel.getShipment().getRecipientName() : null;
                // A null string leaves the model null. The registration below then drops any
                // listener on the previous model, and the view is bound to null.
                if (recipientName != null) {
                    TextComponentFactory factory = TextComponentFactory.INSTANCE;
                    factory.initialize();
                    recipentNameViewModel = factory.create(new SpacedTextStyle(new FontAttributes(TextColor.FontColor.DefaultLabelFontColor.INSTANCE, TextStyle.Size1000.INSTANCE,
                            FontStyle.Regular.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 510));
                    recipentNameViewModel.setText(recipientName);
                }
                // The newly built model is registered under id 1. A whole-object change on it sets
                // bit 1, and this block then rebuilds it from the shipment's current recipient
                // name.
                updateRegistration(1, recipentNameViewModel);
            }

            // The phone number never gets a visibility from this class, so a null number binds a
            // null model to a view whose visibility stays unchanged.
            if ((dirtyFlags & 0x140004L) != 0) {
                String recipientPhoneNumber = viewModel != null ? viewModel.getShipment().getRecipientPhoneNumber() : null;
                if (recipientPhoneNumber != null) {
                    TextComponentFactory factory = TextComponentFactory.INSTANCE;
                    factory.initialize();
                    recipientPhoneNumberViewModel = factory.create(new SpacedTextStyle(new FontAttributes(TextColor.FontColor.DefaultLabelFontColor.INSTANCE, TextStyle.Size1000.INSTANCE,
                            FontStyle.Regular.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 510));
                    recipientPhoneNumberViewModel.setText(recipientPhoneNumber);
                }
                updateRegistration(2, recipientPhoneNumberViewModel);
            }

            if ((dirtyFlags & 0x140008L) != 0) {
                String deliveryInstructions = viewModel != null ? viewModel.getShipment().getDeliveryInstructions() : null;
                if (deliveryInstructions != null) {
                    TextComponentFactory factory = TextComponentFactory.INSTANCE;
                    factory.initialize();
                    deliveryInstructionsViewModel = factory.create(new SpacedTextStyle(new FontAttributes(TextColor.FontColor.DefaultLabelFontColor.INSTANCE, TextStyle.Size1000.INSTANCE,
                            FontStyle.Regular.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 510));
                    deliveryInstructionsViewModel.setText(deliveryInstructions);
                }
                updateRegistration(3, deliveryInstructionsViewModel);
            }

            if ((dirtyFlags & 0x140010L) != 0) {
                String street1 = viewModel != null ? viewModel.getShipment().getStreet1() : null;
                if (street1 != null) {
                    TextComponentFactory factory = TextComponentFactory.INSTANCE;
                    factory.initialize();
                    street1ViewModel = factory.create(new SpacedTextStyle(new FontAttributes(TextColor.FontColor.DefaultLabelFontColor.INSTANCE, TextStyle.Size1000.INSTANCE,
                            FontStyle.Regular.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 510));
                    street1ViewModel.setText(street1);
                }
                updateRegistration(4, street1ViewModel);
            }

            // Label, action and button children such as this one are taken as they are from the
            // view model and only re-registered under their local id.
            if ((dirtyFlags & 0x140020L) != 0) {
                deliveryMethodLabelViewModel = viewModel != null ? viewModel.getDeliveryMethodLabelViewModel() : null;
                updateRegistration(5, deliveryMethodLabelViewModel);
            }

            if ((dirtyFlags & 0x140040L) != 0) {
                schedulingDisclaimerLabelViewModel = viewModel != null ? viewModel.getSchedulingDisclaimerLabelViewModel() : null;
                updateRegistration(6, schedulingDisclaimerLabelViewModel);
            }

            if ((dirtyFlags & 0x140080L) != 0) {
                trackPackageViewModel = viewModel != null ? viewModel.getTrackPackageViewModel() : null;
                updateRegistration(7, trackPackageViewModel);
            }

            if ((dirtyFlags & 0x140100L) != 0) {
                changeShippingSpeedViewModel = viewModel != null ? viewModel.getChangeShippingSpeedViewModel() : null;
                updateRegistration(8, changeShippingSpeedViewModel);
            }

            // Same build as the recipient name block, for the delivery method text under local id
            // 9.
            if ((0x140200L & dirtyFlags) != 0L) {
                String deliveryMethod = viewModel != null ? viewModel.getShipment().getDeliveryMethod() : null;
                if (deliveryMethod != null) {
                    TextComponentFactory factory = TextComponentFactory.INSTANCE;
                    factory.initialize();
                    deliveryMethodViewModel = factory.create(new SpacedTextStyle(new FontAttributes(TextColor.FontColor.DefaultLabelFontColor.INSTANCE, TextStyle.Size1000.INSTANCE,
                            FontStyle.Regular.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 510));
                    deliveryMethodViewModel.setText(deliveryMethod);
                }
                updateRegistration(9, deliveryMethodViewModel);
            }

            if ((dirtyFlags & 0x140400L) != 0) {
                deliveryChecklistViewModel = viewModel != null ? viewModel.getDeliveryChecklistViewModel() : null;
                updateRegistration(10, deliveryChecklistViewModel);
            }

            if ((dirtyFlags & 0x140800L) != 0) {
                deliveryAddressLabelViewModel = viewModel != null ? viewModel.getDeliveryAddressLabelViewModel() : null;
                updateRegistration(11, deliveryAddressLabelViewModel);
            }

            if ((dirtyFlags & 0x141000L) != 0) {
                deliveryInstructionsLabelViewModel = viewModel != null ? viewModel.getDeliveryInstructionsLabelViewModel() : null;
                updateRegistration(12, deliveryInstructionsLabelViewModel);
            }

            if ((dirtyFlags & 0x142000L) != 0) {
                String country = viewModel != null ? viewModel.getShipment().getCountry() : null;
                if (country != null) {
                    TextComponentFactory factory = TextComponentFactory.INSTANCE;
                    factory.initialize();
                    countryViewModel = factory.create(new SpacedTextStyle(new FontAttributes(TextColor.FontColor.DefaultLabelFontColor.INSTANCE, TextStyle.Size1000.INSTANCE,
                            FontStyle.Regular.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 510));
                    countryViewModel.setText(country);
                }
                updateRegistration(13, countryViewModel);
            }

            // Status date comes ready made from the view model, even though its visibility is
            // computed from the shipment.
            if ((0x144000L & dirtyFlags) != 0L) {
                statusDateViewModel = viewModel != null ? viewModel.getStatusDateViewModel() : null;
                updateRegistration(14, statusDateViewModel);
            }

            if ((0x148000L & dirtyFlags) != 0L) {
                String street2 = viewModel != null ? viewModel.getShipment().getStreet2() : null;
                if (street2 != null) {
                    TextComponentFactory factory = TextComponentFactory.INSTANCE;
                    factory.initialize();
                    street2ViewModel = factory.create(new SpacedTextStyle(new FontAttributes(TextColor.FontColor.DefaultLabelFontColor.INSTANCE, TextStyle.Size1000.INSTANCE,
                            FontStyle.Regular.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 510));
                    street2ViewModel.setText(street2);
                }
                updateRegistration(15, street2ViewModel);
            }

            // The scheduling disclaimer text comes from the view model, while its visibility comes
            // from the shipment's hidden flag.
            if ((0x150000L & dirtyFlags) != 0L) {
                schedulingDisclaimerViewModel = viewModel != null ? viewModel.getSchedulingDisclaimerViewModel() : null;
                updateRegistration(16, schedulingDisclaimerViewModel);
            }

            // Unlike the other built texts, this one is created whenever the view model is
            // non-null, even when city, state and postal code are all null.
            if ((dirtyFlags & 0x160000L) != 0) {
                if (viewModel != null) {
                    TextComponentFactory factory = TextComponentFactory.INSTANCE;
                    factory.initialize();
                    cityStatePostalcodeViewModel = factory.create(new SpacedTextStyle(new FontAttributes(TextColor.FontColor.DefaultLabelFontColor.INSTANCE, TextStyle.Size1000.INSTANCE,
                            FontStyle.Regular.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 510));
                    // For example, city "Springfield", state "IL" and postal code "62704" give
                    // "Springfield, IL 62704". A null part is formatted as empty text.
                    String cityStatePostalcode = String.format("%s, %s %s", Objects.toString(viewModel.getShipment().getCity(), ""),
                            Objects.toString(viewModel.getShipment().getState(), ""), Objects.toString(viewModel.getShipment().getPostalCode(), ""));
                    cityStatePostalcodeViewModel.setText(cityStatePostalcode);
                }
                updateRegistration(17, cityStatePostalcodeViewModel);
            }

            if ((0x1c0000L & dirtyFlags) != 0L) {
                String orderStatus = viewModel != null ? viewModel.getShipment().getOrderStatus() : null;
                if (orderStatus != null) {
                    TextComponentFactory factory = TextComponentFactory.INSTANCE;
                    factory.initialize();
                    // Order status is the only text built in bold. All other built
                    // texts are regular.
                    orderStatusViewModel = factory.create(new SpacedTextStyle(new FontAttributes(TextColor.FontColor.DefaultLabelFontColor.INSTANCE, TextStyle.Size1000.INSTANCE,
                            FontStyle.Bold.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 510));
                    orderStatusViewModel.setText(orderStatus);
                }
                // Id 19, not 18, because 18 is held by the view model registered in setVariable.
                updateRegistration(19, orderStatusViewModel);
            }
        }

        // Visibilities are written only on view-model or full rebinds, because only those bits
        // compute them; a single child change leaves visibility alone. recipientPhoneNumber,
        // deliveryMethod, deliveryMethodLabel and orderStatus get no visibility here.
        if ((dirtyFlags & 0x140000L) != 0) {
            this.changeShippingAddress.setVisibility(changeShippingAddressVisibility);
            this.changeShippingSpeed.setVisibility(changeShippingSpeedVisibility);
            // addressVisibility drives five views: the city line, country, address label,
            // recipient name and street 1. Street 2 has its own flag, so it can be hidden while
            // the rest of the address shows.
            this.cityStatePostalcode.setVisibility(addressVisibility);
            this.country.setVisibility(addressVisibility);
            this.deliveryAddressLabel.setVisibility(addressVisibility);
            this.deliveryChecklist.setVisibility(deliveryChecklistVisibility);
            // Instructions and their label share one value, so the delivery-type rule hides both
            // together. The scheduling disclaimer and its label below are paired the same way.
            this.deliveryInstructions.setVisibility(deliveryInstructionsVisibility);
            this.deliveryInstructionsLabel.setVisibility(deliveryInstructionsVisibility);
            this.recipentName.setVisibility(addressVisibility);
            this.schedulingDisclaimer.setVisibility(schedulingDisclaimerVisibility);
            this.schedulingDisclaimerLabel.setVisibility(schedulingDisclaimerVisibility);
            this.statusDate.setVisibility(statusDateVisibility);
            this.street1.setVisibility(addressVisibility);
            this.street2.setVisibility(street2Visibility);
            this.trackPackage.setVisibility(trackPackageVisibility);
        }

        // Each child is rebound under the same mask that computed its model, so a view is never
        // handed a model left at its null default by a block that did not run.
        if ((dirtyFlags & 0x140001L) != 0) { BindingAdaptersComponents.bindComponentViewModel(this.changeShippingAddress, changeShippingAddressViewModel); }
        if ((dirtyFlags & 0x140100L) != 0) { BindingAdaptersComponents.bindComponentViewModel(this.changeShippingSpeed, changeShippingSpeedViewModel); }
        if ((dirtyFlags & 0x160000L) != 0) { BindingAdaptersComponents.bindComponentViewModel(this.cityStatePostalcode, cityStatePostalcodeViewModel); }
        if ((dirtyFlags & 0x142000L) != 0) { BindingAdaptersComponents.bindComponentViewModel(this.country, countryViewModel); }
        if ((dirtyFlags & 0x140800L) != 0) { BindingAdaptersComponents.bindComponentViewModel(this.deliveryAddressLabel, deliveryAddressLabelViewModel); }
        if ((dirtyFlags & 0x140400L) != 0) { BindingAdaptersComponents.bindComponentViewModel(this.deliveryChecklist, deliveryChecklistViewModel); }
        if ((dirtyFlags & 0x140008L) != 0) { BindingAdaptersComponents.bindComponentViewModel(this.deliveryInstructions, deliveryInstructionsViewModel); }
        if ((dirtyFlags & 0x141000L) != 0) { BindingAdaptersComponents.bindComponentViewModel(this.deliveryInstructionsLabel, deliveryInstructionsLabelViewModel); }
        if ((dirtyFlags & 0x140200L) != 0) { BindingAdaptersComponents.bindComponentViewModel(this.deliveryMethod, deliveryMethodViewModel); }
        if ((dirtyFlags & 0x140020L) != 0) { BindingAdaptersComponents.bindComponentViewModel(this.deliveryMethodLabel, deliveryMethodLabelViewModel); }
        // Order status is rebound when bit 19, 18 or 20 is set, and gets no visibility call in
        // this method.
        if ((dirtyFlags & 0x1c0000L) != 0) { BindingAdaptersComponents.bindComponentViewModel(this.orderStatus, orderStatusViewModel); }
        if ((dirtyFlags & 0x140002L) != 0) { BindingAdaptersComponents.bindComponentViewModel(this.recipentName, recipentNameViewModel); }
        if ((dirtyFlags & 0x140004L) != 0) { BindingAdaptersComponents.bindComponentViewModel(this.recipientPhoneNumber, recipientPhoneNumberViewModel); }
        if ((dirtyFlags & 0x150000L) != 0) { BindingAdaptersComponents.bindComponentViewModel(this.schedulingDisclaimer, schedulingDisclaimerViewModel); }
        if ((dirtyFlags & 0x140040L) != 0) { BindingAdaptersComponents.bindComponentViewModel(this.schedulingDisclaimerLabel, schedulingDisclaimerLabelViewModel); }
        if ((dirtyFlags & 0x144000L) != 0) { BindingAdaptersComponents.bindComponentViewModel(this.statusDate, statusDateViewModel); }
        if ((dirtyFlags & 0x140010L) != 0) { BindingAdaptersComponents.bindComponentViewModel(this.street1, street1ViewModel); }
        if ((dirtyFlags & 0x148000L) != 0) { BindingAdaptersComponents.bindComponentViewModel(this.street2, street2ViewModel); }
        if ((dirtyFlags & 0x140080L) != 0) { BindingAdaptersComponents.bindComponentViewModel(this.trackPackage, trackPackageViewModel); }
    }

    /**
     * True while any bit is set, including bit 20 left by invalidateAll before the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Assigns bit 20 rather than ORing it in. Earlier bits can be dropped because bit 20 alone
     * already selects every block in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100000L;
        }
        // Only schedules executeBindings; invalidating does not touch the views directly.
        requestRebind();
    }

}
