/*
 * Declares one callback that receives an updated DetailUserResponse.UserOuter value.
 */
package com.sydetec.pro_app.lib.service

import com.sydetec.pro_app.lib.model.user.DetailUserResponse

interface UserDataHolder {
    fun updateUserData(data: DetailUserResponse.UserOuter)
}
