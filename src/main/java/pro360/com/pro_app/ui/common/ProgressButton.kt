/*
 * Pairs a text button with a spinner. clickButton() lets clicks through only while the spinner is
 * hidden and switches to loading, saving the label first. notLoading() puts the label back and
 * enables the button again.
 */
package pro360.com.pro_app.ui.common

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

/** A button that turns into a progress spinner when clicked, until notLoading(). */
class ProgressButton(val button: TextView, private val progressBar: ProgressBar) {
    private var text: CharSequence = button.text

    init {
        progressBar.visibility = View.GONE
    }

    /**
     * Clicks are dropped while the spinner is visible, so a double tap yields one emission.
     */
    fun clickButton(): Observable<Unit> = button.clicks()
        .filter { progressBar.visibility != View.VISIBLE }
        .doOnNext { loading() }

    fun loading() {
        text = button.text
        button.text = ""
        button.isEnabled = false
        progressBar.visibility = View.VISIBLE
    }

    fun notLoading() {
        // The label is restored only after loading(), so a second notLoading() does not write a
        // stale label over text set in the meantime.
        if (progressBar.visibility == View.VISIBLE) button.text = text
        button.isEnabled = true
        progressBar.visibility = View.GONE
    }
}
