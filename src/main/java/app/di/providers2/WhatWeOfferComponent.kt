package app.di.providers2

import app.ui.layouts.PdpComponent

/**
 * Adds no members; the holder stores this type, so callers cast it to the generated component.
 */
interface WhatWeOfferComponent : PdpComponent
