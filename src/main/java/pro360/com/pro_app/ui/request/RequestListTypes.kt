package pro360.com.pro_app.ui.request

/** Which empty view the request list shows. */
enum class EmptyType { CommonRequest, AllRequest, AutoQuoteRequest }

/** The case-type filter of the request list. */
enum class RequestType { ALL, AUTO_QUOTE, NOT_AUTO_QUOTE, CONTACT_CHARGE }

/** The discount filter; its ordinal is saved (job center), so the order stays. */
enum class DiscountType { ALL, TWENTY_OFF, FORTY_OFF }

/** Which filter a filter sheet sets. */
enum class FilterType { CASE, DISCOUNT }
