/*
 * Supplies AcceptDelivery by calling MainModule.provideAcceptDelivery() on every get(). Nothing is
 * cached here, and create() is a static shortcut for the constructor.
 */
package com.valteno.flashfood.global.di;

import com.valteno.flashfood.datasource.AcceptDelivery;

import dagger.internal.Factory;

public final class MainModule_ProvideAcceptDeliveryFactory implements Factory<AcceptDelivery> {
  private final MainModule module;

  public MainModule_ProvideAcceptDeliveryFactory(MainModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public AcceptDelivery get() {  
    AcceptDelivery provided = module.provideAcceptDelivery();
    // A null from the module becomes a NullPointerException, so callers of get() never receive
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AcceptDelivery> create(MainModule module) {  
    return new MainModule_ProvideAcceptDeliveryFactory(module);
  }
}
