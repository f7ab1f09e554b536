/*
 * Abstract holder for the views of a pending application's contact screen: a greeting, a message,
 * and title/value text pairs for the reference number, phone number and TTY phone number. The
 * constructor stores the eight TextComponents handed to it. A subclass implements setViewModel to
 * push a PendingApplicationSummary into them; ContactInfoBindingImpl below does so by reading one
 * TextViewModel per view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.creditcard.pending.summary.PendingApplicationSummary;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class ContactInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextComponent pendingGreeting;
    @NonNull
    public final TextComponent pendingMessage;
    @NonNull
    public final TextComponent phoneNumber;
    @NonNull
    public final TextComponent phoneNumberTitle;
    @NonNull
    public final TextComponent referenceNumber;
    @NonNull
    public final TextComponent referenceNumberTitle;
    @NonNull
    public final TextComponent ttyPhoneNumber;
    @NonNull
    public final TextComponent ttyPhoneNumberTitle;
    // variables
    @Nullable
    public PendingApplicationSummary mViewModel;

    // variable setter
    public abstract void setViewModel(@Nullable PendingApplicationSummary viewModel);

    /**
     * The eight views arrive in field order, not in the order of their slots in the layout; the
     * Impl constructor does that reordering before calling here.
     */
    public ContactInfoBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull TextComponent pendingGreeting, @NonNull TextComponent pendingMessage, @NonNull TextComponent phoneNumber, @NonNull TextComponent phoneNumberTitle, @NonNull TextComponent referenceNumber, @NonNull TextComponent referenceNumberTitle, @NonNull TextComponent ttyPhoneNumber, @NonNull TextComponent ttyPhoneNumberTitle) {
        super(bindingComponent, root, localFieldCount);
        this.pendingGreeting = pendingGreeting;
        this.pendingMessage = pendingMessage;
        this.phoneNumber = phoneNumber;
        this.phoneNumberTitle = phoneNumberTitle;
        this.referenceNumber = referenceNumber;
        this.referenceNumberTitle = referenceNumberTitle;
        this.ttyPhoneNumber = ttyPhoneNumber;
        this.ttyPhoneNumberTitle = ttyPhoneNumberTitle;
    }
}
