/*
 * Supplies GetDeliveries through MainModule.provideGetDeliveriesApi();
 * MainModule_ProvideGetDeliveriesFactory supplies the same type through provideGetDeliveries().
 * The module is called again on every get().
 */
package com.valteno.flashfood.global.di;

import com.valteno.flashfood.datasource.GetDeliveries;

import dagger.internal.Factory;

public final class MainModule_ProvideGetDeliveriesApiFactory implements Factory<GetDeliveries> {
  private final MainModule module;

  public MainModule_ProvideGetDeliveriesApiFactory(MainModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public GetDeliveries get() {  
    GetDeliveries provided = module.provideGetDeliveriesApi();
    // A null from the module becomes a NullPointerException, so callers of get() never receive
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetDeliveries> create(MainModule module) {  
    return new MainModule_ProvideGetDeliveriesApiFactory(module);
  }
}
