/*
 * Shows the biometric enrollment screen as a bottom sheet dialog that opens fully expanded and is
 * bound to a view model the presenter supplies. The presenter and router must be assigned before
 * the dialog is created, because creating it inflates the layout and attaches the presenter
 * straight away. After that, the presenter is detached on every stop and attached again on the
 * next start.
 */
package login.biometric.enrollment.drawer

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import app.cart.dialog.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ui.components.ids.LoginResourceIds
import com.eldaza.jossandmain.R.style as LoginStyleIds
import login.biometric.viewmodel.EnableBiometricViewModel
import app.databinding23.EnrollmentDrawerBinding

open class EnrollmentDrawerFragment : BaseBottomSheetFragment(), EnrollmentView {
    private var binding: EnrollmentDrawerBinding? = null
    private lateinit var fragmentView: View
    lateinit var presenter: BiometricEnrollmentPresenter
    lateinit var router: EnrollmentRouter
    private var presenterDetached = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            LoginResourceIds.login_fragment_biometric_enrollment, null, false
        )

        binding?.lifecycleOwner = this
        binding?.root?.let {
            fragmentView = it
        }
        // Attaching here leaves presenterDetached false, so the first onStart does not attach a
        // second time.
        presenter.attachView(this, router)
        // The content view gets a parent only after setContentView, so the cast below must come
        // after that call.
        return BottomSheetDialog(fragmentView.context, LoginStyleIds.login_DialogStyle).also {
            it.setContentView(fragmentView)
            // Open the bottom sheet fully expanded
            ((fragmentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams)
                .let { layoutParams ->
                    val behavior = layoutParams.behavior
                    // The behavior is read from the container's coordinator layout params. If no
                    // BottomSheetBehavior is found, the sheet keeps its default state.
                    if (behavior != null && behavior is BottomSheetBehavior<*>) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
        }
    }

    override fun onStart() {
        super.onStart()
        if (presenterDetached) {
            presenterDetached = false
            presenter.attachView(this, router)
        }
    }

    override fun onStop() {
        // A loading animation that is still running on the enable button is finished before the
        // presenter lets go of the view.
        binding?.mViewModel?.enableBiometricButtonViewModel?.apply {
            if (this.isAnimatedViewVisible()) {
                this.finishLoadingAsync()
            }
        }
        presenter.detachView()
        presenterDetached = true
        super.onStop()
    }

    /**
     * Always true, so every attach makes the presenter report a back navigation.
     */
    override fun isNavigatingBack() = true

    override fun updateViewModel(viewModel: EnableBiometricViewModel) {
        binding?.setViewModel(viewModel)
    }

    companion object
}
