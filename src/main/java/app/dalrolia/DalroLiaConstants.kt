/*
 * Empty abstract holder whose companion object declares no members.
 */
package app.dalrolia

abstract class DalroLiaConstants {

    companion object
}
