package app.ugc.faq

import dagger.Module

/**
 * The FAQ screen's module; its request provision lives in UgcRequestsFactory, which reaches it
 * through the companion.
 */
@Module
abstract class ResponseHelper {

    companion object
}
