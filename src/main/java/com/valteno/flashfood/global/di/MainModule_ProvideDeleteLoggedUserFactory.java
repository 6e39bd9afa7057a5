/*
 * Supplies DeleteLoggedUser by calling MainModule.provideDeleteLoggedUser() on every get().
 * Nothing is cached here, and create() is a static shortcut for the constructor.
 */
package com.valteno.flashfood.global.di;

import com.valteno.flashfood.datasource.DeleteLoggedUser;

import dagger.internal.Factory;

public final class MainModule_ProvideDeleteLoggedUserFactory implements Factory<DeleteLoggedUser> {
  private final MainModule module;

  public MainModule_ProvideDeleteLoggedUserFactory(MainModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public DeleteLoggedUser get() {  
    DeleteLoggedUser provided = module.provideDeleteLoggedUser();
    // A null from the module becomes a NullPointerException, so callers of get() never receive
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DeleteLoggedUser> create(MainModule module) {  
    return new MainModule_ProvideDeleteLoggedUserFactory(module);
  }
}
