package pro360.com.pro_app.ui.main

import pro360.com.pro_app.ui.common.SimpleListAdapter

/** The business names of the Requests tab's picker; the first row is "all businesses". */
class BusinessAdapter : SimpleListAdapter<String>()
