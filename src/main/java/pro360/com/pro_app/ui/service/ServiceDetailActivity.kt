package pro360.com.pro_app.ui.service

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Shows one service's detail tabs (ServiceDetailFragment); the intent names the service and the tab to open. */
class ServiceDetailActivity : AppCompatActivity() {
    enum class ServicePageType { AREA, CATEGORY }

    companion object {
        private const val DATA_SERVICE_ID = "SERVICE_ID"
        private const val DATA_PAGE_TYPE = "DATA_PAGE_TYPE"

        fun getServiceIDFromIntent(intent: Intent): String = intent.getStringExtra(DATA_SERVICE_ID).orEmpty()

        fun getServicePageTypeFromIntent(intent: Intent): ServicePageType? =
            intent.getStringExtra(DATA_PAGE_TYPE)?.let { ServicePageType.valueOf(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, ServiceDetailFragment()).commit()
        }
    }
}
