/*
 * Supplies UpdateUserLocation by calling MainModule.provideUpdateUserLocation() on every get().
 * Nothing is cached here, and create() is a static shortcut for the constructor.
 */
package com.valteno.flashfood.global.di;

import com.valteno.flashfood.datasource.UpdateUserLocation;

import dagger.internal.Factory;

public final class MainModule_ProvideUpdateUserLocationFactory implements Factory<UpdateUserLocation> {
  private final MainModule module;

  public MainModule_ProvideUpdateUserLocationFactory(MainModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public UpdateUserLocation get() {  
    UpdateUserLocation provided = module.provideUpdateUserLocation();
    // A null from the module becomes a NullPointerException, so callers of get() never receive
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UpdateUserLocation> create(MainModule module) {  
    return new MainModule_ProvideUpdateUserLocationFactory(module);
  }
}
