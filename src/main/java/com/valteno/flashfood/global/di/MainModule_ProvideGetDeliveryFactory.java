/*
 * Supplies GetDelivery by calling MainModule.provideGetDelivery() on every get(). Nothing is
 * cached here, and create() is a static shortcut for the constructor.
 */
package com.valteno.flashfood.global.di;

import com.valteno.flashfood.datasource.GetDelivery;

import dagger.internal.Factory;

public final class MainModule_ProvideGetDeliveryFactory implements Factory<GetDelivery> {
  private final MainModule module;

  public MainModule_ProvideGetDeliveryFactory(MainModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public GetDelivery get() {  
    GetDelivery provided = module.provideGetDelivery();
    // A null from the module becomes a NullPointerException, so callers of get() never receive
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetDelivery> create(MainModule module) {  
    return new MainModule_ProvideGetDeliveryFactory(module);
  }
}
