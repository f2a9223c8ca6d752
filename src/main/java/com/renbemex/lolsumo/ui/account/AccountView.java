package com.renbemex.lolsumo.ui.account;

import com.renbemex.lolsumo.billing.model.Purchase;
import com.renbemex.lolsumo.billing.view.BillingView;
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;
import com.renbemex.lolsumo.ui.AccountMenuItem;

import java.util.List;

/**
 * The billing contract plus the account screen's own calls.
 */
public interface AccountView extends BillingView
{
    void displayLoading();

    void hideLoading();

    /** Shows, once, where the account settings are. */
    void displayFirstTimeMessage();

    void displayAccountMenu(List<AccountMenuItem> menu);

    void displayUserId(String userId);

    void displayAppVersion(String versionName);

    void displaySummonerInfo(SummonerBaseData summonerBaseData);

    void displaySummonerDecoration(int imgResId, int textResId, int ringColor, int labelBackground);

    void startSummonerScreen();

    /** Closes the account screen; logout also restarts the app. */
    void openMainScreen(boolean logout);

    String textFetchingData();

    void displayRestoreLoading();

    void hideRestoreLoading();

    void displayRestoreSuccess();

    void displayRestoreError(Throwable error);

    /** The renew line of a subscription, empty for no purchase. */
    String getFormattedSubscriptionRenewDate(Purchase purchase);

    /** An owned purchase found while restoring. */
    void ownedProductWhileRestoring(Purchase purchase);
}
