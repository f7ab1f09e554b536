package com.shop.common.rx

import app.data.loader.DataSource
import app.errors.infuse.data.ErrorInfuserData
import app.errors.network.NetworkErrorMapper
import app.errors.policy.ErrorHandlingMode as ErrorUIPresentationMode
import app.lists.rename.RepositoryRxKt
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import app.logging.context.ContextualInfo
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Loads repositoryArgs from repository as an observable of the response. A failed load goes on
 * downstream as an error, wrapped with the handler's tag, package name and message, so whoever
 * subscribes reports it once, with that description.
 */
fun <ARGS, RESPONSE> repositoryWithErrorHandling(
    repositoryArgs: ARGS,
    repository: DataSource<ARGS, RESPONSE>,
    repositoryErrorHandler: RepositoryErrorHandler,
    contextualInfo: ContextualInfo<*>
): Observable<RESPONSE> =
    repository.load(repositoryArgs)
        .map { it.getOrThrow() }
        .toObservable()
        .onErrorResumeNext { throwable: Throwable ->
            Observable.error(
                NetworkErrorMapper.wrapError(
                    repositoryErrorHandler.errorLogTag,
                    repositoryErrorHandler.packageName,
                    repositoryErrorHandler.errorMessage,
                    throwable
                )
            )
        }

/**
 * Runs observable each time the connection monitor emits, on the params' schedulers: each response
 * goes to the params' success callback, and an error is sent through the params' error handler
 * with contextualInfo and errorInfuserData, when given. The caller owns the returned disposable.
 */
fun <DTO> subscribeWithErrorHandling(
    connectionMonitorParams: ConnectionMonitorParams<DTO>,
    observable: Observable<DTO>,
    contextualInfo: ContextualInfo<*>,
    errorInfuserData: ErrorInfuserData? = null
): Disposable =
    connectionMonitorParams.connectionMonitor
        .flatMap { observable }
        .subscribeOn(connectionMonitorParams.subscribeOn)
        .observeOn(connectionMonitorParams.observeOn)
        .subscribe(
            { dto -> connectionMonitorParams.successCallback(dto) },
            { throwable ->
                RepositoryRxKt.sendError(
                    throwable,
                    connectionMonitorParams.outerErrorHandler,
                    contextualInfo,
                    ErrorUIPresentationMode.DEFAULT,
                    errorInfuserData
                )
            }
        )
