/*
 * Holds one pro's quote-service record as nullable strings and lists and derives display values
 * from it. rating() turns the feedback total and count into a one-decimal string, which
 * getRatingStar() parses and snaps to half stars; the other methods pick a tag, an activity type
 * and a description text.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import com.sydetec.pro_app.lib.model.quote_services.ServiceCertificateResponse
import com.sydetec.pro_app.lib.utils.StringUtils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class QuoteServiceInfo(
    val active_pro: String?,
    val address: String?,
    val avg_response_hour: String?,
    val business_name: String?,
    val created: String?,
    val description: String?,
    val feedback_count: String?,
    val feedback_score_total: String?,
    val hired_count: String?,
    val id: String?,
    val quote_category_ids: List<String>?,
    val quote_feedback: List<String>?,
    val quote_service_photo: List<String>?,
    @Transient var quote_service_tag: Map<String, List<String>>,
    val service_area: List<String>?,
    val service_certificate: ServiceCertificateResponse?,
    val tier: String?,
    val user_id: String?,
    val website_url: String?
){

    fun rating(): String{
        if(this.feedback_count == "0") return ""
        // Average score; a null count divides by 1. Example: total "23" with count "5" gives 4.6,
        // formatted as "4.6".
        val score = this.feedback_score_total?.toFloat()?.div(this.feedback_count?.toFloat() ?: 1f)
        val decimalFormatSymbols = DecimalFormatSymbols(Locale.getDefault()).apply {
            this.decimalSeparator = '.' // 設定小數點為 "."
        }
        val ratingFormat = DecimalFormat("0.0", decimalFormatSymbols)
        return ratingFormat.format(score)
    }

    fun getRatingStar(): Float{
        // Gives no stars when rating() returns "" because there is no feedback.
        var ratingFloat = rating().toDoubleOrNull() ?: return 0f
        // Rounding the fraction to one place removes floating-point noise: 4.6 rem 1 is slightly
        // below 0.6 and rounds back to 0.6.
        val ratingDecimal = BigDecimal(ratingFloat.rem(1))
        val decimalPart = ratingDecimal.setScale(1, RoundingMode.HALF_UP).toDouble()

        // Snaps to half stars: a fraction of 0.6 turns 4.6 into 4.5, 4.8 becomes 5.0 and 4.2
        // becomes 4.0.
        ratingFloat = if (decimalPart in 0.3..0.7999999999999999) ratingFloat.toInt().toDouble() + 0.5
        else if (decimalPart >= 0.8) ratingFloat.toInt().toDouble() + 1
        else if (decimalPart < 0.3) ratingFloat.toInt().toDouble()
        else ratingFloat
        return ratingFloat.toFloat()
    }

    fun proTag(categoryId: String): ProTag {
        var proTagList: MutableList<String> = mutableListOf()
        // Tags under the "all" key are merged with those under categoryId.
        quote_service_tag.keys.forEach { key ->
            if(key == "all" || key == categoryId) proTagList.addAll(quote_service_tag[key] ?: emptyList())
        }

        // Branch order sets priority: TOP outranks tier "2", which outranks VIP.
        return when {
            proTagList.contains("TOP") -> ProTag.TOP
            tier == "2" -> ProTag.AUTHORIZED
            proTagList.contains("VIP") -> ProTag.VIP
            else -> ProTag.NONE
        }
    }

    fun proActiveType(): ProActiveType{

        // New needs under 180 days from StringUtils.getIntervalDay on created, which falls back to
        // a fixed timestamp when null, plus zero feedback and zero hires.
        return if(active_pro == "1"){
            ProActiveType.Active
        }else if(
            StringUtils.getIntervalDay(created ?: "2000-01-01 00:00:00") < 180
            && feedback_count == "0" && hired_count == "0"
        ){
            ProActiveType.New
        }else{
            ProActiveType.General
        }
    }

    fun description(): String{
        // The first feedback entry, wrapped in corner brackets, takes precedence over the plain
        // description.
        return if(!quote_feedback.isNullOrEmpty()) "「${quote_feedback.first()}」" else description ?: ""
    }

}
