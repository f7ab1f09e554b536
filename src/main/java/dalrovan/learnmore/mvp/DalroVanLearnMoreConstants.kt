/*
 * Empty abstract holder whose companion object declares no constants.
 */
package dalrovan.learnmore.mvp

abstract class DalroVanLearnMoreConstants {

    companion object
}
