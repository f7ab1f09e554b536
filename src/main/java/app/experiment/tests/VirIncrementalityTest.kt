/*
 * Fixed non-member ExperimentTest with group Variant_NoVIR; getKey returns test#group.
 */
package app.experiment.tests

class VirIncrementalityTest :
  ExperimentTest(
    "libra.storefront.pdp/android_app_VIR_incrementality",
    "Variant_NoVIR",
    false
  )
