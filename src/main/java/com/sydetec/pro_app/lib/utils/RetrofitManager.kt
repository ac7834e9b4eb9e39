/*
 * Builds one Retrofit instance whose Gson converter accepts server JSON in which some fields come
 * in more than one shape, and whose OkHttp client adds key, session and language headers and
 * reports certain status codes. The constructor first builds the converter and the client, then
 * joins them into Retrofit, which callers get through getRetrofit to create their API interfaces.
 * The header values are captured once, so a changed session token needs a new instance. The
 * interceptor pushes 403 and 299 outcomes into PublishSubjects, and subscribers read them through
 * the accessor functions as Observables.
 */
package com.sydetec.pro_app.lib.utils

import android.util.Log

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.sydetec.pro_app.lib.model.User
import com.sydetec.pro_app.lib.model.UserAvatar
import com.sydetec.pro_app.lib.model.quote_categories.CategoryItem
import com.sydetec.pro_app.lib.model.quote_categories.HoursDota
import com.sydetec.pro_app.lib.model.quote_categories.OptionsArray
import com.sydetec.pro_app.lib.model.quote_categories.OptionsItemArray
import com.sydetec.pro_app.lib.model.quote_categories.QuoteServiceInfo
import com.sydetec.pro_app.lib.model.quote_categories.SimpleCategory
import com.sydetec.pro_app.lib.model.quote_categories.TravelPref
import com.sydetec.pro_app.lib.model.quote_categories.TravelPreferencesForPro
import com.sydetec.pro_app.lib.model.quote_request.LastActiveResponse
import com.sydetec.pro_app.lib.model.quote_request.QuoteService
import com.sydetec.pro_app.lib.model.quote_services.EditServiceInfoRequest
import com.sydetec.pro_app.lib.model.quote_services.JobPreferenceForm
import com.sydetec.pro_app.lib.model.quote_services.JobPreferenceInterface
import com.sydetec.pro_app.lib.model.quote_services.JobPreferenceVariableFee

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * No constructor value is kept as a property; the three header values live on only inside the
 * interceptor closure.
 */
class RetrofitManager(sessionToken: String, APIKey: String, baseUrl: String, acceptLanguage: String) {


    /**
     * Assigned once in init and never replaced, so every caller of getRetrofit shares the same
     * instance and the same client.
     */
    private val retrofit: Retrofit
    /**
     * The subjects are written from the interceptor, on whatever thread runs the call, and read
     * through the accessors below; being PublishSubjects, they give a subscriber only events
     * emitted after it subscribed.
     */
    private val unauthorizedError = PublishSubject.create<Boolean>()
    private val blockedError = PublishSubject.create<Boolean>()
    private val serverMaintain = PublishSubject.create<Boolean>()

    /**
     * Each adapter parses with a fresh plain Gson rather than the builder's instance, so parsing a
     * type never re-enters its own adapter; nested values are therefore parsed without the
     * adapters registered here.
     */
    private fun CustomGsonConverterFactory(): GsonConverterFactory {
            val gsonBuilder = GsonBuilder()

            // An empty avatar arrives as a JSON array instead of an object
            gsonBuilder.registerTypeAdapter(com.sydetec.pro_app.lib.model.user.UserAvatar::class.java,  JsonDeserializer{ json, typeOfT, context ->
                val gson = Gson()
                // Any element that is not an array, an object included, goes through a plain Gson
                // parse.
                return@JsonDeserializer if(json.isJsonArray){
                   com.sydetec.pro_app.lib.model.user.UserAvatar(null, null)
                } else{
                    gson.fromJson(json, com.sydetec.pro_app.lib.model.user.UserAvatar::class.java)
                }
            })

            // The lambda parses the element as the imported UserAvatar, a different class from the
            // one registered just above. On any failure it prints the stack trace and returns the
            // object with its avatar left as it was.
            gsonBuilder.registerTypeAdapter(User::class.java, IgnorePHPEmptyObjectAsArrayDeserializer<User>(User::class.java, listOf("UserAvatar"), { field, jsonElement, obj ->
                try {
                    obj.userAvatar = Gson().fromJson(jsonElement, UserAvatar::class.java)
                }catch (tr:Throwable){
                    tr.printStackTrace()
                }
                obj
            }))

            //OPTION ITEM ARRAY
            gsonBuilder.registerTypeAdapter(OptionsArray::class.java, JsonDeserializer<Any> { json, typeOfT, context ->
                val gson = Gson()

                // The JSON shape picks the class: an array becomes OptionsItemArray, and anything
                // else is parsed as TravelPref.
                return@JsonDeserializer if (json.isJsonArray){
                    val res= gson.fromJson(json, OptionsItemArray::class.java)
                    res
                } else{
                    gson.fromJson(json,TravelPref::class.java)
                }
            })

            // QUOTE SERVICES GET JOB PREF
            gsonBuilder.registerTypeAdapter(JobPreferenceInterface::class.java, JsonDeserializer<Any> { json, typeOfT, context ->
                val gson = Gson()
                // An array becomes JobPreferenceForm; any other shape is parsed as
                // JobPreferenceVariableFee.
                return@JsonDeserializer if(json.isJsonArray){
                    val res= gson.fromJson(json,JobPreferenceForm::class.java)
                    res
                } else{
                    gson.fromJson(json,JobPreferenceVariableFee::class.java)
                }
            })

            // QUOTE SERVICES get list services
            gsonBuilder.registerTypeAdapter(QuoteService::class.java, JsonDeserializer<Any> { json, typeOfT, context ->
                val gson = Gson()
                // asJsonObject throws IllegalStateException when the element is not an object. The
                // three raw elements are read first so their shapes can be checked and the
                // builder's values overwritten after the plain parse.
                val phone_number = json.asJsonObject.get("phone_number")
                val QuoteServiceTagByCategory = json.asJsonObject.get("QuoteServiceTagByCategory")
                val allow_week_time = json.asJsonObject.get("allow_week_time")
    
                val QuoteServiceVal = gson.fromJson(json,QuoteService::class.java)
                // The builder starts from the plainly parsed value; only the three fields below
                // are replaced.
                var result = QuoteService.Builder(QuoteServiceVal)
                
                // A missing or null phone_number leaves the plainly parsed value untouched.
                if (phone_number != null && !phone_number.isJsonNull){
                    // An array keeps every string, so ["a","b"] gives both entries, while a scalar
                    // "a" is wrapped as listOf("a").
                    if(phone_number.isJsonArray){
                        val type = object : TypeToken<List<String>>() {}.type
    
                        result.phone_number = (
                            Gson().fromJson(
                                phone_number, 
                                type
                            )
                        )
                        
                    } else{
                        result.phone_number = (
                            listOf(
                                phone_number.asString
                            )
                        )
                    }
                    
                }
    
                // Any value that is not an object, or no key at all, sets the map to null.
                if (QuoteServiceTagByCategory != null && QuoteServiceTagByCategory.isJsonObject) {
                    val type = object : TypeToken<Map<String, List<String>>>() {}.type
                    result.quoteServiceTagByCategory = (
                        Gson().fromJson(QuoteServiceTagByCategory, type)
                    )
                }else{
                    result.quoteServiceTagByCategory = null
                }
                
                // Missing, null and [] all give null; a non-empty array or a scalar also falls
                // through to null below, so only an object is parsed.
                if (allow_week_time == null 
                    || allow_week_time.isJsonNull 
                    || (allow_week_time.isJsonArray && allow_week_time.asJsonArray.size() == 0)
                ) {
                    result.allow_week_time = null
                } else if (allow_week_time.isJsonObject) {
    
                    // An object is read as day keys mapped to lists of HoursDota.
                    val type = object : TypeToken<java.util.HashMap<String?, List<HoursDota?>?>?>() {}.type
    
                    result.allow_week_time = (
                        Gson().fromJson(allow_week_time, type)
                    )
                } else{
                    result.allow_week_time = null
                }


             result.build()
            })

            //DESERIALIZE CATEGORY_ITEM
            gsonBuilder.registerTypeAdapter(CategoryItem::class.java, JsonDeserializer<Any> { json, typeOfT, context ->
                val gson = Gson()
                // Only the shape of "Attachment" is checked. When it is there and not an array,
                // only the nested "QuoteCategory" is kept and wrapped in a CategoryItem.
                return@JsonDeserializer if (json.asJsonObject.get("Attachment")?.isJsonArray != false)
                    // A missing "Attachment" makes the safe call yield null, and null != false is
                    // true, so a missing key also takes this full parse; an object value yields
                    // false and takes the branch below.
                    gson.fromJson(json,CategoryItem::class.java)
                else {
                    with(CategoryItem ){
                        val res = gson.fromJson(json.asJsonObject.get("QuoteCategory"), SimpleCategory::class.java)
                        CategoryItem(res)
                    }
                }
            })

            gsonBuilder.registerTypeAdapter(QuoteServiceInfo::class.java, JsonDeserializer<Any> { json, typeOfT, context ->
                val gson = Gson()

                // The plain parse fills every field, and quote_service_tag is then overwritten
                // from the raw element.
                val quoteServiceInfo = gson.fromJson(json, QuoteServiceInfo::class.java)
                val quoteService = json.asJsonObject.get("quote_service_tag")
                // A tag value that is not an object, or no tag at all, becomes an empty map, never
                // null.
                quoteServiceInfo.quote_service_tag = if(quoteService?.isJsonObject == true) {
                    val type = object : TypeToken<Map<String, List<String>>>() {}.type
                     gson.fromJson(
                        quoteService,
                        type
                    )
                }else{
                    mapOf()
                }

                return@JsonDeserializer quoteServiceInfo
            })

            gsonBuilder.registerTypeAdapter(TravelPreferencesForPro::class.java, JsonDeserializer<Any> { json, typeOfT, context ->
                val gson = Gson()
                // An array (PHP's empty object) leaves the field null.
                return@JsonDeserializer if (json.isJsonArray) {
                    null
                } else
                    gson.fromJson(json, TravelPreferencesForPro::class.java)
            })

            gsonBuilder.registerTypeAdapter(EditServiceInfoRequest.QuoteServiceContactRequest::class.java, JsonDeserializer<Any> { json, typeOfT, context ->
                val gson = Gson()
                // An array (PHP's empty object) leaves the field null here too.
                return@JsonDeserializer if (json.isJsonArray) {
                    null
                } else {
                    gson.fromJson(json, EditServiceInfoRequest.QuoteServiceContactRequest::class.java)
                }
            })

            gsonBuilder.registerTypeAdapter(LastActiveResponse::class.java, JsonDeserializer<Any> { json, typeOfT, context ->
                val gson = Gson()
                // form_summary is parsed again from the raw JSON only when quote_request came out
                // non-null, which also means the nested get calls below find an object.
                val  lastActiveReq = gson.fromJson(json,LastActiveResponse::class.java)

                if (lastActiveReq.quote_request!= null){
                    val type = object : TypeToken<HashMap<String,Any>>() {}.type
                    val formSummary = json.asJsonObject.get("quote_request").asJsonObject.get("form_summary")
                    try {
                        // Values typed as Any come back as Gson's defaults, so a number such as 1
                        // is stored as 1.0.
                        val res = Gson().fromJson<HashMap<String, Any?>>(formSummary, type)
                        lastActiveReq.quote_request?.form_summary = res
                    } catch (e: JsonParseException) {
                        // On a parse failure form_summary keeps what the plain parse gave and only
                        // a debug log is written.
                        e.message?.let { Log.d("Error", it) }
                    }

                }

                lastActiveReq
            })

            return GsonConverterFactory.create(gsonBuilder.create())
        }

    init {
        // The converter and the client must exist before the Retrofit builder that takes them.
        val converterFactory = CustomGsonConverterFactory()
        val client = createOkHttpClient(APIKey, sessionToken, acceptLanguage)

        // Retrofit asks the call adapter factories in the order added, so RxJava types are served
        // by the first and coroutine types by the second. baseUrl must end in a slash or Retrofit
        // throws IllegalArgumentException.
        retrofit = Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(client)
            .addConverterFactory(converterFactory)
            .baseUrl(baseUrl)
            .build()

    }

    fun getRetrofit() = retrofit

    /**
     * The application interceptor is added before the logging one, so the log shows requests with
     * the headers already set, and responses before any 403 body is rewritten.
     */
    private fun createOkHttpClient(APIKey: String, sessionToken: String, acceptLanguage: String): OkHttpClient {
        val httpClient = OkHttpClient.Builder()
        httpClient.addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val original = chain.request()

                val originalHttpUrl = original.url

                val url = originalHttpUrl.newBuilder()
                    .build()

                // header replaces any API key header already on the request, while the addHeader
                // calls below append, so a session or language header set by the caller would
                // appear twice.
                val requestBuilder = original.newBuilder()
                    .header("X-PRO360-Rest-Api-Key", APIKey)
                    .url(url)


                if (!StringUtils.isEmpty(sessionToken)) {
                    requestBuilder.addHeader("X-PRO360-User-Session-Token", sessionToken)
                }
                // An empty acceptLanguage sends no language header at all.
                if (acceptLanguage.isNotEmpty()) {
                    requestBuilder.addHeader("accept-language", acceptLanguage)
                }
                val response = chain.proceed(requestBuilder.build())
                // A 403 whose JSON body has error "5" emits true on blockedError. Any other 403,
                // including one with no or no JSON body, emits false. The body is read here, so
                // the response goes on with a fresh copy of it for the caller to parse.
                if (response.code == 403) {
                    val responseString = response.body?.string() ?: ""
                    // A body such as {"error":5} also gives true, because optString turns the
                    // number into "5". An empty body makes JSONObject throw, leaving null and so
                    // false.
                    val jsonObject = try { JSONObject(responseString) } catch (e: JSONException) { null }
                    // Error code "5" marks a blocked account
                    blockedError.onNext(jsonObject?.optString("error") == "5")
                    return response.newBuilder()
                        .body(responseString.toResponseBody(response.body?.contentType()))
                        .build()
                } else if (response.code == 299) {
                    // A 299 response is passed on unchanged; every status other than 403 and 299
                    // passes through without any emission.
                    serverMaintain.onNext(true)
                }
                return response
            }
        })

        val loggingInterceptor = HttpLoggingInterceptor()
        // BODY level logs full request and response bodies; the two redacted headers are printed
        // with their values masked.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        loggingInterceptor.redactHeader("X-PRO360-Rest-Api-Key")
        loggingInterceptor.redactHeader("X-PRO360-User-Session-Token")
        httpClient.addInterceptor(loggingInterceptor)

        // The write timeout is not set and keeps OkHttp's default.
        httpClient.readTimeout(30, TimeUnit.SECONDS)
        httpClient.connectTimeout(30, TimeUnit.SECONDS)

        return httpClient.build()
    }

    /**
     * hide lets subscribers listen without being able to cast back to the subject and emit into
     * it.
     */
    fun unauthorizedError(): Observable<Boolean> {
        return this.unauthorizedError.hide()
    }

    /**
     * Emits true for a blocked-account 403 and false for any other 403.
     */
    fun blockedError(): Observable<Boolean> {
        return this.blockedError.hide()
    }

    /**
     * Emits only true, once per 299 response.
     */
    fun serverMaintain(): Observable<Boolean> {
        return this.serverMaintain.hide()
    }
}
