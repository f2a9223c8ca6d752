/*
 * Holds the Pro offer events and the purchase event. The purchase event also carries order,
 * product and revenue data for revenue trackers, kept in plain fields rather than in the JSON
 * properties, so that data never becomes an event parameter.
 */
package com.renbemex.lolsumo.analytics.events;

/**
 * The Pro offer and purchase events.
 */
public final class PurchaseEvents {
    private PurchaseEvents() {
    }

    public static final class OfferEvent extends NamedEvent {
        public OfferEvent() {
            super("offer_opened");
        }
    }

    public static final class ScreenSourceEvent extends NamedEvent {
        public ScreenSourceEvent() {
            super("pro_screen_source");
        }
    }

    public static final class PurchaseEvent extends NamedEvent implements PurchasingEvent {
        private String orderId;
        private String productId;
        /**
         * Boxed so it stays null until setRevenue runs, which is how a revenue tracker tells that
         * no revenue was set.
         */
        private Float revenue;
        private String revenueToken;

        public PurchaseEvent() {
            super("purchase");
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        /**
         * Sets the product, revenue and token together, so they never come from different
         * purchases; the float is boxed on assignment.
         */
        public void setRevenue(String productId, float revenue, String revenueToken) {
            this.productId = productId;
            this.revenue = revenue;
            this.revenueToken = revenueToken;
        }

        /**
         * Null until setOrderId is called.
         */
        @Override
        public String getOrderId() {
            return orderId;
        }

        @Override
        public String getProductId() {
            return productId;
        }

        @Override
        public Float getRevenue() {
            return revenue;
        }

        @Override
        public String getRevenueToken() {
            return revenueToken;
        }
    }
}
