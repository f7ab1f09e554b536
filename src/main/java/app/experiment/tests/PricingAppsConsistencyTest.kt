/*
 * Fixed non-member ExperimentTest with group variation; getKey returns test#group.
 */
package app.experiment.tests

class PricingAppsConsistencyTest :
  ExperimentTest(
    "libra.storefront.selvenor/jdoe_pricing_appsbconsistency_33299152",
    "variation",
    false
  )
