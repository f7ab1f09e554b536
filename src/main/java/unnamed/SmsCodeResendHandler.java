/*
 * Resends the SMS code for a SmsVerifyPresenter owner and clears the entry field. Each kind
 * records an event, calls submitSmsCode and then resets the view model's input. The kinds differ
 * only in how the event is recorded: kind 0 uses trackEvent with "login_sms_code_resent" and kind
 * 1 uses logEvent with "SMS_CODE_RESENT".
 */
package unnamed;

import app.core.account.login.sms.SmsVerifyPresenter;
import app.core.account.login.sms.viewmodel.SmsVerifyViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SmsCodeResendHandler extends Lambda implements Function0 {
    public final Object owner;
    public final int kind;

    public SmsCodeResendHandler(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SmsVerifyPresenter.getInteractor((SmsVerifyPresenter) this.owner).trackEvent("login_sms_code_resent");
                // The event is recorded before the code is submitted, so it is already logged if
                // the submission throws.
                SmsVerifyPresenter.submitSmsCode((SmsVerifyPresenter) this.owner);
                // The view model is fetched after submission, so if it was never set, the code has
                // already been submitted when UninitializedPropertyAccessException is thrown.
                SmsVerifyViewModel smsVerifyViewModel = SmsVerifyPresenter.getSmsVerifyViewModel((SmsVerifyPresenter) this.owner);
                if (smsVerifyViewModel != null) {
                    smsVerifyViewModel.resetInput(null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("smsVerifyViewModel");
                    throw null;
                }
                return Unit.INSTANCE;
            case 1:
                SmsVerifyPresenter.getInteractor((SmsVerifyPresenter) this.owner).logEvent("SMS_CODE_RESENT");
                SmsVerifyPresenter.submitSmsCode((SmsVerifyPresenter) this.owner);
                SmsVerifyViewModel smsVerifyViewModel2 = SmsVerifyPresenter.getSmsVerifyViewModel((SmsVerifyPresenter) this.owner);
                if (smsVerifyViewModel2 != null) {
                    smsVerifyViewModel2.resetInput(null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("smsVerifyViewModel");
                    throw null;
                }
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
