/*
 * Supplies GetActiveDelivery by calling MainModule.provideGetActiveDelivery() on every get().
 * Nothing is cached here, and create() is a static shortcut for the constructor.
 */
package com.valteno.flashfood.global.di;

import com.valteno.flashfood.datasource.GetActiveDelivery;

import dagger.internal.Factory;

public final class MainModule_ProvideGetActiveDeliveryFactory implements Factory<GetActiveDelivery> {
  private final MainModule module;

  public MainModule_ProvideGetActiveDeliveryFactory(MainModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public GetActiveDelivery get() {  
    GetActiveDelivery provided = module.provideGetActiveDelivery();
    // A null from the module becomes a NullPointerException, so callers of get() never receive
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetActiveDelivery> create(MainModule module) {  
    return new MainModule_ProvideGetActiveDeliveryFactory(module);
  }
}
