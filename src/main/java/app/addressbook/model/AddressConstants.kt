/*
 * Groups private constant ids and short codes for a United States military address option and its
 * three state entries.
 */
package app.addressbook.model

object AddressConstants {
  private const val COUNTRY_ID = 247
  private const val US_ARMED_FORCES_SHORT_NAME = "AA"
  private const val US_AA_ADDRESS_LONG_NAME = "United States - APO/FPO/DPO"
  private const val STATE_ID_AA = 105
  private const val US_ARMED_FORCES_AMERICA = "AE"
  private const val STATE_ID_AE = 106
  private const val US_ARMED_FORCES_PACIFIC = "AP"
  private const val STATE_ID_AP = 107
}
