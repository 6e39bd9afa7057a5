/*
 * Supplies ClearDeliveries by calling MainModule.provideClearDeliveries() on every get(). Nothing
 * is cached here, and create() is a static shortcut for the constructor.
 */
package com.valteno.flashfood.global.di;

import com.valteno.flashfood.datasource.ClearDeliveries;

import dagger.internal.Factory;

public final class MainModule_ProvideClearDeliveriesFactory implements Factory<ClearDeliveries> {
  private final MainModule module;

  public MainModule_ProvideClearDeliveriesFactory(MainModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ClearDeliveries get() {  
    ClearDeliveries provided = module.provideClearDeliveries();
    // A null from the module becomes a NullPointerException, so callers of get() never receive
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ClearDeliveries> create(MainModule module) {  
    return new MainModule_ProvideClearDeliveriesFactory(module);
  }
}
