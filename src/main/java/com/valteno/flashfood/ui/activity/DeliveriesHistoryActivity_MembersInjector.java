/*
 * Fills a DeliveriesHistoryActivity's injected fields. The superclass injector runs first, then
 * the data source, logged-user source and error view are each taken from their own provider. A
 * fresh get is made per injection, so whether instances are shared depends on the providers.
 * create is a static factory wrapping the constructor.
 */
package com.valteno.flashfood.ui.activity;

import com.valteno.flashfood.datasource.GetDeliveries;
import com.valteno.flashfood.datasource.GetLoggedUser;
import com.valteno.flashfood.ui.renderer.model.EmployeeDeliveryListEntity;
import com.valteno.flashfood.ui.view.ShowError;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveriesHistoryActivity_MembersInjector implements MembersInjector<DeliveriesHistoryActivity> {
  private final MembersInjector<GenericListActivity<EmployeeDeliveryListEntity>> supertypeInjector;
  private final Provider<GetDeliveries> getDeliveriesProvider;
  private final Provider<GetLoggedUser> getLoggedUserProvider;
  private final Provider<ShowError> showErrorProvider;

  public DeliveriesHistoryActivity_MembersInjector(MembersInjector<GenericListActivity<EmployeeDeliveryListEntity>> supertypeInjector, Provider<GetDeliveries> getDeliveriesProvider, Provider<GetLoggedUser> getLoggedUserProvider, Provider<ShowError> showErrorProvider) {  
    // These null checks run only when the JVM has assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert getDeliveriesProvider != null;
    this.getDeliveriesProvider = getDeliveriesProvider;  
    assert getLoggedUserProvider != null;
    this.getLoggedUserProvider = getLoggedUserProvider;  
    assert showErrorProvider != null;
    this.showErrorProvider = showErrorProvider;
  }

  @Override
  public void injectMembers(DeliveriesHistoryActivity instance) {
    // A null target fails fast with an explicit message instead of failing on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each field is assigned directly, so those fields must stay non-private and visible from this
    // package.
    instance.getDeliveries = getDeliveriesProvider.get();
    instance.getLoggedUser = getLoggedUserProvider.get();
    instance.showError = showErrorProvider.get();
  }

  public static MembersInjector<DeliveriesHistoryActivity> create(MembersInjector<GenericListActivity<EmployeeDeliveryListEntity>> supertypeInjector, Provider<GetDeliveries> getDeliveriesProvider, Provider<GetLoggedUser> getLoggedUserProvider, Provider<ShowError> showErrorProvider) {  
      return new DeliveriesHistoryActivity_MembersInjector(supertypeInjector, getDeliveriesProvider, getLoggedUserProvider, showErrorProvider);
  }
}
