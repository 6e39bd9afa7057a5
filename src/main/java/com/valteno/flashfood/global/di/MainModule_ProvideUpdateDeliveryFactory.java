/*
 * Supplies UpdateDelivery by calling MainModule.provideUpdateDelivery() on every get(). Nothing is
 * cached here, and create() is a static shortcut for the constructor.
 */
package com.valteno.flashfood.global.di;

import com.valteno.flashfood.datasource.UpdateDelivery;

import dagger.internal.Factory;

public final class MainModule_ProvideUpdateDeliveryFactory implements Factory<UpdateDelivery> {
  private final MainModule module;

  public MainModule_ProvideUpdateDeliveryFactory(MainModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public UpdateDelivery get() {  
    UpdateDelivery provided = module.provideUpdateDelivery();
    // A null from the module becomes a NullPointerException, so callers of get() never receive
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UpdateDelivery> create(MainModule module) {  
    return new MainModule_ProvideUpdateDeliveryFactory(module);
  }
}
