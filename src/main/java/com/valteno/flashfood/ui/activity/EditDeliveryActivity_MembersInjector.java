/*
 * Dagger members injector for EditDeliveryActivity. injectMembers first hands the instance to the
 * BackNavigationActivity injector for the fields it inherits, then sets updateDelivery and
 * showError from the providers given to the constructor or to create.
 */
package com.valteno.flashfood.ui.activity;

import com.valteno.flashfood.datasource.UpdateDelivery;
import com.valteno.flashfood.ui.view.ShowError;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditDeliveryActivity_MembersInjector implements MembersInjector<EditDeliveryActivity> {
  private final MembersInjector<BackNavigationActivity> supertypeInjector;
  private final Provider<UpdateDelivery> updateDeliveryProvider;
  private final Provider<ShowError> showErrorProvider;

  public EditDeliveryActivity_MembersInjector(MembersInjector<BackNavigationActivity> supertypeInjector, Provider<UpdateDelivery> updateDeliveryProvider, Provider<ShowError> showErrorProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider is kept and
    // fails only once it is used.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert updateDeliveryProvider != null;
    this.updateDeliveryProvider = updateDeliveryProvider;
    assert showErrorProvider != null;
    this.showErrorProvider = showErrorProvider;
  }

  @Override
  public void injectMembers(EditDeliveryActivity instance) {  
    if (instance == null) {
      // A null activity is rejected at once, before any provider is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.updateDelivery = updateDeliveryProvider.get();
    instance.showError = showErrorProvider.get();
  }

  public static MembersInjector<EditDeliveryActivity> create(MembersInjector<BackNavigationActivity> supertypeInjector, Provider<UpdateDelivery> updateDeliveryProvider, Provider<ShowError> showErrorProvider) {  
      return new EditDeliveryActivity_MembersInjector(supertypeInjector, updateDeliveryProvider, showErrorProvider);
  }
}
