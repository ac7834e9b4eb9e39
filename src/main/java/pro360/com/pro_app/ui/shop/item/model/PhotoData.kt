/*
 * Plain mutable holder for one shop item photo slot: its id, order, image URLs, action and type.
 */
package pro360.com.pro_app.ui.shop.item.model

data class PhotoData(var id: Int? = null,
                     var sort_order: Int? = null,
                     var amazon_s3_original_url: String? = null,
                     var amazon_s3_thumb_url: String? = null,
                     var action: String? = null,
                     var type_id: Int? = null)
