// Stand-in for the Lokalise SDK (com.lokalise.sdk), which no registry serves: the context wrapper; it returns the app's own context, whose resources are the app's.
package com.lokalise.sdk

import android.content.Context
import android.content.ContextWrapper

class LokaliseContextWrapper private constructor(base: Context) : ContextWrapper(base) {
    companion object {
        @JvmStatic
        fun wrap(context: Context): Context = context
    }
}
