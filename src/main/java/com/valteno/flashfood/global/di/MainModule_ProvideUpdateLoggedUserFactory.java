/*
 * Supplies UpdateLoggedUser by calling MainModule.provideUpdateLoggedUser() on every get().
 * Nothing is cached here, and create() is a static shortcut for the constructor.
 */
package com.valteno.flashfood.global.di;

import com.valteno.flashfood.datasource.UpdateLoggedUser;

import dagger.internal.Factory;

public final class MainModule_ProvideUpdateLoggedUserFactory implements Factory<UpdateLoggedUser> {
  private final MainModule module;

  public MainModule_ProvideUpdateLoggedUserFactory(MainModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public UpdateLoggedUser get() {  
    UpdateLoggedUser provided = module.provideUpdateLoggedUser();
    // A null from the module becomes a NullPointerException, so callers of get() never receive
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UpdateLoggedUser> create(MainModule module) {  
    return new MainModule_ProvideUpdateLoggedUserFactory(module);
  }
}
