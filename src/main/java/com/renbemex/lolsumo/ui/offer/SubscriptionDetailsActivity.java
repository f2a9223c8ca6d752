/*
 * Binds the store service through the presenter, shows the current plan with its price and renew
 * date, and offers a monthly subscriber the upgrade. The presenter drives the flow: it calls
 * bindService, then reports owned products, whose purchase the activity sends back for details,
 * and product prices that lead to setupYearly or setupMonthly. Data is reloaded on every resume
 * and the service is unbound on every pause.
 */
package com.renbemex.lolsumo.ui.offer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.billing.interactor.IBillingInteractor;
import com.renbemex.lolsumo.billing.model.ProductDetail;
import com.renbemex.lolsumo.billing.model.Purchase;
import com.renbemex.lolsumo.billing.model.PurchaseEvent;
import com.renbemex.lolsumo.billing.parser.IntentResultParser;
import com.renbemex.lolsumo.billing.service.InAppServiceConnection;
import com.renbemex.lolsumo.content.IRemoteContentLoader;
import com.renbemex.lolsumo.di.DaggerBaseActivity;
import com.renbemex.lolsumo.ui.util.DateUtil;
import com.renbemex.lolsumo.ui.util.DialogUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

/**
 * The user's Pro subscription as the store reports it: plan, price and renew date, and for a
 * monthly plan the switch to the yearly one.
 */
public final class SubscriptionDetailsActivity extends DaggerBaseActivity implements SubscriptionDetailsView {
    /**
     * Both fields are filled by the component's inject call in onCreate.
     */
    public SubscriptionDetailsPresenter presenter;
    public IRemoteContentLoader remoteContentLoader;
    /**
     * The bound connection, kept so onPause can unbind it; null when nothing is bound.
     */
    private InAppServiceConnection serviceConnection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_details);
        setUpToolbar();
        // Injection must come before takeView and the click listener, since the presenter is null
        // until then.
        createComponent().inject(this);
        presenter.takeView(this);
        findViewById(R.id.btnSubscriptionUpgrade).setOnClickListener(v -> presenter.upgradeMonthlySubscription());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both loads run on each resume, so returning from the store's purchase screen shows fresh
        // data.
        presenter.loadData();
        presenter.loadSubscriptionData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause(this);
        if (serviceConnection != null) {
            // Clearing the field after unbinding lets the next resume bind again.
            unbindService(serviceConnection);
            serviceConnection = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the billing request code is handled; the result code and data are parsed into a
        // purchase event and passed on as in purchaseResult.
        if (requestCode == IBillingInteractor.COMPANION.getBILLING_REQUEST_CODE()) {
            purchaseResult(new IntentResultParser().parseResult(new Pair<>(resultCode, data)));
        }
    }

    @Override
    public String packageName() {
        return getPackageName();
    }

    @Override
    public void bindService(InAppServiceConnection serviceConnection, Intent billingIntent) {
        // Only one connection is kept at a time, and it is stored only if binding succeeded, so
        // onPause never unbinds a service that was not bound.
        if (this.serviceConnection == null && bindService(billingIntent, serviceConnection, Context.BIND_AUTO_CREATE)) {
            this.serviceConnection = serviceConnection;
        }
    }

    @Override
    public void ownedProduct(PurchaseEvent event) {
        // An event without a purchase is ignored, leaving the screen as it was.
        if (event.getPurchase() != null) {
            presenter.loadPurchaseDetail(event.getPurchase());
        }
    }

    @Override
    public void ownedProductsError(Throwable error) {
        subscriptionError(error);
    }

    @Override
    public void productDetail(List<ProductDetail> products) {
        presenter.checkProductDetail(products);
    }

    @Override
    public void productDetailError(Throwable error) {
        subscriptionError(error);
    }

    @Override
    public void setupYearly(Purchase purchase, ProductDetail yearly) {
        showPlan(purchase, getString(R.string.subscription_plan_yearly), getString(R.string.pro_yearly_total_cost, yearly.getFormattedPrice()));
        // The yearly plan has no upgrade, so the button is hidden.
        findViewById(R.id.btnSubscriptionUpgrade).setVisibility(View.GONE);
    }

    @Override
    public void setupMonthly(Purchase purchase, ProductDetail monthly, ProductDetail yearly) {
        showPlan(purchase, getString(R.string.subscription_plan_monthly), getString(R.string.pro_monthly_cost, monthly.getFormattedPrice()));
        Button upgrade = (Button) findViewById(R.id.btnSubscriptionUpgrade);
        // The button text carries the yearly price so the user sees what the switch costs.
        upgrade.setText(getString(R.string.subscription_upgrade_yearly, yearly.getFormattedPrice()));
        upgrade.setVisibility(View.VISIBLE);
    }

    private void showPlan(Purchase purchase, String plan, String price) {
        ((TextView) findViewById(R.id.txtSubscriptionPlan)).setText(plan);
        ((TextView) findViewById(R.id.txtSubscriptionPrice)).setText(price);
        // With no renew date the line is left blank; otherwise the month is spelled out in the
        // device's locale.
        Date renewDate = DateUtil.INSTANCE.getRenewDate(purchase);
        ((TextView) findViewById(R.id.txtSubscriptionRenew)).setText(renewDate == null ? ""
                : getString(R.string.account_renew_date, new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(renewDate)));
    }

    @Override
    public void startIntent(IntentSender intentSender, int billingRequestCode) {
        try {
            // Flags and mask are zero and the fill-in intent empty; a failure to send is shown as
            // a subscription error.
            startIntentSenderForResult(intentSender, billingRequestCode, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            subscriptionError(e);
        }
    }

    @Override
    public void purchaseResult(PurchaseEvent purchaseEvent) {
        presenter.registerAfterPurchase(purchaseEvent);
    }

    @Override
    public void afterPurchase(PurchaseEvent event) {
        DialogUtil.showMessage(this, getString(R.string.subscription_upgraded));
    }

    @Override
    public void purchaseProcessingError() {
        DialogUtil.showMessage(this, getString(R.string.pro_purchase_successful_but_technical_issues));
    }

    @Override
    public void subscriptionError(Throwable error) {
        // The error itself is not used; every failure shows the same message.
        DialogUtil.showMessage(this, getString(R.string.msg_subscription_error));
    }

    @Override
    public void refresh() {
        // Only the subscription data is reloaded, not loadData.
        presenter.loadSubscriptionData();
    }

    /** Back to "no subscription" until the store answers again. */
    @Override
    public void reset() {
        ((TextView) findViewById(R.id.txtSubscriptionPlan)).setText(R.string.subscription_none);
        ((TextView) findViewById(R.id.txtSubscriptionPrice)).setText("");
        ((TextView) findViewById(R.id.txtSubscriptionRenew)).setText("");
        findViewById(R.id.btnSubscriptionUpgrade).setVisibility(View.GONE);
    }
}
