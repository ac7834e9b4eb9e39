package pro360.com.pro_app.ui.shop

import android.content.Context
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.common.WebViewActivity

/** Opens the web page of an ordered item as it was when it was bought, signed in with [session]. */
fun openItemSnapshot(context: Context, snapshotId: String, session: String) = WebViewActivity.start(
    context, "${Application.instance.webConfig.DOMAIN}/shop/snapshots/$snapshotId", context.getString(R.string.shop_item_snapshot), session)
