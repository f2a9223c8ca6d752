/*
 * Builds ViewPager pages from the enemy list, inflating one layout per position that shows the
 * champion image, name and rank. currentItem decides which page shows its name and rank and which
 * pages get a scroll arrow. It is only read when a page is instantiated, so changing it later
 * leaves pages that already exist as they are. A tap on a page's image reports that page's
 * position through clickListener. Each page view is both the key object returned to the pager and
 * the view it removes in destroyItem.
 */
package com.renbemex.lolsumo.ui.dojo

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.domain.model.TeamMember
import com.renbemex.lolsumo.image.ImageLoader
import com.renbemex.lolsumo.ui.extensions.visible
import com.renbemex.lolsumo.ui.getColor
import com.renbemex.lolsumo.ui.getLabel
import com.renbemex.lolsumo.ui.lane.EnemyInfoFragment

class DojoEnemyPagerAdapter(val enemies: List<TeamMember>,
                            val imageLoader: ImageLoader,
                            val clickListener: EnemyInfoFragment.PageListener,
                            val context: Context) : PagerAdapter() {

    /**
     * Index of the page treated as selected; only instantiateItem reads it, through its helpers.
     */
    var currentItem: Int = 0

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = createEnemyLayout(container)
        val enemy = enemies[position]

        setupEnemyChampionImage(view, enemy, position)
        displayChampionNameRank(view, enemy, position, enemy)
        setupInitialScrollIndicator(position, view)

        // The tag lets other code find a page's view by position, for example with
        // findViewWithTag.
        view.tag = "viewEnemy$position"
        container.addView(view)
        return view
    }

    private fun setupEnemyChampionImage(view: View, enemy: TeamMember, position: Int) {
        val imgGuide = view.findViewById<ImageView>(R.id.champion_image)

        // imageUri is asserted non-null; a null value throws NullPointerException while the pager
        // builds the page.
        imageLoader.loadWithPlaceholder(enemy.champion.imageUri!!, imgGuide, R.drawable.ic_launcher)
        // Set onClick
        imgGuide.setOnClickListener {
            clickListener.onPositionChanged(position)
        }
    }

    private fun createEnemyLayout(container: ViewGroup): View {
        val layoutInflater = LayoutInflater.from(container.context)
        // attachToRoot is false because instantiateItem adds the view itself; attaching here would
        // add it twice.
        return layoutInflater.inflate(R.layout.fragment_enemy_info_item, container, false)
    }

    /**
     * At its only call site, enemy and it are the same TeamMember.
     */
    private fun displayChampionNameRank(view: View, enemy: TeamMember, position: Int, it: TeamMember) {
        val championNameView = view.findViewById<TextView>(R.id.champion_name)
        val championRankView = view.findViewById<TextView>(R.id.champion_ranking)
        championNameView.setText(enemy.champion.name.value)

        if (position != currentItem) {
            championRankView.visibility = View.INVISIBLE
            championNameView.visibility = View.INVISIBLE
        } else {
            championRankView.visibility = View.VISIBLE
            championNameView.visibility = View.VISIBLE
        }

        // Ranking
        championRankView.text = getLabel(it.rank, context.resources)
        championRankView.setTextColor(getColor(it.rank, context))
    }

    private fun setupInitialScrollIndicator(position: Int, view: View) {
        if (position != currentItem) {
            // With 3 enemies and currentItem 0: page 0 gets no arrow, page 1 (1 < 2) shows the
            // right arrow, and page 2, the last, shows the left arrow.
            if (enemies.size - 1 > position) {
                val rightArrow = view.findViewById<View>(R.id.champion_right_arrow)
                rightArrow.visible()
            } else {
                val leftArrow = view.findViewById<View>(R.id.champion_left_arrow)
                leftArrow.visible()
            }
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return enemies.size
    }

    /**
     * The object is the view returned by instantiateItem, so a page matches only its own view.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }
}
