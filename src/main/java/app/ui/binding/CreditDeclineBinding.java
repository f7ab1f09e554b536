package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.creditcard.pending.summary.DeclinedViewModel;
import com.eldaza.component.foundational.text.TextComponent;

/**
 * The card decision screen's decline section (credit_card_citi_decline_section): the greeting and the issuer's
 * decline message of its DeclinedViewModel.
 */
public abstract class CreditDeclineBinding extends ViewDataBinding {

    @Nullable
    public DeclinedViewModel mViewModel;

    public final TextComponent declineGreeting;
    public final TextComponent declineMessage;

    public CreditDeclineBinding(Object bindingComponent, View root, int localFieldCount, TextComponent declineGreeting,
            TextComponent declineMessage) {
        super(bindingComponent, root, localFieldCount);
        this.declineGreeting = declineGreeting;
        this.declineMessage = declineMessage;
    }

    public abstract void setViewModel(@Nullable DeclinedViewModel viewModel);
}
