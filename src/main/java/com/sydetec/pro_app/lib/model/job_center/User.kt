package com.sydetec.pro_app.lib.model.job_center

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The requestor as shown in the job center. */
@Parcelize
data class User(val id: String?, val first_name: String?) : Parcelable
