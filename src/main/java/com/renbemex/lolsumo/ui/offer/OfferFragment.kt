/*
 * Shows a server-described subscription offer as a stack of segment views and runs the purchase
 * flow for its products. The presenter calls back through the OfferView methods: loadData or a
 * swipe refresh asks it to load, and displayOffer then rebuilds the container from each segment of
 * the DynamicOffer. Purchases go to the presenter with a callback that starts the billing intent.
 * The billing result comes back through onActivityResult to the presenter, and a finished purchase
 * ends in afterPurchase. The presenter is attached in onActivityCreated and onResume and detached
 * in onPause, so view callbacks only reach a fragment that is in the foreground.
 */
package com.renbemex.lolsumo.ui.offer

import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.support.v4.widget.SwipeRefreshLayout
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.analytics.purchase.PurchaseTracker
import com.renbemex.lolsumo.billing.interactor.IBillingInteractor
import com.renbemex.lolsumo.billing.model.ProductDetail
import com.renbemex.lolsumo.domain.model.payment.DynamicOffer
import com.renbemex.lolsumo.domain.model.payment.OfferSegmentView
import com.renbemex.lolsumo.domain.model.payment.OfferViewFeature
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData
import com.renbemex.lolsumo.image.ImageLoader
import com.renbemex.lolsumo.ui.DimensionUtils
import com.renbemex.lolsumo.ui.InfoUtil
import com.renbemex.lolsumo.ui.base.DataLoaderFragment
import com.renbemex.lolsumo.ui.custom.CountDownView
import com.renbemex.lolsumo.ui.custom.component.CropImageView
import com.renbemex.lolsumo.ui.dialog.DojoMessageDialog
import com.renbemex.lolsumo.ui.dialog.FeatureAccessDialog
import com.renbemex.lolsumo.ui.dialog.MembershipTier
import com.renbemex.lolsumo.ui.extensions.gone
import com.renbemex.lolsumo.ui.extensions.visible
import com.renbemex.lolsumo.ui.logging.LolsumoLogger
import com.renbemex.lolsumo.ui.isValid
import com.renbemex.lolsumo.ui.util.DialogUtil
import com.renbemex.lolsumo.ui.model.DojoDialogMessage
import com.makeramen.roundedimageview.RoundedImageView
import com.viewpagerindicator.CirclePageIndicator
import javax.inject.Inject

class OfferFragment : DataLoaderFragment(), OfferView {

    /**
     * This must differ from IBillingInteractor's BILLING_REQUEST_CODE, because onActivityResult
     * dispatches on the request code.
     */
    private val REQUEST_FEATURES_UNLOCKED = 42

    /**
     * Set from arguments and cleared after its first use in displayOffer, so only the first
     * successful load starts a purchase by itself.
     */
    private var startPurchase = false
    /**
     * Read from the Serializable argument and run with the activity once a purchase has been
     * completed.
     */
    private var afterPurchaseHandler: ProAfterPurchaseHandler? = null
    /**
     * Last offer given to displayOffer. It stays null until the first load, and then the open and
     * purchase tracking calls do nothing.
     */
    private var offer: DynamicOffer? = null
    /**
     * Product bought right away when startPurchase is set. If it is null, no purchase starts even
     * though the flag is cleared.
     */
    private var productStartId: String? = null

    /**
     * Injected in onActivityCreated, so these nullable members are still null in onCreate and must
     * not be used there.
     */
    @Inject @JvmField var presenter: OfferPresenter? = null
    @Inject @JvmField var controller: OfferUiController? = null
    @Inject lateinit var imageLoader: ImageLoader
    @Inject @JvmField var purchaseTracker: PurchaseTracker? = null
    @Inject @JvmField var logger: LolsumoLogger? = null

    companion object {
        val startPurchaseKey = "PARAM_START_PURCHASE"
        val afterPurchaseHandlerKey = "PARAM_AFTER_PURCHASE_HANDLER"
        val fromLockDialogKey = "PARAM_FROM_LOCK_DIALOG"
        val productPurchaseIdKey = "PARAM_PRODUCT_PURCHASE_ID"

        /**
         * Stores every option in the arguments Bundle so the fragment can rebuild its state after
         * recreation. The handler goes in through putSerializable, so any implementation passed
         * here has to be serializable.
         */
        fun newInstance(afterPurchaseHandler: ProAfterPurchaseHandler, startPurchase: Boolean = false, productToStartId: String? = null, fromLockDialog: Boolean = true): OfferFragment {
            val f = OfferFragment()
            val args = Bundle()
            args.putBoolean(startPurchaseKey, startPurchase)
            args.putBoolean(fromLockDialogKey, fromLockDialog)
            args.putString(productPurchaseIdKey, productToStartId)
            args.putSerializable(afterPurchaseHandlerKey, afterPurchaseHandler)
            f.arguments = args
            return f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read on each creation, so these fields come back after process death
        // without any saved instance state.
        startPurchase = arguments?.getBoolean(startPurchaseKey) ?: false
        productStartId = arguments?.getString(productPurchaseIdKey)
        afterPurchaseHandler = arguments?.getSerializable(afterPurchaseHandlerKey) as ProAfterPurchaseHandler
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_offer, container, false)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection has to run before the presenter and logger are touched below. Until then the
        // nullable injected fields are null and their ?. calls would do nothing.
        component().inject(this)
        logger?.log("OfferFragment")
        presenter?.attachView(this)

        val activity = activity
        if (activity != null) {
            // Pull-to-refresh loads the offer again with the same arguments as loadData.
            // displayOffer clears the container, so segments are not added twice.
            view!!.findViewById<SwipeRefreshLayout>(R.id.swipeContainer).setOnRefreshListener {
                presenter?.load(activity, activity.packageName)
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Tracks an offer opening only when the page becomes visible after an offer has loaded. A
        // hint arriving before the first load records nothing.
        if (isVisibleToUser) {
            sendOfferOpenedEvent()
        }
    }

    /**
     * Error views are restored before the load begins. displayBillingError can then hide them
     * again if billing fails during this load.
     */
    override fun loadData() {
        if (isValid(this)) {
            // reset error components
            resetOfferViews()

            val activity = activity
            if (activity != null) {
                presenter?.load(activity, activity.packageName)
            }
            clearErrorMessages()
        }
    }

    /**
     * Rebuilds the offer from scratch. The container is emptied first, then each segment is
     * rendered in the order of offer.views, so the server list decides the screen layout.
     */
    override fun displayOffer(offer: DynamicOffer, details: List<ProductDetail>, summonerData: SummonerBaseData) {
        if (isValid(this)) {
            this.offer = offer
            val offerContainer = view!!.findViewById<LinearLayout>(R.id.layoutOfferContainer)
            offerContainer.removeAllViews()

            for(view in offer.views) {
                renderSegment(offer, view, details, summonerData)
            }

            // The flag is cleared before the purchase starts, so a later refresh that calls
            // displayOffer again does not start a second purchase.
            if (startPurchase) {
                // handle direct start purchase of initial product
                startPurchase = false
                productStartId?.let { presenter?.purchase(it, intentSender()) }
                onDataLoaded()
            }
        }
    }

    /**
     * Segment kinds not matched here are skipped and add no view.
     */
    private fun renderSegment(offer: DynamicOffer, view: OfferSegmentView, details: List<ProductDetail>, summoner: SummonerBaseData) {
        if (view is OfferSegmentView.Header) {
            renderHeader(view)
        } else if (view is OfferSegmentView.Empower) {
            renderEmpower(view)
        } else if (view is OfferSegmentView.Stories) {
            renderStories(view)
        } else if (view is OfferSegmentView.Features) {
            renderFeatures(view, summoner)
        } else if (view is OfferSegmentView.Payment) {
            renderPayment(offer, view, details)
        }
    }

    /**
     * Inflated without attaching and added by hand. A missing headline, subline or poster leaves
     * the layout's default text or image.
     */
    private fun renderHeader(view: OfferSegmentView.Header) {
        val headerView = layoutInflater.inflate(R.layout.layout_offer_header, this.view?.findViewById<LinearLayout>(R.id.layoutOfferContainer), false)
        this.view!!.findViewById<LinearLayout>(R.id.layoutOfferContainer).addView(headerView)

        view.headline?.let { headerView.findViewById<TextView>(R.id.txtOfferTitle).text = it }
        view.subline?.let { headerView.findViewById<TextView>(R.id.txtOfferDescription).text = it }
        view.poster?.let { imageLoader.load(Uri.parse(it), headerView.findViewById<CropImageView>(R.id.imgOffer)) }
    }

    private fun renderEmpower(view: OfferSegmentView.Empower) {
        // With attachToRoot set to true, inflate returns the container itself, not the new layout.
        // The lookups below therefore search the whole offer container and find the first view
        // with each id.
        val empowerView = layoutInflater.inflate(R.layout.layout_pro_empower, this.view?.findViewById<LinearLayout>(R.id.layoutOfferContainer), true)

        view.background?.let { imageLoader.load(Uri.parse(it), empowerView.findViewById<ImageView>(R.id.offerEmpowerImg)) }
        view.headline?.let { empowerView.findViewById<TextView>(R.id.txtEmpower).text = it }

        // With three items, items 0 and 1 get the check icon and item 2, the last one, gets the
        // plus icon. Items 1 and 2 also get a 28 dp top margin.
        view.items.forEachIndexed { index, item ->
            val itemView = LayoutInflater.from(context)
                    .inflate(R.layout.layout_offer_item, empowerView.findViewById<LinearLayout>(R.id.layoutOfferItems), false) as RelativeLayout

            if (index > 0) {
                // The params are copied from the inflated item so its other layout rules stay the
                // same when only the top margin changes.
                val params = RelativeLayout.LayoutParams(itemView.layoutParams)
                params.topMargin = DimensionUtils.dpToPx(28f, resources).toInt()
                itemView.layoutParams = params
            }

            // Only the last item gets the other icon, so a single-item list shows just that icon.
            val drawable = if (index == view.items.size-1)
                R.drawable.icn_plus_founders
            else
                R.drawable.icn_check_list
            imageLoader.loadResource(drawable, itemView.findViewById<ImageView>(R.id.imgOfferItem))

            item.headline?.let { itemView.findViewById<TextView>(R.id.txtOfferItemTitle).text = it }
            item.subline?.let { itemView.findViewById<TextView>(R.id.txtOfferItemDescription).text = it }

            empowerView.findViewById<LinearLayout>(R.id.layoutOfferItems).addView(itemView)
        }
    }

    /**
     * No stories view is built while the fragment has no context, because the pager adapter needs
     * one.
     */
    private fun renderStories(view: OfferSegmentView.Stories) {
        val context = context
        if (context != null) {
            val storiesView = layoutInflater.inflate(R.layout.layout_pro_success_stories, this.view?.findViewById<LinearLayout>(R.id.layoutOfferContainer), true)
            // ViewPager keeps up to four pages on each side of the current one, so neighbouring
            // stories are not destroyed while swiping.
            storiesView.findViewById<ViewPager>(R.id.pagerSuccessStories).offscreenPageLimit = 4
            storiesView.findViewById<ViewPager>(R.id.pagerSuccessStories).adapter = StoriesPagerAdapter(context, view.stories, imageLoader)

            // Get the screen metrics
            val displayMetrics = DisplayMetrics()
            // These metrics are filled in but nothing below reads them.
            val windowManager = activity?.windowManager
            windowManager?.defaultDisplay?.getMetrics(displayMetrics)

            // Horizontal padding on the viewpager
            val horizontalPadding = DimensionUtils.dpToPx(30f, resources).toInt()

            // Turning off clipToPadding lets the neighbouring pages show inside the 30 dp side
            // padding, so one story is centred with its neighbours peeking in. With padding at 60
            // px, the page margin below is 30 px.
            storiesView.findViewById<ViewPager>(R.id.pagerSuccessStories).clipToPadding = false
            storiesView.findViewById<ViewPager>(R.id.pagerSuccessStories).setPadding(horizontalPadding, 0, horizontalPadding, 0)

            // Page margin of half the padding
            storiesView.findViewById<ViewPager>(R.id.pagerSuccessStories).pageMargin = horizontalPadding / 2

            // The indicator is looked up in the fragment's root view, not in the inflated stories
            // layout.
            this.view!!.findViewById<CirclePageIndicator>(R.id.indicator).setViewPager(storiesView.findViewById<ViewPager>(R.id.pagerSuccessStories))
        }
    }

    /**
     * Shows the first collapseAt features, and the expand button replaces them with the full list.
     * collapseAt must lie between 0 and the size of the list, or subList throws.
     */
    private fun renderFeatures(view: OfferSegmentView.Features, summoner: SummonerBaseData) {
        val featureMain = layoutInflater.inflate(R.layout.layout_offer_feature, this.view?.findViewById<LinearLayout>(R.id.layoutOfferContainer), false)
        val features = view.features

        // With seven features and collapseAt of 3, features 0 to 2 are shown until the button is
        // pressed.
        for (feature in features.subList(0, view.collapseAt)) {
            loadFeatureItem(feature, featureMain, summoner)
        }
        // The container is emptied before all features load again, so the first collapseAt items
        // do not appear twice. The button is hidden so expanding happens only once.
        featureMain.findViewById<Button>(R.id.offerFeatureExpandBtn).setOnClickListener {
            val expandBtn = featureMain.findViewById<Button>(R.id.offerFeatureExpandBtn)
            expandBtn.gone()

            featureMain.findViewById<LinearLayout>(R.id.offerFeatureContainer).removeAllViews()
            for (feature in features) {
                loadFeatureItem(feature, featureMain, summoner)
            }
        }

        this.view!!.findViewById<LinearLayout>(R.id.layoutOfferContainer).addView(featureMain)
    }

    /**
     * The controller fills in prices and product options. Its purchase callback goes to
     * launchPurchase with the product id that was chosen.
     */
    private fun renderPayment(offer: DynamicOffer, view: OfferSegmentView.Payment, details: List<ProductDetail>) {
        val payView = layoutInflater.inflate(R.layout.layout_special_offer_price_info, this.view?.findViewById<LinearLayout>(R.id.layoutOfferContainer), false)

        controller?.let {
            // Each detail is the first ProductDetail whose id matches that offer product. It is
            // null when the offer lacks the product or billing returned no detail for it.
            val detailYearly = details.firstOrNull { it.productId == offer.yearlyProduct?.productId }
            val detailComp = details.firstOrNull { it.productId == offer.comparisonProduct?.productId }
            val detailMonthly = details.firstOrNull { it.productId == offer.monthlyProduct?.productId }
            it.populatePrices(payView, detailYearly, detailComp, detailMonthly)
        }

        controller?.populateOfferConfig(offer, details, view, payView, { productId -> launchPurchase(productId) })

        payView.findViewById<TextView>(R.id.txtOfferPaymentPolicy).setOnClickListener {
            InfoUtil.INSTANCE.callPaymentPolicyActivity(activity, resources)
        }

        renderExpirationDate(view, payView)

        this.view!!.findViewById<LinearLayout>(R.id.layoutOfferContainer).addView(payView)
    }

    /**
     * The countdown and its labels are only started and shown when the segment has an expiry.
     * Otherwise they keep the visibility set in the layout.
     */
    private fun renderExpirationDate(view: OfferSegmentView.Payment, payView: View) {
        view.expiresAt?.let { expiration ->
            payView.findViewById<CountDownView>(R.id.timerCountdown).startCountdown(expiration)
            payView.findViewById<TextView>(R.id.txtLabelExpiresIn).visible()
            payView.findViewById<LinearLayout>(R.id.layoutCountdownSubtitle).visible()
            payView.findViewById<CountDownView>(R.id.timerCountdown).visible()
        }
    }

    /**
     * Every item is added to the offerFeatureContainer inside the given container, which is how
     * renderFeatures can clear and refill it.
     */
    private fun loadFeatureItem(feature: OfferViewFeature, container: View, summoner: SummonerBaseData) {
        val featureItem = layoutInflater.inflate(R.layout.layout_offer_feature_item, container.findViewById<LinearLayout>(R.id.offerFeatureContainer), false)

        feature.headline?.let { featureItem.findViewById<TextView>(R.id.offerFeatureTitle).text = it }
        feature.subline?.let { featureItem.findViewById<TextView>(R.id.offerFeatureDescription).text = it }
        feature.bottomline?.let { featureItem.findViewById<TextView>(R.id.offerFeatureBottomLine).text = it }
        feature.background?.let { imageLoader.load(Uri.parse(it), featureItem.findViewById<ImageView>(R.id.offerFeatureBackground)) }

        // Badge features show the summoner's name, region and icon in place of the poster, so a
        // feature has either a badge or a poster but never both.
        if (feature.hasProBadge) {
            featureItem.findViewById<FrameLayout>(R.id.offerFeatureBadge).visible()
            featureItem.findViewById<LinearLayout>(R.id.offerFeatureSummoner).visible()
            featureItem.findViewById<TextView>(R.id.offerFeatureSummonerName).text = summoner.name.value
            featureItem.findViewById<TextView>(R.id.offerFeatureSummonerRegion).text = summoner.region.name
            featureItem.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            summoner.icon?.let { imageLoader.load(it, featureItem.findViewById<RoundedImageView>(R.id.imgSummonerBadge)) }
        } else {
            feature.poster?.let { imageLoader.load(Uri.parse(it), featureItem.findViewById<ImageView>(R.id.offerFeatureImage)) }
        }

        container.findViewById<LinearLayout>(R.id.offerFeatureContainer).addView(featureItem)
    }

    /**
     * Mirror of displayBillingError. It hides the billing error and shows again the sections that
     * it hid.
     */
    private fun resetOfferViews() {
        view?.findViewById<TextView>(R.id.txtOfferBillingError)?.gone()
        view?.findViewById<RelativeLayout>(R.id.layoutOfferHeader)?.visible()
        view?.findViewById<RelativeLayout>(R.id.lytEmpower)?.visible()
        view?.findViewById<RelativeLayout>(R.id.lytStories)?.visible()
        view?.findViewById<LinearLayout>(R.id.layoutTeasers)?.visible()
        view?.findViewById<LinearLayout>(R.id.layoutPriceInfo)?.visible()
    }

    private fun clearErrorMessages() {
    }

    override fun displayLoading() {
        if (isValid(this)) {
            view!!.findViewById<SwipeRefreshLayout>(R.id.swipeContainer).let {
                it.isRefreshing = true
            }
        }
    }

    override fun hideLoading() {
        if (isValid(this)) {
            (view?.findViewById<View>(R.id.swipeContainer) as? SwipeRefreshLayout)?.let {
                it.isRefreshing = false
            }
        }
    }

    private fun sendOfferOpenedEvent() {
        offer?.let { purchaseTracker?.trackOfferOpened(it) }
    }

    private fun launchPurchase(productId: String) {
        presenter?.purchase(productId, intentSender())
    }

    /**
     * Returns a callback that the presenter calls with the billing IntentSender and its request
     * code. Starting it from the fragment sends the result to this fragment's onActivityResult,
     * where the request code picks the branch.
     */
    private fun intentSender(): (IntentSender, Int) -> Unit {
        return { sender, requestCode ->
            startIntentSenderForResult(sender, requestCode, Intent(), 0, 0, 0, Bundle())
        }
    }

    /**
     * Only the yearly and monthly products are tracked. A purchase of any other id, or one made
     * before an offer loaded, records nothing.
     */
    override fun purchasedFinished(orderId: String, productId: String) {
        offer?.let { offer ->
            listOf(offer.yearlyProduct, offer.monthlyProduct)
                    .firstOrNull { it?.productId == productId }
                    ?.let { p -> purchaseTracker?.trackPurchase(orderId, p) }
        }
    }

    override fun displayError(error: DojoDialogMessage) {
        if (isValid(this)) {
            DojoMessageDialog.newInstance(error).show(fragmentManager, null)
        }
    }

    /**
     * Only the billing error message is left visible, while the offer sections are hidden. The
     * next loadData calls resetOfferViews, which shows them again.
     */
    override fun displayBillingError() {
        view?.findViewById<TextView>(R.id.txtOfferBillingError)?.visible()
        view?.findViewById<RelativeLayout>(R.id.layoutOfferHeader)?.gone()
        view?.findViewById<RelativeLayout>(R.id.lytEmpower)?.gone()
        view?.findViewById<RelativeLayout>(R.id.lytStories)?.gone()
        view?.findViewById<LinearLayout>(R.id.layoutTeasers)?.gone()
        view?.findViewById<LinearLayout>(R.id.layoutPriceInfo)?.gone()
    }

    override fun displayAllProFeatures(showRunes: Boolean) {
        if (isValid(this)) {
            val activity = activity
            if (activity != null) {
                // The dialog's result comes back under REQUEST_FEATURES_UNLOCKED, which leads to
                // afterPurchase.
                startActivityForResult(FeatureAccessDialog.newIntent(activity, MembershipTier.PRO), REQUEST_FEATURES_UNLOCKED)
            }
        }
    }

    override fun purchaseProcessingError() {
        // Even after a processing error, confirming the message still finishes the purchase
        // through afterPurchase.
        DialogUtil.showMessage(activity, resources.getString(R.string.pro_purchase_successful_but_technical_issues), DialogInterface.OnClickListener { _, _ -> afterPurchase() })
    }

    override fun subscriptionError(it: Throwable) {
        if (isValid(this)) {
            // The listener is empty, so confirming only closes the message.
            DialogUtil.showMessage(activity, resources.getString(R.string.msg_subscription_error), DialogInterface.OnClickListener { _, _ -> })
        }
    }

    override fun onResume() {
        // Stops any spinner left running from before the pause, because a load callback may have
        // reached a detached presenter.
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeContainer)?.run { isRefreshing = false }
        super.onResume()
        presenter?.attachView(this)
    }

    override fun onPause() {
        super.onPause()
        // While detached, presenter callbacks do not reach this fragment. onActivityResult
        // attaches it again itself, because results arrive before onResume.
        presenter?.detachView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_FEATURES_UNLOCKED) {
            afterPurchase()
        } else if (requestCode == IBillingInteractor.COMPANION.getBILLING_REQUEST_CODE()) {
            presenter?.attachView(this)
            presenter?.handleActivityResult(resultCode, data)
        }
    }

    /**
     * The presenter is told first and the handler runs next. Both are skipped if the fragment has
     * no activity any more.
     */
    private fun afterPurchase() {
        val activity = activity
        if (activity != null) {
            presenter?.onPurchaseCompleted(activity)
            afterPurchaseHandler?.doAfterPurchase(activity)
        }
    }

}
