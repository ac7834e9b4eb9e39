/*
 * Shows a five-page tutorial pager with a tab indicator and a next button, which moves forward a
 * page or, on the last page, opens OnboardActivity. The localization wrapper and Application's
 * configuration change are applied while the base context is attached. onCreate inflates the
 * binding, clears onboarding data and installs the adapter before the tabs are linked to the
 * pager. The button listener is set in onStart, after the binding exists.
 */
package pro360.com.pro_app.ui.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.lokalise.sdk.LokaliseContextWrapper
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityTutorialBinding

class TutorialActivity: AppCompatActivity() {

    private lateinit var binding: ActivityTutorialBinding

    override fun attachBaseContext(newBase: Context?) {
        // If newBase is null, null is passed straight on to super.
        super.attachBaseContext(newBase?.let { LokaliseContextWrapper.wrap(it) })
        Application.instance.changeConfiguration()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTutorialBinding.inflate(layoutInflater).apply {
            this@TutorialActivity.extSetupWindowBeforeSetContentView()
            setContentView(root)
            this@TutorialActivity.extSetupWindowAfterSetContentView(root)
        }
        // This runs on every onCreate, including when the activity is recreated.
        Application.instance.clearOnboardData()
        binding.viewpager.adapter = object: FragmentStateAdapter(this.supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                // This count must match the when branches 0 to 4 and the last-page index 4 checked
                // in onStart.
                return 5
            }

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0->{
                        TutorialFragment.get(R.layout.fragment_tutorial1)
                    }
                    1->{
                        TutorialFragment.get(R.layout.fragment_tutorial2)
                    }
                    2->{
                        TutorialFragment.get(R.layout.fragment_tutorial3)
                    }
                    3->{
                        TutorialFragment.get(R.layout.fragment_tutorial4)
                    }
                    4->{
                        TutorialFragment.get(R.layout.fragment_tutorial5)
                    }
                    else->{
                        // Returns an empty Fragment for any position outside 0 to 4.
                        Fragment()
                    }
                }
            }

        }
        // The adapter must be set before attach, or TabLayoutMediator throws. The empty configure
        // callback leaves the tabs without text, so they only mirror the page count and the
        // current selection.
        TabLayoutMediator(binding.tabLayout, binding.viewpager)
        { _, _ -> }.attach()
    }

    override fun onStart() {
        super.onStart()
        binding.btnNextPage.setOnClickListener {

            // On pages 0 to 3 a click advances one page. On page 4 it starts OnboardActivity
            // without finishing this activity.
            if (binding.viewpager.currentItem == 4) {
                startActivity(Intent(this, OnboardActivity::class.java))

            } else {
                binding.viewpager.setCurrentItem(binding.viewpager.currentItem + 1)
            }
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, TutorialActivity::class.java)
            context.startActivity(intent)
        }
    }
}
