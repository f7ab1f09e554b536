package app.mvp

import androidx.fragment.app.Fragment

/**
 * A presenter screen that is a plain fragment rather than an EldazaBaseFragment; a host removes it
 * itself on back.
 */
abstract class TrackedPresenterFragment<P : ViperPresenter<*, *>, R : ViperRouter, VM : PresenterViewModel<P>> : Fragment()
