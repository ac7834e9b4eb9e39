/*
 * Turns a quote activity's numeric type id and its two params into the text shown for it in the
 * chat, using the app's string resources. The QuoteActivity overload only unpacks fields into the
 * general method, which ActivityMessage building calls for each activity. A narrow-match state of
 * the bid overrides the type id. Any id with no branch, including a null id, yields an empty
 * string.
 */
package pro360.com.pro_app.ui.chat

import android.content.Context
import com.google.gson.Gson
import com.sydetec.pro_app.lib.model.MyBidsResponseQuoteBid
import com.sydetec.pro_app.lib.model.quote_activities.FeedBackModel
import com.sydetec.pro_app.lib.model.quote_activities.QuoteActivity
import pro360.com.pro_app.R
import pro360.com.pro_app.utils.DateUtilsHelper

class ActivityMessageManager {

    companion object {
	    
	    /**
	     * Passes type_id, type, action_user_id and provider in that order. The action user id
	     * becomes userID, so each userID == providerID check below asks whether the provider did
	     * the action.
	     */
	    fun activityToType(context: Context,activity: QuoteActivity, quoteBid:MyBidsResponseQuoteBid): String {
	        return activityToType(context, activity.type_id,activity.type, activity.action_user_id,activity.provider, activity.param1,activity.param2, quoteBid)
        }
	    
	    private fun isChatActivity(activity: com.sydetec.pro_app.lib.model.QuoteActivity): Boolean {
		    
		    // True only when param1 is set and the type id string contains "22". The id is
		    // asserted non-null, so a set param1 with a null id throws.
		    var isChat = false
		    if(activity.param1 != null && activity?.quote_activity_type_id!!.contains("22")){
			    isChat = true
			    
		    }
		    return isChat
	    }
	    
        /**
         * The result is never null. An empty string means this activity gets no text.
         */
        fun activityToType(context: Context,typeId: String?,type: String?,userID: String? ,providerID: String?, param1: String?, param2: String?, quoteBid:MyBidsResponseQuoteBid): String {
	        
	        // Missing profile parts give an empty name, so the formatted strings still get their
	        // argument.
	        val firstName = quoteBid.quoteRequest?.user?.userProfile?.first_name ?: ""
	        
	        var message = ""
	        //check if narrow match request
	        if(quoteBid.quoteBid?.quote_status_id == "1" && quoteBid.quoteBid?.is_narrow_match() == "1" && quoteBid.quoteBid?.narrow_status_id == "1"){
		        // While the bid has quote status "1" and narrow match flag "1" and narrow status
		        // "1", every activity of it gets the same reply-now text, whatever its type id.
		        message = context.getString(R.string.consumer_interested_and_reply_now,firstName)
	        }else {
		        
		        // The id is parsed with toInt. A null id falls to the else branch and returns "",
		        // while a non-numeric id throws NumberFormatException.
		        when (typeId?.toInt()) {
			        2 -> {
				        // A type of "x" gives quote_consumer_unread. A null or "" type gives
				        // provide_quote.
				        if (!type.isNullOrEmpty()){
					        message = context.getString(R.string.quote_consumer_unread)
				        } else {
					        message = context.getString(R.string.provide_quote)
				        }
			        }
			        4 -> {
				        message = context.getString(R.string.read_and_contact_now,firstName)
			        }
			        5 -> {
				        // Only actions by the provider get text, picked by param2: "2" or "3"
				        // gives unarchive, "9" gives archive, and anything else gives "".
				        if (userID == providerID) {
					        message = when (param2) {
						        "2", "3" -> context.getString(R.string.unarchive_request)
						        "9" -> context.getString(R.string.archive_request)
						        else -> ""
					        }
				        }
			        }
			        12 -> {
				        message = if (userID != providerID) {
					        // param1 holds a JSON feedback object whose is_satisfied field fills
					        // the string's placeholder. This text is used only when someone other
					        // than the provider acted.
					        context.getString(R.string.give_pro_a_rating, Gson().fromJson(param1, FeedBackModel::class.java).is_satisfied)
				        } else {
					        ""
				        }
			        }
			        13 -> {
				        message = if (userID != providerID) {
					        context.getString(R.string.update_pro_rating)
				        } else {
					        ""
				        }
			        }
			        21 -> {
				        // Returns the id string itself, "21", not a resource string.
				        message = typeId ?: ""
			        }
			        22 -> {
				        // param1 is returned as is, or "" when it is null.
				        message = param1 ?: ""
			        }
			        30 -> {
				        message = context.getString(R.string.consumer_close_request)
			        }
			        35 -> {
				        // param1 "self_hire" picks message_ask_hire. Any other value, including
				        // null, picks customer_hired_you.
				        message = if (param1 == "self_hire") {
					        context.getString(R.string.message_ask_hire)
				        } else {
					        context.getString(R.string.customer_hired_you)
				        }
			        }
			        42 -> {
				        message = if (userID == providerID) {
					        context.getString(R.string.report_has_been_received)
				        } else {
					        ""
				        }
			        }
			        43 -> {
				        message = context.getString(R.string.refund_higher_than_48_hours)
			        }
			        44 -> {
				        message = context.getString(R.string.get_a_refund)
			        }
			        50 -> {
				        // Checks run in order. With a type set, param1 "narrow_match" wins over
				        // the phone flag in param2. Without a type, param1 "auto_quote" or
				        // "contact_charge" wins, and otherwise param2 decides between the phone
				        // text and the connected text. For example, type "", param1 "x" and param2
				        // "GET_PHONE_NUMBER_OF_VENDOER" give get_your_phone.
				        message = if (!type.isNullOrEmpty()) {
					        if (param1 == "narrow_match") {
						        context.getString(R.string.accept_request)
					        } else if (param2 == "GET_PHONE_NUMBER_OF_VENDOER") {
						        context.getString(R.string.get_your_phone)
					        } else {
						        context.getString(R.string.consumer_connected)
					        }
				        } else if (param1 == "auto_quote") {
					        context.getString(R.string.accept_auto_quote)
				        } else if (param1 == "contact_charge") {
					        context.getString(R.string.accept_contact_charge)
				        } else {
					        if (param2 == "GET_PHONE_NUMBER_OF_VENDOER") {
						        context.getString(R.string.get_your_phone)
					        } else {
						        context.getString(R.string.consumer_connected)
					        }
				        }
			        }
			        
			        51 -> {
				        message = context.getString(R.string.invite_rating)
			        }
			        54 -> {
				        message = context.getString(R.string.active_contact)
			        }
			        55 -> {
				        message = context.getString(R.string.get_consumer_contact)
			        }
			        56 -> {
				        // With no type the text is reply-now. With a type, param2 picks the text:
				        // "" gives the negotiation text, and null or any unlisted value falls back
				        // to reply-now.
				        message = if (type.isNullOrEmpty()) {
					        context.getString(R.string.consumer_interested_and_reply_now,firstName)
				        } else {
					        when (param2) {
						        "auto_quote" -> context.getString(R.string.accept_auto_quote)
						        "contact_charge" -> context.getString(R.string.accept_contact_charge)
						        "" -> context.getString(R.string.consumer_invite_negotiation)
						        else -> context.getString(R.string.consumer_interested_and_reply_now,firstName)
					        }
				        }
			        }
			        57 -> {
				        message = ""
			        }
			        59 -> {
				        message = context.getString(R.string.invited_to_rate_or_hire)
			        }
			        in 60..75 -> {
				        // type is preferred over param2. If both are null or empty, the message
				        // stays "".
				        if (!type.isNullOrEmpty()) {
					        message = type
				        } else if (!param2.isNullOrEmpty()) {
					        message = param2
				        }
			        }
			        76 -> {
				        message = context.getString(R.string.activated_the_connection)
			        }
			        77 -> {
				        message = context.getString(R.string.connected_no_response)
			        }
			        78 -> {
				        message = context.getString(R.string.automatically_starts_the_call)
			        }
			        79 -> {
				        // param1 is a UTC time, converted and formatted by DateUtilsHelper and
				        // appended to the prefix. A null param1 is passed on as "".
				        message = context.getString(R.string.appointment_for_the_service) + DateUtilsHelper().convertDateToString(context, DateUtilsHelper().convertUTCTime(param1 ?: ""))   
			        }
			        80 -> {
				        message = context.getString(R.string.successfully_connected)
			        }
			        81 -> {
				        // param1 is appended directly after the prefix string.
				        message = context.getString(R.string.system_could_not_reach) + param1
			        }
			        82 -> {
				        message = context.getString(R.string.designate_to_call_later)
			        }
			        83 -> {
				        message = context.getString(R.string.cancel_appointment)
			        }
			        84 -> {
				        message = context.getString(R.string.shared_your_consumer_experience)
			        }
			        85 -> {
				        message = context.getString(R.string.update_your_consumer_experience)
			        }
			        86 -> {
				        // Only activities with a non-empty type get the rejected-call text.
				        message = if(type.isNullOrEmpty()) {
					        ""
				        }else{
					        context.getString(R.string.call_status_reject)
				        }
			        }
			        87 -> {
				        message = param2 ?: ""
			        }
			        89 -> {
				        message =
					        if (userID == providerID) {
						        context.getString(R.string.reserve_add_by_pro)
					        } else {
						        context.getString(R.string.reserve_add_by_consumer)
					        }
			        }
			        90 -> {
				        message =
					        if (userID == providerID) {
						        context.getString(R.string.you_edit_reserve_time)
					        } else {
						        context.getString(R.string.consumer_edit_reserve_time)
					        }
			        }
			        91 -> {
				        message =
					        if (userID == providerID) {
						        context.getString(R.string.you_delete_reserve)
					        } else {
						        context.getString(R.string.consumer_delete_reserve)
					        }
			        }
			        
			        99 -> {
				        message = context.getString(R.string.consumer_add_google_reserve_activity)
			        
			        }
			        100 -> {
				        message =
					        if (userID == providerID) {
						        context.getString(R.string.you_edit_google_reserve_activity)
					        } else {
						        context.getString(R.string.consumer_edit_google_reserve_activity)
					        }
			        
			        }
			        101 -> {
				        message =
					        if (userID == providerID) {
						        context.getString(R.string.you_cancel_google_reserve_activity)
					        } else {
						        context.getString(R.string.consumer_cancel_google_reserve_activity)
					        }
			        }
			        
			        in 94..97 -> {
			            // As with 21, the id string itself, such as "95", is the text. This range
			            // sits after 99..101, but the ranges don't overlap, so the order does not
			            // change the result.
			            message = typeId ?: ""
			            
			        }
			        else -> {
				        // Covers ids with no case, such as 1 or 88, and a null id.
				        message = ""
			        }
		        }
		
	        }
	        return message
        }
    }
}
