/*
 * Defines analytics events for managing several summoners, all under the multiple-summoners
 * category. Each is constructed and handed to a tracker to report one user action.
 */
package com.renbemex.lolsumo.analytics.google;

import com.renbemex.lolsumo.analytics.EventConstants;

public final class SummonerAnalyticEvents {

    public static final class MultipleSummonerClicked extends AnalyticEvent {

        public MultipleSummonerClicked() {
            super(
                    EventConstants.CATEGORY_MULTIPLE_SUMMONERS,
                    EventConstants.ACTION_MULTIPLE_SUMMONER_CLICKED
            );
        }
    }

    public static final class AddSummonerClick extends AnalyticEvent {

        public AddSummonerClick() {
            super(EventConstants.CATEGORY_MULTIPLE_SUMMONERS, EventConstants.ACTION_MULTIPLE_SUMMONER_ADD);
        }
    }

    public static final class DeleteSummonerClick extends AnalyticEvent {
        /**
         * The delete action string goes to the parent as a third argument, so this one class
         * covers every kind of delete and the string tells them apart.
         */
        public DeleteSummonerClick(String deleteAction) {
            super(
                    EventConstants.CATEGORY_MULTIPLE_SUMMONERS,
                    EventConstants.ACTION_MULTIPLE_SUMMONER_DELETE,
                    deleteAction
            );
        }
    }
}
