/*
 * Turns purchases and offer views into analytics events. A purchase builds one PurchaseEvent with
 * the order id, an optional tracking-id property and optional revenue. That same object then goes
 * to the log tracker, then the Facebook revenue tracker, then the Adjust revenue tracker. Opening
 * an offer builds an OfferEvent that only the log tracker receives, and only when the offer's
 * yearly product has a tracking id.
 */
package com.renbemex.lolsumo.analytics.purchase;

import com.renbemex.lolsumo.analytics.events.PurchaseEvents;
import com.renbemex.lolsumo.analytics.events.PurchasingEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.EventSource;
import com.renbemex.lolsumo.analytics.trackers.ILogTracker;
import com.renbemex.lolsumo.analytics.trackers.IRevenueTracker;
import com.renbemex.lolsumo.domain.model.payment.DynamicOffer;
import com.renbemex.lolsumo.domain.model.payment.DynamicProduct;

public final class PurchaseTrackerImpl
  implements PurchaseTracker
{
  private final IRevenueTracker adjustTracker;
  private final IRevenueTracker facebookTracker;
  private final ILogTracker tracker;
  
  /**
   * None of the three trackers is checked for null, and trackPurchase calls all of them, so each
   * argument must be non-null.
   */
  public PurchaseTrackerImpl(ILogTracker tracker, IRevenueTracker facebookTracker, IRevenueTracker adjustTracker)
  {
    this.tracker = tracker;
    this.facebookTracker = facebookTracker;
    this.adjustTracker = adjustTracker;
  }
  
  @Override
  public void trackPurchase(String orderId, DynamicProduct product)
  {
    PurchaseEvents.PurchaseEvent purchaseEvent = new PurchaseEvents.PurchaseEvent();
    String trackingId = product.getTrackingId();
    if (trackingId != null) {
      purchaseEvent.addProperty(EventSource.PURCHASE.getLabel(), trackingId);
    }
    purchaseEvent.setOrderId(orderId);
    // Revenue is attached only when an average revenue exists, narrowed to float. Without it the
    // event still goes to all three trackers, just with no revenue set.
    if (product.getAverageRevenue() != null) {
      purchaseEvent.setRevenue(product.getProductId(), product.getAverageRevenue().floatValue(), product.getAdjustToken());
    }
    // The same event instance is passed to every tracker, so the property, order id and revenue
    // set above reach each of them alike.
    this.tracker.trackEvent((AnalyticEvent)purchaseEvent);
    this.facebookTracker.logRevenue((PurchasingEvent)purchaseEvent);
    this.adjustTracker.logRevenue((PurchasingEvent)purchaseEvent);
  }
  
  @Override
  public void trackOfferOpened(DynamicOffer offer)
  {
    PurchaseEvents.OfferEvent offerEvent = new PurchaseEvents.OfferEvent();
    // Only tracked when the yearly product carries a tracking id
    DynamicProduct yearlyProduct = offer.getYearlyProduct();
    if (yearlyProduct != null)
    {
      String trackingId = yearlyProduct.getTrackingId();
      if (trackingId != null)
      {
        offerEvent.addProperty(EventSource.OFFER.getLabel(), trackingId);
        this.tracker.trackEvent((AnalyticEvent)offerEvent);
      }
    }
  }
}
