/*
 * Supplies advertisement items as RxJava streams of three kinds: custom-template native ads loaded
 * from the ad server, consent-gated interstitials, and a fixed placeholder for banner, regular and
 * feature slots. The latest loaded template ad is kept in one mutable field. The loaded handler
 * writes that field, and the image click action and recordImpression read it, so clicks and
 * impressions act on whichever ad loaded last. Interstitial loading reads the custom-ads consent
 * first, then builds a Maybe that creates and loads the ad on subscription.
 */
package com.renbemex.lolsumo.ads;

import android.content.Context;
import android.os.Bundle;

import com.renbemex.lolsumo.domain.model.advertisement.AdvertisementItem;
import com.renbemex.lolsumo.domain.model.advertisement.AdvertisementType;
import com.renbemex.lolsumo.domain.model.advertisement.Banner;
import com.renbemex.lolsumo.domain.model.advertisement.FeatureAd;
import com.renbemex.lolsumo.domain.model.advertisement.Interstitial;
import com.renbemex.lolsumo.domain.model.advertisement.Regular;
import com.renbemex.lolsumo.domain.repository.AdvertisementRepository;
import com.renbemex.lolsumo.domain.repository.ConsentStatus;
import com.renbemex.lolsumo.domain.repository.ConsentStorageRepository;
import com.renbemex.lolsumo.domain.repository.ConsentType;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(
	d1 = "",
	d2 = {"Lcom/renbemex/lolsumo/advertisenment/NativeAdRepository;", "Lcom/renbemex/lolsumo/domain/repository/AdvertisementRepository;", "context", "Landroid/content/Context;", "consentStorageRepository", "Lcom/renbemex/lolsumo/domain/repository/ConsentStorageRepository;", "(Landroid/content/Context;Lcom/renbemex/lolsumo/domain/repository/ConsentStorageRepository;)V", "templateAd", "Lcom/google/android/gms/ads/formats/NativeCustomTemplateAd;", "getAdId", "", "type", "Lcom/renbemex/lolsumo/domain/model/advertisement/Interstitial;", "getInterstitialAd", "Lio/reactivex/Maybe;", "Lcom/renbemex/lolsumo/domain/model/advertisement/AdvertisementItem;", "withPersonalizedAds", "", "interstitialAd", "isNativeAd", "nativeCustomTemplateAd", "loadFreeAd", "adType", "Lcom/renbemex/lolsumo/domain/model/advertisement/AdvertisementType;", "loadInHouseAd", "Lio/reactivex/Single;", "templateId", "path", "name", "nativeAd", "kotlin.jvm.PlatformType", "onAdLoadError", "Lcom/google/android/gms/ads/AdListener;", "emitter", "Lio/reactivex/SingleEmitter;", "onAdLoaded", "Lkotlin/Function1;", "", "onItemClicked", "Lkotlin/Function0;", "recordImpression", "app_liveRelease"}
)
public final class NativeAdRepository
	implements AdvertisementRepository
{
	// Overwritten by every successful template load. It stays null until the first such load, and
	// until then clicks and impressions do nothing.
	private NativeCustomTemplateAd nativeCustomTemplateAd;
	private final Context context;
	private final ConsentStorageRepository consentRepository;
	
	// Returns a cold Single, so nothing is requested until subscription. Each subscription sends a
	// new request for the template id under the given ad unit path, targeted at the given screen
	// name. The Single succeeds through the loaded callback and fails through SingleAdListener.
	@Override
	public Single<AdvertisementItem> loadInHouseAd(final String templateId, final String path, final String name)
	{
		Single single = Single.create((SingleOnSubscribe)new SingleOnSubscribe()
		{
			@Override
			public final void subscribe(SingleEmitter emitter)
			{
				Intrinsics.checkParameterIsNotNull(emitter, "emitter");
				AdLoader.Builder builder = new AdLoader.Builder(context, path);
				String id = templateId;
				// The callback captures this subscription's emitter, so each request resolves only
				// its own Single.
				Function1 adLoadedCallback = buildAdLoadedCallback(emitter);
				Object localObject = adLoadedCallback;
				if (localObject != null) {
					// Wraps the callback to fit the SDK's template-loaded listener interface. No
					// custom click listener is passed to the loader.
					localObject = new TemplateClickListener(adLoadedCallback);
				} else {
					localObject = adLoadedCallback;
				}
				// Each request carries fixed env and version targeting keys plus the screen name.
				builder.forCustomTemplateAd(id, (NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener)localObject, (NativeCustomTemplateAd.OnCustomClickListener)null).withAdListener(createAdListener(emitter)).build().loadAd(new PublisherAdRequest.Builder().addCustomTargeting("env", "live").addCustomTargeting("version", "2.13.2").addCustomTargeting("screen", name).build());
			}
		});
		Intrinsics.checkExpressionValueIsNotNull(single, "Single.create<Advertisem\u2026      .build())\n        }");
		return single;
	}
	
	// Dispatches on the advertisement type. Interstitials go through the consent-gated loader.
	// Banner, regular and feature types all get the same placeholder item. Any other subtype
	// throws NoWhenBranchMatchedException.
	@Override
	public Maybe<AdvertisementItem> loadFreeAd(AdvertisementType adType)
	{
		Intrinsics.checkParameterIsNotNull(adType, "adType");
		if ((adType instanceof Interstitial)) {
			return loadInterstitialAd((Interstitial)adType);
		}
		if ((!(adType instanceof Banner)) && (!(adType instanceof Regular)) && (!(adType instanceof FeatureAd))) {
			throw new NoWhenBranchMatchedException();
		}
		Maybe maybe = createNativeAd();
		Intrinsics.checkExpressionValueIsNotNull(maybe, "nativeAd()");
		return maybe;
	}
	
	private final Function1<NativeCustomTemplateAd, Unit> buildAdLoadedCallback(final SingleEmitter<AdvertisementItem> emitter)
	{
		@Metadata(
			d1 = "",
			d2 = {"<anonymous>", "", "nativeCustomTemplateAd", "Lcom/google/android/gms/ads/formats/NativeCustomTemplateAd;", "invoke"}
		)
		final class NativeAdLoadedHandler
			extends Lambda
			implements Function1
		{
			NativeAdLoadedHandler()
			{
				super(1);
			}
			
			@Override
			public Object invoke(Object templateAd)
			{
				handleTemplateAd((NativeCustomTemplateAd)templateAd);
				return Unit.INSTANCE;
			}
			
			public final void handleTemplateAd(NativeCustomTemplateAd nativeCustomTemplateAd)
			{
				Intrinsics.checkParameterIsNotNull(nativeCustomTemplateAd, "nativeCustomTemplateAd");
				// The shared field is updated even when the subscriber has already gone, so later
				// clicks and impressions switch to this ad anyway.
				NativeAdRepository.this.nativeCustomTemplateAd = nativeCustomTemplateAd;
				if (!emitter.isDisposed())
				{
					SingleEmitter localEmitter = emitter;
					Object companion = AdvertisementItem.Companion;
					// The image asset must be present, because a null image fails this not-null
					// check before anything is emitted.
					NativeAd.Image image = nativeCustomTemplateAd.getImage("image");
					Intrinsics.checkExpressionValueIsNotNull(image, "nativeCustomTemplateAd.getImage(\"image\")");
					String str = image.getUri().toString();
					Intrinsics.checkExpressionValueIsNotNull(str, "nativeCustomTemplateAd.g\u2026e(\"image\").uri.toString()");
					Function0 clickAction = buildImageClickAction();
					boolean bool = isPersonalizedAd(nativeCustomTemplateAd);
					AdvertisementItem localAdvertisementItem = new AdvertisementItem("", str, clickAction, bool, null, 16, null);
					localEmitter.onSuccess(localAdvertisementItem);
				}
			}
		}
		return (Function1)new NativeAdLoadedHandler();
	}
	
	// An ad counts as non-personalized only when the text asset read here is exactly "0". For
	// example, "1" or null both give true.
	private final boolean isPersonalizedAd(NativeCustomTemplateAd nativeCustomTemplateAd)
	{
		return !Intrinsics.areEqual((Object)nativeCustomTemplateAd.getText(""), (Object)"0");
	}
	
	// The returned action clicks the image asset of whichever template ad is stored when it runs,
	// not when it was built. If no ad is stored, it does nothing.
	private final Function0<Unit> buildImageClickAction()
	{
		@Metadata(
			d1 = "",
			d2 = {"<anonymous>", "", "invoke"}
		)
		final class PerformImageClickAction
			extends Lambda
			implements Function0
		{
			PerformImageClickAction()
			{
				super(0);
			}
			
			@Override
			public Object invoke()
			{
				performImageClick();
				return Unit.INSTANCE;
			}
			
			public final void performImageClick()
			{
				NativeCustomTemplateAd templateAd = NativeAdRepository.this.nativeCustomTemplateAd;
				if (templateAd != null) {
					templateAd.performClick("image");
				}
			}
		}
		return (Function0)new PerformImageClickAction();
	}
	
	private final AdListener createAdListener(SingleEmitter<AdvertisementItem> emitter)
	{
		return (AdListener)new SingleAdListener(emitter);
	}
	
	// Records the impression on the latest stored template ad. Before any successful load this
	// does nothing.
	@Override
	public void recordImpression()
	{
		NativeCustomTemplateAd template = this.nativeCustomTemplateAd;
		if (template != null) {
			template.recordImpression();
		}
	}
	
	// Maps each of the three interstitial subtypes to its ad unit id. Any other subtype throws
	// NoWhenBranchMatchedException.
	private final String getInterstitialTemplateId(Interstitial type)
	{
		if ((type instanceof Interstitial.Home)) {
			return "";
		}
		if ((type instanceof Interstitial.Feed)) {
			return "";
		}
		if ((type instanceof Interstitial.Guide)) {
			return "";
		}
		throw new NoWhenBranchMatchedException();
	}
	
	// Only a GRANTED custom-ads consent requests a personalized interstitial; every other status
	// requests a non-personalized one. Subscription is moved onto the Android main thread.
	private final Maybe<AdvertisementItem> loadInterstitialAd(final Interstitial interstitial)
	{
		Maybe maybe = this.consentRepository.getConsent(ConsentType.CUSTOM_ADS).flatMapMaybe((Function)new Function()
		{
			@Override
			public Object apply(Object consent)
			{
				return consentToMaybe((ConsentStatus)consent);
			}
			
			public final Maybe consentToMaybe(ConsentStatus consent)
			{
				Intrinsics.checkParameterIsNotNull(consent, "");
				return createInterstitialMaybe(interstitial, consent == ConsentStatus.GRANTED);
			}
		}).subscribeOn(AndroidSchedulers.mainThread());
		Intrinsics.checkExpressionValueIsNotNull(maybe, "consentStorageRepository\u2026dSchedulers.mainThread())");
		return maybe;
	}
	
	// A cold Maybe that creates a fresh InterstitialAd for each subscription. The personalization
	// choice is sent as a network extras value: "1" when personalized, "0" otherwise.
	private final Maybe<AdvertisementItem> createInterstitialMaybe(final Interstitial interstitial, final boolean withPersonalizedAds)
	{
		Maybe maybe = Maybe.create((MaybeOnSubscribe)new MaybeOnSubscribe()
		{
			@Override
			public final void subscribe(MaybeEmitter emitter)
			{
				Intrinsics.checkParameterIsNotNull(emitter, "emitter");
				InterstitialAd interstitialAd = new InterstitialAd(context);
				Bundle extra = new Bundle();
				extra.putString("", withPersonalizedAds ? "1" : "0");
				interstitialAd.setAdUnitId(getInterstitialTemplateId(interstitial));
				interstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extra).build());
				interstitialAd.setAdListener((AdListener)new MaybeAdListener(emitter, interstitialAd));
			}
		});
		Intrinsics.checkExpressionValueIsNotNull(maybe, "Maybe.create<Advertiseme\u2026}\n            }\n        }");
		return maybe;
	}
	
	// Emits a new fixed item at once, with no network request, a no-op click action, the
	// personalized flag false and no wrapper.
	private final Maybe<AdvertisementItem> createNativeAd()
	{
		return Maybe.just(new AdvertisementItem("", "", (Function0)EmptyItemClickAction.INSTANCE, false, null));
	}
	
	public NativeAdRepository(Context context, ConsentStorageRepository consentStorageRepository)
	{
		Intrinsics.checkParameterIsNotNull(context, "context");
		Intrinsics.checkParameterIsNotNull(consentStorageRepository, "consentStorageRepository");
		this.context = context;
		this.consentRepository = consentStorageRepository;
	}
}
