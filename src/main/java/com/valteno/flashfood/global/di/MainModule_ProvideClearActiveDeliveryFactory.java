/*
 * Supplies ClearActiveDelivery by calling MainModule.provideClearActiveDelivery() on every get().
 * Nothing is cached here, and create() is a static shortcut for the constructor.
 */
package com.valteno.flashfood.global.di;

import com.valteno.flashfood.datasource.ClearActiveDelivery;

import dagger.internal.Factory;

public final class MainModule_ProvideClearActiveDeliveryFactory implements Factory<ClearActiveDelivery> {
  private final MainModule module;

  public MainModule_ProvideClearActiveDeliveryFactory(MainModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ClearActiveDelivery get() {  
    ClearActiveDelivery provided = module.provideClearActiveDelivery();
    // A null from the module becomes a NullPointerException, so callers of get() never receive
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ClearActiveDelivery> create(MainModule module) {  
    return new MainModule_ProvideClearActiveDeliveryFactory(module);
  }
}
