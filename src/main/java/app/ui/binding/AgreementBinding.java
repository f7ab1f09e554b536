/*
 * Base binding for an agreement row. It exposes the card, the check box and the check box label as
 * final fields, which the constructor sets once. It also holds the CreditCardAgreementItem whose
 * values a concrete subclass copies onto those views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;

import app.citi.terms.touch.CreditCardAgreementItem;

public abstract class AgreementBinding extends ViewDataBinding {
    public final CardView agreementCard;

    public final CheckBox agreementCheckBox;

    public final TextComponent agreementCheckBoxText;

    public CreditCardAgreementItem mViewModel;

    /**
     * The int goes unchanged to ViewDataBinding, which uses it as the count of observed local
     * fields.
     */
    public AgreementBinding(Object bindingComponent, View root, int i, CardView agreementCard, CheckBox agreementCheckBox, TextComponent agreementCheckBoxText) {
        super(bindingComponent, root, i);
        this.agreementCard = agreementCard;
        this.agreementCheckBox = agreementCheckBox;
        this.agreementCheckBoxText = agreementCheckBoxText;
    }
}
