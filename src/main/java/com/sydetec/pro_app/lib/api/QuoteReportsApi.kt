/*
 * Declares five Retrofit calls that all post to quote_reports/add.json and differ only in body
 * type, so the kind of report is decided by the request object sent; each returns the simple
 * common response in a Single.
 */
package com.sydetec.pro_app.lib.api

import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.quote_reports.ConsumerCloseCaseRequest
import com.sydetec.pro_app.lib.model.quote_reports.ConsumerReportIssueRequest
import com.sydetec.pro_app.lib.model.quote_reports.GeneralReportRequest
import com.sydetec.pro_app.lib.model.quote_reports.ProReportFakeRequest

import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.POST

interface QuoteReportsApi {

    @POST("quote_reports/add.json")
    fun consumerReportIssue(@Body body: ConsumerReportIssueRequest): Single<CommonSimpleResponse>

    @POST("quote_reports/add.json")
    fun proReportFakeReport(@Body body: ProReportFakeRequest): Single<CommonSimpleResponse>

    @POST("quote_reports/add.json")
    fun consumerCloseRequest(@Body body: ConsumerCloseCaseRequest): Single<CommonSimpleResponse>

    @POST("quote_reports/add.json")
    fun generalReport(@Body report: GeneralReportRequest): Single<CommonSimpleResponse>

    /**
     * MultipartBody is already a request body, so Retrofit sends it as built, with its parts and
     * boundary, instead of running it through the converter.
     */
    @POST("quote_reports/add.json")
    fun proReportFakeMultiPartReport(@Body body: MultipartBody): Single<CommonSimpleResponse>

}
