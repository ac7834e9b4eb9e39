/*
 * Pairs a service with its category and its optional per-service settings, and works out display
 * states for auto quote, direct reserve and the two combined. Each status method checks the same
 * gates in the same order. A category support flag of "0" gives NotSupport. No settings, a budget
 * of "0", or pricing that is not ready gives NeverSwitchedOn. Only after these checks are the "1"
 * switch flags read.
 */
package com.sydetec.pro_app.lib.model.quote_services

import com.sydetec.pro_app.lib.model.quote_categories.QuoteCategory
import com.sydetec.pro_app.lib.model.quote_request.QuoteService

data class ServiceCategoryDisplayModel(
    val service: QuoteService,
    val category: QuoteCategory,
    val serviceCategory: QuoteServiceCategory?

) {
    enum class AutoQuoteStatus {
        NotSupport,
        NeverSwitchedOn,
        SwitchedOn,
        SwitchedOff
    }

    enum class DirectReserveStatus {
        NotSupport,
        NeverSwitchedOn,
        SwitchedOn,
        SwitchedOff
    }

    enum class PromotionServicesStatus {
        NotSupport,
        NeverSwitchedOn,
        SwitchedOn,
        AutoOffReserveOn,
        SwitchedOff
    }

    fun autoQuoteStatus(): AutoQuoteStatus {
        if (category.is_support_auto_quote == "0") {
            return AutoQuoteStatus.NotSupport
        } else if (serviceCategory == null || !isValidBudget() || !isPricingReady()) {
            return AutoQuoteStatus.NeverSwitchedOn
        } else if (serviceCategory.is_auto_quote_on == "1") {
            return AutoQuoteStatus.SwitchedOn
        } else {
            return AutoQuoteStatus.SwitchedOff
        }
    }

    fun directReserveStatus(): DirectReserveStatus {
        if (category.is_support_auto_quote == "0") {
            return DirectReserveStatus.NotSupport
        } else if (serviceCategory == null || !isValidBudget() || !isPricingReady()) {
            return DirectReserveStatus.NeverSwitchedOn
        } else if (serviceCategory.is_direct_reserve_on == "1") {
            return DirectReserveStatus.SwitchedOn
        } else {
            return DirectReserveStatus.SwitchedOff
        }
    }

    /**
     * The combined state puts auto quote first. Auto quote "1" gives SwitchedOn whatever the
     * reserve flag is. Auto quote off with reserve "1" gives AutoOffReserveOn. Neither flag set
     * gives SwitchedOff.
     */
    fun promotionServicesStatus(): PromotionServicesStatus {
        if (category.is_support_auto_quote == "0") {
            return PromotionServicesStatus.NotSupport
        } else if (serviceCategory == null || !isValidBudget() || !isPricingReady()) {
            return PromotionServicesStatus.NeverSwitchedOn
        } else {
            if (serviceCategory.is_auto_quote_on == "1" || serviceCategory.is_direct_reserve_on == "1") {
                if(serviceCategory.is_auto_quote_on == "1"){
                    return PromotionServicesStatus.SwitchedOn
                }
                return PromotionServicesStatus.AutoOffReserveOn
            } else {
                return PromotionServicesStatus.SwitchedOff
            }
        }
    }

    /**
     * The status methods test serviceCategory for null first. Here a null value falls back to the
     * number 0, which never equals the string "0", so only a budget string of exactly "0" makes
     * this false.
     */
    private fun isValidBudget(): Boolean {
        return (serviceCategory?.budget ?: 0) != "0"
    }

    public fun isPricingReady(): Boolean {
        // Pricing counts as ready when is_pricing_ready is "1" or pricing_mode is "0". A null
        // serviceCategory makes both comparisons false.
        if (serviceCategory?.is_pricing_ready == "1" || serviceCategory?.pricing_mode == "0") return true
        return false
    }

    /**
     * A null serviceCategory or a null budget also returns true. Only a budget string of exactly
     * "0" returns false.
     */
    public fun isBudgetCreated(): Boolean {
        if (serviceCategory?.budget == "0") {
            return false
        }
        return true
    }
}
