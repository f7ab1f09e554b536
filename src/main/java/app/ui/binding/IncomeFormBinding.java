/*
 * Abstract binding base for an income form. It keeps final references to eleven parts of the
 * layout, from the date picker and text inputs to the disclosures and continue button, along with
 * the current CreditCardForm, and leaves setViewModel for a subclass to implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.citi.securityfinance.housing.CreditCardForm;
import com.eldaza.component.common.datepicker.DatePickerComponent;
import com.eldaza.component.common.dropdown.DropdownComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;

public abstract class IncomeFormBinding extends ViewDataBinding {

    public final ButtonComponent continueBtn;
    public final DatePickerComponent dob;
    /**
     * The footer is held as a FooterBinding, not as a view component like the other ten fields.
     */
    public final FooterBinding footer;
    public final TextInputComponent housingPayment;
    public final TextInputComponent income;
    public final TextComponent incomeDisclosure;
    public final TextComponent numericalProgress;
    public final DropdownComponent residenceType;
    public final TextInputComponent ssn;
    public final TextComponent ssnDisclosure;
    public final TextComponent subhead;
    /**
     * Public and not final, so it can be replaced after construction; nothing in this class reads
     * it.
     */
    public CreditCardForm mViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding and sizes the observable slots a subclass
     * may register. The eleven references are stored unchanged, with no null checks.
     */
    public IncomeFormBinding(Object bindingComponent, View root, int localFieldCount,
                                 ButtonComponent continueBtn,
                                 DatePickerComponent dob,
                                 FooterBinding footer,
                                 TextInputComponent housingPayment,
                                 TextInputComponent income,
                                 TextComponent incomeDisclosure,
                                 TextComponent numericalProgress,
                                 DropdownComponent residenceType,
                                 TextInputComponent ssn,
                                 TextComponent ssnDisclosure,
                                 TextComponent subhead) {
        super(bindingComponent, root, localFieldCount);
        this.continueBtn = continueBtn;
        this.dob = dob;
        this.footer = footer;
        this.housingPayment = housingPayment;
        this.income = income;
        this.incomeDisclosure = incomeDisclosure;
        this.numericalProgress = numericalProgress;
        this.residenceType = residenceType;
        this.ssn = ssn;
        this.ssnDisclosure = ssnDisclosure;
        this.subhead = subhead;
    }

    public abstract void setViewModel(CreditCardForm creditCardForm);
}
