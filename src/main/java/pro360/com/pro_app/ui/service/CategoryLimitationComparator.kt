package pro360.com.pro_app.ui.service

import com.sydetec.pro_app.lib.model.user.BlockedUserConfigResponse

/** Limitations by type, so identity verification (1) shows before safe pay (3). */
class CategoryLimitationComparator : Comparator<BlockedUserConfigResponse.CategoryLimitation> {
    override fun compare(a: BlockedUserConfigResponse.CategoryLimitation, b: BlockedUserConfigResponse.CategoryLimitation) =
        a.type.compareTo(b.type)
}
