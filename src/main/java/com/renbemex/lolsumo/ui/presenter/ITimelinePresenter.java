/*
 * Implementations take a feed screen's requests to load, filter, restore or show timeline items,
 * to load ads, and to start or detach. DefaultImpls gives Java callers a mask-based form of
 * applyFilter in which the filter argument can be left out.
 */
package com.renbemex.lolsumo.ui.presenter;

import com.renbemex.lolsumo.domain.model.Event;
import com.renbemex.lolsumo.domain.model.TimelineType;
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineViewItem;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;

import java.util.List;

/**
 * Loads a timeline for a MainView. The feed screens hold it through this interface.
 */
public interface ITimelinePresenter {

  /**
   * Shows the given cards as they are; null reloads the current type.
   */
  void setCards(List<? extends TimelineViewItem> items);

  /**
   * Reloads with the given type and game filter; a null filter means none was chosen.
   */
  void applyFilter(TimelineType type, GameFilter filter);

  void loadAdvertisements();

  void loadFeedAd();

  /**
   * Shows the events a screen was handed; null loads the timeline instead.
   */
  void restoreItems(List<Event> events);

  void loadTimeline(TimelineType type, GameFilter filter);

  void start();

  /**
   * Drops the running requests.
   */
  void detach();

  /**
   * Calls with default arguments: bit 2 of the mask leaves the filter out (null).
   */
  final class DefaultImpls {
    /**
     * The private constructor keeps this holder of static helpers from being instantiated.
     */
    private DefaultImpls() {
    }

    public static void applyFilter(ITimelinePresenter presenter, TimelineType type, GameFilter filter, int mask,
        Object unused) {
      // Mask 2 or 6 passes null, and mask 0 or 1 passes filter unchanged. Only bit 2 is checked,
      // type is always passed on, and the last argument is ignored.
      presenter.applyFilter(type, (mask & 2) != 0 ? null : filter);
    }
  }
}
