/*
 * Shows the details of one match in a RecyclerView, filled from a MatchDetailPresenter.
 * createInstance stores the "opened from cards" flag and the match id in the arguments, and
 * onCreate reads them back. onActivityCreated injects the dependencies, attaches the view to the
 * presenter and starts loading. The presenter then calls the display methods, and displayMatch and
 * displayBlockedMatch each build a new adapter and send a filter analytics event. That single
 * filterEvent instance is sent again when the fragment becomes visible and after any activity
 * result.
 */
package com.renbemex.lolsumo.ui.match_detail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentTransaction
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.PopupWindow
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.analytics.events.PerformanceEvent
import com.renbemex.lolsumo.analytics.events.PurchaseEvents
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker
import com.renbemex.lolsumo.analytics.trackers.AnalyticsValue
import com.renbemex.lolsumo.analytics.trackers.EventSource
import com.renbemex.lolsumo.di.DaggerBaseFragment
import com.renbemex.lolsumo.domain.model.timeline.MatchDetail
import com.renbemex.lolsumo.domain.model.timeline.MatchType
import com.renbemex.lolsumo.image.ImageLoader
import com.renbemex.lolsumo.ui.CircleTransformation
import com.renbemex.lolsumo.ui.DimensionUtils
import com.renbemex.lolsumo.ui.dialog.DojoLockDialog
import com.renbemex.lolsumo.ui.dialog.DojoMessageDialog
import com.renbemex.lolsumo.ui.game_filter.GameFilter
import com.renbemex.lolsumo.ui.isValid
import com.renbemex.lolsumo.ui.model.DojoDialogMessage
import com.renbemex.lolsumo.ui.presenter.MatchDetailPresenter
import com.renbemex.lolsumo.ui.util.DialogUtil
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_match_detail.*
import kotlinx.android.synthetic.main.fragment_match_detail.view.*

class MatchDetailFragment : DaggerBaseFragment(), MatchDetailView {
    // These fields are filled by component.inject in onActivityCreated. Until then they are null,
    // so every use goes through ?. and does nothing.
    @Inject
    @JvmField
    var presenter: MatchDetailPresenter? = null
    @Inject
    @JvmField
    var imageLoader: ImageLoader? = null
    @Inject
    @JvmField
    var analytics: AnalyticsEventTracker<AnalyticEvent>? = null

    // This request code is used when the lock dialog is started. onActivityResult does not compare
    // it, so any result re-sends filterEvent.
    private val requestPremiumDialog = 1

    // One instance is reused for every send, so later sends carry whatever filter applyGameFilter
    // set last.
    private val filterEvent = PerformanceEvent.Open()

    private var adapter: MatchDetailAdapter? = null
    private var header: ImageView? = null
    // The last vertical scroll offset the scroll listener accepted, used to compute the header's
    // alpha.
    private var scrollOffset: Int = 0
    private var openedFromCards: Boolean = false
    private var matchId: Long? = null

    // The getter builds a new listener object on every read, and populateAdapter reads it once for
    // each adapter it creates.
    private val matchItemListener: MatchDetailAdapter.OnMatchItemClickListener
        get() = object : MatchDetailAdapter.OnMatchItemClickListener {
            override fun onCompareClick() {
                presenter?.loadMatchCompared()
            }

            // This does nothing when the fragment has no context. Otherwise it records the
            // purchase screen source (performance card, unlock tabs) and then opens the lock
            // dialog for a result.
            override fun onLockedCardClick() {
                val context = context
                if (context != null) {
                    val screenSourceEvent = PurchaseEvents.ScreenSourceEvent()
                    screenSourceEvent.addProperty(EventSource.SOURCE.label, AnalyticsValue.PERFORMANCE_CARD.label)
                    screenSourceEvent.addProperty(EventSource.FEATURE.label, AnalyticsValue.UNLOCK_TABS.label)

                    analytics?.sendEvent(screenSourceEvent)

                    val message = resources.getString(R.string.msg_pro_match_analysis)
                    val lockIntent = DojoLockDialog.createIntent(context,
                            R.string.msg_pro_match_analysis_title,
                            message, R.drawable.img_overlay_pro_matchanalysis)

                    startActivityForResult(lockIntent, requestPremiumDialog)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val arguments = arguments
        openedFromCards = arguments?.getBoolean(paramOpened) ?: false
        // If the arguments or the key are absent, the id becomes 0L rather than null.
        matchId = arguments?.getLong(paramMatchId) ?: 0L

        if (matchId == null) {
            activity?.finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_match_detail, container, false)
        setupView(view)
        return view
    }

    private fun setupView(view: View) {
        header = view.findViewById(R.id.iv_champions_bg) as ImageView
        val recyclerView = view.recyclerMatchDetail
        recyclerView.layoutManager = LinearLayoutManager(activity)

        val recycler = view.recyclerMatchDetail
        // Nested scrolling is turned off, so the list handles its own scrolling.
        recycler.isNestedScrollingEnabled = false
        view.recyclerMatchDetail.setHasFixedSize(false)
        // Fades the champion header out while the list is scrolled down.
        view.recyclerMatchDetail.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The scroll range is the content height minus the visible height, which is the
                // largest offset the list can reach.
                val yScrollRange = recyclerMatchDetail.computeVerticalScrollRange() -
                        recyclerView.computeVerticalScrollExtent()
                val yScrollOffset = recyclerView.computeVerticalScrollOffset()

                // scrollOffset only follows the measured offset when it moves the same way as dy.
                // A mismatched move leaves it unchanged, unless the list is back at the top.
                if (dy > 0 && yScrollOffset > scrollOffset) {
                    scrollOffset = yScrollOffset
                } else if (dy < 0 && yScrollOffset < scrollOffset) {
                    scrollOffset = yScrollOffset
                } else if (yScrollOffset == 0) {
                    scrollOffset = 0
                }

                // The header fades fully over half the scroll range. For example, with a range of
                // 1000 and an offset of 250, 250 / 500 = 0.5 gives an alpha of 0.5. At an offset
                // of 500 the alpha reaches 0. The divisor uses integer division.
                val alphaCalc = Math.abs(scrollOffset).toFloat() / (yScrollRange / 2)
                header?.alpha = 1 - alphaCalc
            }
        })
    }

    // This reads a flag from private shared preferences, which defaults to true. On the first run
    // it shows the popup and then stores false, so the popup appears once per install. apply()
    // writes the value asynchronously.
    private fun checkFirstRun() {
        val context = context

        if (context != null) {
            val isFirstRun = context
                    .getSharedPreferences(preferenceFirstStart, Context.MODE_PRIVATE)
                    .getBoolean("isFirstRun", true)

            if (isFirstRun) {
                showInfo()

                context
                        .getSharedPreferences(preferenceFirstStart, Context.MODE_PRIVATE)
                        .edit().putBoolean("isFirstRun", false).apply()
            }
        }
    }

    // The popup is anchored to the timeFrameEarly view in the host activity. If that view is not
    // found, nothing is shown, but checkFirstRun still clears the flag.
    private fun showInfo() {
        val view = activity?.findViewById<View>(R.id.timeFrameEarly)
        if (view != null) {
            val infoView = LayoutInflater.from(activity).inflate(R.layout.dialog_info, null)
            val window = PopupWindow(infoView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            window.contentView = infoView
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Outside-touchable and focusable together let a tap outside the popup dismiss it. The
            // transparent background drawable set above is what older platform versions need
            // before outside touches are delivered.
            window.isOutsideTouchable = true
            window.isFocusable = true

            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // The popup is placed in screen coordinates at the anchor's left edge, just below its
            // bottom edge.
            window.showAtLocation(view,
                    Gravity.NO_GRAVITY,
                    location[0],
                    location[1] + view.height)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        component.inject(this)

        val localMatchId = matchId
        if (localMatchId != null) {
            presenter?.takeView(this)
            presenter?.loadData(localMatchId)

            view?.let {
                // This waits for the first layout so the anchor view has a position and a height.
                // The listener then removes itself, so checkFirstRun runs only once. Below API 16
                // only the older removal method exists.
                it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        checkFirstRun()
                        if (Build.VERSION.SDK_INT < 16) {
                            it.viewTreeObserver.removeGlobalOnLayoutListener(this)
                        } else {
                            it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                })
            }
        }
    }

    override fun displayChampionBackground(background: Uri) {
        if (isValid()) {
            imageLoader?.loadWithTransform(background, header, CircleTransformation())
        }
    }

    override fun displayMatchLoadingError(match: MatchDetail) {
        if (isValid()) {
            // For example, a champion "Ahri" with lane name "MID" gives "Ahri " + "M" + "ID" + "
            // Lane" = "Ahri MID Lane". Only the first character is upper-cased, and the rest of
            // the lane name is kept as it is.
            var focusedLane = match.champion.name.value + " "
            focusedLane += match.lane.name.substring(0, 1).toUpperCase() + match.lane.name.substring(1)
            focusedLane += " Lane"

            val errorMsgFormat = resources.getString(R.string.msg_match_detail_error, focusedLane)

            // This is a case-sensitive search for the lane phrase inside the formatted message,
            // used to bold exactly that span. If the phrase is not found, startIndex is -1.
            val startIndex = errorMsgFormat.indexOf(focusedLane, 0, false)
            val formattedError = DimensionUtils.applyBoldSpan(errorMsgFormat,
                    startIndex, startIndex + focusedLane.length)
            DialogUtil.showMessage(activity, formattedError)
        }
    }

    override fun displayLoading() {
        progressBar?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        progressBar?.visibility = View.GONE
    }

    override fun hideComparisonLoading() {
        // The whole list is rebound so the comparison rows redraw.
        adapter?.notifyDataSetChanged()

    }

    override fun displayBlockedMatch(match: MatchDetail) {
        populateAdapter(true, match)
    }

    override fun displayMatch(match: MatchDetail) {
        populateAdapter(false, match)
    }

    override fun displayMatchStatusCompared(match: MatchDetail?) {
        adapter?.updateDetail(match)

    }

    override fun displayError(error: DojoDialogMessage) {
        if (isValid()) {
            val newError = DojoMessageDialog.newInstance(error)

            // Any existing dialog with the same tag is removed in the same transaction that adds
            // the new one, so only one error dialog is attached. commitAllowingStateLoss commits
            // even after the state has been saved, but the dialog may then be lost on restore.
            val errorFragment: Fragment? = fragmentManager?.findFragmentByTag("Error Dialog")
            val ft: FragmentTransaction? = fragmentManager?.beginTransaction()

            if (errorFragment != null && ft != null) {
                ft.remove(errorFragment)
            }
            ft?.add(newError, "Error Dialog")
            ft?.commitAllowingStateLoss()

            // This rebinds the last row of the list.
            adapter?.notifyItemChanged((adapter?.itemCount ?: 1) - 1)
        }
    }

    // Each call replaces the list's adapter with a fresh one, passing featureLocked and
    // openedFromCards into it.
    private fun populateAdapter(featureLocked: Boolean, info: MatchDetail) {
        val activity = activity
        if (activity != null) {
            applyGameFilter(info)

            adapter = MatchDetailAdapter(imageLoader, matchItemListener,
                info, activity, analytics, openedFromCards, featureLocked)

            recyclerMatchDetail.adapter = adapter
        }
    }

    private fun applyGameFilter(info: MatchDetail) {
        // The when is exhaustive over MatchType. Both RANKED_SOLO and RANKED_5ON5 map to
        // RANKED5X5, while NOT_SUPPORTED and CAP_5ON5 fall back to ALL.
        val filter = when (info.info.type) {
            MatchType.UNRANKED_5ON5 -> GameFilter.UNRANKED5X5
            MatchType.RANKED_SOLO, MatchType.RANKED_5ON5 -> GameFilter.RANKED5X5
            MatchType.ARAM -> GameFilter.ARAM
            MatchType.RANKED_3ON3 -> GameFilter.RANKED3X3
            MatchType.NORMAL_3ON3 -> GameFilter.UNRANKED3X3
            MatchType.NOT_SUPPORTED, MatchType.CAP_5ON5 -> GameFilter.ALL
        }
        filterEvent.setFilter(filter)
        analytics?.sendEvent(filterEvent)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The event is only re-sent once the fragment has a view and is added. This skips
        // visibility calls that arrive before onCreateView.
        if (isVisibleToUser && view != null && isAdded) {
            analytics?.sendEvent(filterEvent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        analytics?.sendEvent(filterEvent)
    }

    companion object {
        private val paramOpened = "PARAM_OPENED"
        private val paramMatchId = "PARAM_MATCH_ID"
        /**
         * The name of the shared preferences file that holds the first-run flag read by
         * checkFirstRun.
         */
        private val preferenceFirstStart = "com.renbemex.lolsumo.ui.match_detail.MatchActivity.PREFERENCE_FIRST_START"

        /**
         * Creates an instance of [MatchDetailFragment].
         * @param opened `true`, if the match was opened from a card; `false`
         * otherwise.
         * @param matchId The id of the match to show.
         * @return A new instance of [MatchDetailFragment].
         */
        fun createInstance(opened: Boolean, matchId: Long): MatchDetailFragment {
            val arguments = Bundle()
            arguments.putBoolean(paramOpened, opened)
            arguments.putLong(paramMatchId, matchId)

            val fragment = MatchDetailFragment()
            fragment.arguments = arguments

            return fragment
        }
    }
}
