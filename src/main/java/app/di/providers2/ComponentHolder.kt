package app.di.providers2

/**
 * Holds the component that is built when the section is bound.
 */
object ComponentHolder {
  /**
   * Reading this before any bindSection call throws UninitializedPropertyAccessException; each
   * bind replaces the stored component.
   */
  lateinit var component: WhatWeOfferComponent
}
