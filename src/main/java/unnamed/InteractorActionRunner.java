/*
 * Runs one step of the biometric enrollment flow on the view model's interactor when invoked: kind
 * 0 starts enrollment and kind 1 reports that enrollment was rejected. The interactor is read from
 * the EnableBiometricFlowViewModel owner at call time and is not captured, so it must be set
 * before the action runs.
 */
package unnamed;

import com.eldaza.login.biometric.BiometricEnrollmentInteractor;
import com.eldaza.login.biometric.EnrollmentInteractor;
import login.biometric.viewmodel.EnableBiometricFlowViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InteractorActionRunner extends Lambda implements Function0 {
    public final Object owner;
    public final int kind;

    public InteractorActionRunner(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                EnrollmentInteractor interactor = ((EnableBiometricFlowViewModel) this.owner).getInteractor();
                if (interactor != null) {
                    ((BiometricEnrollmentInteractor) interactor).startEnrollment();
                    return Unit.INSTANCE;
                }
                // A null interactor raises UninitializedPropertyAccessException naming
                // "interactor"; the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("interactor");
                throw null;
            case 1:
                EnrollmentInteractor interactor2 = ((EnableBiometricFlowViewModel) this.owner).getInteractor();
                if (interactor2 != null) {
                    ((BiometricEnrollmentInteractor) interactor2).onEnrollRejected();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("interactor");
                throw null;
            default:
                throw null;
        }
    }
}
