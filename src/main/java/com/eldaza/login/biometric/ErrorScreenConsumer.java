/*
 * Forwards each dialog data item to the enrollment view's error screen, using the view passed to
 * the constructor.
 */
package com.eldaza.login.biometric;

import app.dialog.data.DialogData;

import io.reactivex.functions.Consumer;

public final class ErrorScreenConsumer implements Consumer<DialogData> {
  public final EnrollmentView view;

  @Override
  public final void accept(DialogData dialogData) {
    EnrollmentView enrollmentView = view;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(enrollmentView, "$view");
    // A null dialog data throws here, before the view is asked to show anything.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogData, "data");
    enrollmentView.showErrorScreen(dialogData);
  }

  public ErrorScreenConsumer(EnrollmentView enrollmentView) {
    this.view = enrollmentView;
  }
}
