/*
 * Fetches the signed-in user's details, then edits that user's profile with the budget id.
 * `flatMap` makes the edit run only after the fetch succeeds, and an error from either call
 * reaches the caller's error handler.
 */
package pro360.com.pro_app.ui.register

import com.sydetec.pro_app.lib.model.user.DetailUserResponse
import com.sydetec.pro_app.lib.service.WebServiceManager
import io.reactivex.Single
import pro360.com.pro_app.viewmodel.BaseViewModel

/**
 * Saves the weekly budget chosen in the wizard on the signed-in user.
 */
class OnboardBudgetViewModel(private val webServiceManager: WebServiceManager) : BaseViewModel() {
    fun saveBudget(weeklyBudgetId: String): Single<DetailUserResponse> =
        webServiceManager.userService.detailMe.flatMap {
            webServiceManager.userService.editProfile(it.user.user.id, budget = weeklyBudgetId)
        }
}
