/*
 * Gives toolbar screens their title and up arrow. The overridden setSupportActionBar applies both
 * right after the toolbar becomes the action bar, and onOptionsItemSelected sends the home item to
 * onBackPressed.
 */
package pro360.com.pro_app.ui.common

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar

/**
 * A screen with a toolbar: once the subclass sets its support action bar, the bar shows
 * actionBarTitle() and an up arrow that acts as back. A screen whose theme gives the window its
 * own action bar calls applyActionBar() after setContentView for the same.
 */
abstract class ActionBarActivity : BaseActivity() {

    /**
     * Read every time the bar is applied, so it must already have its value when
     * setSupportActionBar is called.
     */
    abstract fun actionBarTitle(): String

    override fun setSupportActionBar(toolbar: Toolbar?) {
        super.setSupportActionBar(toolbar)
        applyActionBar()
    }

    /**
     * Does nothing while supportActionBar is null.
     */
    protected fun applyActionBar() {
        supportActionBar?.apply {
            title = actionBarTitle()
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the up arrow as handled; every other item goes to the superclass.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
