/*
 * Turns a GameFilter and optional search options into the query-parameter map for a games request.
 * It also builds the localized "filtered for" title shown for a filter. setupQueryMap adds a key
 * only when its value means something: the queue key when the filter has a queue name, the
 * champion key when the id is non-zero, and the dates, feed type and page cursor when they are
 * non-empty. getFilterFor and filterLabel cover the same five filters, one for the request and one
 * for display. So a filter outside those five sends no queue key, and its label reads as all game
 * types.
 */
package com.renbemex.lolsumo.ui.game_filter

import android.content.res.Resources
import android.widget.TextView
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.ui.extensions.setAndHighlightText

object GameFilterUtil {

    val ARAM_DIALOG = "Aram Dialog"

    /**
     * With the defaults, every optional key is left out. For example, RANKED5X5 with championId 17
     * and pageCursor "abc" gives the queue key "ranked", the champion key "17" and the page key
     * "abc", and nothing else.
     */
    fun setupQueryMap(gameFilter: GameFilter,
                      isAllChampionSearch: Boolean = false,
                      championId: Int = 0,
                      feedType: String? = "",
                      startDate: String? = "",
                      endDate: String? = "",
                      pageCursor: String? = "",
                      ): HashMap<String, String> {
        val queryParams = HashMap<String, String>()

        // Only added when getFilterFor returns a name, so an unlisted filter leaves the queue
        // unrestricted.
        getFilterFor(gameFilter)?.let { queryParams.put(QueryParam.FILTER_QUEUE.value, it) }

        // Does not depend on championId, so the all-champions key and a specific champion key can
        // both be sent.
        if (isAllChampionSearch) {
            queryParams.put(QueryParam.FILTER_RETURNED_CHAMPIONS.value, QueryParam.ALL_CHAMPIONS.value)
        }

        if (championId != 0) {
            queryParams.put(QueryParam.FILTER_CHAMPION.value, championId.toString())
        }

        if (!startDate.isNullOrEmpty()) {
            // The cast cannot fail because isNullOrEmpty has just ruled out null.
            queryParams.put(QueryParam.START_DATE.value, startDate as String)
        }

        if (!endDate.isNullOrEmpty()) {
            queryParams.put(QueryParam.END_DATE.value, endDate as String)
        }

        if (!feedType.isNullOrEmpty()) {
            queryParams.put(QueryParam.FILTER_FEED_TYPE.value, feedType as String)
        }

        if (!pageCursor.isNullOrEmpty()) {
            // The cursor is sent under the page key, and the default empty cursor leaves the key
            // out.
            queryParams.put(QueryParam.PAGE.value, pageCursor as String)
        }

        return queryParams
    }

    /**
     * Returns null for every filter outside the five queues, and setupQueryMap reads null as "no
     * queue filter".
     */
    private fun getFilterFor(filter: GameFilter): String? {
        return when (filter) {
            GameFilter.UNRANKED5X5 -> "normal"
            GameFilter.RANKED5X5 -> "ranked"
            GameFilter.UNRANKED3X3 -> "unranked3x3"
            GameFilter.RANKED3X3 -> "ranked3x3"
            GameFilter.ARAM -> "aram"
            else -> null
        }
    }

    fun buildFilterTitle(gameFilter: GameFilter, resources: Resources, txtFilterGames: TextView) {
        val filteredFor = resources.getString(R.string.filtered_for)
        val label = filterLabel(gameFilter, resources)
        // The format fills the resource's placeholder with the label. If a translation lacks the
        // placeholder, the label is missing from the title and the indexOf below returns -1.
        val title = String.format(filteredFor, label)
        // highlights the filter label inside the title
        txtFilterGames.setAndHighlightText(
                title,
                title.indexOf(label),
                R.color.text_link
        )
    }

    /**
     * Any filter outside the five queues shows the all-game-types string, which matches
     * getFilterFor sending no queue key for it.
     */
    fun filterLabel(gameFilter: GameFilter, resources: Resources) : String =
            when (gameFilter) {
                GameFilter.UNRANKED5X5 -> { resources.getString(R.string.game_normal_5on5) }

                GameFilter.RANKED5X5 -> { resources.getString(R.string.game_ranked_5on5) }

                GameFilter.UNRANKED3X3 -> { resources.getString(R.string.game_normal_3on3) }

                GameFilter.RANKED3X3 -> { resources.getString(R.string.game_ranked_3on3) }

                GameFilter.ARAM -> { resources.getString(R.string.game_aram) }

                else -> { resources.getString(R.string.all_game_types) }
            }

}
