package app.core.feedback.modules

import dagger.Module

/**
 * The application component's module for the feedback screens. None of their bindings is in the
 * build yet, so it provides nothing.
 */
@Module
class FeedbackModule
