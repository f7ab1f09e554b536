package app.pdp.assembly.holder

import pdp.config.SectionedRequestBundle

/**
 * Holds and broadcasts a [SectionedRequestBundle]
 */
class SettingsHolder : ValueHolder<SectionedRequestBundle>()
