/*
 * Groups a camp's price, VAT, currency, seats, dates, location, terms, policy, sample media, club
 * data and the joined and isCreator flags into one immutable value.
 */
package com.rennotec.pojo.summercamps

import com.rennotec.pojo.CreatedByData
import com.rennotec.pojo.dynamiccurrency.CurrencyItem

/**
 * Every property is nullable and defaults to null, so any subset of fields can be set; price and
 * the dates stay unparsed strings.
 */
data class CampAboutDto(

    val vat: Double? = null,

    val seats: SeatsDto? = null,

    val location: Location? = null,

    val clubData: CreatedByData? = null,

    val terms: TermsPrivacy? = null,

    val policy: TermsPrivacy? = null,

    val sampleImage: CampSampleVideo? = null,

    val joinDate: String? = null,

    val title: String? = null,

    val startDate: String? = null,

    val endDate: String? = null,

    val gender: String? = null,

    val ageGroups: List<String>? = null,

    val hyperpayCountries: List<String>? = null,

    val currencyId: CurrencyItem? = null,

    val price: String? = null,

    val organiser: String? = null,
    val joined: Boolean? = null,
    val isCreator: Boolean? = null,
)
