/*
 * Holds the fixed set of analytics categories and actions as shared static constants, built once
 * when the class loads through each type's companion create factory. Categories take a single
 * display name, while actions take a display name plus a second, snake_case key. EventTracker
 * imports them statically and sends each event as one category paired with one action. Before
 * anything reaches AnalyticsTracker, it asks EventGate whether that action is trackable. Changing
 * a constant's strings changes what is reported at every call site that uses it.
 */
package com.renbemex.lolsumo.analytics;

import com.renbemex.lolsumo.analytics.google.EventAction;
import com.renbemex.lolsumo.analytics.google.EventCategory;
import com.renbemex.lolsumo.analytics.google.EventLabel;

/**
 * Abstract and made only of static fields, so it cannot be instantiated directly and serves as a
 * namespace for the constants.
 */
public abstract class AnalyticsEvents {

    /**
     * Each category is one display string. The action paired with it decides whether anything is
     * tracked, since EventTracker's consent check is given only the action.
     */
    public final static EventCategory categoryGames = EventCategory.Companion.create("Games");

    /**
     * EventTracker.categoryForOrientation returns this one only when the configuration reports
     * landscape. Every other orientation falls to categoryGuideDojo, so guide item clicks are
     * split by screen orientation.
     */
    public final static EventCategory categoryGuideLandscape = EventCategory.Companion.create("Guide (Landscape)");
    public final static EventCategory categoryGuideDojo = EventCategory.Companion.create("Guide (Dojo)");
    /**
     * EventTracker files the opened, lane-switched and enemy-switched actions under this category.
     */
    public final static EventCategory categoryEnemyLaneSelection = EventCategory.Companion.create("Enemy & Lane Selection");
    /**
     * EventTracker.reportError sends missedEvent under this category whenever a tracking method
     * fails, so it collects the tracker's own failures rather than user actions.
     */
    public final static EventCategory categoryEvents = EventCategory.Companion.create("Events");
    public final static EventCategory categoryPerformanceFeed = EventCategory.Companion.create("Performance Feed");
    public final static EventCategory categoryPerformanceBadges = EventCategory.Companion.create("Performance Badges");
    public final static EventCategory categoryTeamEnemyInfo = EventCategory.Companion.create("Team & Enemy Info");
    public final static EventCategory categoryDynamicHints = EventCategory.Companion.create("Dynamic Hints");
    /**
     * EventTracker also uses this category for the two Learn More clicks, not only for the Reddit
     * buttons.
     */
    public final static EventCategory categoryReddit = EventCategory.Companion.create("reddit");
    public final static EventCategory categoryOnBoarding = EventCategory.Companion.create("On-Boarding");
    public final static EventCategory categoryBetaSignup = EventCategory.Companion.create("Beta Signup");
    /**
     * EventTracker sends itemCoachEntered under this category, with the time spent in the
     * performance feed as the event value.
     */
    public final static EventCategory categoryTriggered = EventCategory.Companion.create("triggered");
    public final static EventCategory categoryAccountSettings = EventCategory.Companion.create("Account Settings");
    public final static EventCategory categoryMultipleSummoner = EventCategory.Companion.create("Multiple Summoner");
    public final static EventCategory categoryFollowFriendsPros = EventCategory.Companion.create("Follow Friends & Pros");

    /**
     * Actions
     */

    public final static EventAction enemyLaneOpened = EventAction.Companion.create("Opened", "enemy_lane_opened");
    /**
     * Sent by trackLaneChange only when the old and new lanes differ, labeled "old > new" from
     * laneName. Moving from TOP to MIDDLE yields the label top > middle.
     */
    public final static EventAction enemyLaneLaneSwitched = EventAction.Companion.create("Lane Switched", "enemy_lane_lane_switched");
    /**
     * Sent by trackLaneChange when the enemy team list differs, labeled with the new team's
     * champion names.
     */
    public final static EventAction enemyLaneEnemySwitched = EventAction.Companion.create("Enemy Switched", "enemy_lane_enemy_switched");
    public final static EventAction hintsSwitched = EventAction.Companion.create("Hints Switched", "hints_switched");
    public final static EventAction performanceBadgeClicked = EventAction.Companion.create("Performance Badge Clicked", "performance_badges_clicked");
    public final static EventAction guideScrolled = EventAction.Companion.create("Guide Scrolled", "guide_scrolled");
    /**
     * EventTracker.trackBuildItemTapped sends this with the tapped item's name as its label.
     */
    public final static EventAction guideItemClicked = EventAction.Companion.create("Item Clicked", "guide_item_clicked");
    public final static EventAction teamLoaded = EventAction.Companion.create("Team Loaded", "team_enemy_team_loaded");
    public final static EventAction enemyLoaded = EventAction.Companion.create("Enemy Loaded", "team_enemy_enemy_loaded");
    /**
     * EventTracker.trackDetailCardOpened sends this under categoryPerformanceFeed with the card
     * title as its label.
     */
    public final static EventAction detailCardOpened = EventAction.Companion.create("Detail Card Opened", "performance_feed_detail_card_opened");
    public final static EventAction performanceFeedAccessed = EventAction.Companion.create("Performance Feed Accessed", "performance_feed_accessed");
    /**
     * Its second argument is the same string as pullToRefreshTriggered's below; only the display
     * names differ.
     */
    public final static EventAction performanceFeedRefreshTriggered = EventAction.Companion.create("Performance Feed Refresh Triggered", "performance_feed_refresh");
    public final static EventAction sharePerformanceCard = EventAction.Companion.create("Share Performance Card", "performance_feed_shared_performance_card");
    public final static EventAction pullToRefreshTriggered = EventAction.Companion.create("Pull to Refresh Triggered", "performance_feed_refresh");
    /**
     * Despite the performance_feed key, EventTracker.trackItemCoachEntered sends this under
     * categoryTriggered, with a timing value rather than a label.
     */
    public final static EventAction itemCoachEntered = EventAction.Companion.create("Item Coach Entered", "performance_feed_item_coach_triggered");
    public final static EventAction comparisonTriggered = EventAction.Companion.create("Comparison triggered", "performance_feed_comparison_triggered");
    /**
     * Unlike its neighbours, this is an EventLabel, created by EventLabel's own companion factory
     * from the same name-and-key pair. It therefore cannot stand in where an EventAction is
     * required.
     */
    public final static EventLabel shareCardTriggered = EventLabel.Companion.create("Share Card Triggered", "performance_feed_share_performance_card");
    public final static EventAction superlativeCardClicked = EventAction.Companion.create("Superlative Card Clicked", "performance_feed_superlative_card_clicked");
    public final static EventAction superlativeIndexEntered = EventAction.Companion.create("Superlative Index Entered", "performance_feed_superlative_index");
    public final static EventAction superlativeCardInIndexClicked = EventAction.Companion.create("Superlative Card in Index Clicked", "performance_feed_superlative_clicked_in_index");

    public final static EventAction landscapeButtonClicked = EventAction.Companion.create("Landscape button clicked", "guide_switched_to_landscape");
    public final static EventAction loaded = EventAction.Companion.create("Loaded", "");
    public final static EventAction loadError = EventAction.Companion.create("Load error", "");
    /**
     * EventTracker.reportError sends this action when another tracking call throws, labeled with
     * the exception message. It passes the same consent check as any other action, so a refused
     * check also hides failures.
     */
    public final static EventAction missedEvent = EventAction.Companion.create("Missed event", "");
    public final static EventAction joinRedditButtonClicked = EventAction.Companion.create("Join Reddit Button Clicked", "reddit_home_clicked");
    public final static EventAction sendFeedbackOpened = EventAction.Companion.create("Send Feedback Opened (Button Pressed)", "reddit_feedback_opened");
    /**
     * EventTracker sends this and nameScreenLearnMoreClicked under categoryReddit with no label.
     */
    public final static EventAction errorMessageLearnMoreClicked = EventAction.Companion.create("Error Message Learn More Clicked", "error_learn_more_clicked");
    public final static EventAction nameScreenLearnMoreClicked = EventAction.Companion.create("Learn More Main Name Screen Clicked", "name_screen_learn_more_clicked");
    public final static EventAction addSummonerClicked = EventAction.Companion.create("Add Summoner Clicked", "add_summoner_clicked");
    public final static EventAction onboardingHintClicked = EventAction.Companion.create("On-boarding hint clicked", "onboarding_hint_clicked");
    /**
     * trackBetaOptIn and trackBetaNotNow send this and notNowBetaClicked under categoryBetaSignup,
     * with neither label nor value.
     */
    public final static EventAction optInBetaClicked = EventAction.Companion.create("Opt-in for Beta Clicked", "optin_beta_clicked");
    public final static EventAction notNowBetaClicked = EventAction.Companion.create("Not Now Clicked", "not_now_beta_clicked");
    /**
     * Account and sign-in actions use account_ or signin_ prefixes in their second argument, one
     * constant per button on those screens.
     */
    public final static EventAction logoutClicked = EventAction.Companion.create("Logout Clicked", "account_logout_clicked");
    public final static EventAction cancelClicked = EventAction.Companion.create("Cancel Clicked", "account_cancel_clicked");
    public final static EventAction accountSettingsOpened = EventAction.Companion.create("Account Settings Opened", "account_settings_clicked");
    public final static EventAction accountCreationOverlayOpened = EventAction.Companion.create("Account Creation Overlay Opened", "account_create_account_overlay");
    public final static EventAction accountRedditButtonClicked = EventAction.Companion.create("Account Reddit Button Clicked", "account_settings_reddit_clicked");
    public final static EventAction accountShareClicked = EventAction.Companion.create("Account Share LOLSUMO Clicked", "account_settings_share_account_clicked");
    public final static EventAction accountRateAppClicked = EventAction.Companion.create("Account Rate App Button Clicked", "account_settings_rate_app_clicked");
    public final static EventAction accountMoreButtonClicked = EventAction.Companion.create("Account More Button Clicked", "account_settings_more_clicked");
    public final static EventAction accountSignInClicked = EventAction.Companion.create("Account Sign In Clicked", "account_settings_signin_clicked");
    public final static EventAction accountCountrySelectionClicked = EventAction.Companion.create("Account Country Selection Clicked", "signin_country_selection_clicked");
    public final static EventAction signInBackClicked = EventAction.Companion.create("Back Button in Sign In Clicked", "signin_back_clicked");
    public final static EventAction signInFinishClicked = EventAction.Companion.create("Finish Button in Sign In Clicked", "signin_finish_clicked");
    public final static EventAction signInResendClicked = EventAction.Companion.create("Resend Button in Sign In Clicked", "signin_resend_clicked");

    public final static EventAction multipleSummonerClicked = EventAction.Companion.create("Multiple Summoner Clicked", "multiple_summoner_clicked");
    public final static EventAction multipleSummonerAdded = EventAction.Companion.create("Multiple Summoner Added", "add_multiple_summoner_clicked");
    public final static EventAction multipleSummonerDeleted = EventAction.Companion.create("Multiple Summoner Deleted", "delete_multiple_summoner_clicked");


    /**
     * Follow actions split into friend actions here and pro-player actions below. Their keys use
     * follow_, add_, remove_ or unfollow_ prefixes.
     */
    public final static EventAction myFeedAccessed = EventAction.Companion.create("My Feed Accessed", "follow_my_feed_accessed");
    public final static EventAction friendFeedAccessed = EventAction.Companion.create("FRIEND Feed Accessed", "follow_friends_accessed");
    public final static EventAction addFriendClicked = EventAction.Companion.create("Add Friend Button Clicked", "add_friend_clicked");
    public final static EventAction removeFriendClicked = EventAction.Companion.create("Remove Friend Button Clicked", "remove_friend_clicked");
    public final static EventAction unfollowFriendClicked = EventAction.Companion.create("Unfollow Friend Button Clicked", "unfollow_friend_clicked");
    public final static EventAction followFriendClicked = EventAction.Companion.create("Follow Friend Button Clicked", "follow_friend_clicked");

    public final static EventAction proFeedAccessed = EventAction.Companion.create("Pro Feed Accessed", "follow_pros_accessed");
    public final static EventAction searchProClicked = EventAction.Companion.create("Search a Pro Clicked", "search_pro_clicked");
    public final static EventAction followProSelected = EventAction.Companion.create("Follow Pro Player Selected", "follow_pro_clicked");
    public final static EventAction unfollowProClicked = EventAction.Companion.create("Unfollow Pro Button Clicked", "unfollow_pro_clicked");
}
