/*
 * View holder for one checkable zip row in an expandable check list, with a name label and a
 * checkbox.
 */
package pro360.com.pro_app.ui.register

import androidx.appcompat.widget.AppCompatCheckBox
import android.view.View
import android.widget.Checkable
import android.widget.TextView

import com.thoughtbot.expandablecheckrecyclerview.viewholders.CheckableChildViewHolder

import kotterknife.bindView

import pro360.com.pro_app.R

class LoginRegisterFlowPageZipCheckableChildViewHolder : CheckableChildViewHolder {

    constructor(itemView: View?) : super(itemView)

    val name: TextView by bindView(R.id.name)
    val checkbox: AppCompatCheckBox by bindView(R.id.checkbox)

    /**
     * The library checks and unchecks this row through the returned view, so it must be the
     * checkbox bound above.
     */
    override fun getCheckable(): Checkable = checkbox
}
