/*
 * Shows an ARAM guide passed in as a parcelable Guide: instantiate stores it in the arguments,
 * onCreateView inflates the layout, and onActivityCreated does the rest once the view exists. That
 * last step injects dependencies, lays out the guide's item timeline and final items into a
 * GridLayout through an AramBuildItemLayouter, and binds the ability order into a child
 * AbilityPriorityFragment. The injection has to run before the layout step, because the item
 * inflater reads the injected image loader and event tracker.
 */
package com.renbemex.lolsumo.ui.lane

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.analytics.EventTracker
import com.renbemex.lolsumo.domain.model.BuildItem
import com.renbemex.lolsumo.image.ImageLoader
import com.renbemex.lolsumo.inject.InjectableReactiveFragment
import com.renbemex.lolsumo.network.rest.Guide
import com.renbemex.lolsumo.network.rest.ItemTimeline

class AramGuideFragment: InjectableReactiveFragment() {

    companion object {
        private val ARG_KEY_GUIDE = "aram_guide_activity.arg_guide"

        /**
         * Stores the guide in the argument bundle, where the fragment reads it back lazily through
         * argGuide.
         */
        fun instantiate(guide: Guide): AramGuideFragment {
            val frag = AramGuideFragment()
            val args = Bundle()
            args.putParcelable(ARG_KEY_GUIDE, guide)
            frag.arguments = args
            return frag
        }
    }

    lateinit var imageLoader: ImageLoader
    lateinit var analyticsController: EventTracker

    /**
     * Looked up on every access; the non-null cast requires the inflated layout to contain this
     * child fragment.
     */
    private val abilitiesFragment: AbilityPriorityFragment
        get() = childFragmentManager.findFragmentById(R.id.ability_sequence_priority) as AbilityPriorityFragment
    private val argGuide: Guide? by lazy { arguments?.getParcelable<Guide>(ARG_KEY_GUIDE) }
    /**
     * Uses view!!, so it may only be first read after onCreateView has returned a view.
     */
    private val viewGrid: GridLayout by lazy { view!!.findViewById<View>(R.id.items_grid) as GridLayout }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_aram_guide, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must precede layoutGuide, since createLayouter reads the lateinit imageLoader and
        // analyticsController.
        this.component.inject(this)

        // Without a guide argument the timeline is null and the final items are empty, so nothing
        // is laid out.
        layoutGuide(viewGrid, argGuide?.timeline, argGuide?.finalBuildItems ?: emptyList(), LayoutInflater.from(activity))

        val abilityViewUpdater = AbilityPriorityViewUpdater()
        abilityViewUpdater.refreshAbilityViews(abilitiesFragment)
        abilityViewUpdater.bindAbilityViews(abilitiesFragment, activity, resources,
                argGuide?.abilitySequence?.order)
    }

    private fun layoutGuide(viewGrid: GridLayout,
                            timeline: ItemTimeline?,
                            finalItems: List<BuildItem>,
                            layoutInflater: LayoutInflater) {
        val layouter = createLayouter(layoutInflater, viewGrid)
        // A null timeline leaves the grid untouched.
        if (timeline != null) {
            layouter.layoutSections(AramGuideTimelineKt.createAramGuideTimeLine(timeline, finalItems))
        }
    }

    private fun createLayouter(layoutInflater: LayoutInflater, viewGrid: GridLayout): AramBuildItemLayouter {
        val uiElementsInflater: BuildItemsUiElementsInflater<TextView, ImageView, TextView, View, View> =
                DefaultBuildItemsUiElementsInflater(layoutInflater, resources, imageLoader, analyticsController, 1f,
                { subscription -> addDisposables(subscription) })
        return AramBuildItemLayouter(3, viewGrid, uiElementsInflater, resources)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
