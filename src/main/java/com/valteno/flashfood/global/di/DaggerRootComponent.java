/*
 * Builds the root dependency component. A caller gets a Builder, must hand it a non-null
 * MainModule, and then calls build(). Both inject methods pass their target to Dagger's no-op
 * members injector, so injection changes no fields.
 */
package com.valteno.flashfood.global.di;

import com.valteno.flashfood.global.FlashFoodApplication;
import com.valteno.flashfood.ui.activity.EmployeeLoginActivity;

import dagger.internal.MembersInjectors;

public final class DaggerRootComponent implements RootComponent {

  private DaggerRootComponent(Builder builder) {  
    assert builder != null;
  }

  public static Builder builder() {  
    return new Builder();
  }

  @Override
  public void inject(FlashFoodApplication application) {  
    MembersInjectors.<FlashFoodApplication>noOp().injectMembers(application);
  }

  @Override
  public void inject(EmployeeLoginActivity activity) {  
    MembersInjectors.<EmployeeLoginActivity>noOp().injectMembers(activity);
  }

  public static final class Builder {
    private MainModule mainModule;
  
    private Builder() {  
    }
  
    public RootComponent build() {  
      // build() throws IllegalStateException if mainModule(...) was never called on this builder.
      if (mainModule == null) {
        throw new IllegalStateException("mainModule must be set");
      }
      return new DaggerRootComponent(this);
    }
  
    public Builder mainModule(MainModule mainModule) {  
      // A null module is rejected at once rather than later at build().
      if (mainModule == null) {
        throw new NullPointerException("mainModule");
      }
      this.mainModule = mainModule;
      return this;
    }
  }
}
