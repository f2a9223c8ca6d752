package com.renbemex.lolsumo.network.rest.payment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

import com.renbemex.lolsumo.domain.model.payment.DynamicOffer;
import com.renbemex.lolsumo.domain.model.payment.DynamicOfferReminder;
import com.renbemex.lolsumo.domain.model.payment.DynamicProduct;
import com.renbemex.lolsumo.domain.model.payment.OfferSegmentView;
import com.renbemex.lolsumo.domain.model.payment.OfferViewFeature;
import com.renbemex.lolsumo.domain.model.payment.OfferViewItem;
import com.renbemex.lolsumo.domain.model.payment.OfferViewStory;
import com.renbemex.lolsumo.network.rest.DynamicOfferReminderResponse;
import com.renbemex.lolsumo.network.rest.DynamicOfferResponse;
import com.renbemex.lolsumo.network.rest.OfferViewFeatureResponse;
import com.renbemex.lolsumo.network.rest.OfferViewItemResponse;
import com.renbemex.lolsumo.network.rest.OfferViewResponse;
import com.renbemex.lolsumo.network.rest.OfferViewStoryResponse;
import com.renbemex.lolsumo.network.rest.ProductResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@Metadata(d1 = "\0\\\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u001a\n\u0010\0\u001a\u00020\u0001*\u00020\u0002\u001a\n\u0010\0\u001a\u00020\u0003*\u00020\u0004\u001a\n\u0010\0\u001a\u00020\u0005*\u00020\u0006\u001a\n\u0010\0\u001a\u00020\u0007*\u00020\b\u001a\n\u0010\0\u001a\u00020\t*\u00020\n\u001a\n\u0010\0\u001a\u00020\u000b*\u00020\f\u001a\n\u0010\r\u001a\u00020\u000e*\u00020\u000f\u001a\n\u0010\u0010\u001a\u00020\u0011*\u00020\u000f\u001a\f\u0010\u0012\u001a\u0004\u0018\u00010\u0013*\u00020\u000f\u001a\n\u0010\u0014\u001a\u00020\u0015*\u00020\u000f\u001a\n\u0010\u0016\u001a\u00020\u0017*\u00020\u000f\u001a\n\u0010\u0018\u001a\u00020\u0019*\u00020\u000f\u00a8\u0006\u001a", d2 = {"parse", "Lcom/renbemex/lolsumo/domain/model/payment/DynamicOfferReminder;", "Lcom/renbemex/lolsumo/network/rest/DynamicOfferReminderResponse;", "Lcom/renbemex/lolsumo/domain/model/payment/DynamicOffer;", "Lcom/renbemex/lolsumo/network/rest/DynamicOfferResponse;", "Lcom/renbemex/lolsumo/domain/model/payment/OfferViewFeature;", "Lcom/renbemex/lolsumo/network/rest/OfferViewFeatureResponse;", "Lcom/renbemex/lolsumo/domain/model/payment/OfferViewItem;", "Lcom/renbemex/lolsumo/network/rest/OfferViewItemResponse;", "Lcom/renbemex/lolsumo/domain/model/payment/OfferViewStory;", "Lcom/renbemex/lolsumo/network/rest/OfferViewStoryResponse;", "Lcom/renbemex/lolsumo/domain/model/payment/DynamicProduct;", "Lcom/renbemex/lolsumo/network/rest/ProductResponse;", "parseEmpower", "Lcom/renbemex/lolsumo/domain/model/payment/OfferSegmentView$Empower;", "Lcom/renbemex/lolsumo/network/rest/OfferViewResponse;", "parseFeatures", "Lcom/renbemex/lolsumo/domain/model/payment/OfferSegmentView$Features;", "parseGenericView", "Lcom/renbemex/lolsumo/domain/model/payment/OfferSegmentView;", "parseHeader", "Lcom/renbemex/lolsumo/domain/model/payment/OfferSegmentView$Header;", "parsePayment", "Lcom/renbemex/lolsumo/domain/model/payment/OfferSegmentView$Payment;", "parseStories", "Lcom/renbemex/lolsumo/domain/model/payment/OfferSegmentView$Stories;", "app_liveRelease"})
public final class PaymentParsingKt
{
  public static final DynamicProduct parse(ProductResponse response)
  {
    Intrinsics.checkParameterIsNotNull(response, "$receiver");
    return new DynamicProduct(response.getTrackingId(), response.getAdjustToken(), response.getAverageRevenue(), response.getProductId());
  }
  
  public static final DynamicOffer parse(DynamicOfferResponse response)
  {
    Intrinsics.checkParameterIsNotNull(response, "$receiver");
    Object yearlyProduct = response.getYearlyProduct();
    if (yearlyProduct != null) {
      yearlyProduct = parse((ProductResponse)yearlyProduct);
    } else {
      yearlyProduct = null;
    }
    Object monthlyProduct = response.getMonthlyProduct();
    if (monthlyProduct != null) {
      monthlyProduct = parse((ProductResponse)monthlyProduct);
    } else {
      monthlyProduct = null;
    }
    Object comparisonProduct = response.getComparisonProduct();
    if (comparisonProduct != null) {
      comparisonProduct = parse((ProductResponse)comparisonProduct);
    } else {
      comparisonProduct = null;
    }
    List<OfferViewResponse> views = response.getViews();
    List<OfferSegmentView> segments;
    if (views != null)
    {
      Iterable<OfferViewResponse> iterable = views;
      Collection<OfferSegmentView> collection = new ArrayList<>();
      Iterator<OfferViewResponse> iterator = iterable.iterator();
      while (iterator.hasNext())
      {
        OfferViewResponse viewResponse = iterator.next();
        OfferSegmentView segment = parseGenericView(viewResponse);
        // views of unknown type are skipped
        if (segment != null) {
          collection.add(segment);
        }
      }
      segments = (List<OfferSegmentView>)collection;
    }
    else
    {
      segments = kotlin.collections.CollectionsKt.emptyList();
    }
    return new DynamicOffer((DynamicProduct)yearlyProduct, (DynamicProduct)monthlyProduct, (DynamicProduct)comparisonProduct, segments);
  }
  
  public static final DynamicOfferReminder parse(DynamicOfferReminderResponse response)
  {
    Intrinsics.checkParameterIsNotNull(response, "$receiver");
    Object yearlyProduct = response.getYearlyProduct();
    if (yearlyProduct != null) {
      yearlyProduct = parse((ProductResponse)yearlyProduct);
    } else {
      yearlyProduct = null;
    }
    Object monthlyProduct = response.getMonthlyProduct();
    if (monthlyProduct != null) {
      monthlyProduct = parse((ProductResponse)monthlyProduct);
    } else {
      monthlyProduct = null;
    }
    Object comparisonProduct = response.getComparisonProduct();
    if (comparisonProduct != null) {
      comparisonProduct = parse((ProductResponse)comparisonProduct);
    } else {
      comparisonProduct = null;
    }
    return new DynamicOfferReminder(response.getTrackingId(), (DynamicProduct)yearlyProduct, (DynamicProduct)monthlyProduct, (DynamicProduct)comparisonProduct, response.getPoster(), response.getName(), response.getText(), response.getExpiresAt(), response.getSellText(), response.getCancelText(), response.getInterval());
  }
  
  public static final OfferViewFeature parse(OfferViewFeatureResponse response)
  {
    Intrinsics.checkParameterIsNotNull(response, "$receiver");
    Boolean hasProBadge = response.getHasProBadge();
    boolean proBadge;
    if (hasProBadge != null) {
      proBadge = hasProBadge.booleanValue();
    } else {
      proBadge = false;
    }
    return new OfferViewFeature(response.getHeadline(), response.getSubline(), response.getPoster(), response.getBackground(), response.getBottomLine(), proBadge);
  }
  
  public static final OfferViewItem parse(OfferViewItemResponse response)
  {
    Intrinsics.checkParameterIsNotNull(response, "$receiver");
    return new OfferViewItem(response.getHeadline(), response.getSubline());
  }
  
  public static final OfferViewStory parse(OfferViewStoryResponse response)
  {
    Intrinsics.checkParameterIsNotNull(response, "$receiver");
    return new OfferViewStory(response.getText(), response.getSubline(), response.getBackground(), response.getAvatar());
  }
  
  public static final OfferSegmentView.Header parseHeader(OfferViewResponse response)
  {
    Intrinsics.checkParameterIsNotNull(response, "$receiver");
    return new OfferSegmentView.Header(response.getHeadline(), response.getSubline(), response.getPoster());
  }
  
  public static final OfferSegmentView.Empower parseEmpower(OfferViewResponse response)
  {
    Intrinsics.checkParameterIsNotNull(response, "$receiver");
    String headline = response.getHeadline();
    String background = response.getBackground();
    List<OfferViewItemResponse> items = response.getItems();
    List<OfferViewItem> parsedItems;
    if (items != null)
    {
      Iterable<OfferViewItemResponse> iterable = items;
      Collection<OfferViewItem> collection = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
      Iterator<OfferViewItemResponse> iterator = iterable.iterator();
      while (iterator.hasNext()) {
        collection.add(parse(iterator.next()));
      }
      parsedItems = (List<OfferViewItem>)collection;
    }
    else
    {
      parsedItems = kotlin.collections.CollectionsKt.emptyList();
    }
    return new OfferSegmentView.Empower(headline, background, parsedItems);
  }
  
  public static final OfferSegmentView.Features parseFeatures(OfferViewResponse response)
  {
    Intrinsics.checkParameterIsNotNull(response, "$receiver");
    Integer collapsableAt = response.getCollapsableAt();
    int collapseIndex;
    if (collapsableAt != null) {
      collapseIndex = collapsableAt.intValue();
    } else {
      collapseIndex = 1;
    }
    List<OfferViewFeatureResponse> features = response.getFeatures();
    List<OfferViewFeature> parsedFeatures;
    if (features != null)
    {
      Iterable<OfferViewFeatureResponse> iterable = features;
      Collection<OfferViewFeature> collection = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
      Iterator<OfferViewFeatureResponse> iterator = iterable.iterator();
      while (iterator.hasNext()) {
        collection.add(parse(iterator.next()));
      }
      parsedFeatures = (List<OfferViewFeature>)collection;
    }
    else
    {
      parsedFeatures = kotlin.collections.CollectionsKt.emptyList();
    }
    return new OfferSegmentView.Features(collapseIndex, parsedFeatures);
  }
  
  public static final OfferSegmentView.Stories parseStories(OfferViewResponse response)
  {
    Intrinsics.checkParameterIsNotNull(response, "$receiver");
    String headline = response.getHeadline();
    String subline = response.getSubline();
    String background = response.getBackground();
    List<OfferViewStoryResponse> stories = response.getStories();
    List<OfferViewStory> parsedStories;
    if (stories != null)
    {
      Iterable<OfferViewStoryResponse> iterable = stories;
      Collection<OfferViewStory> collection = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
      Iterator<OfferViewStoryResponse> iterator = iterable.iterator();
      while (iterator.hasNext()) {
        collection.add(parse(iterator.next()));
      }
      parsedStories = (List<OfferViewStory>)collection;
    }
    else
    {
      parsedStories = kotlin.collections.CollectionsKt.emptyList();
    }
    return new OfferSegmentView.Stories(headline, subline, background, parsedStories);
  }
  
  public static final OfferSegmentView.Payment parsePayment(OfferViewResponse response)
  {
    Intrinsics.checkParameterIsNotNull(response, "$receiver");
    return new OfferSegmentView.Payment(response.getHeadline(), response.getSubline(), response.getBannerText(), response.getSpecialText(), response.getSpecial(), response.getExpiresAt(), response.getYearlyHeadline());
  }
  
  // Returns null for a missing or unknown view type
  public static final OfferSegmentView parseGenericView(OfferViewResponse response)
  {
    Intrinsics.checkParameterIsNotNull(response, "$receiver");
    String viewType = response.getViewType();
    if (viewType != null) {
      switch (viewType)
      {
      case "empower_list": 
        return (OfferSegmentView)parseEmpower(response);
      case "offer_payment": 
        return (OfferSegmentView)parsePayment(response);
      case "header": 
        return (OfferSegmentView)parseHeader(response);
      case "success_stories": 
        return (OfferSegmentView)parseStories(response);
      case "feature_teasers": 
        return (OfferSegmentView)parseFeatures(response);
      default: 
        break;
      }
    }
    return null;
  }
}
