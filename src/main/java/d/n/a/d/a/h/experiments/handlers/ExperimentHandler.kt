/*
 * Contract for a component that decides whether an experiment concerns it and then applies it.
 */
package d.n.a.d.a.h.experiments.handlers

import sdk.component.SdkComponent
import d.n.a.d.a.h.experiments.Experiment

interface ExperimentHandler : SdkComponent {

    fun appliesTo(experiment: Experiment): Boolean

    fun applyExperiment(experiment: Experiment)
}
