package com.sydetec.common.extensions

import androidx.lifecycle.LifecycleOwner

/**
 * Google 登入能力接口，讓 Activity 與 Fragment 有相同的行為
 */
interface GoogleSignInCapable : LifecycleOwner
