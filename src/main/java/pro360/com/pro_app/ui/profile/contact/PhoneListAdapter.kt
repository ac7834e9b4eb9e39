/*
 * Shows an editable list of phone numbers and mirrors each edit into a working list, which is
 * republished on `data`, from which `hasError` is derived. Rows are bound from the subject's
 * latest value, while text, add and delete handlers change `modifiedData` first and then push it.
 * Call `setData` first to seed both copies; `enableCheckError` decides whether blank rows get the
 * red error style.
 */
package pro360.com.pro_app.ui.profile.contact

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityProfileEditContactItemPhoneBinding

class PhoneListAdapter : RecyclerView.Adapter<PhoneListAdapter.ViewHolder>() {

    /**
     * When false, rows always show the neutral style, even if blank.
     */
    private var checkError: Boolean = false
    /**
     * Starts as an empty list, so `data.value!!` in getItemCount and onBindViewHolder is non-null
     * before setData runs.
     */
    val data: BehaviorSubject<List<String>> = BehaviorSubject.createDefault(listOf())
    private val subscription = CompositeDisposable()
    /**
     * Emits true when at least one entry fails checkPhone, e.g. ["0912345678", ""] gives true and
     * an empty list gives false.
     */
    val hasError: Observable<Boolean> =
        data.map { x -> x.any { checkPhone(it).not() } }
    private var modifiedData: MutableList<String> = mutableListOf()

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        subscription.clear()
    }

    private fun checkPhone(phone: String): Boolean {
        // An entry is valid just by being non-empty; no format or length check is made.
        return phone.isNotEmpty()
    }

    fun enableCheckError(enable: Boolean) {
        checkError = enable
        // A full rebind is needed because error styling is applied only in the text-change
        // handler, which runs on each bind through the initial value that textChanges emits.
        notifyDataSetChanged()
    }

    fun setData(data: List<String>?) {
        // Null input yields an empty list and so no rows.
        modifiedData = data?.toMutableList() ?: mutableListOf()
        this.data.onNext(modifiedData.toList())
        notifyDataSetChanged()
    }

    fun addData() {
        modifiedData.add("")
        this.data.onNext(modifiedData)
        notifyDataSetChanged()
    }

    class ViewHolder(binding: ActivityProfileEditContactItemPhoneBinding) : RecyclerView.ViewHolder(binding.root) {
        val subscription = CompositeDisposable()
        val phone_container: ConstraintLayout = binding.phoneContainer
        val btn_phone_delete: LinearLayout = binding.btnPhoneDelete
        val edit_other_phone: EditText = binding.editOtherPhone
        val image_error: ImageView = binding.imageError
        val txt_error: TextView = binding.txtError
        val ll_phone_add: LinearLayout = binding.llPhoneAdd

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ActivityProfileEditContactItemPhoneBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.value!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        val data = data.value!!

        // Disposes this holder's previous text watcher so a recycled view stops writing into the
        // slot of the row it showed before.
        holder.subscription.clear()

        // set data
        holder.edit_other_phone.setText(data[position])

        // on text updated
        holder.subscription.add(holder.edit_other_phone.textChanges().subscribe {
            // Strips all whitespace, e.g. "0912 345 678" is stored as "0912345678".
            val str = it.toString().replace("\\s*".toRegex(), "")
            modifiedData[position] = str
            this.data.onNext(modifiedData)
            if (checkError) {
                if (checkPhone(str)) {
                    holder.image_error.visibility = View.GONE
                    holder.phone_container.setBackgroundResource(R.drawable.round_stroke_e9eced_solid_ffffff)
                    holder.txt_error.visibility = View.GONE
                } else {
                    holder.image_error.visibility = View.VISIBLE
                    holder.phone_container.setBackgroundResource(R.drawable.round_stroke_f10000_solid_ffffff)
                    holder.txt_error.visibility = View.VISIBLE
                }
            } else {
                holder.image_error.visibility = View.GONE
                holder.phone_container.setBackgroundResource(R.drawable.round_stroke_e9eced_solid_ffffff)
                holder.txt_error.visibility = View.GONE
            }
        })

        // on add button clicked
        holder.ll_phone_add.setOnClickListener {
            addData()
        }

        // on remove button clicked
        holder.btn_phone_delete.setOnClickListener {
            // Reads the holder's adapter position at click time, not the position it was bound
            // with.
            modifiedData.removeAt(holder.bindingAdapterPosition)
            this.data.onNext(modifiedData)
            notifyDataSetChanged()
        }

        // The first row offers only add; delete is INVISIBLE rather than GONE so the row keeps its
        // layout space, and every other row shows only delete.
        if (position == 0) {
            holder.btn_phone_delete.visibility = View.INVISIBLE
            holder.ll_phone_add.visibility = View.VISIBLE
        } else {
            holder.btn_phone_delete.visibility = View.VISIBLE
            holder.ll_phone_add.visibility = View.INVISIBLE
        }

    }
}
