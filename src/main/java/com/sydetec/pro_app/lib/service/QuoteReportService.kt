/*
 * Sends issue, fake-report, close-case and general report requests through QuoteReportsApi. Each
 * method passes its body unchanged and composes the Single with applyRequestProcess, so every
 * reply arrives as a CommonSimpleResponse with shared handling.
 */
package com.sydetec.pro_app.lib.service

import com.sydetec.pro_app.lib.api.QuoteReportsApi
import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.quote_reports.ConsumerCloseCaseRequest
import com.sydetec.pro_app.lib.model.quote_reports.ConsumerReportIssueRequest
import com.sydetec.pro_app.lib.model.quote_reports.GeneralReportRequest
import com.sydetec.pro_app.lib.model.quote_reports.ProReportFakeRequest
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.Retrofit

class QuoteReportService(private val retrofit: Retrofit) : RequestProcessService() {
    private val api: QuoteReportsApi = retrofit.create(QuoteReportsApi::class.java)

    fun consumerReportIssue(body: ConsumerReportIssueRequest): Single<CommonSimpleResponse> =
        api.consumerReportIssue(body).compose(applyRequestProcess())

    /**
     * The non-multipart form, which takes a ProReportFakeRequest object as its body.
     */
    fun proReportFakeReport(body: ProReportFakeRequest): Single<CommonSimpleResponse> =
        api.proReportFakeReport(body).compose(applyRequestProcess())

    fun consumerCloseRequest(body: ConsumerCloseCaseRequest): Single<CommonSimpleResponse> =
        api.consumerCloseRequest(body).compose(applyRequestProcess())

    fun generalReport(report: GeneralReportRequest): Single<CommonSimpleResponse> =
        api.generalReport(report).compose(applyRequestProcess())

    /**
     * Takes a finished MultipartBody, so the caller must build every part, including any files,
     * before calling.
     */
    fun proReportFakeMultiPartReport(body: MultipartBody): Single<CommonSimpleResponse> =
        api.proReportFakeMultiPartReport(body).compose(applyRequestProcess())
}
