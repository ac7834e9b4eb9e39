/*
 * Hint cards shown one per page. setData replaces the whole list and redraws it. Each bound card
 * shows its message, an action button only when it has action text, and previous and next arrows.
 * Arrow taps publish the card's current adapter position on two PublishSubjects for the host to
 * act on.
 */
package pro360.com.pro_app.ui.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import pro360.com.pro_app.databinding.FragmentMainProfilesItemPagerIdInfoBinding

/**
 * The hint cards under the business name (upload a logo, verify the ID), one page each; a card's
 * action button runs its callback, the arrows emit the card's position.
 */
class ProfileIDInfoAdapter : RecyclerView.Adapter<ProfileIDInfoAdapter.ViewHolder>() {

    class ProfileIDInfoData(val msg: String, val action: String = "", val onClick: () -> Unit = {})

    class ViewHolder(val binding: FragmentMainProfilesItemPagerIdInfoBinding) : RecyclerView.ViewHolder(binding.root)

    val onPreviousButtonClicked: PublishSubject<Int> = PublishSubject.create()
    val onNextButtonClicked: PublishSubject<Int> = PublishSubject.create()
    private var list: List<ProfileIDInfoData> = emptyList()

    fun setData(list: List<ProfileIDInfoData>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(FragmentMainProfilesItemPagerIdInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        with(holder.binding) {
            txtInfoContent.text = data.msg
            btnInfoAction.text = data.action
            // An empty action hides the button, so a card built with only a message has no button.
            btnInfoAction.visibility = if (data.action.isEmpty()) View.GONE else View.VISIBLE
            btnInfoAction.setOnClickListener { data.onClick() }
            // INVISIBLE rather than GONE keeps the arrows' space, so the first and last cards keep
            // the same layout as the others.
            btnPrevious.visibility = if (position > 0) View.VISIBLE else View.INVISIBLE
            btnNext.visibility = if (position < list.size - 1) View.VISIBLE else View.INVISIBLE
            // bindingAdapterPosition is read at tap time, so it gives the holder's position then
            // rather than the position it was bound at.
            btnPrevious.setOnClickListener { onPreviousButtonClicked.onNext(holder.bindingAdapterPosition) }
            btnNext.setOnClickListener { onNextButtonClicked.onNext(holder.bindingAdapterPosition) }
        }
    }
}
