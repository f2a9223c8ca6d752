/*
 * Drives the account screen. attachView must come before start, which shows the first-time message
 * once and the version, then loads the account and the active summoner. Each interactor stream is
 * observed on the Android main thread, and its subscription is collected in one
 * CompositeDisposable that stop clears. Restores and receipt uploads report success or error to
 * the view; on success they reload the account, so the menu follows premium access.
 */
package com.renbemex.lolsumo.ui.account;

import android.content.Context;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.billing.interactor.IBillingInteractor;
import com.renbemex.lolsumo.billing.model.ProductType;
import com.renbemex.lolsumo.billing.model.Purchase;
import com.renbemex.lolsumo.billing.view.BillingView;
import com.renbemex.lolsumo.domain.interactor.ILoginInteractor;
import com.renbemex.lolsumo.domain.interactor.IPaymentInteractor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.interactor.RestoreMode;
import com.renbemex.lolsumo.domain.model.account.Account;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.ui.AccountMenuAction;
import com.renbemex.lolsumo.ui.AccountMenuItem;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The account screen: the account's user id and menu (Pro entries by premium state), the active
 * summoner, restoring purchases and sending the receipts of owned ones.
 */
public final class AccountPresenter {
    /**
     * Preference flag written on the first start that finds it unset, so the first-time message
     * appears only then.
     */
    static final String KEY_FIRST_TIME_SHOWN = "account_first_time_shown";
    /** The developer entries follow the same build check as the server-URL override. */
    private static final boolean DEV_ENTRIES = "live".equals("staging");
    /** The build's version name (the manifest's versionName), as RouterPresenter hands it on too. */
    static final String VERSION_NAME = "2.13.2";

    private final PreferencesController preferences;
    private final ILoginInteractor loginInteractor;
    private final ISummonerInteractor summonerInteractor;
    private final IPaymentInteractor paymentInteractor;
    private final LolsumoLogger logger;
    private final IBillingInteractor billingInteractor;
    /**
     * Every subscription started here lands in this set. stop calls clear rather than dispose, so
     * streams still running are disposed and stop calling back into the view, and a later start
     * can add to the set again.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Set by attachView; start and every stream callback use it without a null check.
     */
    private AccountView view;

    public AccountPresenter(PreferencesController preferences, ILoginInteractor loginInteractor,
                            ISummonerInteractor summonerInteractor, IPaymentInteractor paymentInteractor,
                            LolsumoLogger logger, IBillingInteractor billingInteractor) {
        this.preferences = preferences;
        this.loginInteractor = loginInteractor;
        this.summonerInteractor = summonerInteractor;
        this.paymentInteractor = paymentInteractor;
        this.logger = logger;
        this.billingInteractor = billingInteractor;
    }

    public void attachView(AccountView view) {
        this.view = view;
    }

    public void start() {
        // The flag is written before the message is shown, so the message appears once even if the
        // screen is left right away.
        if (!preferences.getBoolean(KEY_FIRST_TIME_SHOWN)) {
            preferences.putBoolean(KEY_FIRST_TIME_SHOWN, true);
            view.displayFirstTimeMessage();
        }
        view.displayAppVersion(VERSION_NAME);
        // The account and summoner loads run side by side; only the account load drives the
        // loading indicator.
        reloadAccount();
        summonerChanged();
    }

    public void stop() {
        subscriptions.clear();
    }

    public void reloadAccount() {
        // Hidden again only when an account arrives or the account stream errors.
        view.displayLoading();
        subscriptions.add(loginInteractor.activeAccount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showAccount, error -> {
                    logger.logError(error);
                    view.hideLoading();
                }));
    }

    private void showAccount(Account account) {
        // A null user skips the id, but the menu is still built and the indicator hidden.
        if (account.getUser() != null) {
            view.displayUserId(account.getUser().getId());
        }
        view.displayAccountMenu(menu(account.premiumAccess()));
        view.hideLoading();
    }

    /**
     * Builds the menu from top to bottom: a header, then one Pro entry chosen by premium (PRO_INFO
     * when true, GET_PRO when false), then the fixed entries, with the developer entries last when
     * DEV_ENTRIES holds. Example: premium false without developer entries gives 8 items, with
     * GET_PRO second.
     */
    private static List<AccountMenuItem> menu(boolean premium) {
        List<AccountMenuItem> items = new ArrayList<>();
        items.add(AccountMenuItem.header(R.string.account_menu_header));
        items.add(entry(premium ? AccountMenuAction.PRO_INFO : AccountMenuAction.GET_PRO,
                premium ? R.string.account_menu_pro_info : R.string.account_menu_get_pro));
        items.add(entry(AccountMenuAction.RESTORE, R.string.account_menu_restore));
        items.add(entry(AccountMenuAction.SHARE, R.string.invite_share_lolsumo));
        items.add(entry(AccountMenuAction.RATE, R.string.account_menu_rate));
        items.add(entry(AccountMenuAction.REDDIT, R.string.account_menu_reddit));
        items.add(entry(AccountMenuAction.PRIVACY_SETTINGS, R.string.account_menu_privacy));
        items.add(entry(AccountMenuAction.MORE, R.string.account_menu_more));
        if (DEV_ENTRIES) {
            items.add(entry(AccountMenuAction.DEV_CONSOLE, R.string.account_menu_dev_console));
            items.add(entry(AccountMenuAction.CUSTOM_URL, R.string.account_menu_custom_url));
        }
        return items;
    }

    private static AccountMenuItem entry(AccountMenuAction action, int textRes) {
        // Only the action and the text vary; every other argument is the same for all entries,
        // including white_100 as the colour.
        return AccountMenuItem.entry(action, textRes, R.color.white_100, -1, 0, -1, null, true);
    }

    /**
     * Public, so the screen can reload the summoner after it changes. Errors are only logged, and
     * the view is not called.
     */
    public void summonerChanged() {
        subscriptions.add(summonerInteractor.activeSummoner()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::displaySummonerInfo, logger::logError));
    }

    public void openSettings() {
        view.startSummonerScreen();
    }

    public void restorePurchase(Context context, String packageName) {
        // The restore indicator is separate from the account one. It is hidden on each event, on
        // error and on completion, so hideRestoreLoading can run twice for one restore.
        view.displayRestoreLoading();
        subscriptions.add(paymentInteractor.restorePurchase(context, packageName, RestoreMode.SUBSCRIPTIONS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    view.hideRestoreLoading();
                    view.displayRestoreSuccess();
                    // The reload rebuilds the menu, so the Pro entry matches the restored state.
                    reloadAccount();
                }, error -> {
                    logger.logError(error);
                    view.hideRestoreLoading();
                    view.displayRestoreError(error);
                }, view::hideRestoreLoading));
    }

    /** Reports the subscriptions the store says the user owns to the billing view. */
    public void checkBilling(final BillingView billingView) {
        // Results go to the passed BillingView, not the attached view; the subscription still ends
        // with stop.
        subscriptions.add(billingInteractor.ownedPurchases(ProductType.SUBS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(billingView::ownedProduct, billingView::ownedProductsError));
    }

    /** Sends the receipt of an owned purchase, then reloads the account to show its state. */
    public void purchaseCompleted(Purchase purchase) {
        // A failed send is only logged: no error reaches the view, and the account is not
        // reloaded.
        subscriptions.add(paymentInteractor.sendReceipt(purchase, ProductType.SUBS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sent -> reloadAccount(), logger::logError));
    }

    /**
     * The same upload as purchaseCompleted, but it reports the outcome with the restore messages;
     * the restore indicator is neither shown nor hidden here.
     */
    public void purchaseRestored(Purchase purchase) {
        subscriptions.add(paymentInteractor.sendReceipt(purchase, ProductType.SUBS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sent -> {
                    view.displayRestoreSuccess();
                    reloadAccount();
                }, error -> {
                    logger.logError(error);
                    view.displayRestoreError(error);
                }));
    }
}
