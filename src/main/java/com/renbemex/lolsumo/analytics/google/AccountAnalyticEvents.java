/*
 * Defines account-related analytics events as final nested classes, so a caller records an action
 * just by creating the matching class. Each constructor passes the account category and its own
 * action constant to the AnalyticEvent superclass constructor. Some also pass a third string.
 * CreateNotNow and CreateAccount share the create-overlay action and differ only in that fixed
 * string. CountrySelectionClick passes the caller's value there instead.
 */
package com.renbemex.lolsumo.analytics.google;

import com.renbemex.lolsumo.analytics.EventConstants;

/**
 * Only a holder: the outer class has no fields or methods of its own, just the nested event types.
 */
public final class AccountAnalyticEvents
{
  public static final class SettingsClicked
    extends AnalyticEvent
  {
    public SettingsClicked()
    {
      super(EventConstants.CATEGORY_ACCOUNT, EventConstants.ACTION_ACC_SETTINGS_CLICK);
    }
  }
  
  public static final class CreateNotNow
    extends AnalyticEvent
  {
    public CreateNotNow()
    {
      // Uses the same action as CreateAccount, so only the label "Not now" versus "Create Account"
      // tells the two overlay choices apart.
      super(EventConstants.CATEGORY_ACCOUNT, EventConstants.ACTION_ACC_CREATE_OVERLAY, "Not now");
    }
  }
  
  public static final class CreateAccount
    extends AnalyticEvent
  {
    public CreateAccount()
    {
      super(EventConstants.CATEGORY_ACCOUNT, EventConstants.ACTION_ACC_CREATE_OVERLAY, "Create Account");
    }
  }
  
  public static final class RedditClicked
    extends AnalyticEvent
  {
    public RedditClicked()
    {
      super(EventConstants.CATEGORY_ACCOUNT, EventConstants.ACTION_ACC_REDDIT_CLICKED);
    }
  }
  
  public static final class ShareClicked
    extends AnalyticEvent
  {
    public ShareClicked()
    {
      super(EventConstants.CATEGORY_ACCOUNT, EventConstants.ACTION_ACC_SHARE_CLICKED);
    }
  }
  
  public static final class RateAppClick
    extends AnalyticEvent
  {
    public RateAppClick()
    {
      super(EventConstants.CATEGORY_ACCOUNT, EventConstants.ACTION_ACC_RATE_CLICKED);
    }
  }
  
  public static final class MoreClick
    extends AnalyticEvent
  {
    public MoreClick()
    {
      super(EventConstants.CATEGORY_ACCOUNT, EventConstants.ACTION_ACC_MORE_CLICKED);
    }
  }
  
  public static final class CountrySelectionClick
    extends AnalyticEvent
  {
    public CountrySelectionClick(String country)
    {
      // The country string is passed on exactly as given; no null or empty check happens here, so
      // whatever the caller supplies becomes the third argument.
      super(EventConstants.CATEGORY_ACCOUNT, EventConstants.ACTION_ACC_COUNTRY_SELECTION_CLICKED, country);
    }
  }
  
  public static final class SiginBackClicked
    extends AnalyticEvent
  {
    public SiginBackClicked()
    {
      super(EventConstants.CATEGORY_ACCOUNT, EventConstants.ACTION_ACC_SIGNIN_BACK_CLICKED);
    }
  }
  
  public static final class SiginFinishClicked
    extends AnalyticEvent
  {
    public SiginFinishClicked()
    {
      super(EventConstants.CATEGORY_ACCOUNT, EventConstants.ACTION_ACC_SIGNIN_FINISH_CLICKED);
    }
  }
  
  public static final class ResendClicked
    extends AnalyticEvent
  {
    public ResendClicked()
    {
      super(EventConstants.CATEGORY_ACCOUNT, EventConstants.ACTION_ACC_RESEND_CLICKED);
    }
  }
}
