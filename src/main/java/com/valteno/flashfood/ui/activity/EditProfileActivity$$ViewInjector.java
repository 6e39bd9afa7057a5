/*
 * Binds the edit-profile layout's views into an EditProfileActivity and wires three click handlers
 * to it, then clears those view fields again on reset. inject first runs the parent injector so
 * the base-class views are bound, then looks up each view by resource id through the Finder. A
 * missing view, or one of the wrong type, fails with the description string that names the field
 * or method. reset runs the parent reset and then nulls each field set here.
 */
package com.valteno.flashfood.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteno.flashfood.R;

public class EditProfileActivity$$ViewInjector<T extends com.valteno.flashfood.ui.activity.EditProfileActivity> extends com.valteno.flashfood.ui.activity.BaseActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // The root is kept as a plain View, so it needs no cast, and it is also given a click
    // listener.
    view = finder.findRequiredView(source, R.id.edit_profile_root, "field 'root' and method 'onClickRoot'");
    target.root = view;
    // Clicks go through ButterKnife's debouncing listener, which hands the clicked view on to
    // onClickRoot.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickRoot(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.edit_profile_image, "field 'imageView'");
    // castView converts the found view to the field's declared type; a type mismatch fails with
    // this description.
    target.imageView = finder.castView(view, R.id.edit_profile_image, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.edit_profile_et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.edit_profile_et_address, "field 'etAddress'");
    view = finder.findRequiredView(source, R.id.edit_profile_et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.edit_profile_et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.edit_profile_et_username, "field 'etUsername'");
    target.etUsername = finder.castView(view, R.id.edit_profile_et_username, "field 'etUsername'");
    view = finder.findRequiredView(source, R.id.edit_profile_et_email, "field 'etEmail'");
    target.etEmail = finder.castView(view, R.id.edit_profile_et_email, "field 'etEmail'");
    view = finder.findRequiredView(source, R.id.edit_profile_et_zipcode, "field 'etZipCode'");
    target.etZipCode = finder.castView(view, R.id.edit_profile_et_zipcode, "field 'etZipCode'");
    view = finder.findRequiredView(source, R.id.edit_profile_et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.edit_profile_et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.edit_profile_et_telephone, "field 'etTelephone'");
    target.etTelephone = finder.castView(view, R.id.edit_profile_et_telephone, "field 'etTelephone'");
    // One view fills btnSave and also triggers onClickEdit; the listener drops the clicked view
    // because onClickEdit takes no argument.
    view = finder.findRequiredView(source, R.id.edit_profile_btn_request, "field 'btnSave' and method 'onClickEdit'");
    target.btnSave = finder.castView(view, R.id.edit_profile_btn_request, "field 'btnSave'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickEdit();
        }
      });
    // The picture button gets only a listener and no field, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.edit_profile_btn_picture, "method 'onClickPicture'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickPicture();
        }
      });
  }

  @Override public void reset(T target) {
    super.reset(target);

    // Nulling every bound field after the parent reset drops this object's references to the
    // views.
    target.root = null;
    target.imageView = null;
    target.etAddress = null;
    target.etName = null;
    target.etUsername = null;
    target.etEmail = null;
    target.etZipCode = null;
    target.etPassword = null;
    target.etTelephone = null;
    target.btnSave = null;
  }
}
