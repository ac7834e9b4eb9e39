package pro360.com.pro_app.ui.shop.viewmodel

import pro360.com.pro_app.viewmodel.BaseViewModel

/** The category picker of a new item keeps its list in the intent; this holds nothing more. */
class SelectCategoryViewModel : BaseViewModel()
