package com.renbemex.lolsumo.billing;

import kotlin.Metadata;

@Metadata(
  d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\r\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0014\u0010\u0003\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006R\u0014\u0010\u0007\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\u0006R\u0014\u0010\t\u001a\u00020\nX\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0014\u0010\r\u001a\u00020\nX\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\fR\u0014\u0010\u000f\u001a\u00020\nX\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\fR\u0014\u0010\u0011\u001a\u00020\nX\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\fR\u0014\u0010\u0013\u001a\u00020\nX\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\fR\u0014\u0010\u0015\u001a\u00020\nX\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0016\u0010\f\u00a8\u0006\u0017",
  d2 = {
    "Lcom/renbemex/lolsumo/purchase/BillingConstants;", 
    "", 
    "()V", 
    "BILLING_RESULT_ITEM_ALREADY_CONSUMED", 
    "", 
    "getBILLING_RESULT_ITEM_ALREADY_CONSUMED", "()I", 
    "BILLING_RESULT_OK", 
    "getBILLING_RESULT_OK", 
    "BUY_INTENT", 
    "", 
    "getBUY_INTENT", "()Ljava/lang/String;", 
    "DETAILS_LIST", 
    "getDETAILS_LIST", 
    "INAPP_DATA_SIGNATURE", 
    "getINAPP_DATA_SIGNATURE", 
    "INAPP_PURCHASE_DATA", 
    "getINAPP_PURCHASE_DATA", 
    "IN_APP_PURCHASE_DATA_LIST", 
    "getIN_APP_PURCHASE_DATA_LIST", 
    "RESPONSE_CODE", 
    "getRESPONSE_CODE", 
    "app_liveRelease"
  }
)
public final class BillingConstants {
    private static final int BILLING_RESULT_OK;
    
    private static final int BILLING_RESULT_ITEM_ALREADY_CONSUMED = 8;
    
	private static String BUY_INTENT;
    
	private static String RESPONSE_CODE;
    
	private static String INAPP_PURCHASE_DATA;
    
	private static String INAPP_DATA_SIGNATURE;
    
	private static final String DETAILS_LIST = "DETAILS_LIST";
    
	private static String IN_APP_PURCHASE_DATA_LIST;
    
    public static final BillingConstants instance = new BillingConstants();
    
    public final int getResultOk() {
       return BILLING_RESULT_OK;
    }

    public final String getDetailsList() {
       return DETAILS_LIST;
    }
    
	public final String getBuyIntent() {
       return BUY_INTENT;
    }
    
	public final String getResponseCode() {
       return RESPONSE_CODE;
    }
    
	public final String getInAppPurchaseData() {
       return INAPP_PURCHASE_DATA;
    }
    
	public final String getInAppDataSignature() {
       return INAPP_DATA_SIGNATURE;
    }
    
	public final String getInAppPurchaseDataList() {
       return IN_APP_PURCHASE_DATA_LIST;
    }
    
    private BillingConstants() {
    }
    
    static {
       BILLING_RESULT_OK = 0;
       BUY_INTENT = "BUY_INTENT";
       RESPONSE_CODE = "RESPONSE_CODE";
       INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
       INAPP_DATA_SIGNATURE = "INAPP_DATA_SIGNATURE";
       IN_APP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
       BUY_INTENT = "BUY_INTENT";
       RESPONSE_CODE = "RESPONSE_CODE";
       INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
       INAPP_DATA_SIGNATURE = "INAPP_DATA_SIGNATURE";
       IN_APP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
    }
}
