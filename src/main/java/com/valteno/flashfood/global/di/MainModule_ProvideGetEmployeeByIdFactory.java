/*
 * Supplies GetEmployeeById by calling MainModule.provideGetEmployeeById() on every get(). Nothing
 * is cached here, and create() is a static shortcut for the constructor.
 */
package com.valteno.flashfood.global.di;

import com.valteno.flashfood.datasource.GetEmployeeById;

import dagger.internal.Factory;

public final class MainModule_ProvideGetEmployeeByIdFactory implements Factory<GetEmployeeById> {
  private final MainModule module;

  public MainModule_ProvideGetEmployeeByIdFactory(MainModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public GetEmployeeById get() {  
    GetEmployeeById provided = module.provideGetEmployeeById();
    // A null from the module becomes a NullPointerException, so callers of get() never receive
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetEmployeeById> create(MainModule module) {  
    return new MainModule_ProvideGetEmployeeByIdFactory(module);
  }
}
