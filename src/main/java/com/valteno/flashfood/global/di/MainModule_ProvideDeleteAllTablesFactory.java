/*
 * Supplies DeleteAllTables by calling MainModule.provideDeleteAllTables() on every get(). Nothing
 * is cached here, and create() is a static shortcut for the constructor.
 */
package com.valteno.flashfood.global.di;

import com.valteno.flashfood.datasource.DeleteAllTables;

import dagger.internal.Factory;

public final class MainModule_ProvideDeleteAllTablesFactory implements Factory<DeleteAllTables> {
  private final MainModule module;

  public MainModule_ProvideDeleteAllTablesFactory(MainModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public DeleteAllTables get() {  
    DeleteAllTables provided = module.provideDeleteAllTables();
    // A null from the module becomes a NullPointerException, so callers of get() never receive
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DeleteAllTables> create(MainModule module) {  
    return new MainModule_ProvideDeleteAllTablesFactory(module);
  }
}
