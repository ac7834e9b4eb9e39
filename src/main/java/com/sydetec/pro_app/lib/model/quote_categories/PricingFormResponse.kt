/*
 * Models the pricing form payload: quote form fields grouped into critical, combination, discount
 * and extra lists, string-keyed maps of option lists and combination sets, average prices and a
 * fee-plan minimum. hasJobType reports whether any critical fields arrived, and optionsArray turns
 * a field's format options into OptionsItem objects on each read.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import com.google.gson.annotations.SerializedName

import com.sydetec.pro_app.lib.model.quote_categories.QuoteFormField.FormatOption
import java.lang.Integer.parseInt

class PricingFormResponse(
    val quote_form_fields: QuoteFormFieldsData,
    val fee_plan_min_price:String?
) {
    /**
     * The default argument gives Kotlin a no-argument constructor, so Gson can build an item even
     * when the QuoteFormField key is absent.
     */
    class QuoteFormFieldItem(
        @SerializedName("QuoteFormField") val quoteFormField: QuoteFormField = QuoteFormField()
    )

    class PricingDescription(
        val critical: Map<String, String>
    )

    class QuoteFormFieldsData(
        val average_quote_pricing: AverageQuotePricingData?,
        val combination: List<QuoteFormFieldItem>?,
        val combination_set_critical: Map<String, List<List<CombinationSetData>>>?,
        val critical: List<QuoteFormFieldItem>?,
        val critical_option_combination: Map<String, List<QuoteFormField>>?,
        val critical_option_discount: Map<String, List<QuoteFormField>>?,
        val critical_option_extra: Map<String, List<QuoteFormField>>?,
        val discount: List<QuoteFormFieldItem>?,
        val extra: List<QuoteFormFieldItem>?,
        val pricing_description: PricingDescription?,
        val pricing_unit: String?
    )
    class CombinationSetData(
        val display_text: String?,
        val title: String?,
        val id: String,
        @get:JvmName("getIs_exclude") val is_exclude: Int?,
        val order: Int
    ) {
        /**
         * Returns the same nullable value as the property; the getter has its own JVM name so the
         * two can coexist.
         */
        fun is_exclude() = is_exclude
    }
    /**
     * Averages nest as critical key, then combination key, each ending in a weekday avg, min and
     * max kept as strings.
     */
    class AverageQuotePricingData(
        val critical: Map<String, Combination>
    ) {
        class Combination(
            val combination: Map<String, WeekDayItem>
        )

        class WeekDayItem(
            val weekday: WeekDay
        )

        class WeekDay(
            val avg: String,
            val min: String,
            val max: String
        )
    }

    /**
     * False when critical is null or empty; comparing with true turns the nullable result into a
     * plain Boolean.
     */
    fun hasJobType() = (quote_form_fields.critical?.isNotEmpty()) == true

    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson leaves
     * fields missing from the JSON at these defaults.
     */
    class QuoteFormField(
        val id: String = "",
        val created: String = "",
        val modified: String = "",
        val quote_category_id: String = "",
        val name: String = "",
        val display_text: String = "",
        val label: String = "",
        val type: String = "",
        val info: String = "",
        val length: String = "",
        val options: String = "",
        val options_array: String? = null,
        val is_required: String = "",
        val is_active: String = "",
        val is_template: String = "",
        val display_order: String = "",
        val priority: String = "",
        val info_for_pro: String? = "",
        val label_for_pro: String? = null,
        val label_for_profile_shop: String? = null,
        val format_options: List<FormatOption>? = null,
        @get:JvmName("getIs_none") val is_none: Int? = 0
    ) {
        fun is_none() = is_none

        val optionsArray: List<OptionsItem>
        get() {
            // Built fresh on each access; a null format_options yields an empty list.
            var list: MutableList<OptionsItem> = ArrayList()
            if (format_options != null) {
                for (option in format_options) {
                    option.apply {
                        // order must parse as an integer or parseInt throws NumberFormatException;
                        // null text fields become empty strings.
                        list.add(
                            OptionsItem(
                                parseInt(order),
                                title ?: "",
                                last_title ?: "",
                                display_text ?: "",
                                description ?: "",
                                unit ?: ""
                            )
                        )
                    }
                }
            }

            return list
        }
    }
}
