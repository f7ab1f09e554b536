/*
 * Abstract base that declares no members apart from an empty companion object.
 */
package app.account

abstract class MainScreenBasePresenter {

    companion object
}
