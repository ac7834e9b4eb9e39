package com.sydetec.pro_app.lib.model.shop

/**
 * 제품 서비스 카테고리 DTO
 *
 * @property id
 * @property business_name
 * @property quote_service_id
 * @property quote_category_id
 * @property category_name
 * @property created
 * @property modified
 * @property total_count
 * @property published_count
 * @property rejected_count
 */
data class ShopServiceCategoryResp(
    val error: Int? = 0,
    val message: String?,
    val business_name: String?,
    val category_name: String?,
    val created: String?,
    val id: String?,
    val modified: String?,
    val published_count: Int?,
    val quote_category_id: String?,
    val quote_service_id: String?,
    val rejected_count: Int?,
    val service_notice: String?,
    val total_count: Int?,
    val fee_plan_min: String?,
    val fee_plan_fee_rate: String?
)
