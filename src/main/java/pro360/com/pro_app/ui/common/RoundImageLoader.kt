/*
 * Takes the first non-null URL of the three URL parameters and the first non-zero placeholder id,
 * falling back to img_placeholder_profile. load() then has Glide fetch the URL, crop it to a
 * circle and show it in the view.
 */
package pro360.com.pro_app.ui.common

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import pro360.com.pro_app.R

/**
 * Loads an image into an ImageView cut to a circle, with a placeholder while it loads or when
 * there is no URL. Callers name the URL imageUrl, url or imageURL and the placeholder
 * placeHolderRes, placeholder or placeholderId.
 */
class RoundImageLoader(
    imageUrl: String? = null, placeHolderRes: Int = 0, url: String? = null, placeholder: Int = 0,
    imageURL: String? = null, placeholderId: Int = 0
) {
    /**
     * imageUrl wins over url, and url wins over imageURL.
     */
    private val source = imageUrl ?: url ?: imageURL
    private val placeholderRes = listOf(placeHolderRes, placeholder, placeholderId)
        .firstOrNull { it != 0 } ?: R.drawable.img_placeholder_profile

    fun load(context: Context, imageView: ImageView) {
        Glide.with(context)
            .load(source?.takeIf { it.isNotBlank() })
            .placeholder(placeholderRes)
            .error(placeholderRes)
            .circleCrop()
            .into(imageView)
    }
}
