/*
 * Supplies ShowError by calling UIModule.provideShowErrorD() on every get(). The sibling factory
 * obtains the same type through provideShowErrorT().
 */
package com.valteno.flashfood.global.di;

import com.valteno.flashfood.ui.view.ShowError;

import dagger.internal.Factory;

public final class UIModule_ProvideShowErrorDFactory implements Factory<ShowError> {
  private final UIModule module;

  public UIModule_ProvideShowErrorDFactory(UIModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ShowError get() {  
    ShowError provided = module.provideShowErrorD();
    // A null from the module becomes a NullPointerException, so callers of get() never receive
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ShowError> create(UIModule module) {  
    return new UIModule_ProvideShowErrorDFactory(module);
  }
}
