/*
 * Marks the component type the holder stores; it adds nothing to ShimComponent.
 */
package d.a.z.mb.pdpoptions.di

import app.ui.layout.ShimComponent

interface SectionComponent : ShimComponent
