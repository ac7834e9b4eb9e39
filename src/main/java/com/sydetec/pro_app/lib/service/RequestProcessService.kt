/*
 * Base class for the service classes. Each instance keeps its own error stream and two
 * transformers, one for Observable and one for Single, and both follow the same path: subscribe on
 * the io scheduler, observe on the Android main thread, print any error and emit it to the stream.
 * Subclasses reach the transformers through the apply methods, and callers watch failures through
 * error().
 */
package com.sydetec.pro_app.lib.service

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

abstract class RequestProcessService {

    /**
     * BehaviorSubject replays the latest error to each new subscriber, so a screen that subscribes
     * after a failure still receives it.
     */
    private val errorEvent: BehaviorSubject<Throwable> = BehaviorSubject.create()

    private val requestProcessObservableTransformer: ObservableTransformer<Any, Any> = ObservableTransformer {
        it.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                it.printStackTrace()
                errorEvent.onNext(it)
            }
    }

    private val requestProcessTransformer: SingleTransformer<Any, Any> = SingleTransformer {
        it.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                it.printStackTrace()
                errorEvent.onNext(it)
            }
    }

    @Suppress("UNCHECKED_CAST")
    protected fun <T> applyRequestObservableProcess(): ObservableTransformer<T, T> {
        // The unchecked cast holds because the transformer changes only threading and side
        // effects, never the element type, so one instance serves every T.
        return requestProcessObservableTransformer as ObservableTransformer<T, T>
    }

    @Suppress("UNCHECKED_CAST")
    protected fun <T> applyRequestProcess(): SingleTransformer<T, T> {
        return requestProcessTransformer as SingleTransformer<T, T>
    }

    fun error(): Observable<Throwable> {
        // hide() hands out a plain Observable, so callers can read errors but cannot push their
        // own into the subject.
        return errorEvent.hide()
    }
}
