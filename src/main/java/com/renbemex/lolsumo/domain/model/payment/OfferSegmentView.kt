/*
 * A sealed hierarchy of five offer screen segments, each a data class with its own content.
 * Because the class is sealed, a when over OfferSegmentView can cover every case without an else
 * branch.
 */
package com.renbemex.lolsumo.domain.model.payment

import java.util.Date

/** One segment of the offer screen, by view type. */
sealed class OfferSegmentView {
    data class Header(val headline: String?, val subline: String?, val poster: String?) : OfferSegmentView()

    data class Empower(val headline: String?, val background: String?, val items: List<OfferViewItem>) : OfferSegmentView()

    data class Features(val collapseAt: Int, val features: List<OfferViewFeature>) : OfferSegmentView()

    data class Stories(val headline: String?, val subline: String?, val background: String?,
                       val stories: List<OfferViewStory>) : OfferSegmentView()

    /**
     * special is a nullable Boolean, so callers must handle null separately from false.
     */
    data class Payment(val headline: String?, val subline: String?, val bannerText: String?, val specialText: String?,
                       val special: Boolean?, val expiresAt: Date?, val yearlyHeadline: String?) : OfferSegmentView()
}
