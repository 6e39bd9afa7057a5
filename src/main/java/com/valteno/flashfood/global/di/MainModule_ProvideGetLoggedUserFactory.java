/*
 * Supplies GetLoggedUser by calling MainModule.provideGetLoggedUser() on every get(). Nothing is
 * cached here, and create() is a static shortcut for the constructor.
 */
package com.valteno.flashfood.global.di;

import com.valteno.flashfood.datasource.GetLoggedUser;

import dagger.internal.Factory;

public final class MainModule_ProvideGetLoggedUserFactory implements Factory<GetLoggedUser> {
  private final MainModule module;

  public MainModule_ProvideGetLoggedUserFactory(MainModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public GetLoggedUser get() {  
    GetLoggedUser provided = module.provideGetLoggedUser();
    // A null from the module becomes a NullPointerException, so callers of get() never receive
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetLoggedUser> create(MainModule module) {  
    return new MainModule_ProvideGetLoggedUserFactory(module);
  }
}
