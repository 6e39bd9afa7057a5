/*
 * Shows and edits the logged-in employee's profile. onCreate injects the dependencies, then
 * initialize fetches the employee by the stored user's id and fills the form and the status ring
 * through showUserProfile. The save button reads the form into a new Employee and sends it through
 * updateEmployee, keeping the button hidden until the request returns. The picture button opens
 * CustomCameraActivity. The file path it returns is stored in mProfilePicturePath, shown as a
 * rounded local image and sent as the thumbnail on the next save.
 */
package com.valteno.flashfood.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.valteno.flashfood.R;
import com.valteno.flashfood.datasource.GetEmployeeById;
import com.valteno.flashfood.datasource.GetEntityById;
import com.valteno.flashfood.datasource.GetLoggedUser;
import com.valteno.flashfood.datasource.UpdateEmployee;
import com.valteno.flashfood.datasource.UpdateEntity;
import com.valteno.flashfood.global.FlashFoodApplication;
import com.valteno.flashfood.global.di.DaggerUIComponent;
import com.valteno.flashfood.global.di.UIComponent;
import com.valteno.flashfood.global.di.UIModule;
import com.valteno.flashfood.global.model.Employee;
import com.valteno.flashfood.global.util.SString;
import com.valteno.flashfood.global.util.UIUtils;
import com.valteno.flashfood.ui.picasso.RoundedTransformation;
import com.valteno.flashfood.ui.view.ShowError;
import com.squareup.picasso.Picasso;

import dagger.Lazy;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Named;

public class EditProfileActivity extends BackNavigationActivity {

  /**
   * onActivityResult matches this code to tell a camera result apart from any other result.
   */
  private static final int REQUEST_CODE_CUSTOM_CAMERA = 111;

  @InjectView(R.id.edit_profile_root) View root;
  @InjectView(R.id.edit_profile_image) ImageView imageView;
  @InjectView(R.id.edit_profile_et_address) EditText etAddress;
  @InjectView(R.id.edit_profile_et_name) EditText etName;
  @InjectView(R.id.edit_profile_et_username) EditText etUsername;
  @InjectView(R.id.edit_profile_et_email) EditText etEmail;
  @InjectView(R.id.edit_profile_et_zipcode) EditText etZipCode;
  @InjectView(R.id.edit_profile_et_password) EditText etPassword;
  @InjectView(R.id.edit_profile_et_telephone) EditText etTelephone;
  @InjectView(R.id.edit_profile_btn_request) Button btnSave;

  @Inject @Named("editProfile") UpdateEmployee updateEmployee;
  /**
   * initialize overwrites getEmployeeProfile with the value from this Lazy, so the fetch uses the
   * Lazy's instance.
   */
  @Inject Lazy<GetEmployeeById> lazyGetEmployeeProfile;
  @Inject GetLoggedUser getLoggedUser;
  @Inject @Named("dialog") ShowError showError;
  @Inject GetEmployeeById getEmployeeProfile;

  /**
   * Starts empty, so a save made before any picture is taken sends an empty thumbnail rather than
   * null.
   */
  String mProfilePicturePath = "";
  /**
   * getComponent builds this once and then reuses it.
   */
  UIComponent component;

  @OnClick(R.id.edit_profile_root) public void onClickRoot(View root) {
    handleRootClick(root);
  }

  @OnClick(R.id.edit_profile_btn_request) public void onClickEdit() {
    handleEditClick();
  }

  @OnClick(R.id.edit_profile_btn_picture) public void onClickPicture() {
    handlePictureClick();
  }

  @Override public int getLayoutId() {
    return R.layout.activity_edit_profile;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection has to come before initialize, which reads getLoggedUser and
    // lazyGetEmployeeProfile.
    getComponent().inject(this);
    initialize(savedInstanceState);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    boolean isAPicture = requestCode == REQUEST_CODE_CUSTOM_CAMERA;
    // Only a camera result with RESULT_OK replaces the picture; a cancelled camera keeps the
    // earlier path.
    if (isAPicture && resultCode == RESULT_OK) {
      mProfilePicturePath = data.getStringExtra("pictureFile");
      showUserLocalProfilePicture(mProfilePicturePath);
    }
  }

  private void initialize(Bundle savedInstanceState) {
    setHeaderTitle(R.string.edit_profile);
    // The employee to load is chosen by the id of the stored logged user.
    long id = getLoggedUser.getLoggedUser().getId();
    getEmployeeProfile = lazyGetEmployeeProfile.get();
    getEmployeeProfile.get(id, new GetEntityById.Listener() {
      @Override public void onResultReceived(Object entityReceived) {
        showUserProfile((Employee) entityReceived);
      }

      @Override public void onError(Exception error) {
        error.printStackTrace();
        showError.showError(error.getMessage());
      }

      // With no connection the form simply stays empty and no message is shown.
      @Override public void onNoInternetAvailable() {
      }
    });
  }

  protected void handleEditClick() {
    // Hiding the save button stops repeat presses while the request runs; each of the three
    // listener outcomes shows it again.
    showLoading();
    UIUtils.hideSoftKeyboard(this, root);
    Employee e = generateEmployeeUsingFormData();

    updateEmployee.update(e, new UpdateEntity.Listener() {
      @Override public void onUpdateSuccess(Object employeeReceived) {
        Toast.makeText(EditProfileActivity.this, R.string.profile_updated, Toast.LENGTH_LONG).show();
        hideLoading();
      }

      @Override public void onError(Exception error) {
        showError.showError(error.getMessage());
        hideLoading();
      }

      @Override public void onNoInternetAvailable() {
        hideLoading();
      }
    });
  }

  private void handleRootClick(View v) {
    // A tap outside the fields hides the keyboard and regenerates the listed edit texts through
    // UIUtils.
    UIUtils.hideSoftKeyboard(this, v);
    regenerateEditTexts();
  }

  private void regenerateEditTexts() {
    UIUtils.regenerateEditText(etZipCode);
    UIUtils.regenerateEditText(etTelephone);
    UIUtils.regenerateEditText(etAddress);
    UIUtils.regenerateEditText(etUsername);
    UIUtils.regenerateEditText(etEmail);
    UIUtils.regenerateEditText(etName);
  }

  private Employee generateEmployeeUsingFormData() {
    // Name, address, email, telephone and zip code are always set, trimmed, so "  Ann " is sent as
    // "Ann". Username and password are set only when SString accepts the raw text and are
    // otherwise left unset.
    Employee e = new Employee();

    e.setName(etName.getText().toString().trim());
    e.setAddress(etAddress.getText().toString().trim());
    e.setEmail(etEmail.getText().toString().trim());
    e.setTelephone(etTelephone.getText().toString().trim());
    e.setZipCode(etZipCode.getText().toString().trim());

    if (new SString(etUsername.getText().toString()).valid()) {
      e.setUsername(etUsername.getText().toString().trim());
    }
    e.setThumbnail(mProfilePicturePath);
    if (new SString(etPassword.getText().toString()).valid()) {
      e.setPassword(etPassword.getText().toString().trim());
    }

    return e;
  }

  private void handlePictureClick() {
    // onActivityResult reads the returned path from the "pictureFile" extra.
    Intent intentToPictureActivity = new Intent(this, CustomCameraActivity.class);
    startActivityForResult(intentToPictureActivity, REQUEST_CODE_CUSTOM_CAMERA);
  }

  private void showLoading() {
    btnSave.setVisibility(View.INVISIBLE);
  }

  private void hideLoading() {
    btnSave.setVisibility(View.VISIBLE);
  }

  public void showUserProfile(Employee user) {
    // A null employee leaves the form as it was.
    if (user != null) {
      showStatusAura(user);
      showUserRemoteProfilePicture(user.getThumbnailUrl());
      etName.setText(user.getName());
      etAddress.setText(user.getAddress());
      etUsername.setText(user.getUsername());
      etPassword.setText(user.getPassword());
      etZipCode.setText(user.getZipCode());
      etTelephone.setText(user.getTelephone());
      etEmail.setText(user.getEmail());
    }
  }

  private void showStatusAura(Employee user) {
    // Delivering takes precedence: an employee who is both delivering and available gets yellow,
    // available only gets green, and neither gets red.
    int auraRes = user.isDelivering() ? R.drawable.aura_yellow
        : user.isAvailable() ? R.drawable.aura_green : R.drawable.aura_red;
    imageView.setBackgroundResource(auraRes);
  }

  private void showUserLocalProfilePicture(String pictureUrl) {
    if (pictureUrl != null && pictureUrl.length() > 0) {
      // The local file is rotated by 90 degrees, unlike the remote image; a null or empty path
      // loads nothing.
      Picasso.with(this)
          .load(new File(pictureUrl))
          .transform(new RoundedTransformation())
          .resizeDimen(R.dimen.user_profile_picture_w, R.dimen.user_profile_picture_h)
          .placeholder(R.drawable.default_picture)
          .rotate(90)
          .into(imageView);
    }
  }

  private void showUserRemoteProfilePicture(String pictureUrl) {
    // A null or empty URL loads nothing, so the view keeps whatever image it already has.
    if (pictureUrl != null && pictureUrl.length() > 0) {
      Picasso.with(this)
          .load(pictureUrl)
          .transform(new RoundedTransformation())
          .resizeDimen(R.dimen.user_profile_picture_w, R.dimen.user_profile_picture_h)
          .placeholder(R.drawable.default_picture)
          .into(imageView);
    }
  }

  //region Dagger module

  private UIComponent getComponent() {
    // Built on the first call from the application's root component and main module plus a
    // UIModule bound to this activity; the cast needs the application class to be
    // FlashFoodApplication.
    if (component == null) {
      FlashFoodApplication app = (FlashFoodApplication) getApplication();
      component = DaggerUIComponent.builder()
          .rootComponent(app.getComponent())
          .mainModule(app.getMainModule())
          .uIModule(new UIModule(this))
          .build();
    }

    return component;
  }

  //endregion
}
