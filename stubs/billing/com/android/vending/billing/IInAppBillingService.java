// Stand-in for Google Play's in-app billing AIDL interface com.android.vending.billing.IInAppBillingService (API 3/5), which Play does not publish as a library.
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in answers as an account that has paid for nothing: it supports billing, knows no
 * product, owns no purchase and starts no purchase flow (BILLING_UNAVAILABLE). Only a test's own
 * call to {@link Stub#ownForTest} makes it report an owned purchase.
 */
public interface IInAppBillingService extends IInterface {
    int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

    Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) throws RemoteException;

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;

    int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException;

    Bundle getBuyIntentToReplaceSkus(int apiVersion, String packageName, List<String> oldSkus, String newSku, String type,
            String developerPayload) throws RemoteException;

    abstract class Stub extends Binder implements IInAppBillingService {
        private static final int RESULT_OK = 0;
        private static final int BILLING_UNAVAILABLE = 3;
        private static final ArrayList<String> owned = new ArrayList<>();

        /** Test use only: the purchase data (JSON) the stand-in reports as owned from now on. */
        public static void ownForTest(String purchaseJson) {
            owned.add(purchaseJson);
        }

        public static IInAppBillingService asInterface(IBinder binder) {
            return new Stub() {
            };
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public int isBillingSupported(int apiVersion, String packageName, String type) {
            return RESULT_OK;
        }

        @Override
        public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
            Bundle answer = code(RESULT_OK);
            answer.putStringArrayList("DETAILS_LIST", new ArrayList<String>());
            return answer;
        }

        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
            // Gives no BUY_INTENT, only BILLING_UNAVAILABLE, while the Play service returns a
            // pending intent that starts the purchase flow.
            return code(BILLING_UNAVAILABLE);
        }

        @Override
        public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
            Bundle answer = code(RESULT_OK);
            ArrayList<String> signatures = new ArrayList<>();
            for (int i = 0; i < owned.size(); i++) {
                signatures.add("");
            }
            answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(owned));
            answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
            return answer;
        }

        @Override
        public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
            // Reports success but keeps the purchase in the owned list, so getPurchases goes on
            // returning it; on Play a consumed purchase is no longer owned.
            return RESULT_OK;
        }

        @Override
        public Bundle getBuyIntentToReplaceSkus(int apiVersion, String packageName, List<String> oldSkus, String newSku,
                String type, String developerPayload) {
            return code(BILLING_UNAVAILABLE);
        }

        private static Bundle code(int code) {
            Bundle bundle = new Bundle();
            bundle.putInt("RESPONSE_CODE", code);
            return bundle;
        }
    }
}
