package login.biometric.enrollment.drawer;

import android.content.Context;

import app.loading.SpinnerLottieView;
import app.productcard.adapters.AnimatableView;

import java.util.Objects;

import javax.inject.Provider;

public final class DrawerPromptFactory implements Provider<AnimatableView> {

  private Provider<EnrollmentDrawerFragment> fragmentProvider;

  /**
   * Builds a new spinner on every call, and no instance is reused.
   */
  @Override
  public AnimatableView get() {
    return createPromptView(fragmentProvider.get());
  }

  /**
   * Returns a {@link SpinnerLottieView} built with the fragment's context.
   *
   * @param fragment {@link EnrollmentDrawerFragment} - The fragment whose context is used.
   * @return {@link AnimatableView} - The loading animation.
   */
  public static AnimatableView createPromptView(EnrollmentDrawerFragment fragment) {
    Objects.requireNonNull(EnrollmentDrawerConstants.Companion);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
    // The local is never used. The read only makes SpinnerLottieView load its companion.
    Object spinnerCompanion = SpinnerLottieView.Companion;
    // Throws IllegalStateException when the fragment is not attached.
    Context context = fragment.requireContext();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "fragment.requireContext()");
    return new SpinnerLottieView(context, "spinner.json");
  }
}
