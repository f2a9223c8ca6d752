package com.renbemex.lolsumo.ui.special_offer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.billing.model.ProductDetail;
import com.renbemex.lolsumo.content.IRemoteContentLoader;
import com.renbemex.lolsumo.domain.model.payment.DynamicOfferReminder;
import com.renbemex.lolsumo.domain.model.payment.DynamicProduct;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.inject.PresenterActivity;
import com.renbemex.lolsumo.ui.DimensionUtils;
import com.renbemex.lolsumo.ui.InfoUtil;
import com.renbemex.lolsumo.ui.custom.CountDownView;
import com.renbemex.lolsumo.ui.extensions.ViewExtensionsKt;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.main.MainActivity;

import java.util.Date;
import java.util.HashMap;

@Metadata(d1 = {"\0d\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0003\n\u0002\b\u0002\u0018\0 32\u00020\u00012\u00020\u0002:\u00013B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\u001e\u001a\u00020\u001fH\u0002J\u0010\u0010 \u001a\u00020\u001f2\u0006\u0010!\u001a\u00020\"H\u0016J\u001c\u0010#\u001a\u00020\u001f2\b\u0010$\u001a\u0004\u0018\u00010%2\b\u0010&\u001a\u0004\u0018\u00010'H\u0017J\b\u0010(\u001a\u00020\u001fH\u0002J\b\u0010)\u001a\u00020\u001fH\u0016J\u0012\u0010*\u001a\u00020\u001f2\b\u0010+\u001a\u0004\u0018\u00010,H\u0014J\b\u0010-\u001a\u00020\u001fH\u0014J\b\u0010.\u001a\u00020\u001fH\u0014J\b\u0010/\u001a\u00020\u001fH\u0002J\u0010\u00100\u001a\u00020\u001f2\u0006\u00101\u001a\u000202H\u0016R\u001e\u0010\u0004\u001a\u00020\u00058\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR\u001e\u0010\n\u001a\u00020\u000b8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR\u0010\u0010\u0010\u001a\u0004\u0018\u00010\u0011X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\u0012\u001a\u00020\u00138\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017R\u001e\u0010\u0018\u001a\u00020\u00198\0@\0X\u0081.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001a\u0010\u001b\"\u0004\b\u001c\u0010\u001d\u00a8\u00064"}, d2 = {"Lcom/renbemex/lolsumo/ui/special_offer/OfferReminderActivity;", "Lcom/renbemex/lolsumo/inject/PresenterActivity;", "Lcom/renbemex/lolsumo/ui/special_offer/OfferReminderView;", "()V", "crashReporter", "Lcom/renbemex/lolsumo/ui/logger/LolsumoLogger;", "getCrashReporter", "()Lcom/renbemex/lolsumo/ui/logger/LolsumoLogger;", "setCrashReporter", "(Lcom/renbemex/lolsumo/ui/logger/LolsumoLogger;)V", "imageLoader", "Lcom/renbemex/lolsumo/image/IImageLoader;", "getImageLoader", "()Lcom/renbemex/lolsumo/image/IImageLoader;", "setImageLoader", "(Lcom/renbemex/lolsumo/image/IImageLoader;)V", "offerReminder", "Lcom/renbemex/lolsumo/domain/model/payment/DynamicOfferReminder;", "presenter", "Lcom/renbemex/lolsumo/ui/special_offer/OfferReminderPresenter;", "getPresenter", "()Lcom/renbemex/lolsumo/ui/special_offer/OfferReminderPresenter;", "setPresenter", "(Lcom/renbemex/lolsumo/ui/special_offer/OfferReminderPresenter;)V", "remoteContentLoader", "Lcom/renbemex/lolsumo/content/IRemoteContentLoader;", "getRemoteContentLoader$app_liveRelease", "()Lcom/renbemex/lolsumo/content/IRemoteContentLoader;", "setRemoteContentLoader$app_liveRelease", "(Lcom/renbemex/lolsumo/content/IRemoteContentLoader;)V", "displayBottomTextInfo", "", "displayRemainingTime", "remainingTime", "Ljava/util/Date;", "displayReminderInfo", "productDetail", "Lcom/renbemex/lolsumo/billing/model/ProductDetail;", "discount", "", "extractParams", "hideExpirationInfo", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onPause", "onResume", "setupView", "subscriptionError", "it", "", "Companion", "app_liveRelease"})
public final class OfferReminderActivity extends PresenterActivity implements OfferReminderView {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private static String PARAM_OFFER_REMINDER = "PARAM_OFFER_REMINDER";
    private HashMap _$_findViewCache;
    public LolsumoLogger crashReporter;
    public ImageLoader imageLoader;
    private DynamicOfferReminder offerReminder;
    public OfferReminderPresenter presenter;
    public IRemoteContentLoader remoteContentLoader;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_offer_reminder);
        extractParams();
        getComponent().inject(this);
        setupView();
        OfferReminderPresenter offerReminderPresenter = this.presenter;
        if (offerReminderPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        offerReminderPresenter.attachView(this);
        DynamicOfferReminder dynamicOfferReminder = this.offerReminder;
        if (dynamicOfferReminder != null) {
            DynamicProduct yearlyProduct = dynamicOfferReminder.getYearlyProduct();
            if (yearlyProduct != null) {
                String productId = yearlyProduct.getProductId();
                if (productId != null) {
                    OfferReminderPresenter offerReminderPresenter2 = this.presenter;
                    if (offerReminderPresenter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    }
                    OfferReminderActivity offerReminderActivity = this;
                    String packageName = getPackageName();
                    Intrinsics.checkExpressionValueIsNotNull(packageName, "packageName");
                    DynamicOfferReminder dynamicOfferReminder2 = this.offerReminder;
                    String str = null;
                    Date expiresAt = dynamicOfferReminder2 != null ? dynamicOfferReminder2.getExpiresAt() : null;
                    DynamicOfferReminder dynamicOfferReminder3 = this.offerReminder;
                    DynamicProduct comparisonProduct;
                    String comparisonProductId;
                    if (dynamicOfferReminder3 != null && (comparisonProduct = dynamicOfferReminder3.getComparisonProduct()) != null) {
                        comparisonProductId = comparisonProduct.getProductId();
                    } else {
                        comparisonProductId = null;
                    }
                    DynamicOfferReminder dynamicOfferReminder4 = this.offerReminder;
                    if (dynamicOfferReminder4 != null) {
                        DynamicProduct monthlyProduct = dynamicOfferReminder4.getMonthlyProduct();
                        if (monthlyProduct != null) {
                            str = monthlyProduct.getProductId();
                        }
                    }
                    offerReminderPresenter2.loadOffer(offerReminderActivity, packageName, productId, expiresAt, comparisonProductId, str);
                }
            }
        }
    }

    private final void extractParams() {
        Intent intent = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        this.offerReminder = (DynamicOfferReminder) intent.getExtras().getParcelable(PARAM_OFFER_REMINDER);
    }

    private final void setupView() {
        DynamicOfferReminder dynamicOfferReminder = this.offerReminder;
        if (dynamicOfferReminder != null) {
            String poster = dynamicOfferReminder.getPoster();
            if (poster != null) {
                ImageLoader imageLoader2 = this.imageLoader;
                if (imageLoader2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                }
                imageLoader2.load(Uri.parse(poster), (ImageView) _$_findCachedViewById(R.id.imgOffer));
            }
            String text = dynamicOfferReminder.getText();
            if (text != null) {
                TextView textView = (TextView) _$_findCachedViewById(R.id.txtOffer);
                Intrinsics.checkExpressionValueIsNotNull(textView, "txtOffer");
                textView.setText(DimensionUtils.INSTANCE.format(text));
            }
        }
        ((ImageButton) _$_findCachedViewById(R.id.btnClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OfferReminderActivity.this.finish();
            }
        });
        ((Button) _$_findCachedViewById(R.id.btnNotNow)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OfferReminderActivity.this.finish();
            }
        });
        ((Button) _$_findCachedViewById(R.id.btnBuyPro)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DynamicOfferReminder dynamicOfferReminder = OfferReminderActivity.this.offerReminder;
                if (dynamicOfferReminder != null) {
                    DynamicProduct yearlyProduct = dynamicOfferReminder.getYearlyProduct();
                    if (yearlyProduct != null) {
                        String productId = yearlyProduct.getProductId();
                        if (productId != null) {
                            OfferReminderActivity.this.startActivity(MainActivity.Companion.create(
                                    (Context) OfferReminderActivity.this, true, true, productId, false));
                        }
                    }
                }
                OfferReminderActivity.this.finish();
            }
        });
    }

    @Override
    public void hideExpirationInfo() {
        TextView textView = (TextView) _$_findCachedViewById(R.id.txtExpires);
        Intrinsics.checkExpressionValueIsNotNull(textView, "txtExpires");
        ViewExtensionsKt.invisible((View) textView);
        CountDownView countDownView = (CountDownView) _$_findCachedViewById(R.id.timerCountdown);
        Intrinsics.checkExpressionValueIsNotNull(countDownView, "timerCountdown");
        ViewExtensionsKt.invisible((View) countDownView);
        CountDownView countDownView2 = (CountDownView) _$_findCachedViewById(R.id.timerCountdown);
        Intrinsics.checkExpressionValueIsNotNull(countDownView2, "timerCountdown");
        ViewExtensionsKt.invisible((View) countDownView2);
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.layoutCountdownSubtitle);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "layoutCountdownSubtitle");
        ViewExtensionsKt.invisible((View) linearLayout);
        Button button = (Button) _$_findCachedViewById(R.id.btnNotNow);
        Intrinsics.checkExpressionValueIsNotNull(button, "btnNotNow");
        String str = null;
        DynamicOfferReminder dynamicOfferReminder = this.offerReminder;
        String cancelText = dynamicOfferReminder != null ? dynamicOfferReminder.getCancelText() : null;
        if (cancelText != null) {
            str = cancelText;
        } else {
            str = getString(R.string.no_thanks);
        }
        button.setText((CharSequence) str);
    }

    @Override
    public void displayRemainingTime(Date date) {
        Intrinsics.checkParameterIsNotNull(date, "remainingTime");
        ((CountDownView) _$_findCachedViewById(R.id.timerCountdown)).startCountdown(date);
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.layoutCountdownSubtitle);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "layoutCountdownSubtitle");
        ViewExtensionsKt.visible((View) linearLayout);
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void displayReminderInfo(ProductDetail productDetail, String str) {
        DynamicOfferReminder dynamicOfferReminder = this.offerReminder;
        if (dynamicOfferReminder != null) {
            String text = dynamicOfferReminder.getText();
            if (text != null) {
                TextView textView = (TextView) _$_findCachedViewById(R.id.txtOffer);
                Intrinsics.checkExpressionValueIsNotNull(textView, "txtOffer");
                if (str != null) {
                    text = text.replace("[discount]", str + "%");
                }
                textView.setText(DimensionUtils.INSTANCE.format(text));
            }
            if (dynamicOfferReminder.getSellText() != null && productDetail != null) {
                Button button = (Button) _$_findCachedViewById(R.id.btnBuyPro);
                Intrinsics.checkExpressionValueIsNotNull(button, "btnBuyPro");
                CharSequence sellText = dynamicOfferReminder.getSellText();
                if (sellText != null) {
                    button.setText(sellText + productDetail.getPrice());
                }
            }
            DynamicOfferReminder dynamicOfferReminder2 = this.offerReminder;
            if (dynamicOfferReminder2 != null) {
                String name = dynamicOfferReminder2.getName();
                if (name != null) {
                    TextView textView2 = (TextView) _$_findCachedViewById(R.id.txtReminder);
                    Intrinsics.checkExpressionValueIsNotNull(textView2, "txtReminder");
                    textView2.setText(name);
                }
            }
        }
        TextView textView3 = (TextView) _$_findCachedViewById(R.id.txtOffer);
        Intrinsics.checkExpressionValueIsNotNull(textView3, "txtOffer");
        ViewExtensionsKt.visible((View) textView3);
        Button button2 = (Button) _$_findCachedViewById(R.id.btnBuyPro);
        Intrinsics.checkExpressionValueIsNotNull(button2, "btnBuyPro");
        ViewExtensionsKt.visible((View) button2);
        ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) _$_findCachedViewById(R.id.progressPrice);
        Intrinsics.checkExpressionValueIsNotNull(contentLoadingProgressBar, "progressPrice");
        ViewExtensionsKt.gone((View) contentLoadingProgressBar);
        displayBottomTextInfo();
    }

    private final void displayBottomTextInfo() {
        TextView textView = (TextView) _$_findCachedViewById(R.id.txtPaymentPolicy);
        Intrinsics.checkExpressionValueIsNotNull(textView, "txtPaymentPolicy");
        String string = getString(R.string.msg_pro_payment_policy);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.msg_pro_payment_policy)");
        textView.setText(DimensionUtils.INSTANCE.format(string));
        ((TextView) _$_findCachedViewById(R.id.txtPaymentPolicy)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Activity activity = OfferReminderActivity.this;
                Resources resources = OfferReminderActivity.this.getResources();
                Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
                InfoUtil.INSTANCE.callPaymentPolicyActivity(activity, resources);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        OfferReminderPresenter offerReminderPresenter = this.presenter;
        if (offerReminderPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        offerReminderPresenter.onPause();
        OfferReminderPresenter offerReminderPresenter2 = this.presenter;
        if (offerReminderPresenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        offerReminderPresenter2.unbind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        OfferReminderPresenter offerReminderPresenter = this.presenter;
        if (offerReminderPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        offerReminderPresenter.resume();
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    @Metadata(d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fR\u0014\u0010\u0003\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\r"}, d2 = {"Lcom/renbemex/lolsumo/ui/special_offer/OfferReminderActivity$Companion;", "", "()V", "PARAM_OFFER_REMINDER", "", "getPARAM_OFFER_REMINDER", "()Ljava/lang/String;", "intent", "Landroid/content/Intent;", "context", "Landroid/content/Context;", "offer", "Lcom/renbemex/lolsumo/domain/model/payment/DynamicOfferReminder;", "app_liveRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getPARAM_OFFER_REMINDER() {
            return OfferReminderActivity.PARAM_OFFER_REMINDER;
        }

        public final Intent intent(Context context, DynamicOfferReminder offer) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(offer, "offer");
            Intent intent = new Intent(context, OfferReminderActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable(getPARAM_OFFER_REMINDER(), (Parcelable) offer);
            intent.putExtras(bundle);
            return intent;
        }
    }
}
