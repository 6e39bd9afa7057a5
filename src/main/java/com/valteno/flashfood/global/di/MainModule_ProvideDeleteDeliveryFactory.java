/*
 * Supplies DeleteDelivery by calling MainModule.provideDeleteDelivery() on every get(). Nothing is
 * cached here, and create() is a static shortcut for the constructor.
 */
package com.valteno.flashfood.global.di;

import com.valteno.flashfood.datasource.DeleteDelivery;

import dagger.internal.Factory;

public final class MainModule_ProvideDeleteDeliveryFactory implements Factory<DeleteDelivery> {
  private final MainModule module;

  public MainModule_ProvideDeleteDeliveryFactory(MainModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public DeleteDelivery get() {  
    DeleteDelivery provided = module.provideDeleteDelivery();
    // A null from the module becomes a NullPointerException, so callers of get() never receive
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DeleteDelivery> create(MainModule module) {  
    return new MainModule_ProvideDeleteDeliveryFactory(module);
  }
}
