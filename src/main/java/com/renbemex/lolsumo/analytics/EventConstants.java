/*
 * Gathers analytics categories and actions under constant names, grouped as account settings,
 * multiple summoners and the follow friends and pros feeds. Each field is read from
 * AnalyticsEvents when this class is first loaded and holds the same object as that field, so
 * callers sending through either class pass identical references. Only static fields and a private
 * constructor exist here, so the class is never instantiated.
 */
package com.renbemex.lolsumo.analytics;

import com.renbemex.lolsumo.analytics.google.EventAction;
import com.renbemex.lolsumo.analytics.google.EventCategory;

/**
 * The categories and actions of the fixed events in analytics.google, taken from AnalyticsEvents.
 */
public final class EventConstants {
    /**
     * Categories come first; each action group below belongs with one of these three categories.
     */
    public static final EventCategory CATEGORY_ACCOUNT = AnalyticsEvents.categoryAccountSettings;
    public static final EventCategory CATEGORY_FOLLOW_FRIENDS_PROS = AnalyticsEvents.categoryFollowFriendsPros;
    public static final EventCategory CATEGORY_MULTIPLE_SUMMONERS = AnalyticsEvents.categoryMultipleSummoner;

    /**
     * Account actions, including the sign-in back, finish and resend steps, which go under the
     * account settings category.
     */
    public static final EventAction ACTION_ACC_SETTINGS_CLICK = AnalyticsEvents.accountSettingsOpened;
    public static final EventAction ACTION_ACC_CREATE_OVERLAY = AnalyticsEvents.accountCreationOverlayOpened;
    public static final EventAction ACTION_ACC_REDDIT_CLICKED = AnalyticsEvents.accountRedditButtonClicked;
    public static final EventAction ACTION_ACC_SHARE_CLICKED = AnalyticsEvents.accountShareClicked;
    public static final EventAction ACTION_ACC_RATE_CLICKED = AnalyticsEvents.accountRateAppClicked;
    public static final EventAction ACTION_ACC_MORE_CLICKED = AnalyticsEvents.accountMoreButtonClicked;
    public static final EventAction ACTION_ACC_COUNTRY_SELECTION_CLICKED = AnalyticsEvents.accountCountrySelectionClicked;
    public static final EventAction ACTION_ACC_SIGNIN_BACK_CLICKED = AnalyticsEvents.signInBackClicked;
    public static final EventAction ACTION_ACC_SIGNIN_FINISH_CLICKED = AnalyticsEvents.signInFinishClicked;
    public static final EventAction ACTION_ACC_RESEND_CLICKED = AnalyticsEvents.signInResendClicked;

    /**
     * Adding, deleting and opening the summoner list.
     */
    public static final EventAction ACTION_MULTIPLE_SUMMONER_CLICKED = AnalyticsEvents.multipleSummonerClicked;
    public static final EventAction ACTION_MULTIPLE_SUMMONER_ADD = AnalyticsEvents.multipleSummonerAdded;
    public static final EventAction ACTION_MULTIPLE_SUMMONER_DELETE = AnalyticsEvents.multipleSummonerDeleted;

    /**
     * Accessing each feed, plus add, remove, follow and unfollow of friends and follow or unfollow
     * of pros.
     */
    public static final EventAction ACTION_FOLLOW_MY_FEED_ACCESSED = AnalyticsEvents.myFeedAccessed;
    public static final EventAction ACTION_FOLLOW_FRIENDS_ACCESSED = AnalyticsEvents.friendFeedAccessed;
    public static final EventAction ACTION_FOLLOW_FRIENDS_ADD_CLICK = AnalyticsEvents.addFriendClicked;
    public static final EventAction ACTION_FOLLOW_FRIENDS_REMOVE_CLICK = AnalyticsEvents.removeFriendClicked;
    public static final EventAction ACTION_FOLLOW_FRIENDS_UNFOLLOW_CLICK = AnalyticsEvents.unfollowFriendClicked;
    public static final EventAction ACTION_FOLLOW_FRIENDS_FOLLOW_CLICK = AnalyticsEvents.followFriendClicked;
    public static final EventAction ACTION_FOLLOW_PROS_ACCESSED = AnalyticsEvents.proFeedAccessed;
    public static final EventAction ACTION_FOLLOW_PROS_FOLLOW_CLICK = AnalyticsEvents.followProSelected;
    public static final EventAction ACTION_FOLLOW_PROS_UNFOLLOW_CLICK = AnalyticsEvents.unfollowProClicked;

    /**
     * A private constructor blocks instances of this holder of constants.
     */
    private EventConstants() {
    }
}
