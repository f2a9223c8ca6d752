package com.renbemex.lolsumo.ui.account;

import com.renbemex.lolsumo.billing.model.Purchase;
import com.renbemex.lolsumo.billing.view.BillingView;
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;
import com.renbemex.lolsumo.ui.AccountMenuItem;
import com.renbemex.lolsumo.ui.Refreshable;

import java.util.List;

/**
 * Combines the billing and refresh contracts with the account screen's own calls.
 */
public interface AccountView extends BillingView, Refreshable
{
    void showMessage(String text);

    /**
     * This takes a boxed Boolean, so passing null here would be a different case from false.
     */
    void setLoading(Boolean enabled);

    void showItems(List<AccountMenuItem> items);

    void showError(Throwable error);

    void setPadding(int l, int t, int r, int b);

    void showLoginPrompt();

    void showSummoner(SummonerBaseData data);

    void showProduct(Purchase product);

    String getProductPrice(Purchase product);

    void showToken(String token);

    void showPurchaseSuccess();

    void showRestoreSuccess();

    void hideKeyboard();

    void showRefresh();

    /**
     * The presenter reads the login inputs back through these two getters.
     */
    String getUsername();

    String getRegion();
}
