/*
 * Unlike the other mapper factories in this package, takes a TimelineModule and forwards get() to
 * its provideTimelineItemMapper, yielding the Event-to-TimelineViewItem mapper.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.model.Event;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineViewItem;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimelineItemDataMapperFactory
    implements Factory<DataMapper<Event, TimelineViewItem>> {
  private final TimelineModule module;

  public TimelineItemDataMapperFactory(TimelineModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DataMapper<Event, TimelineViewItem> get() {
    // The module's result is checked for null on every call, throwing a NullPointerException with
    // this message if it is missing.
    return Preconditions.checkNotNull(
        module.provideTimelineItemMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataMapper<Event, TimelineViewItem>> create(TimelineModule module) {
    return new TimelineItemDataMapperFactory(module);
  }
}
