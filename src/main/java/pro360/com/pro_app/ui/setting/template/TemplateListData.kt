/*
 * Parcelable pairing of quote templates with an optional service ID, for passing between screens.
 */
package pro360.com.pro_app.ui.setting.template

import android.os.Parcelable

import com.sydetec.pro_app.lib.model.MyTemplatesResponseQuoteTemplate

import kotlinx.parcelize.Parcelize

@Parcelize
data class TemplateListData(
    val list: List<MyTemplatesResponseQuoteTemplate>,
    val serviceID: String?
) : Parcelable
