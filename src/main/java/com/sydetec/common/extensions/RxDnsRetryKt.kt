/*
 * Adds a Single operator that resubscribes after a delay when the error is UnknownHostException,
 * up to the given number of times, and passes any other error, or the failure after the limit,
 * downstream.
 */
@file:JvmName("RxDnsRetryKt")

package com.sydetec.common.extensions

import io.reactivex.Flowable
import io.reactivex.Single
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * 遇到 DNS 解析失敗（UnknownHostException）時，延遲後重試
 */
fun <T : Any> Single<T>.retryOnDnsFailure(
    times: Int = 3,
    delayMillis: Long = 3364L
): Single<T> = retryWhen { errors ->
    var attempts = 0
    // The attempts counter is set up per subscription and only DNS failures increment it; with
    // times = 3, the fourth DNS failure is emitted as the error.
    errors.flatMap { error ->
        if (error is UnknownHostException && attempts++ < times) {   // 只重試 N 次, 避免無限迴圈
            Timber.tag("DnsRetry").w(error, "找不到 DNS, 重試")
            Flowable.timer(delayMillis, TimeUnit.MILLISECONDS)
        } else {
            Flowable.error(error)       // 非 DNS 錯誤一律向下游傳
        }
    }
}
