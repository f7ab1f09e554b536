package app.basicinfo.di

/**
 * What the basic info section's component takes from outside besides its module; everything it
 * needs comes through the module, so this declares nothing.
 */
interface BasicInfoSectionDependencies
