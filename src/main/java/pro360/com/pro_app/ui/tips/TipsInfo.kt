/*
 * Holds the title, optional images and key-to-title rows for one tips screen.
 */
package pro360.com.pro_app.ui.tips

import com.sydetec.pro_app.lib.model.user.Image

data class TipsInfo(
    val title: String,
    val image: List<Image>,
    val valueList: List<Map<String, String>>
)
