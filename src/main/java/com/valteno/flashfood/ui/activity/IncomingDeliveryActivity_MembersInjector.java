/*
 * Fills IncomingDeliveryActivity's @Inject fields from Dagger providers, after the BaseActivity
 * injector has filled the inherited ones. injectMembers pulls one value from each provider when it
 * is called. The exception is lazyAcceptDelivery, which wraps the AcceptDelivery provider, so
 * nothing is created through it until its get is first called. create is a static factory that
 * only forwards to the constructor.
 */
package com.valteno.flashfood.ui.activity;

import com.valteno.flashfood.datasource.AcceptDelivery;
import com.valteno.flashfood.datasource.GetDelivery;
import com.valteno.flashfood.datasource.GetLoggedUser;
import com.valteno.flashfood.ui.view.ShowError;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

public final class IncomingDeliveryActivity_MembersInjector implements MembersInjector<IncomingDeliveryActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ShowError> showErrorProvider;
  private final Provider<GetLoggedUser> getLoggedUserProvider;
  private final Provider<AcceptDelivery> acceptDeliveryProvider;
  private final Provider<GetDelivery> getDeliveryProvider;

  public IncomingDeliveryActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<ShowError> showErrorProvider, Provider<GetLoggedUser> getLoggedUserProvider, Provider<AcceptDelivery> acceptDeliveryProvider, Provider<GetDelivery> getDeliveryProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert showErrorProvider != null;
    this.showErrorProvider = showErrorProvider;
    assert getLoggedUserProvider != null;
    this.getLoggedUserProvider = getLoggedUserProvider;
    assert acceptDeliveryProvider != null;
    this.acceptDeliveryProvider = acceptDeliveryProvider;
    assert getDeliveryProvider != null;
    this.getDeliveryProvider = getDeliveryProvider;
  }

  @Override
  public void injectMembers(IncomingDeliveryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.showError = showErrorProvider.get();
    instance.getLoggedUser = getLoggedUserProvider.get();
    // DoubleCheckLazy calls the provider at most once, on the first get, and returns that cached
    // value afterwards, even across threads.
    instance.lazyAcceptDelivery = DoubleCheckLazy.create(acceptDeliveryProvider);
    // acceptDelivery is also filled eagerly from the same provider, through a get call separate
    // from the lazy wrapper's own.
    instance.acceptDelivery = acceptDeliveryProvider.get();
    instance.getDelivery = getDeliveryProvider.get();
  }

  public static MembersInjector<IncomingDeliveryActivity> create(MembersInjector<BaseActivity> supertypeInjector, 
      Provider<ShowError> showErrorProvider, Provider<GetLoggedUser> getLoggedUserProvider, Provider<AcceptDelivery> acceptDeliveryProvider, Provider<GetDelivery> getDeliveryProvider) {  
      return new IncomingDeliveryActivity_MembersInjector(supertypeInjector, showErrorProvider, getLoggedUserProvider, acceptDeliveryProvider, getDeliveryProvider);
  }
}
