/*
 * FeedbackAdapter's photo rows call this with the tapped URL.
 */
package pro360.com.pro_app.ui.profile.rating

import android.net.Uri

/** Told when a review photo is tapped. */
interface PhotoItemCallback {
    fun onPhotoItemClicked(uri: Uri)
}
