/*
 * Supplies InsertDelivery by calling MainModule.provideInsertDelivery() on every get(). Nothing is
 * cached here, and create() is a static shortcut for the constructor.
 */
package com.valteno.flashfood.global.di;

import com.valteno.flashfood.datasource.InsertDelivery;

import dagger.internal.Factory;

public final class MainModule_ProvideInsertDeliveryFactory implements Factory<InsertDelivery> {
  private final MainModule module;

  public MainModule_ProvideInsertDeliveryFactory(MainModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public InsertDelivery get() {  
    InsertDelivery provided = module.provideInsertDelivery();
    // A null from the module becomes a NullPointerException, so callers of get() never receive
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<InsertDelivery> create(MainModule module) {  
    return new MainModule_ProvideInsertDeliveryFactory(module);
  }
}
