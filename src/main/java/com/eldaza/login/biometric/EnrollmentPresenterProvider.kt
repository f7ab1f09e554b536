/*
 * Declares a PresenterViewModel holder typed to EnrollmentPresenter that adds no members.
 */
package com.eldaza.login.biometric

import app.mvp.PresenterViewModel

internal class EnrollmentPresenterProvider : PresenterViewModel<EnrollmentPresenter>()
