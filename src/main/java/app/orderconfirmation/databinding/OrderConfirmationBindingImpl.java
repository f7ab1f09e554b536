/*
 * Binds an order confirmation view model to a root layout and eight text components, refreshing
 * only what changed. Each change sets a bit in mDirtyFlags: onFieldChange maps slots and property
 * ids to bits, setVariable sets the view-model bit and invalidateAll sets the full-refresh bit.
 * executeBindings takes and clears those bits. For each group whose mask matches, it rebuilds a
 * text model, the second address line's visibility or the root click listener, and it applies only
 * those groups. Text models sit in slots 0–6 and 8 and the view model in slot 7, so their later
 * changes come back through onFieldChange.
 */
package app.orderconfirmation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.component.foundational.text.TextComponentFactory;
import app.textcomponent.style.SpacedTextStyle;
import app.design.token.FontAttributes;
import app.design.token.TextStyle;
import app.design.token.FontStyle;
import app.design.token.TextColor;
import app.orderconfirmation.JalvoRia;
import d.a.orderconfirmation.view.OrderConfirmationComponent;
import app.productcard.adapters.BindingAdaptersComponents;

import androidx.databinding.DataBindingComponent;

public class OrderConfirmationBindingImpl extends OrderConfirmationBindingBase {
    /**
     * Both lookup tables are null, so mapBindings has no included layouts and no id-only views to
     * resolve and finds the nine views through their binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The flags start with every bit set. The constructor's invalidateAll() call replaces them with 2048
     * before any pass runs.
     */
    private long mDirtyFlags = -1;
    /**
     * Root layout from index 0 of the mapped views; it carries the click listener that calls
     * onDoneClicked.
     */
    private final LinearLayout mboundView0;

    public OrderConfirmationBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private OrderConfirmationBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 9 here is the number of observable slots, 0 through 8, that updateRegistration uses
        // later; the casts reorder the mapped views into the base constructor's parameter order.
        super(dataBindingComponent, view, 9, (TextComponent) objArr[6], (TextComponent) objArr[7], (TextComponent) objArr[8], (TextComponent) objArr[4], (TextComponent) objArr[3], (TextComponent) objArr[1], (TextComponent) objArr[5], (TextComponent) objArr[2]);
        // Each view's tag is cleared once mapBindings has used it to find that view.
        this.address1.setTag((Object) null);
        this.address2.setTag((Object) null);
        this.address3.setTag((Object) null);
        this.emailAddress.setTag((Object) null);
        this.emailConfirmation.setTag((Object) null);
        this.headerText.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag((Object) null);
        this.numberOfItemsShipped.setTag((Object) null);
        this.orderId.setTag((Object) null);
        // Storing the binding on the root under R.id.dataBinding lets the binding be found again
        // from the view.
        view.setTag(R.id.dataBinding, this);
        // This call comes last because it sets the full-refresh bit and requests the first pass,
        // and that pass reads every field assigned above.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        int i;
        TextComponent.TextViewModel textViewModel;
        TextComponent.TextViewModel textViewModel2;
        TextComponent.TextViewModel textViewModel3;
        View.OnClickListener onClickListener;
        TextComponent.TextViewModel textViewModel4;
        TextComponent.TextViewModel textViewModel5;
        TextComponent.TextViewModel textViewModel6;
        TextComponent.TextViewModel textViewModel7;
        TextComponent.TextViewModel numberOfItemsShippedViewModel;
        long j;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for another pass and is not lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int i2 = 0;
        OrderConfirmationComponent orderConfirmationComponent = this.mViewModel;
        // Bit layout: 1 header, 2 address 3, 4 email address, 8 address 2, 16 email confirmation,
        // 32 address 1, 64 order id, 128 view model, 256 items shipped, 512 click listener, 1024
        // address 2 visibility, 2048 full refresh. 4095 covers all twelve bits, and each group
        // mask is its own bit plus 128 and 2048.
        if ((4095 & j) != 0) {
            // The second address line is hidden only when it is empty
            if ((j & 3200) != 0 && orderConfirmationComponent != null) {
                if (orderConfirmationComponent.getDataModel().getAddressLine2().length() > 0) {
                    i = 1;
                } else {
                    i = 0;
                }
                // i2 becomes 8 (View.GONE) for an empty line. It stays 0 (View.VISIBLE) when the
                // line has text or when the view model is null.
                if (i == 0) {
                    i2 = 8;
                }
            }
            // Example: an _all change on slot 0 sets bit 1, so j is 1 and only mask 2177 matches.
            // The header text is recreated and re-registered, and every other view keeps its
            // current model.
            if ((j & 2177) != 0) {
                if (orderConfirmationComponent != null) {
                    textViewModel2 = orderConfirmationComponent.createThankYouText();
                } else {
                    textViewModel2 = null;
                }
                // updateRegistration replaces whatever object held slot 0 with the new model, or
                // drops it when the model is null, so only the model now shown reports changes.
                updateRegistration(0, textViewModel2);
            } else {
                textViewModel2 = null;
            }
            if ((j & 2178) != 0) {
                if (orderConfirmationComponent != null) {
                    TextComponentFactory factory = TextComponentFactory.INSTANCE;
                    factory.getDeprecated();
                    // The three address lines use the muted label color and the email address uses
                    // the default label color. All four share the Size1000 regular style and get a
                    // freshly built model on each matching pass.
                    SpacedTextStyle spacedTextStyle = new SpacedTextStyle(new FontAttributes(TextColor.FontColor.MutedLabelFontColor.INSTANCE, TextStyle.Size1000.INSTANCE, FontStyle.Regular.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 510);
                    TextComponent.TextViewModel textViewModel8 = factory.createTextComponent(spacedTextStyle);
                    textViewModel8.setText(orderConfirmationComponent.getDataModel().getAddressLine3());
                    textViewModel7 = textViewModel8;
                } else {
                    textViewModel7 = null;
                }
                updateRegistration(1, textViewModel7);
            } else {
                textViewModel7 = null;
            }
            if ((j & 2180) != 0) {
                if (orderConfirmationComponent != null) {
                    TextComponentFactory factory2 = TextComponentFactory.INSTANCE;
                    factory2.getDeprecated();
                    SpacedTextStyle spacedTextStyle2 = new SpacedTextStyle(new FontAttributes(TextColor.FontColor.DefaultLabelFontColor.INSTANCE, TextStyle.Size1000.INSTANCE, FontStyle.Regular.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 510);
                    TextComponent.TextViewModel textViewModel9 = factory2.createTextComponent(spacedTextStyle2);
                    textViewModel9.setText(orderConfirmationComponent.getDataModel().getEmailAddress());
                    textViewModel6 = textViewModel9;
                } else {
                    textViewModel6 = null;
                }
                updateRegistration(2, textViewModel6);
            } else {
                textViewModel6 = null;
            }
            if ((j & 2184) != 0) {
                if (orderConfirmationComponent != null) {
                    TextComponentFactory factory3 = TextComponentFactory.INSTANCE;
                    factory3.getDeprecated();
                    SpacedTextStyle spacedTextStyle3 = new SpacedTextStyle(new FontAttributes(TextColor.FontColor.MutedLabelFontColor.INSTANCE, TextStyle.Size1000.INSTANCE, FontStyle.Regular.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 510);
                    TextComponent.TextViewModel textViewModel10 = factory3.createTextComponent(spacedTextStyle3);
                    textViewModel10.setText(orderConfirmationComponent.getDataModel().getAddressLine2());
                    textViewModel5 = textViewModel10;
                } else {
                    textViewModel5 = null;
                }
                updateRegistration(3, textViewModel5);
            } else {
                textViewModel5 = null;
            }
            if ((j & 2192) != 0) {
                if (orderConfirmationComponent != null) {
                    textViewModel4 = orderConfirmationComponent.createEmailConfirmationText();
                } else {
                    textViewModel4 = null;
                }
                updateRegistration(4, textViewModel4);
            } else {
                textViewModel4 = null;
            }
            if ((j & 2208) != 0) {
                if (orderConfirmationComponent != null) {
                    TextComponentFactory factory4 = TextComponentFactory.INSTANCE;
                    factory4.getDeprecated();
                    SpacedTextStyle spacedTextStyle4 = new SpacedTextStyle(new FontAttributes(TextColor.FontColor.MutedLabelFontColor.INSTANCE, TextStyle.Size1000.INSTANCE, FontStyle.Regular.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 510);
                    TextComponent.TextViewModel textViewModel11 = factory4.createTextComponent(spacedTextStyle4);
                    textViewModel11.setText(orderConfirmationComponent.getDataModel().getAddressLine1());
                    textViewModel3 = textViewModel11;
                } else {
                    textViewModel3 = null;
                }
                updateRegistration(5, textViewModel3);
            } else {
                textViewModel3 = null;
            }
            if ((j & 2240) != 0) {
                if (orderConfirmationComponent != null) {
                    textViewModel = orderConfirmationComponent.createOrderNumberText();
                } else {
                    textViewModel = null;
                }
                updateRegistration(6, textViewModel);
            } else {
                textViewModel = null;
            }
            // When mask 2688 matches and the view model is null, null is applied below, which
            // clears the root's earlier listener.
            if ((j & 2688) == 0 || orderConfirmationComponent == null) {
                onClickListener = null;
            } else {
                // The lambda captures this pass's component, so clicks reach a new component only
                // after a pass that matches 2688; bit 128 from setVariable causes such a pass.
                onClickListener = clickedView -> OrderConfirmationComponent.Companion.onDoneClicked(orderConfirmationComponent, clickedView);
            }
            if ((j & 2432) != 0) {
                if (orderConfirmationComponent != null) {
                    numberOfItemsShippedViewModel = orderConfirmationComponent.createItemsShippedText();
                } else {
                    numberOfItemsShippedViewModel = null;
                }
                updateRegistration(8, numberOfItemsShippedViewModel);
            } else {
                numberOfItemsShippedViewModel = null;
            }
        } else {
            // No bit is set, so every value stays null, and each apply step below is also skipped
            // because no mask can match.
            textViewModel7 = null;
            textViewModel6 = null;
            numberOfItemsShippedViewModel = null;
            textViewModel = null;
            textViewModel3 = null;
            textViewModel5 = null;
            textViewModel4 = null;
            textViewModel2 = null;
            onClickListener = null;
        }
        // Views are updated only for groups whose mask matched, so a partial pass leaves the other
        // components untouched even though their locals hold null.
        if ((j & 2208) != 0) {
            this.address1.setComponentViewModel(textViewModel3);
        }
        if ((j & 3200) != 0) {
            // On a full pass both address 2 steps run, because masks 3200 and 2184 each include
            // 128 and 2048.
            this.address2.setVisibility(i2);
        }
        if ((j & 2184) != 0) {
            this.address2.setComponentViewModel(textViewModel5);
        }
        if ((j & 2178) != 0) {
            this.address3.setComponentViewModel(textViewModel7);
        }
        if ((j & 2180) != 0) {
            this.emailAddress.setComponentViewModel(textViewModel6);
        }
        if ((j & 2192) != 0) {
            this.emailConfirmation.setComponentViewModel(textViewModel4);
        }
        if ((j & 2177) != 0) {
            this.headerText.setComponentViewModel(textViewModel2);
        }
        if ((j & 2688) != 0) {
            this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((j & 2432) != 0) {
            this.numberOfItemsShipped.setComponentViewModel(numberOfItemsShippedViewModel);
        }
        if ((j & 2240) != 0) {
            this.orderId.setComponentViewModel(textViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including one set after the last pass began, means a pass is
            // still due.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2048 is part of every group mask, so the next pass rebuilds everything. Assigning
            // the value instead of OR-ing it drops other pending bits, which that full pass covers
            // anyway. requestRebind then asks the framework to run executeBindings.
            this.mDirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // i is the slot given to updateRegistration and i2 is the changed property id. Returning
        // true marks the binding dirty so the framework schedules a rebind; returning false
        // ignores the change.
        switch (i) {
            case 0: {
                TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) obj;
                // Text model slots react only to _all, the whole-object change, and ignore any
                // specific property id.
                if (i2 != JalvoRia._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) obj;
                if (i2 != JalvoRia._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            case 2: {
                TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) obj;
                if (i2 != JalvoRia._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            case 3: {
                TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) obj;
                if (i2 != JalvoRia._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            }
            case 4: {
                TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) obj;
                if (i2 != JalvoRia._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            }
            case 5: {
                TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) obj;
                if (i2 != JalvoRia._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            }
            case 6: {
                TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) obj;
                if (i2 != JalvoRia._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            }
            case 7:
                // Slot 7 is the view model. _all sets bit 128, which every mask contains, so it
                // forces a full rebuild. A named property sets only its view's bit; for example,
                // addressLine2Visibility sets 1024, which only mask 3200 matches.
                OrderConfirmationComponent orderConfirmationComponent = (OrderConfirmationComponent) obj;
                if (i2 == JalvoRia._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128;
                    }
                } else if (i2 == JalvoRia.onClickListener) {
                    synchronized (this) {
                        this.mDirtyFlags |= 512;
                    }
                } else if (i2 == JalvoRia.headerTextViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                } else if (i2 == JalvoRia.orderIdTextViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                } else if (i2 == JalvoRia.emailConfirmationTextViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                } else if (i2 == JalvoRia.emailAddressTextViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                } else if (i2 == JalvoRia.numberOfItemsShippedTextViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256;
                    }
                } else if (i2 == JalvoRia.addressLine1TextViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                } else if (i2 == JalvoRia.addressLine2Visibility) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1024;
                    }
                } else if (i2 == JalvoRia.addressLine2TextViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                } else if (i2 != JalvoRia.addressLine3TextViewModel) {
                    return false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                }
                return true;
            case 8: {
                TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) obj;
                if (i2 != JalvoRia._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only the viewModel variable id is accepted; any other id returns false and leaves the
        // binding as it is.
        if (JalvoRia.viewModel != i) {
            return false;
        }
        // Registering at slot 7 before the field is stored drops the previous component's
        // registration and makes later changes on this component arrive as case 7 of
        // onFieldChange.
        updateRegistration(7, (OrderConfirmationComponent) obj);
        this.mViewModel = (OrderConfirmationComponent) obj;
        synchronized (this) {
            // Bit 128 is in every group mask, so the requested pass rebuilds every view for the
            // new component.
            this.mDirtyFlags |= 128;
        }
        // notifyPropertyChanged tells outside observers of this binding that viewModel has
        // changed.
        notifyPropertyChanged(JalvoRia.viewModel);
        requestRebind();
        return true;
    }
}
