package com.eldaza.login.biometric;

import android.content.Context;

import com.eldaza.login.biometric.enrollment.BiometricEnrollmentFragment;

import app.loading.SpinnerLottieView;
import app.productcard.adapters.AnimatableView;

import java.util.Objects;

import javax.inject.Provider;

public final class EnrollmentPromptFactory implements Provider<AnimatableView> {

  private Provider<BiometricEnrollmentFragment> fragmentProvider;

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
   * @param fragment {@link BiometricEnrollmentFragment} - The fragment whose context is used.
   * @return {@link AnimatableView} - The loading animation.
   */
  public static AnimatableView createPromptView(BiometricEnrollmentFragment fragment) {
    Objects.requireNonNull(BiometricEnrollmentDefaults.Companion);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
    // The local is never used. The read only makes SpinnerLottieView load its companion.
    Object spinnerCompanion = SpinnerLottieView.Companion;
    // requireContext() throws IllegalStateException when the fragment is not attached, so this may
    // only run after attachment.
    Context context = fragment.requireContext();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "fragment.requireContext()");
    return new SpinnerLottieView(context, "spinner.json");
  }
}
