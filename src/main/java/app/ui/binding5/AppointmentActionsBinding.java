/*
 * Binds a ServiceItemComponent to a layout of eleven text and action components, building each
 * component's view model and each view's visibility from it. setVariable stores the view model,
 * observes it and marks its dirty bit. executeBindings then takes and clears all dirty bits under
 * a lock. It rebuilds only the pieces whose masks match, re-registers each rebuilt child model
 * under its own local field id and pushes it through BindingAdaptersComponents. A change reported
 * by any registered object comes back through onFieldChange, which sets that object's bit so the
 * next pass redoes just its part. mDirtyFlags is read and written inside synchronized(this)
 * blocks.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.myaccount.details.ui.ServiceItemComponent;
import app.productcard.adapters.BindingAdaptersComponents;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import ui.attributes.AttributeIds;

/**
 * Dirty bits map one-to-one to local field ids: bit value 1 << n belongs to field n for n from 0
 * to 11. Field 8 (256) is the ServiceItemComponent itself, and bit value 4096 stands for a full
 * rebind. Each composite mask in executeBindings is 4096 + 256 + one field's own bit, e.g. 4368 =
 * 4096 + 256 + 16 for the cancel action.
 */
public class AppointmentActionsBinding extends AbstractServiceDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 (every bit set), but the constructor's invalidateAll call replaces it with 4096
     * before any binding pass can read it.
     */
    private long mDirtyFlags = -1L;
    /**
     * The ConstraintLayout at bindings index 0; its tag is cleared in the constructor and it is
     * not otherwise bound.
     */
    private final ConstraintLayout mboundView0;

    /**
     * Collects the 12 views found under root into an array indexed 0 to 11; the casts in the
     * private constructor assume that index order.
     */
    public AppointmentActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Index 0 is the root layout and indices 1 to 11 are the eleven components handed to the
     * superclass. The 12 passed to super is the number of observable local fields (ids 0 to 11), a
     * separate count from the 12 views.
     */
    private AppointmentActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12, (TextComponent) bindings[6], (ActionTextComponent) bindings[4], (ActionTextComponent) bindings[8], (TextComponent) bindings[5], (ActionTextComponent) bindings[7], (ActionTextComponent) bindings[10], (ActionTextComponent) bindings[11], (ActionTextComponent) bindings[3], (TextComponent) bindings[1], (TextComponent) bindings[2], (ActionTextComponent) bindings[9]);
        this.additionalQuestions.setTag((Object) null);
        this.cancelAppointment.setTag((Object) null);
        this.contactHandy.setTag((Object) null);
        this.geNotification.setTag((Object) null);
        this.howItWorks.setTag((Object) null);
        this.learnMore.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.remove.setTag((Object) null);
        this.rescheduleAppointment.setTag((Object) null);
        this.serviceName.setTag((Object) null);
        this.status.setTag((Object) null);
        this.termsAndConditions.setTag((Object) null);
        // Stores this binding on the root view under R.id.dataBinding so it can be retrieved from
        // that view later.
        root.setTag(R.id.dataBinding, this);
        // Comes last so that the first rebind is requested only after every view field above has
        // been assigned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and zeroes the flags in one locked step. A bit set by onFieldChange or setVariable
        // on another thread either lands in this pass or survives for the next one; it is never
        // lost between the read and the reset.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once into a local, so the whole pass works from one view model even if setVariable
        // swaps the field meanwhile.
        ServiceItemComponent viewModel = this.mViewModel;
        TextComponent.TextViewModel additionalQuestionsTextBuildAdditionalQuestionsText = null;
        ActionTextComponent.ActionTextViewModel contactHandyActionBuildContactHandyAction = null;
        TextComponent.TextViewModel byLineTextBuildByLineText = null;
        ActionTextComponent.ActionTextViewModel extraInfoActionBuildRescheduleAction = null;
        ActionTextComponent.ActionTextViewModel cancelAppointmentActionBuildCancelAppointmentAction = null;
        TextComponent.TextViewModel statusTextBuildStatusText = null;
        ActionTextComponent.ActionTextViewModel changeItemIssueActionBuildRemoveAction = null;
        TextComponent.TextViewModel geServicesTextBuildGeServicesText = null;
        ActionTextComponent.ActionTextViewModel goActionBuildHowItWorksAction = null;
        ActionTextComponent.ActionTextViewModel orderingInfoActionBuildTermsAction = null;
        ActionTextComponent.ActionTextViewModel whileYouWaitActionBuildLearnMoreAction = null;
        // Visibility values are the View constants 0 (VISIBLE) and 8 (GONE). They stay 0 when no
        // view model is bound, so with a null view model every view, including remove and
        // reschedule, ends up visible.
        int geNotificationVisibility = 0;
        int learnMoreVisibility = 0;
        int statusVisibility = 0;
        int cancelAppointmentVisibility = 0;
        int serviceLinksVisibility = 0;
        int removeVisibility = 0;
        int rescheduleAppointmentVisibility = 0;
        // 8191 covers bits 0 to 12, so this outer guard skips the computation only when no bit is
        // set at all.
        if ((dirtyFlags & 8191L) != 0L) {
            // Rebuilt when field 0, the view model or the full-rebind bit is dirty. With a null
            // view model the text stays null, and registering null drops the listener on the
            // previous text model.
            if ((dirtyFlags & 4353L) != 0L) {
                if (viewModel != null) {
                    additionalQuestionsTextBuildAdditionalQuestionsText = viewModel.buildAdditionalQuestionsText();
                }

                // Re-registers local field 0 on the freshly built object. A change it later
                // reports comes back through onFieldChange case 0 and sets bit value 1, which
                // reruns only this section and its bind below.
                this.updateRegistration(0, additionalQuestionsTextBuildAdditionalQuestionsText);
            }

            // Visibility depends only on the view model's data model, so this block runs on bit
            // 256 or 4096 alone. A change inside one child model does not recompute any
            // visibility.
            if ((dirtyFlags & 4352L) != 0L && viewModel != null) {
                geNotificationVisibility = viewModel.getDataModel().isGeNotificationVisible() ? 0 : 8;
                learnMoreVisibility = viewModel.getDataModel().isLearnMoreVisible() ? 0 : 8;
                // Inverted test: status is GONE when the data model reports it hidden, while its
                // neighbours are GONE when they are not visible.
                statusVisibility = viewModel.getDataModel().isStatusHidden() ? 8 : 0;
                cancelAppointmentVisibility = viewModel.getDataModel().isCancelAppointmentVisible() ? 0 : 8;
                // both checks are always evaluated
                serviceLinksVisibility = viewModel.getDataModel().isHandyService() & viewModel.getDataModel().hasServiceLinks() ? 0 : 8;
                // remove and reschedule are hidden whenever a view model is bound
                removeVisibility = 8;
                rescheduleAppointmentVisibility = 8;
            }

            // The same pattern repeats for each remaining child. Its own bit (2, 4, 8, 16, 32, 64,
            // 128, 512, 1024 or 2048) together with 256 and 4096 selects it; it is rebuilt from
            // the view model or left null, then registered under the matching local field id.
            // Field id 8 is never used for a child because it belongs to the view model itself.
            if ((dirtyFlags & 4354L) != 0L) {
                if (viewModel != null) {
                    contactHandyActionBuildContactHandyAction = viewModel.buildContactHandyAction();
                }

                this.updateRegistration(1, contactHandyActionBuildContactHandyAction);
            }

            if ((dirtyFlags & 4356L) != 0L) {
                if (viewModel != null) {
                    byLineTextBuildByLineText = viewModel.buildByLineText();
                }

                this.updateRegistration(2, byLineTextBuildByLineText);
            }

            if ((dirtyFlags & 4360L) != 0L) {
                if (viewModel != null) {
                    extraInfoActionBuildRescheduleAction = viewModel.buildRescheduleAction();
                }

                this.updateRegistration(3, extraInfoActionBuildRescheduleAction);
            }

            if ((dirtyFlags & 4368L) != 0L) {
                if (viewModel != null) {
                    cancelAppointmentActionBuildCancelAppointmentAction = viewModel.buildCancelAppointmentAction();
                }

                this.updateRegistration(4, cancelAppointmentActionBuildCancelAppointmentAction);
            }

            if ((dirtyFlags & 4384L) != 0L) {
                if (viewModel != null) {
                    statusTextBuildStatusText = viewModel.buildStatusText();
                }

                this.updateRegistration(5, statusTextBuildStatusText);
            }

            if ((dirtyFlags & 4416L) != 0L) {
                if (viewModel != null) {
                    changeItemIssueActionBuildRemoveAction = viewModel.buildRemoveAction();
                }

                this.updateRegistration(6, changeItemIssueActionBuildRemoveAction);
            }

            if ((dirtyFlags & 4480L) != 0L) {
                if (viewModel != null) {
                    geServicesTextBuildGeServicesText = viewModel.buildGeServicesText();
                }

                this.updateRegistration(7, geServicesTextBuildGeServicesText);
            }

            // Example: 4864 = 4096 + 512 + 256. A change to the how-it-works action alone (field
            // 9, bit 512) passes only this mask among the sections, so only that action is rebuilt
            // and rebound.
            if ((dirtyFlags & 4864L) != 0L) {
                if (viewModel != null) {
                    goActionBuildHowItWorksAction = viewModel.buildHowItWorksAction();
                }

                this.updateRegistration(9, goActionBuildHowItWorksAction);
            }

            if ((dirtyFlags & 5376L) != 0L) {
                if (viewModel != null) {
                    orderingInfoActionBuildTermsAction = viewModel.buildTermsAction();
                }

                this.updateRegistration(10, orderingInfoActionBuildTermsAction);
            }

            if ((dirtyFlags & 6400L) != 0L) {
                if (viewModel != null) {
                    whileYouWaitActionBuildLearnMoreAction = viewModel.buildLearnMoreAction();
                }

                this.updateRegistration(11, whileYouWaitActionBuildLearnMoreAction);
            }
        }

        // One mask covers the whole group because all ten visibility values come from the same
        // data model. serviceLinksVisibility drives four views at once, so additional questions,
        // contact, how-it-works and terms show or hide together.
        if ((dirtyFlags & 4352L) != 0L) {
            this.additionalQuestions.setVisibility(serviceLinksVisibility);
            this.cancelAppointment.setVisibility(cancelAppointmentVisibility);
            this.contactHandy.setVisibility(serviceLinksVisibility);
            this.geNotification.setVisibility(geNotificationVisibility);
            this.howItWorks.setVisibility(serviceLinksVisibility);
            this.learnMore.setVisibility(learnMoreVisibility);
            this.remove.setVisibility(removeVisibility);
            this.rescheduleAppointment.setVisibility(rescheduleAppointmentVisibility);
            this.status.setVisibility(statusVisibility);
            this.termsAndConditions.setVisibility(serviceLinksVisibility);
        }

        // Each view is rebound under the same mask that guarded its computation above, so a value
        // is pushed only when it was just recomputed. Using a different mask would hand the
        // adapter the null the local started with.
        if ((dirtyFlags & 4353L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.additionalQuestions, additionalQuestionsTextBuildAdditionalQuestionsText);
        }

        if ((dirtyFlags & 4368L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.cancelAppointment, cancelAppointmentActionBuildCancelAppointmentAction);
        }

        if ((dirtyFlags & 4354L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.contactHandy, contactHandyActionBuildContactHandyAction);
        }

        // The notification view receives the text from buildGeServicesText, registered as field 7.
        if ((dirtyFlags & 4480L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.geNotification, geServicesTextBuildGeServicesText);
        }

        if ((dirtyFlags & 4864L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.howItWorks, goActionBuildHowItWorksAction);
        }

        if ((dirtyFlags & 6400L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.learnMore, whileYouWaitActionBuildLearnMoreAction);
        }

        if ((dirtyFlags & 4416L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.remove, changeItemIssueActionBuildRemoveAction);
        }

        if ((dirtyFlags & 4360L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.rescheduleAppointment, extraInfoActionBuildRescheduleAction);
        }

        // The serviceName view shows the by-line text registered as field 2.
        if ((dirtyFlags & 4356L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.serviceName, byLineTextBuildByLineText);
        }

        if ((dirtyFlags & 4384L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.status, statusTextBuildStatusText);
        }

        if ((dirtyFlags & 5376L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.termsAndConditions, orderingInfoActionBuildTermsAction);
        }

    }

    /**
     * Reports true from the moment any bit is set by setVariable, a field change or invalidateAll
     * until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Replaces the flags rather than ORing into them, leaving only bit 4096. That bit is in every
     * mask of executeBindings, so the next pass recomputes and rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4096L;
        }

        this.requestRebind();
    }

    /**
     * Called when an object registered through updateRegistration reports a change. The local
     * field id picks the handler, and returning true lets the base class schedule a rebind. Ids
     * outside 0 to 11 are not registered by this binding and return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelAdditionalQuestionsAction((TextComponent.TextViewModel) object, fieldId);
            case 1:
                return this.onChangeViewModelContactHandyAction((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 2:
                return this.onChangeViewModelByLine((TextComponent.TextViewModel) object, fieldId);
            case 3:
                return this.onChangeViewModelRescheduleAction((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 4:
                return this.onChangeViewModelCancelAppointmentAction((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 5:
                return this.onChangeViewModelStatus((TextComponent.TextViewModel) object, fieldId);
            case 6:
                return this.onChangeViewModelRemoveAction((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 7:
                return this.onChangeViewModelNotifications((TextComponent.TextViewModel) object, fieldId);
            case 8:
                return this.onChangeViewModel((ServiceItemComponent) object, fieldId);
            case 9:
                return this.onChangeViewModelHowItWorksAction((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 10:
                return this.onChangeViewModelTermsAction((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 11:
                return this.onChangeViewModelLearnMoreAction((ActionTextComponent.ActionTextViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * This and every handler below mark their field's bit only for a whole-object change (fieldId
     * equal to AttributeIds._all). A notification naming a single property returns false and
     * causes no rebind. Fields 0 to 11 map to bit values 1, 2, 4, 8, 16, 32, 64, 128, 256, 512,
     * 1024 and 2048.
     */
    private boolean onChangeViewModelAdditionalQuestionsAction(TextComponent.TextViewModel viewModelAdditionalQuestionsAction, int fieldId) {
        if (fieldId != AttributeIds._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelContactHandyAction(ActionTextComponent.ActionTextViewModel viewModelContactHandyAction, int fieldId) {
        if (fieldId != AttributeIds._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelByLine(TextComponent.TextViewModel viewModelByLine, int fieldId) {
        if (fieldId != AttributeIds._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelRescheduleAction(ActionTextComponent.ActionTextViewModel viewModelRescheduleAction, int fieldId) {
        if (fieldId != AttributeIds._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelCancelAppointmentAction(ActionTextComponent.ActionTextViewModel viewModelCancelAppointmentAction, int fieldId) {
        if (fieldId != AttributeIds._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelStatus(TextComponent.TextViewModel viewModelStatus, int fieldId) {
        if (fieldId != AttributeIds._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelRemoveAction(ActionTextComponent.ActionTextViewModel viewModelRemoveAction, int fieldId) {
        if (fieldId != AttributeIds._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelNotifications(TextComponent.TextViewModel viewModelNotifications, int fieldId) {
        if (fieldId != AttributeIds._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        }
    }

    /**
     * Bit 256 is in every child mask, so a whole-object change to the view model rebuilds all
     * eleven child models and the visibility group.
     */
    private boolean onChangeViewModel(ServiceItemComponent viewModel, int fieldId) {
        if (fieldId != AttributeIds._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelHowItWorksAction(ActionTextComponent.ActionTextViewModel viewModelHowItWorksAction, int fieldId) {
        if (fieldId != AttributeIds._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelTermsAction(ActionTextComponent.ActionTextViewModel viewModelTermsAction, int fieldId) {
        if (fieldId != AttributeIds._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelLearnMoreAction(ActionTextComponent.ActionTextViewModel viewModelLearnMoreAction, int fieldId) {
        if (fieldId != AttributeIds._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
                return true;
            }
        }
    }

    /**
     * Accepts only AttributeIds.viewModel; any other id returns false. A null value is allowed:
     * the next pass leaves every child model null and every visibility at 0.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object viewModel) {
        boolean handled = false;
        if (AttributeIds.viewModel == variableId) {
            // Registration uses local field 8, so later whole-object changes from this model set
            // bit 256; registering null removes the listener on the previous model.
            this.updateRegistration(8, (ServiceItemComponent) viewModel);
            this.mViewModel = (ServiceItemComponent) viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }

            // Tells observers of the binding itself that its viewModel property changed, then asks
            // for a rebind so that bit 256 is applied.
            this.notifyPropertyChanged(AttributeIds.viewModel);
            this.requestRebind();
            handled = true;
        }

        return handled;
    }
}
