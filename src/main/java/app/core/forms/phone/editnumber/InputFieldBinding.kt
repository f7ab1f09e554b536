package app.core.forms.phone.editnumber

import app.payment.card.PaymentEventListener
import app.payment.card.VgsFormField
import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.verygoodsecurity.vgscollect.core.model.state.FieldState
import com.verygoodsecurity.vgscollect.view.InputFieldView
import com.verygoodsecurity.vgscollect.widget.VGSTextInputLayout
import kotlin.reflect.KClass

/**
 * Hands this listener the secure field bound to [vgsCollect], whose states are those of [fieldState]'s class.
 */
fun PaymentEventListener.bindInputField(
    vgsCollect: VGSCollect,
    inputView: InputFieldView,
    inputLayout: VGSTextInputLayout,
    fieldState: KClass<out FieldState>
) = onResult(VgsFormField(vgsCollect, fieldState, inputLayout, inputView))
