/*
 * Wraps an EditProfileItem with pending new text and a validity flag, which default to empty and
 * true.
 */
package pro360.com.pro_app.ui.profile.contact.adapter

data class SocialItem(var editProfileItem: EditProfileItem,
                      var newData: String ="",
                      var valid: Boolean=true)
