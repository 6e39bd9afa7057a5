/*
 * Fills the injectable fields of an EditProfileActivity from providers. create and the constructor
 * only store the base-class injector and the four providers. injectMembers runs the
 * BackNavigationActivity injector first and then assigns each field. The GetEmployeeById provider
 * backs both the Lazy field and the direct field, so the direct field gets an instance at once,
 * while the Lazy asks the provider only on its first get.
 */
package com.valteno.flashfood.ui.activity;

import com.valteno.flashfood.datasource.GetEmployeeById;
import com.valteno.flashfood.datasource.GetLoggedUser;
import com.valteno.flashfood.datasource.UpdateEmployee;
import com.valteno.flashfood.ui.view.ShowError;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  private final MembersInjector<BackNavigationActivity> supertypeInjector;
  private final Provider<UpdateEmployee> updateEmployeeProvider;
  private final Provider<GetLoggedUser> getLoggedUserProvider;
  private final Provider<GetEmployeeById> getEmployeeProfileProvider;
  private final Provider<ShowError> showErrorProvider;

  public EditProfileActivity_MembersInjector(MembersInjector<BackNavigationActivity> supertypeInjector, Provider<UpdateEmployee> updateEmployeeProvider, Provider<GetLoggedUser> getLoggedUserProvider, Provider<GetEmployeeById> getEmployeeProfileProvider, Provider<ShowError> showErrorProvider) {  
    // These asserts check only when Java assertions are enabled; otherwise a null provider is
    // stored as is.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert updateEmployeeProvider != null;
    this.updateEmployeeProvider = updateEmployeeProvider;
    assert getLoggedUserProvider != null;
    this.getLoggedUserProvider = getLoggedUserProvider;
    assert getEmployeeProfileProvider != null;
    this.getEmployeeProfileProvider = getEmployeeProfileProvider;
    assert showErrorProvider != null;
    this.showErrorProvider = showErrorProvider;
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {
    // A null target is rejected before any injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.updateEmployee = updateEmployeeProvider.get();
    instance.getLoggedUser = getLoggedUserProvider.get();
    // DoubleCheckLazy keeps the first value the provider returns, so later get calls return that
    // same instance.
    instance.lazyGetEmployeeProfile = DoubleCheckLazy.create(getEmployeeProfileProvider);
    instance.getEmployeeProfile = getEmployeeProfileProvider.get();
    instance.showError = showErrorProvider.get();
  }

  public static MembersInjector<EditProfileActivity> create(MembersInjector<BackNavigationActivity> supertypeInjector, Provider<UpdateEmployee> updateEmployeeProvider, Provider<GetLoggedUser> getLoggedUserProvider, Provider<GetEmployeeById> getEmployeeProfileProvider, Provider<ShowError> showErrorProvider) {  
      return new EditProfileActivity_MembersInjector(supertypeInjector, updateEmployeeProvider, getLoggedUserProvider, getEmployeeProfileProvider, showErrorProvider);
  }
}
