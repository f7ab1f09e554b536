/*
 * Wraps one quantity row inside a parent ViewGroup and picks the inner holder from the type of the
 * view model it is given. Callers set the view model, then call inflateView, attachView and
 * bindViewModel in that order. Each step checks what the earlier ones produced, and when its input
 * is missing it only logs a verbose message. The viewBindingDecorator, viewModel and addedView
 * fields carry this state between calls, and detachView and clearViewModel undo the attach and the
 * set.
 */
package com.example.pdp.sections.quantity.view.holder

import android.view.InflateException
import android.view.LayoutInflater
import android.view.ViewGroup
import app.lists.rename.logError as error
import app.lists.rename.logVerbose as verbose
import logging.frontend.LogFrameworkStarter
import com.example.pdp.sections.quantity.R
import d.a.z.sb.b.view.PlaceholderView
import app.pdp.flooring.viewholder.AreaCalculatorViewHolder
import app.pdp.flooring.viewholder.BaseViewHolder
import app.pdp.flooring.viewholder.EmptyViewHolder
import app.pdp.flooring.viewholder.QuantityViewHolder as ProductQuantityViewHolder
import app.flooring.model.FlooringAndWallpaperQuantityViewModel as FlooringWallpaperQuantityViewModel
import app.flooring.model.ProductQuantityViewModel
import app.flooring.model.QuantityViewModel

class QuantityViewHolder(private val parentView: ViewGroup) {

    private val logTag = QuantityViewHolder::class.java.simpleName

    /**
     * Holds the holder chosen by inflateView; it stays null until then and is never reset, so a
     * later view model of another type keeps the first holder.
     */
    private var viewBindingDecorator: BaseViewHolder? = null

    private var viewModel: QuantityViewModel? = null

    /**
     * Guards attachView so the same view is not added to parentView twice; detachView clears it.
     */
    private var addedView: Boolean = false

    private var boundViewModelToView: Boolean = false

    fun setViewModel(viewModel: QuantityViewModel): QuantityViewHolder {
        this.viewModel = viewModel

        return this
    }

    fun attachView(): QuantityViewHolder {
        if (addedView) {
            verbose(LogFrameworkStarter, logTag, "The item view was already added.")
        } else if (viewBindingDecorator == null) {
            verbose(LogFrameworkStarter, logTag, "The view holder has not been created.")
        } else {
            parentView.addView(viewBindingDecorator?.view)
            addedView = true
        }

        return this
    }

    fun bindViewModel() {
        if (viewBindingDecorator == null) {
            verbose(LogFrameworkStarter, logTag, "The view holder has not been created.")
        } else if (viewModel == null) {
            verbose(LogFrameworkStarter, logTag, "The view model has not be created.")
        } else {
            // The explicit cast is needed because viewModel is a mutable property and cannot be
            // smart cast, even though the branch above has already excluded null.
            viewBindingDecorator?.bind(viewModel as QuantityViewModel)
            boundViewModelToView = true
        }
    }

    fun inflateView(): QuantityViewHolder {
        when {
            parentView.context == null -> verbose(
                LogFrameworkStarter,
                logTag,
                "The parent view's context is null."
            )

            viewModel == null -> verbose(
                LogFrameworkStarter,
                logTag,
                "The view model has not be created."
            )

            // A holder is built only while none exists, so repeated calls keep the current one.
            viewBindingDecorator == null -> {
                viewBindingDecorator = try {
                    val layoutInflater = LayoutInflater.from(parentView.context)

                    when (viewModel) {
                        is FlooringWallpaperQuantityViewModel -> {
                            // Inflating with attachToRoot false gives the layout the parent's
                            // layout params without adding it; attachView adds it later.
                            AreaCalculatorViewHolder(
                                layoutInflater.inflate(
                                    R.layout.pdp_quantity_flooring_wallpaper,
                                    parentView, false
                                )
                            )
                        }

                        is ProductQuantityViewModel -> {
                            ProductQuantityViewHolder(
                                layoutInflater.inflate(
                                    R.layout.pdp_sections_common_product_quantity,
                                    parentView, false
                                )
                            )

                        }

                        else -> {
                            // Any other model type still gets a placeholder holder, so later
                            // attach and bind calls go on with a non-null holder.
                            verbose(LogFrameworkStarter, logTag, "Check the view model type, which is incorrect.")
                            EmptyViewHolder(PlaceholderView(parentView.context))
                        }
                    }
                } catch (exception: InflateException) {
                    error(
                        LogFrameworkStarter,
                        logTag,
                        "There was an error with creating the item view.",
                        exception
                    )

                    // A failed inflation falls back to the same placeholder holder after logging
                    // the exception.
                    EmptyViewHolder(PlaceholderView(parentView.context))
                }
            }
        }

        return this
    }

    fun detachView(): QuantityViewHolder {
        // addedView is reset only when a holder view exists; with no holder nothing changes.
        viewBindingDecorator?.view?.let {
            parentView.removeView(it)
            addedView = false
        }

        return this
    }

    fun clearViewModel(): QuantityViewHolder {
        viewModel = null

        return this
    }
}
