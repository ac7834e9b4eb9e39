/*
 * Checks that the converters built by RetrofitManager read loosely typed JSON into the lib's
 * models. A field that arrives as an empty array where an object, list or map is expected comes
 * back null, while a real value is read in full. parse asks Retrofit for the same
 * responseBodyConverter it would pick for a service return type, so a model's adapters are
 * exercised without any network.
 */
package com.sydetec.pro_app.lib.utils

import com.sydetec.pro_app.lib.model.User
import com.sydetec.pro_app.lib.model.quote_categories.CategoryItem
import com.sydetec.pro_app.lib.model.quote_categories.JobPreferenceResponse
import com.sydetec.pro_app.lib.model.quote_categories.OptionsItemArray
import com.sydetec.pro_app.lib.model.quote_categories.QuoteFormField
import com.sydetec.pro_app.lib.model.quote_categories.TravelPref
import com.sydetec.pro_app.lib.model.quote_request.QuoteService
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The client's tolerance for PHP's "[]" where an object (or a string) is expected. */
class RetrofitManagerTest {
    /**
     * Only the converter is used, so the base URL never has to answer. The empty strings are
     * passed as they stand.
     */
    private val retrofit = RetrofitManager("", "key", "http://localhost/", "").getRetrofit()

    /**
     * reified T lets the converter be looked up by class. The !! fails the test if the body
     * converts to null.
     */
    private inline fun <reified T> parse(json: String): T =
        retrofit.responseBodyConverter<T>(T::class.java, arrayOf()).convert(json.toResponseBody())!!

    @Test
    fun userAvatarArrayOrObject() {
        // An empty array for UserAvatar gives null without stopping UserProfile from being read.
        val none = parse<User>("""{"id":"7","UserAvatar":[],"UserProfile":{"first_name":"Amy"}}""")
        assertNull(none.userAvatar)
        assertEquals("Amy", none.userProfile?.first_name)
        val some = parse<User>("""{"id":"7","UserAvatar":{"amazon_s3_original_url":"http://a/1.jpg"}}""")
        assertEquals("http://a/1.jpg", some.userAvatar?.amazon_s3_original_url)
    }

    @Test
    fun quoteServiceLooseFields() {
        val empty = parse<QuoteService>(
            """{"id":"1","business_name":"B","phone_number":"0912","QuoteServiceTagByCategory":[],"allow_week_time":[]}""")
        // A single string phone_number is read as a one-element list. The last check in this test
        // shows that an array is kept as the list.
        assertEquals(listOf("0912"), empty.phone_number)
        assertNull(empty.quoteServiceTagByCategory)
        assertNull(empty.allow_week_time)
        // no phone_number: the tags and the week times are still read
        val full = parse<QuoteService>("""{"id":"1","business_name":"B","QuoteServiceTagByCategory":{"all":["TOP"]},
            "allow_week_time":{"1":[{"begin":"09:00","end":"18:00"}]}}""")
        assertNull(full.phone_number)
        // The TOP tag under the all key is enough for isTopPro to hold for category 5.
        assertTrue(full.isTopPro("5"))
        // allow_week_time is read as a map from weekday key to a list of begin and end periods.
        assertEquals("18:00", full.allow_week_time!!["1"]!![0].end)
        assertEquals(listOf("02", "03"), parse<QuoteService>("""{"id":"1","business_name":"B","phone_number":["02","03"]}""").phone_number)
    }

    @Test
    fun objectsSentAsArrays() {
        // As [] the field is null, and as an object its travel_vendor is read.
        assertNull(parse<JobPreferenceResponse>("""{"travel_preferences_for_pro":[]}""").travel_preferences_for_pro)
        assertEquals("到府", parse<JobPreferenceResponse>("""{"travel_preferences_for_pro":{"travel_vendor":"到府"}}""")
            .travel_preferences_for_pro?.travel_vendor)
        assertEquals("3", parse<CategoryItem>("""{"QuoteCategory":{"id":"3","display_name":"C"}}""").quoteCategory.id)
        // The same field becomes OptionsItemArray when it is a JSON array and TravelPref when it
        // is an object.
        assertTrue(parse<QuoteFormField>("""{"id":"f","options_array":[{"title":"a"}]}""").options_array is OptionsItemArray)
        assertTrue(parse<QuoteFormField>("""{"id":"f","options_array":{"remote":"1"}}""").options_array is TravelPref)
    }
}
