/*
 * Shows a profile form's editable social-link rows in a RecyclerView and lets the user add, swap,
 * delete and edit them. mtlList holds every available option in picker order, each with an isUsed
 * flag. circularArray holds the rows on screen, and setData must run first to fill both lists.
 * Each add, swap or delete updates the rows and the matching flags before calling
 * notifyDataSetChanged. Tapping a row's chooser or add button opens a number-picker dialog of
 * unused option names built by sortLists, and each text edit is checked by the subclass's
 * checkValid and reported through SocialListener.
 */
package pro360.com.pro_app.ui.profile.contact.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import com.shawnlin.numberpicker.NumberPicker
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ItemEditProfileAddBinding
import pro360.com.pro_app.databinding.ItemEditProfileNormalBinding

abstract class EditProfileAdapter(var context: Context, var listener: SocialListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var ITEM_ADD = 0
    private val ITEM_NORMAL = 1
    /**
     * Rows currently shown, one per used option; its size is the item count, and list positions
     * are adapter positions.
     */
    var circularArray: MutableList<SocialItem> = ArrayList()
    /**
     * Every option in the order the picker walks through it; isUsed marks the options that already
     * have a row.
     */
    var mtlList: MutableList<EditProfileItem> = ArrayList()

    /**
     * Only the first row gets the add layout, so the add and delete controls on it exist once per
     * list.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0)
            ITEM_ADD
        else
            ITEM_NORMAL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ITEM_ADD) {
            return AddViewHolder(
                ItemEditProfileAddBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            return NormalViewHolder(
                ItemEditProfileNormalBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Both branches read the row from circularArray at the same position, so the two lists never
     * need index translation here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == ITEM_ADD) {
            if (holder is AddViewHolder)
                addView(
                    holder,
                    circularArray[position]
                )
        } else {
            if (holder is NormalViewHolder)
                normalView(
                    holder,
                    circularArray[position]
                )
        }
    }

    override fun getItemCount(): Int {
        return circularArray.size
    }

    /**
     * Rebuilds both lists from scratch: the rows are the used options in input order, each
     * starting with the option's stored data as its value. An empty input leaves no rows.
     */
    fun setData(data: List<EditProfileItem>) {
        mtlList.clear()
        mtlList.addAll(data)
        circularArray.clear()
        mtlList.forEach {
            if (it.isUsed)
                circularArray.add(
                    SocialItem(
                        it,
                        it.data
                    )
                )
        }
        notifyDataSetChanged()
    }

    /**
     * Shows the picker and applies the choice when tv_enter is tapped. With isAddedButton a new
     * row is appended; otherwise the row at position is swapped to the chosen option. With no
     * items the picker is hidden and the button only closes the dialog.
     */
    fun showPickerDialog(
        holder: RecyclerView.ViewHolder,
        items: List<String>,
        isAddedButton: Boolean = false,
        position: Int
    ) {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.dialog_edit_profile_picker, null)
        builder.setView(dialogView)
        val tv_enter = dialogView.findViewById<TextView>(R.id.tv_enter)
        val numberPicker = dialogView.findViewById<NumberPicker>(R.id.numberpicker)
        if (items.isEmpty()) {
            numberPicker.visibility = View.INVISIBLE
        } else {
            numberPicker.visibility = View.VISIBLE
            // Displayed values are cleared before the range changes, so the old array never has to
            // match the new min and max.
            numberPicker.displayedValues = null
            numberPicker.minValue = 0
            numberPicker.maxValue = items.size - 1
            numberPicker.displayedValues = items.toTypedArray()
            numberPicker.wrapSelectorWheel = false
            numberPicker.value = 0
        }
        val dialog = builder.create()
        tv_enter.setOnClickListener {
            if (items.isNotEmpty()) {
                if (isAddedButton) {
                    var data: EditProfileItem? = null
                    var index = 0
                    // Finds the option whose name matches the picked entry; if several share the
                    // name, the last one wins.
                    mtlList.forEachIndexed { k, editProfileItem ->
                        if (editProfileItem.name == items[numberPicker.value]) {
                            data = editProfileItem
                            index = k
                        }
                    }
                    data?.let { editProfileItem ->
                        circularArray.add(
                            SocialItem(
                                editProfileItem,
                                editProfileItem.data
                            )
                        )
                        mtlList[index].isUsed = true
                        notifyDataSetChanged()
                    }
                } else {
                    // Marks the picked option used and frees the option the row held before, so
                    // the picker lists stay consistent.
                    var data: EditProfileItem? = null
                    mtlList.forEach { editProfileItem ->
                        if (editProfileItem.name == items[numberPicker.value]) {
                            editProfileItem.isUsed = true
                            data = editProfileItem
                        }
                    }
                    // indexOf finds the row's current option in mtlList by equality, not by id as
                    // the click handlers do.
                    val index = mtlList.indexOf(circularArray[position].editProfileItem)
                    mtlList[index].isUsed = false
                    // The old row is reported as deleted before it is replaced, so the listener
                    // can drop its value.
                    listener.deleteItem(circularArray[position])
                    data?.let { editProfileItem ->
                        circularArray[position] = SocialItem(
                            editProfileItem,
                            editProfileItem.data
                        )

                        notifyDataSetChanged()
                    }
                }
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Binds the first row. The handlers read bindingAdapterPosition at click time rather than
     * capturing position, so they stay correct after rows move.
     */
    fun addView(holder: AddViewHolder, item: SocialItem) {
        holder.img_add_chose_item.setImageResource(item.editProfileItem.icon)
        // The picker starts after the tapped row's option in mtlList; if no id matches, it starts
        // after index 0.
        holder.ll_add_chose_item.setOnClickListener {
            val position = holder.bindingAdapterPosition
            var mainListIndex = 0
            mtlList.forEachIndexed { index, profileItem ->
                if (profileItem.id == circularArray[position].editProfileItem.id)
                    mainListIndex = index
            }
            pickerDialog(
                holder,
                false, position, mainListIndex
            )
        }
        val model: SocialItem = item
        holder.et_add_value.hint = model.editProfileItem.placeholder
        holder.et_add_value.setText(
            if(model.newData.isNotEmpty()) model.newData else model.editProfileItem.data
        )
        holder.subscription.clear()
        // This stream is not skipped, so it emits the current text as soon as it subscribes: the
        // error label is set and the listener gets the row on every bind. Nothing is notified, so
        // typing does not rebind the row.
        holder.et_add_value.afterTextChangeEvents()
            .subscribe { event ->
                // Validate the typed value and keep it on the bound item
                val position = holder.bindingAdapterPosition
                val text = event.editable?.toString().orEmpty()
                if (checkValid(text)) {
                    holder.tv_add_social_error.visibility = View.GONE
                } else {
                    holder.tv_add_social_error.text = setErrorMsg(context)
                    holder.tv_add_social_error.visibility = View.VISIBLE
                }
                // Writes the typed value and its validity back into the row, guarded for a holder
                // that has left the list.
                if (position != RecyclerView.NO_POSITION && position < circularArray.size) {
                    circularArray[position] = SocialItem(circularArray[position].editProfileItem, text, checkValid(text))
                    listener.changeSocialInfo(circularArray[position])
                }
            }
            .addTo(holder.subscription)

        holder.ll_add_add.setOnClickListener {
            val position = holder.bindingAdapterPosition
            var mainListIndex = 0
            // For adding, the picker starts after the option of the last row, so new choices
            // follow the end of the list.
            val lastIndex = circularArray.size - 1
            mtlList.forEachIndexed { index, profileItem ->
                if (circularArray[lastIndex].editProfileItem.id == profileItem.id)
                    mainListIndex = index
            }
            pickerDialog(
                holder,
                isAddedButton = true, position = position, currentListIndex = mainListIndex
            )
        }
        // Removes the row and clears the flag of the option bound here, then tells the listener
        // which row went away.
        holder.ll_add_delete.setOnClickListener {
            val position = holder.bindingAdapterPosition
            circularArray.removeAt(position)
            mtlList.forEach {
                if (it.id == item.editProfileItem.id)
                    it.isUsed = false
            }
            notifyDataSetChanged()
            listener.deleteItem(item)
        }
        // When every option has a row nothing is left to add, so the add button is swapped for
        // delete. Otherwise the first row cannot be deleted.
        if (circularArray.size == mtlList.size) {
            holder.ll_add_add.visibility = View.INVISIBLE
            holder.ll_add_delete.visibility = View.VISIBLE
        } else {
            holder.ll_add_add.visibility = View.VISIBLE
            holder.ll_add_delete.visibility = View.INVISIBLE
        }
    }

    /**
     * Binds every row after the first; it works like addView but has no add button, and its delete
     * is always shown.
     */
    fun normalView(holder: NormalViewHolder, item: SocialItem) {
        holder.img_normal_chose_item.setImageResource(item.editProfileItem.icon)
        holder.ll_normal_chose_item.setOnClickListener {
            val position = holder.bindingAdapterPosition
            var mainListIndex = 0
            mtlList.forEachIndexed { index, profileItem ->
                if (profileItem.id == circularArray[position].editProfileItem.id)
                    mainListIndex = index
            }
            pickerDialog(
                holder,
                isAddedButton = false, position, currentListIndex = mainListIndex
            )
        }
        val model: SocialItem = item
        holder.et_normal_value.hint = model.editProfileItem.placeholder
        // Clearing before setText keeps the previous binding's subscription from reacting to the
        // text loaded here.
        holder.subscription.clear()
        holder.et_normal_value.setText(
            if(model.newData.isNotEmpty()) model.newData else model.editProfileItem.data
        )
        // skip(1) drops the initial emission of the current text, so binding alone does not
        // validate or notify the listener.
        holder.et_normal_value.afterTextChangeEvents().skip(1)
            .subscribe { event ->
                // Validate the typed value and keep it on the bound item
                val position = holder.bindingAdapterPosition
                val text = event.editable?.toString().orEmpty()
                if (checkValid(text)) {
                    holder.tv_normal_social_error.visibility = View.GONE
                } else {
                    holder.tv_normal_social_error.text = setErrorMsg(context)
                    holder.tv_normal_social_error.visibility = View.VISIBLE
                }
                if (position != RecyclerView.NO_POSITION && position < circularArray.size) {
                    circularArray[position] = SocialItem(circularArray[position].editProfileItem, text, checkValid(text))
                    listener.changeSocialInfo(circularArray[position])
                }
            }
            .addTo(holder.subscription)

        // Same removal as on the first row: drop the row, free its option by id, notify, then
        // report the deleted row.
        holder.ll_normal_delete.setOnClickListener {
            val position = holder.bindingAdapterPosition
            circularArray.removeAt(position)
            mtlList.forEach {
                if (it.id == item.editProfileItem.id)
                    it.isUsed = false
            }
            notifyDataSetChanged()
            listener.deleteItem(item)
        }

    }

    class AddViewHolder(addBinding: ItemEditProfileAddBinding) :
        RecyclerView.ViewHolder(addBinding.root) {
        /**
         * Each holder keeps its own disposables. Every bind clears them before adding a new text
         * subscription.
         */
        val subscription = CompositeDisposable()
        val cl_add_content: ConstraintLayout = addBinding.clAddContent
        val ll_add_chose_item: LinearLayout = addBinding.llAddChoseItem
        val img_add_chose_item: ImageView = addBinding.imgAddChoseItem
        val et_add_value: EditText = addBinding.etAddValue
        val ll_add_add: LinearLayout = addBinding.llAddAdd
        val img_add_add: ImageView = addBinding.imgAddAdd
        val ll_add_delete: LinearLayout = addBinding.llAddDelete
        val tv_add_social_error: TextView = addBinding.tvAddSocialError
    }

    /**
     * Holder for every row after the first. Its subscription is cleared on each bind before a new
     * text stream is added.
     */
    class NormalViewHolder(normalBinding: ItemEditProfileNormalBinding) :
        RecyclerView.ViewHolder(normalBinding.root) {
        val subscription = CompositeDisposable()
        val cl_normal_content: ConstraintLayout = normalBinding.clNormalContent
        val ll_normal_chose_item: LinearLayout = normalBinding.llNormalChoseItem
        val img_normal_chose_item: ImageView = normalBinding.imgNormalChoseItem
        val et_normal_value: EditText = normalBinding.etNormalValue
        val ll_normal_delete: LinearLayout = normalBinding.llNormalDelete
        val img_normal_delete: ImageView = normalBinding.imgNormalDelete
        val tv_normal_social_error: TextView = normalBinding.tvNormalSocialError
    }

    /**
     * changeSocialInfo receives each edited row with its new value and validity; deleteItem
     * receives rows that are removed or swapped out.
     */
    interface SocialListener {
        fun changeSocialInfo(data: SocialItem)
        fun deleteItem(item: SocialItem)
    }

    /**
     * Builds the list of unused option names starting after currentListIndex and opens the picker
     * with it.
     */
    fun pickerDialog(
        holder: RecyclerView.ViewHolder,
        isAddedButton: Boolean = false,
        position: Int,
        currentListIndex: Int
    ) {
        val needAdded = sortLists(currentListIndex)
        showPickerDialog(holder, needAdded, isAddedButton, position)
    }

    /**
     * Walks mtlList from just after currentListIndex to the end, then wraps from the start,
     * keeping unused names only. The option at currentListIndex is always left out. Example: names
     * A B C D E, current 2, A and C used gives D, E, B.
     */
    fun sortLists(currentListIndex: Int): List<String> {
        val needAdded = mutableListOf<String>()
        for (i in currentListIndex + 1 until mtlList.size) {
            if (!mtlList[i].isUsed) {
                needAdded.add(mtlList[i].name)
            }
        }
        for (i in 0 until currentListIndex) {
            if (!mtlList[i].isUsed) {
                needAdded.add(mtlList[i].name)
            }
        }
        return needAdded
    }

    /**
     * Subclass rule for a typed value; it runs on each text change, and its result decides the
     * error label and the validity stored on the row.
     */
    abstract fun checkValid(text: String): Boolean

    /**
     * Text shown under a row whenever checkValid rejects its value.
     */
    abstract fun setErrorMsg(context: Context): String
}
