/*
 * Lets the pro pick the districts a service covers and saves the choice. The view model is started
 * with the service id. The first pair of area groups and checked zips builds an
 * AreaZipListAdapter, which from then on holds the ticks. Next sends the adapter's zip set to save
 * and closes on success.
 */
package pro360.com.pro_app.ui.service.area

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import pro360.com.pro_app.R

/** Picks the districts that a service covers, from every county, and saves them. */
class EditServiceAreaActivity : AppCompatActivity() {
    companion object {
        private const val DATA_SERVICE_ID = "DATA_SERVICE_ID"

        fun start(context: Context, serviceID: String) {
            context.startActivity(Intent(context, EditServiceAreaActivity::class.java).putExtra(DATA_SERVICE_ID, serviceID))
        }
    }

    private lateinit var viewModel: EditServiceAreaViewModel
    private val subscriptions = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_category_area)
        viewModel = ViewModelProvider(this).get(EditServiceAreaViewModel::class.java)
        // A missing extra starts the view model with an empty id.
        viewModel.start(intent.getStringExtra(DATA_SERVICE_ID).orEmpty())
        val list = findViewById<RecyclerView>(R.id.list_service_area)
        list.layoutManager = LinearLayoutManager(this)
        // take(1) matters because a later emission would build a new adapter and lose the ticks
        // made since.
        subscriptions.add(Observables.combineLatest(viewModel.areaList(), viewModel.checkedArea()).take(1)
            .subscribe({ (areas, checked) -> list.adapter = AreaZipListAdapter(areas.toMutableList(), checked.toMutableSet()) }, { it.printStackTrace() }))
        findViewById<Button>(R.id.btn_next).setOnClickListener {
            // Before the data has loaded there is no adapter, and the tap does nothing.
            val adapter = list.adapter as? AreaZipListAdapter ?: return@setOnClickListener
            subscriptions.add(viewModel.save(adapter.checkedAreaZip.toList()).subscribe({ finish() }, {
                it.printStackTrace()
                Toast.makeText(this, getString(R.string.error_network), Toast.LENGTH_SHORT).show()
            }))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes running requests, so a save that ends after the screen is gone neither
        // calls finish nor shows a toast.
        subscriptions.clear()
    }
}
