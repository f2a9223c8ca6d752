/*
 * Adapts DataMapperModule.provideGameMapper to Dagger's Factory interface; the module is held from
 * construction and asked for a fresh game mapper each time get() runs.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.model.dojo.Game;
import com.renbemex.lolsumo.network.game.GameResponseWrapper;
import com.renbemex.lolsumo.network.rest.DataMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameDataMapperFactory
    implements Factory<DataMapper<GameResponseWrapper, Game>> {
  private final DataMapperModule module;

  public GameDataMapperFactory(DataMapperModule module) {
    // A plain assert, so it is skipped unless the JVM enables assertions; a null module would then
    // throw on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public DataMapper<GameResponseWrapper, Game> get() {
    return Preconditions.checkNotNull(
        module.provideGameMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataMapper<GameResponseWrapper, Game>> create(DataMapperModule module) {
    return new GameDataMapperFactory(module);
  }
}
