/*
 * Contract for an event that collects string properties and exposes them as a JSON object,
 * together with a label.
 */
package com.renbemex.lolsumo.analytics.trackers;

import org.json.JSONObject;

public abstract interface AnalyticEvent
{
  public abstract void addProperty(String key, String value);
  
  public abstract String getLabel();
  
  public abstract JSONObject getProperties();
}
