/*
 * Supplies InsertActiveDelivery by calling MainModule.provideInsertActiveDelivery() on every
 * get(). Nothing is cached here, and create() is a static shortcut for the constructor.
 */
package com.valteno.flashfood.global.di;

import com.valteno.flashfood.datasource.InsertActiveDelivery;

import dagger.internal.Factory;

public final class MainModule_ProvideInsertActiveDeliveryFactory implements Factory<InsertActiveDelivery> {
  private final MainModule module;

  public MainModule_ProvideInsertActiveDeliveryFactory(MainModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public InsertActiveDelivery get() {  
    InsertActiveDelivery provided = module.provideInsertActiveDelivery();
    // A null from the module becomes a NullPointerException, so callers of get() never receive
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<InsertActiveDelivery> create(MainModule module) {  
    return new MainModule_ProvideInsertActiveDeliveryFactory(module);
  }
}
