/*
 * Fills an offer screen's views from billing product details and a payment segment's texts, and
 * wires the two price layouts to a purchase callback. Callers use populatePrices for the price
 * labels and populateOfferConfig for headlines, descriptions and click listeners; the latter sets
 * labels before listeners. Text templates may hold a "[discount]" token, which formatDiscount
 * replaces with the yearly saving against twelve monthly payments, found by matching the offer's
 * product ids against the detail list. The only state is the Resources used for string lookups, so
 * one instance can fill several views.
 */
package com.renbemex.lolsumo.ui.offer;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.billing.model.ProductDetail;
import com.renbemex.lolsumo.domain.model.payment.DynamicOffer;
import com.renbemex.lolsumo.domain.model.payment.DynamicProduct;
import com.renbemex.lolsumo.domain.model.payment.OfferSegmentView;
import com.renbemex.lolsumo.ui.DimensionUtils;
import com.renbemex.lolsumo.ui.extensions.ViewExtensionsKt;
import com.renbemex.lolsumo.ui.util.CurrencyUtil;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OfferUiController {

    /**
     * Source of every localized string this class formats; set once in the constructor and never
     * changed.
     */
    private final Resources resources;

    public OfferUiController(Resources resources) {
        this.resources = resources;
    }

    /**
     * Without an offer product, the special-offer cost and yearly line are cleared and the founder
     * layout is hidden. With one, both lines show the offer price, and the yearly line also names
     * the regular price when regularProduct is given. A null monthlyProduct leaves the regular
     * monthly text and layoutOfferPrice as they were, so this method can show that layout but
     * never hides it.
     */
    public final void populatePrices(View view, ProductDetail offerProduct, ProductDetail regularProduct, ProductDetail monthlyProduct) {
        String yearlyText;
        Intrinsics.checkParameterIsNotNull(view, "view");
        if (offerProduct == null) {
            TextView txtSpecialOfferMonthlyCost = (TextView) view.findViewById(R.id.txtSpecialOfferMonthlyCost);
            Intrinsics.checkExpressionValueIsNotNull(txtSpecialOfferMonthlyCost, "view.txtSpecialOfferMonthlyCost");
            txtSpecialOfferMonthlyCost.setText((CharSequence) null);
            // Null here makes the shared setText below clear the yearly label.
            yearlyText = null;
            LinearLayout layoutMostPopularFounder = (LinearLayout) view.findViewById(R.id.layoutMostPopularFounder);
            Intrinsics.checkExpressionValueIsNotNull(layoutMostPopularFounder, "view.layoutMostPopularFounder");
            ViewExtensionsKt.gone((View) layoutMostPopularFounder);
        } else {
            LinearLayout layoutMostPopularFounder2 = (LinearLayout) view.findViewById(R.id.layoutMostPopularFounder);
            Intrinsics.checkExpressionValueIsNotNull(layoutMostPopularFounder2, "view.layoutMostPopularFounder");
            ViewExtensionsKt.visible((View) layoutMostPopularFounder2);
            TextView txtSpecialOfferMonthlyCost2 = (TextView) view.findViewById(R.id.txtSpecialOfferMonthlyCost);
            Intrinsics.checkExpressionValueIsNotNull(txtSpecialOfferMonthlyCost2, "view.txtSpecialOfferMonthlyCost");
            // The offer price goes through CurrencyUtil as a float plus its currency code, while
            // the other lines use each product's own formatted price string.
            txtSpecialOfferMonthlyCost2.setText((CharSequence) this.resources.getString(R.string.pro_yearly_cost, CurrencyUtil.INSTANCE.formatPrice(CurrencyUtil.INSTANCE.getFloatPrice(offerProduct), offerProduct.getCurrencyCode())));
            if (regularProduct != null) {
                // Regular price is passed first and offer price second, filling the format's two
                // arguments.
                yearlyText = this.resources.getString(R.string.promotion_cost_regular_cost, regularProduct.getFormattedPrice(), offerProduct.getFormattedPrice());
            } else {
                yearlyText = this.resources.getString(R.string.pro_yearly_total_cost, offerProduct.getFormattedPrice());
            }
        }
        // Runs after either branch, so the yearly label is always set or cleared to match the
        // current offer.
        TextView txtSpecialOfferYearlyCost = (TextView) view.findViewById(R.id.txtSpecialOfferYearlyCost);
        Intrinsics.checkExpressionValueIsNotNull(txtSpecialOfferYearlyCost, "view.txtSpecialOfferYearlyCost");
        txtSpecialOfferYearlyCost.setText((CharSequence) yearlyText);
        if (monthlyProduct != null) {
            TextView txtRegularMonthlyCost = (TextView) view.findViewById(R.id.txtRegularMonthlyCost);
            Intrinsics.checkExpressionValueIsNotNull(txtRegularMonthlyCost, "view.txtRegularMonthlyCost");
            txtRegularMonthlyCost.setText((CharSequence) this.resources.getString(R.string.pro_monthly_cost, monthlyProduct.getFormattedPrice()));
            LinearLayout layoutOfferPrice = (LinearLayout) view.findViewById(R.id.layoutOfferPrice);
            Intrinsics.checkExpressionValueIsNotNull(layoutOfferPrice, "view.layoutOfferPrice");
            ViewExtensionsKt.visible((View) layoutOfferPrice);
        }
    }

    /**
     * All five arguments are checked for null and throw before any view is touched. startPurchase
     * later receives the product id of whichever price layout is tapped.
     */
    public final void populateOfferConfig(DynamicOffer offer, List<ProductDetail> details, OfferSegmentView.Payment payment, View view, Function1<? super String, Unit> startPurchase) {
        Intrinsics.checkParameterIsNotNull(offer, "offer");
        Intrinsics.checkParameterIsNotNull(details, "details");
        Intrinsics.checkParameterIsNotNull(payment, "payment");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(startPurchase, "startPurchase");
        setupUILabelsAndImages(payment, offer, details, view);
        setupUIListeners(offer, view, startPurchase);
    }

    /**
     * Scans the list once per product for the first detail whose id equals the offer's yearly id,
     * then again for the monthly id. If either is missing the text comes back unchanged; otherwise
     * every "[discount]" occurrence is replaced, so "Save [discount]" becomes "Save 50%".
     */
    private final String formatDiscount(String text, DynamicOffer offer, List<ProductDetail> products) {
        Object yearlyMatch;
        Object monthlyMatch;
        Iterable<ProductDetail> productList = products;
        Iterator yearlyIterator = productList.iterator();
        while (true) {
            if (!yearlyIterator.hasNext()) {
                yearlyMatch = null;
                break;
            }
            Object element = yearlyIterator.next();
            ProductDetail product = (ProductDetail) element;
            DynamicProduct yearlyProduct = offer.getYearlyProduct();
            // When the offer has no yearly product the key is null, and Intrinsics.areEqual then
            // matches only a detail whose own id is also null.
            if (Intrinsics.areEqual((Object) product.getProductId(), (Object) yearlyProduct != null ? yearlyProduct.getProductId() : null)) {
                yearlyMatch = element;
                break;
            }
        }
        ProductDetail proYearProductDetails = (ProductDetail) yearlyMatch;
        Iterator monthlyIterator = productList.iterator();
        while (true) {
            if (!monthlyIterator.hasNext()) {
                monthlyMatch = null;
                break;
            }
            Object element = monthlyIterator.next();
            ProductDetail product = (ProductDetail) element;
            DynamicProduct monthlyProduct = offer.getMonthlyProduct();
            if (Intrinsics.areEqual((Object) product.getProductId(), (Object) monthlyProduct != null ? monthlyProduct.getProductId() : null)) {
                monthlyMatch = element;
                break;
            }
        }
        ProductDetail proMonthlyProductDetails = (ProductDetail) monthlyMatch;
        // Null means one of the two details was not found in the list.
        String calculateDiscount = calculateDiscount(proYearProductDetails, proMonthlyProductDetails);
        if (calculateDiscount == null) {
            return text;
        }
        return text.replace("[discount]", calculateDiscount);
    }

    /**
     * Fills the headline, banner description, special message, payment policy and yearly headline
     * in that order. A null headline hides txtOfferPriceTitle, but a null yearly headline leaves
     * txtOffLabel exactly as it was.
     */
    private final void setupUILabelsAndImages(OfferSegmentView.Payment payment, DynamicOffer offer, List<ProductDetail> products, View view) {
        if (payment.getHeadline() != null) {
            TextView txtOfferPriceTitle = (TextView) view.findViewById(R.id.txtOfferPriceTitle);
            Intrinsics.checkExpressionValueIsNotNull(txtOfferPriceTitle, "view.txtOfferPriceTitle");
            txtOfferPriceTitle.setText((CharSequence) formatDiscount(payment.getHeadline(), offer, products));
        } else {
            TextView txtOfferPriceTitle2 = (TextView) view.findViewById(R.id.txtOfferPriceTitle);
            Intrinsics.checkExpressionValueIsNotNull(txtOfferPriceTitle2, "view.txtOfferPriceTitle");
            ViewExtensionsKt.gone((View) txtOfferPriceTitle2);
        }
        setupOfferDescription(payment, offer, products, view);
        setupOfferSpecialMessage(payment, offer, products, view);
        setupPaymentPolicy(view);
        if (payment.getYearlyHeadline() != null) {
            TextView txtOffLabel = (TextView) view.findViewById(R.id.txtOffLabel);
            Intrinsics.checkExpressionValueIsNotNull(txtOffLabel, "view.txtOffLabel");
            txtOffLabel.setText((CharSequence) formatDiscount(payment.getYearlyHeadline(), offer, products));
        }
    }

    /**
     * With special text, both txtSpecialOfferDescription and txtOfferSpecial are shown; without it
     * both are hidden, so the two views always share one visibility. The text passes through
     * formatDiscount first and then DimensionUtils.format.
     */
    private final void setupOfferSpecialMessage(OfferSegmentView.Payment payment, DynamicOffer offer, List<ProductDetail> products, View view) {
        if (payment.getSpecialText() != null) {
            TextView txtSpecialOfferDescription = (TextView) view.findViewById(R.id.txtSpecialOfferDescription);
            Intrinsics.checkExpressionValueIsNotNull(txtSpecialOfferDescription, "view.txtSpecialOfferDescription");
            txtSpecialOfferDescription.setText((CharSequence) DimensionUtils.format(formatDiscount(payment.getSpecialText(), offer, products)));
            TextView txtSpecialOfferDescription2 = (TextView) view.findViewById(R.id.txtSpecialOfferDescription);
            Intrinsics.checkExpressionValueIsNotNull(txtSpecialOfferDescription2, "view.txtSpecialOfferDescription");
            ViewExtensionsKt.visible((View) txtSpecialOfferDescription2);
            TextView txtOfferSpecial = (TextView) view.findViewById(R.id.txtOfferSpecial);
            Intrinsics.checkExpressionValueIsNotNull(txtOfferSpecial, "view.txtOfferSpecial");
            ViewExtensionsKt.visible((View) txtOfferSpecial);
            return;
        }
        TextView txtSpecialOfferDescription3 = (TextView) view.findViewById(R.id.txtSpecialOfferDescription);
        Intrinsics.checkExpressionValueIsNotNull(txtSpecialOfferDescription3, "view.txtSpecialOfferDescription");
        ViewExtensionsKt.gone((View) txtSpecialOfferDescription3);
        TextView txtOfferSpecial2 = (TextView) view.findViewById(R.id.txtOfferSpecial);
        Intrinsics.checkExpressionValueIsNotNull(txtOfferSpecial2, "view.txtOfferSpecial");
        ViewExtensionsKt.gone((View) txtOfferSpecial2);
    }

    /**
     * Banner text fills txtOfferPriceDescription and shows it together with its container
     * layoutOfferPriceDesc; with no banner text both are hidden.
     */
    private final void setupOfferDescription(OfferSegmentView.Payment payment, DynamicOffer offer, List<ProductDetail> products, View view) {
        if (payment.getBannerText() != null) {
            TextView txtOfferPriceDescription = (TextView) view.findViewById(R.id.txtOfferPriceDescription);
            Intrinsics.checkExpressionValueIsNotNull(txtOfferPriceDescription, "view.txtOfferPriceDescription");
            txtOfferPriceDescription.setText((CharSequence) formatDiscount(payment.getBannerText(), offer, products));
            LinearLayout layoutOfferPriceDesc = (LinearLayout) view.findViewById(R.id.layoutOfferPriceDesc);
            Intrinsics.checkExpressionValueIsNotNull(layoutOfferPriceDesc, "view.layoutOfferPriceDesc");
            ViewExtensionsKt.visible((View) layoutOfferPriceDesc);
            TextView txtOfferPriceDescription2 = (TextView) view.findViewById(R.id.txtOfferPriceDescription);
            Intrinsics.checkExpressionValueIsNotNull(txtOfferPriceDescription2, "view.txtOfferPriceDescription");
            ViewExtensionsKt.visible((View) txtOfferPriceDescription2);
            return;
        }
        TextView txtOfferPriceDescription3 = (TextView) view.findViewById(R.id.txtOfferPriceDescription);
        Intrinsics.checkExpressionValueIsNotNull(txtOfferPriceDescription3, "view.txtOfferPriceDescription");
        ViewExtensionsKt.gone((View) txtOfferPriceDescription3);
        LinearLayout layoutOfferPriceDesc2 = (LinearLayout) view.findViewById(R.id.layoutOfferPriceDesc);
        Intrinsics.checkExpressionValueIsNotNull(layoutOfferPriceDesc2, "view.layoutOfferPriceDesc");
        ViewExtensionsKt.gone((View) layoutOfferPriceDesc2);
    }

    /**
     * Does not depend on the payment segment: the same resource string is used on every call,
     * passed through DimensionUtils.format.
     */
    private final void setupPaymentPolicy(View view) {
        TextView txtOfferPaymentPolicy = (TextView) view.findViewById(R.id.txtOfferPaymentPolicy);
        Intrinsics.checkExpressionValueIsNotNull(txtOfferPaymentPolicy, "view.txtOfferPaymentPolicy");
        String string = this.resources.getString(R.string.pro_payment_policy);
        Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(R.string.pro_payment_policy)");
        txtOfferPaymentPolicy.setText((CharSequence) DimensionUtils.format(string));
    }

    /**
     * A listener is attached only when the product and its id are both non-null; otherwise the
     * layout keeps whatever listener it already had. The yearly id goes to layoutSpecialOfferPrice
     * and the monthly id to layoutOfferPrice.
     */
    private final void setupUIListeners(DynamicOffer offer, View view, Function1<? super String, Unit> startPurchase) {
        DynamicProduct yearlyProduct = offer.getYearlyProduct();
        if (yearlyProduct != null) {
            String productId = yearlyProduct.getProductId();
            if (productId != null) {
                ((LinearLayout) view.findViewById(R.id.layoutSpecialOfferPrice)).setOnClickListener(new YearlyOfferClickListener(productId, view, startPurchase));
            }
        }
        DynamicProduct monthlyProduct = offer.getMonthlyProduct();
        if (monthlyProduct != null) {
            String productId2 = monthlyProduct.getProductId();
            if (productId2 != null) {
                ((LinearLayout) view.findViewById(R.id.layoutOfferPrice)).setOnClickListener(new MonthlyOfferClickListener(productId2, view, startPurchase));
            }
        }
    }

    /**
     * Saving of the yearly price against twelve monthly payments, as a whole percent with a "%"
     * suffix. Example: monthly 10.0 gives 120.0 a year; with yearly 60.0, 100 × (120 − 60) / 120 =
     * 50, giving "50%". A yearly price above twelve months gives a negative figure, such as
     * "-10%". Returns null when either detail is missing.
     */
    private final String calculateDiscount(ProductDetail proYearProductDetails, ProductDetail proMonthlyProductDetails) {
        if (proYearProductDetails == null || proMonthlyProductDetails == null) {
            return null;
        }
        float yearlyPriceMonthlyCost = CurrencyUtil.INSTANCE.getFloatPrice(proMonthlyProductDetails) * ((float) 12);
        // Math.round rounds halves upward to a long, which the cast narrows to an int; 33.5
        // becomes 34 and -33.5 becomes -33.
        return String.valueOf((int) Math.round((100 * (((double) yearlyPriceMonthlyCost) - CurrencyUtil.INSTANCE.getFloatPrice(proYearProductDetails))) / ((double) yearlyPriceMonthlyCost))) + "%";
    }
}
