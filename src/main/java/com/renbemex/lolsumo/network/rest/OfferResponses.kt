/*
 * Jackson bodies of the offer endpoint. The wrapper holds an optional offer screen and an optional
 * reminder, each naming up to three products. The screen is made of typed views whose optional
 * lists hold items, features or stories. Apart from product_id every field is nullable, so a key
 * missing from the JSON becomes null and readers supply their own defaults.
 */
package com.renbemex.lolsumo.network.rest

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/** Body of /api/offer: the offer screen and the optional reminder offer. */
data class DynamicOfferWrapperResponse(
        @JsonProperty("offer") val offer: DynamicOfferResponse?,
        @JsonProperty("reminder") val reminder: DynamicOfferReminderResponse?)

/**
 * Holds the same three product slots as the reminder, plus the list of views for the screen.
 */
data class DynamicOfferResponse(
        @JsonProperty("yearly_product") val yearlyProduct: ProductResponse?,
        @JsonProperty("monthly_product") val monthlyProduct: ProductResponse?,
        @JsonProperty("comparison_product") val comparisonProduct: ProductResponse?,
        @JsonProperty("views") val views: List<OfferViewResponse>?)

/** interval is in seconds. */
data class DynamicOfferReminderResponse(
        @JsonProperty("tracking_id") val trackingId: String?,
        @JsonProperty("yearly_product") val yearlyProduct: ProductResponse?,
        @JsonProperty("monthly_product") val monthlyProduct: ProductResponse?,
        @JsonProperty("comparison_product") val comparisonProduct: ProductResponse?,
        @JsonProperty("poster") val poster: String?,
        @JsonProperty("name") val name: String?,
        @JsonProperty("text") val text: String?,
        @JsonProperty("expires_at") val expiresAt: Date?,
        @JsonProperty("sell_text") val sellText: String?,
        @JsonProperty("cancel_text") val cancelText: String?,
        @JsonProperty("interval") val interval: Int?)

/**
 * product_id is declared non-null, so a product whose JSON lacks it cannot be constructed, and
 * that fails the whole offer body.
 */
data class ProductResponse(
        @JsonProperty("tracking_id") val trackingId: String?,
        @JsonProperty("adjust_token") val adjustToken: String?,
        @JsonProperty("average_revenue") val averageRevenue: Double?,
        @JsonProperty("product_id") val productId: String)

/** view_type is one of empower_list, offer_payment, header, success_stories, feature_teasers. */
data class OfferViewResponse(
        @JsonProperty("view_type") val viewType: String?,
        @JsonProperty("headline") val headline: String?,
        @JsonProperty("subline") val subline: String?,
        @JsonProperty("poster") val poster: String?,
        @JsonProperty("background") val background: String?,
        @JsonProperty("items") val items: List<OfferViewItemResponse>?,
        @JsonProperty("collapsable_at") val collapsableAt: Int?,
        @JsonProperty("features") val features: List<OfferViewFeatureResponse>?,
        @JsonProperty("stories") val stories: List<OfferViewStoryResponse>?,
        @JsonProperty("banner_text") val bannerText: String?,
        @JsonProperty("special_text") val specialText: String?,
        @JsonProperty("special") val special: Boolean?,
        @JsonProperty("expires_at") val expiresAt: Date?,
        @JsonProperty("yearly_headline") val yearlyHeadline: String?)

/**
 * One entry of a view's items list: a headline over its subline.
 */
data class OfferViewItemResponse(
        @JsonProperty("headline") val headline: String?,
        @JsonProperty("subline") val subline: String?)

/**
 * One entry of a view's features list; has_pro_badge is null when absent, not false.
 */
data class OfferViewFeatureResponse(
        @JsonProperty("headline") val headline: String?,
        @JsonProperty("subline") val subline: String?,
        @JsonProperty("poster") val poster: String?,
        @JsonProperty("background") val background: String?,
        @JsonProperty("bottom_line") val bottomLine: String?,
        @JsonProperty("has_pro_badge") val hasProBadge: Boolean?)

/**
 * One entry of a view's stories list, with every part optional.
 */
data class OfferViewStoryResponse(
        @JsonProperty("text") val text: String?,
        @JsonProperty("subline") val subline: String?,
        @JsonProperty("background") val background: String?,
        @JsonProperty("avatar") val avatar: String?)
