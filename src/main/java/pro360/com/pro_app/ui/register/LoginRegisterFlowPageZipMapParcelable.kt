package pro360.com.pro_app.ui.register

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One district of the zip table: its name and zip code. */
@Parcelize
data class LoginRegisterFlowPageZipMapParcelable(val name: String, val zip: String) : Parcelable
