/*
 * Supplies a view pager with four fixed pages: service info, service category list, service area
 * and templates. Each page is built lazily on its first request and the same instance is returned
 * afterwards. getPageTitle uses the same position order as getItem.
 */
package pro360.com.pro_app.ui.service

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService

import pro360.com.pro_app.ui.service.area.ServiceAreaFragment
import pro360.com.pro_app.ui.service.category.ServiceCategoryListFragment
import pro360.com.pro_app.ui.service.info.ServiceInfoFragment
import pro360.com.pro_app.ui.service.template.TemplateFragment

class ServiceViewPagerAdapter(fragmentManager: FragmentManager, service: MyServicesResponseQuoteService) : FragmentPagerAdapter(fragmentManager) {

    val serviceInfoFragment by lazy { ServiceInfoFragment() }
    /**
     * Only the area and category pages receive the service passed to the constructor. The info and
     * template pages are created without it.
     */
    val serviceAreaFragment by lazy { ServiceAreaFragment.start(service) }
    val templateFragment by lazy { TemplateFragment() }
    val serviceCategoryListFragment by lazy { ServiceCategoryListFragment.start(service) }

    /**
     * Positions 0 to 3 return the lazy pages. Any other position gets a new blank Fragment, but
     * with getCount fixed at 4 the pager does not ask for one.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> serviceInfoFragment
            1 -> serviceCategoryListFragment
            2 -> serviceAreaFragment
            3 -> templateFragment
            else -> Fragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> "服務資訊"
            1 -> "服務項目"
            2 -> "服務範圍"
            3 -> "範本管理"
            else -> ""
        }
    }

    override fun getCount(): Int {
        return 4
    }
}
