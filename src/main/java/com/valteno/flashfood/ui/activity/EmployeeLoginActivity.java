/*
 * Logs an employee in by first registering with GCM and then authenticating with the token it
 * returns. requestLogin starts launchGCMRegisterThenLogin. When registration succeeds, an employee
 * holding the token and the available status is saved as the logged user, and then
 * EmployeeAuthRequestApiImpl sends the form's user along with the token. On success the returned
 * employee replaces the stored logged user, and the activity finishes with RESULT_OK.
 */
package com.valteno.flashfood.ui.activity;

import android.os.Bundle;
import android.util.Log;

import com.valteno.flashfood.R;
import com.valteno.flashfood.datasource.EmployeeAuthRequest;
import com.valteno.flashfood.datasource.GetSingleEntity;
import com.valteno.flashfood.datasource.UpdateLoggedUser;
import com.valteno.flashfood.datasource.api.EmployeeAuthRequestApiImpl;
import com.valteno.flashfood.datasource.sharedpreference.GetLoggedUserSharedPrefImpl;
import com.valteno.flashfood.global.CT;
import com.valteno.flashfood.global.gcm.GCMRegister;
import com.valteno.flashfood.global.model.Employee;
import com.valteno.flashfood.global.model.EmployeeAuth;
import com.valteno.flashfood.global.model.User;

public class EmployeeLoginActivity extends LoginActivity {

  /**
   * Replaced with a new request on each attempt that reaches GCM success.
   */
  EmployeeAuthRequest auth;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override protected void fillDefaultUser() {
    // The employee form starts with empty credentials.
    etUsername.setText("");
    etPassword.setText("");
  }

  @Override protected void requestLogin() {
    launchGCMRegisterThenLogin();
  }

  protected void launchGCMRegisterThenLogin() {
    gcm.register(CT.GCM_SENDER_ID, new GCMRegister.Listener() {
      @Override public void onSuccess(final String gcmResult) {
        Employee e = new Employee();
        e.setToken(gcmResult);
        e.setStatus(Employee.STATUS_AVAILABLE);
        // The same shared-preference writer stores both the preliminary employee and the
        // authenticated one.
        final UpdateLoggedUser update =
            new GetLoggedUserSharedPrefImpl(getApplicationContext());
        update.updateLoggedUser(e);
        final User u = generateUserWithFormData();
        u.setToken(gcmResult);
        auth = new EmployeeAuthRequestApiImpl(u);
        auth.get(new GetSingleEntity.Listener() {
          @Override public void onResultReceived(Object entityReceived) {
            EmployeeAuth employeeAuth = (EmployeeAuth) entityReceived;
            Employee loggedEmployee = employeeAuth.getEmployee();
            // The typed password, the username and the GCM token are copied onto the returned
            // employee before it is stored.
            loggedEmployee.setPassword(u.getPassword());
            loggedEmployee.setToken(gcmResult);
            loggedEmployee.setUsername(u.getUsername());
            update.updateLoggedUser(loggedEmployee);
            hideLoading();
            setResult(RESULT_OK);
            finish();
          }

          @Override public void onError(Exception error) {
            showError.showError(error.getMessage());
            hideLoading();
          }

          @Override public void onNoInternetAvailable() {
            showError.showError(getString(R.string.no_internet));
            hideLoading();
          }
        });
      }

      // When registration fails, the error is logged and shown, and no authentication request is
      // sent.
      @Override public void onFailure(Exception ex) {
        ex.printStackTrace();
        Log.e("com.valteno.flashfood.employee", ex.getMessage());
        showError.showError(ex.getMessage());
      }
    });
  }
}
