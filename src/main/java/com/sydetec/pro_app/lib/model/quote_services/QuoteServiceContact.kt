package com.sydetec.pro_app.lib.model.quote_services

import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class QuoteServiceContact {

    /**
     * fileName stays null if the setter is never called, and build() then returns an
     * AttachmentFile with a null filename.
     */
    class PhotoBuilder() {
        var fileName: String? = null

        fun fileName(fileName: String): PhotoBuilder {
            this.fileName = fileName
            return this
        }

        fun build(): AttachmentFile {
            return AttachmentFile(fileName)
        }
    }

    data class AttachmentFile (val filename: String?)

    /**
     * The property names keep their capitalisation, such as LINE and WhatsApp, so renaming one
     * changes the name it is read and written under.
     */
    @Parcelize
    data class QuoteServiceContactRequest (
        var LINE: String? = null,
        @SerializedName("WhatsApp") var whatsApp: String? = null,
        @SerializedName("WeChat") var weChat: String? = null,
        @SerializedName("Website") var website: String? = null,
        @SerializedName("Facebook") var facebook: String? = null,
        @SerializedName("Instagram") var instagram: String? = null,
        @SerializedName("Behance") var behance: String? = null,
        @SerializedName("Dribbble") var dribbble: String? = null,
        @SerializedName("Github") var github: String? = null,
    ) : Parcelable

    class QuoteServiceContactRequestBuilder {
        var line: String? = null
        var whatsApp: String? = null
        var weChat: String? = null
        var website: String? = null
        var facebook: String? = null
        var instagram: String? = null
        var behance: String? = null
        var dribbble: String? = null
        var github: String? = null

        fun line(line: String): QuoteServiceContactRequestBuilder {
            this.line = line
            return this
        }

        fun whatsApp(whatsApp: String): QuoteServiceContactRequestBuilder {
            this.whatsApp = whatsApp
            return this
        }

        fun weChat(weChat: String): QuoteServiceContactRequestBuilder {
            this.weChat = weChat
            return this
        }

        fun website(website: String): QuoteServiceContactRequestBuilder {
            this.website = website
            return this
        }

        fun facebook(facebook: String): QuoteServiceContactRequestBuilder {
            this.facebook = facebook
            return this
        }

        fun instagram(instagram: String): QuoteServiceContactRequestBuilder {
            this.instagram = instagram
            return this
        }

        fun behance(behance: String): QuoteServiceContactRequestBuilder {
            this.behance = behance
            return this
        }

        fun dribbble(dribbble: String): QuoteServiceContactRequestBuilder {
            this.dribbble = dribbble
            return this
        }

        fun github(github: String): QuoteServiceContactRequestBuilder {
            this.github = github
            return this
        }

        fun build(): QuoteServiceContactRequest {
            // The arguments are positional, so their order must match the constructor order of
            // QuoteServiceContactRequest: LINE, WhatsApp, WeChat, Website, Facebook, Instagram,
            // Behance, Dribbble, Github.
            return QuoteServiceContactRequest(line, whatsApp, weChat, website, facebook, instagram, behance, dribbble, github)
        }

    }

    class ContactBuilder {
        var businessName: String? = null
        var county: String? = null
        var area: String? = null
        var zipCode: String? = null
        var address: String? = null
        var phoneNumber: String? = null
        var optionalPhoneNumber: List<String> = ArrayList()
        var startYear: String? = null
        var member : String? = null
        var websiteUrl : String? = null
        var lineId : String? = null
        var description : String? = null
        var is_not_this_area : String ?= null

        var notCurrentStreet : String? = null
        var notCurrentCity : String? = null
        var full_address: String? = null




        /**
         * This is a fragment of JSON object members with no enclosing braces, so whoever embeds it
         * must supply them. Every preference is preset to "1", and build() passes it through
         * unchanged as travel_pref.
         */
        var travel : String = "\"travel_vendor\":{\"value\":\"1\"},\"travel_customer\":{\"value\":\"1\"},\"remote\":{\"value\":\"1\"}"

        //travel_vendor
        //travel_customer
        //remote

        fun businessName(businessName: String): ContactBuilder {
            this.businessName = businessName
            return this
        }

        fun county(county: String): ContactBuilder {
            this.county = county
            return this
        }

        fun area(area: String): ContactBuilder {
            this.area = area
            return this
        }

        fun zipCode(zipCode: String): ContactBuilder {
            this.zipCode = zipCode
            return this
        }

        fun address(address: String): ContactBuilder {
            this.address = address
            return this
        }

        fun phoneNumber(phoneNumber: String): ContactBuilder {
            this.phoneNumber = phoneNumber
            return this
        }

        fun optionalPhoneNumber(optionalPhoneNumber: List<String>): ContactBuilder {
            // An empty list is ignored, so an earlier non-empty list stays in place and cannot be
            // cleared through this setter.
            if(optionalPhoneNumber.isNotEmpty()) {
                this.optionalPhoneNumber = optionalPhoneNumber
            }
            return this
        }

        fun startYear(startYear: String): ContactBuilder {
            this.startYear = startYear
            return this
        }

        fun member(member: String): ContactBuilder {
            this.member = member
            return this
        }

        fun websiteUrl(websiteUrl: String): ContactBuilder {
            this.websiteUrl = websiteUrl
            return this
        }

        fun lineId(lineId: String): ContactBuilder {
            this.lineId = lineId
            return this
        }

        fun description(description: String): ContactBuilder {
            this.description = description
            return this
        }

        fun isNotThisArea(isNotThisArea: String): ContactBuilder {
            this.is_not_this_area = isNotThisArea
            return this
        }

        /**
         * Unlike the other setters, this one accepts null, so a value set earlier can be cleared.
         */
        fun notCurrentStreet(notCurrentStreet: String?): ContactBuilder {
            this.notCurrentStreet = notCurrentStreet
            return this
        }

        fun notCurrentCity(notCurrentCity: String?): ContactBuilder {
            this.notCurrentCity = notCurrentCity
            return this
        }


        fun build(): RequestQuoteService {
            // build() passes a fresh copy rather than the builder's own list, so later changes to
            // optionalPhoneNumber don't reach a request that has already been built.
            var optionalPhone = ArrayList<String>()
            if(optionalPhoneNumber.isNotEmpty()){
                optionalPhone.addAll(optionalPhoneNumber)
            }

            var fullRealAddress : String?
            if(is_not_this_area == "1"){
                // Kotlin string templates render a null part as the text "null", so a missing
                // street or city yields e.g. "null,Taipei". The comma is always present, even when
                // both parts are null.
                fullRealAddress = notCurrentStreet + "," + notCurrentCity
            }else{
                // The three parts are joined with no separator. For example, county "A", area "B"
                // and address "C" give "ABC", and any null part is rendered as the text "null".
                fullRealAddress = "$county$area$address"
            }


            // The phone field of the request receives only the optional numbers. The phoneNumber
            // field, the full_address field and the member-to-number_of_people mapping are handled
            // as written here: phoneNumber and full_address are not passed, and member is passed
            // in the number_of_people position.
            return RequestQuoteService(businessName, zipCode, address, fullRealAddress, optionalPhone, startYear, member, websiteUrl, lineId, description, travel, is_not_this_area)
        }
    }

    data class RequestQuoteService(
        var business_name: String?,
        var zip_code: String?,
        val address: String?,
        val full_address: String?,
        val phone_number: List<String>?,
        val start_year: String?,
        val number_of_people: String?,
        val website_url: String?,
        val line_id: String?,
        val description: String?,
        var travel_pref: String?,
        val is_not_this_area: String?
    )

}
