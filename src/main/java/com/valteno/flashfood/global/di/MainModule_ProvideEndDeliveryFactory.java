/*
 * Supplies EndDelivery by calling MainModule.provideEndDelivery() on every get(). Nothing is
 * cached here, and create() is a static shortcut for the constructor.
 */
package com.valteno.flashfood.global.di;

import com.valteno.flashfood.datasource.EndDelivery;

import dagger.internal.Factory;

public final class MainModule_ProvideEndDeliveryFactory implements Factory<EndDelivery> {
  private final MainModule module;

  public MainModule_ProvideEndDeliveryFactory(MainModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public EndDelivery get() {  
    EndDelivery provided = module.provideEndDelivery();
    // A null from the module becomes a NullPointerException, so callers of get() never receive
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<EndDelivery> create(MainModule module) {  
    return new MainModule_ProvideEndDeliveryFactory(module);
  }
}
