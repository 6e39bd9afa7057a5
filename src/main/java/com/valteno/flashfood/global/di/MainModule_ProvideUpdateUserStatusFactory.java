/*
 * Supplies UpdateEmployee, the same type as MainModule_ProvideUpdateEmployeeFactory, but obtains
 * it through MainModule.provideUpdateUserStatus() on every get().
 */
package com.valteno.flashfood.global.di;

import com.valteno.flashfood.datasource.UpdateEmployee;

import dagger.internal.Factory;

public final class MainModule_ProvideUpdateUserStatusFactory implements Factory<UpdateEmployee> {
  private final MainModule module;

  public MainModule_ProvideUpdateUserStatusFactory(MainModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public UpdateEmployee get() {  
    UpdateEmployee provided = module.provideUpdateUserStatus();
    // A null from the module becomes a NullPointerException, so callers of get() never receive
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UpdateEmployee> create(MainModule module) {  
    return new MainModule_ProvideUpdateUserStatusFactory(module);
  }
}
