/*
 * Stores the logged-in user as separate preference keys via PreferenceHelper and reads them back
 * into a new Employee. Insert writes name, password and token unconditionally, while update writes
 * only non-empty strings; both then apply Employee-only fields through insertEmployeeFields.
 * isUserLogged depends on the stored username alone, and delete clears through
 * PreferenceHelper.clear. Each listener-based variant throws IllegalArgumentException.
 */
package com.valteno.flashfood.datasource.sharedpreference;

import android.content.Context;

import com.valteno.flashfood.datasource.DeleteLoggedUser;
import com.valteno.flashfood.datasource.GetLoggedUser;
import com.valteno.flashfood.datasource.InsertLoggedUser;
import com.valteno.flashfood.datasource.UpdateLoggedUser;
import com.valteno.flashfood.global.model.Employee;
import com.valteno.flashfood.global.model.User;
import com.valteno.flashfood.global.util.PreferenceHelper;

public class GetLoggedUserSharedPrefImpl implements GetLoggedUser, InsertLoggedUser, UpdateLoggedUser, DeleteLoggedUser {

    /**
     * The same key feeds both name and username on read, so the stored name always equals the
     * stored username.
     */
    public static final String PREFERENCE_USER_NAME = "username";
    public static final String PREFERENCE_USER_PASSWORD = "password";
    public static final String PREFERENCE_USER_TOKEN = "gcmToken";
    public static final String PREFERENCE_USER_ID = "id";
    public static final String PREFERENCE_USER_STATUS = "available";
    public static final String PREFERENCE_USER_THUMBNAIL = "thumbnail";

    private Context mContext;


    public GetLoggedUserSharedPrefImpl(Context ctx){
        mContext = ctx;
    }

    @Override
    public Employee getLoggedUser() {
        Employee user = new Employee();
        user.setId(PreferenceHelper.getLong(mContext, PREFERENCE_USER_ID));
        user.setName(PreferenceHelper.getString(mContext, PREFERENCE_USER_NAME));
        user.setUsername(PreferenceHelper.getString(mContext, PREFERENCE_USER_NAME));
        user.setPassword(PreferenceHelper.getString(mContext, PREFERENCE_USER_PASSWORD));
        user.setToken(PreferenceHelper.getString(mContext, PREFERENCE_USER_TOKEN));
        user.setStatus(PreferenceHelper.getInt(mContext, PREFERENCE_USER_STATUS));
        user.setThumbnail(PreferenceHelper.getString(mContext, PREFERENCE_USER_THUMBNAIL));

        return user;
    }

    @Override
    public boolean isUserLogged() {
        Employee loggedUser = getLoggedUser();
        // Since getLoggedUser never returns null, the answer rests on the username: null or ""
        // means nobody is logged in.
        return loggedUser != null && loggedUser.getUsername() != null && loggedUser.getUsername().length() > 0;
    }

    @Override
    public void getLoggedUserAsync(GetLoggedUser.Listener listener) {
        throw new IllegalArgumentException("There is no async version. Please use getLoggedUser() instead.");
    }


    @Override
    public void insertLoggedUser(User user) {
        PreferenceHelper.putString(mContext, PREFERENCE_USER_NAME, user.getUsername());
        PreferenceHelper.putString(mContext, PREFERENCE_USER_PASSWORD, user.getPassword());
        PreferenceHelper.putString(mContext, PREFERENCE_USER_TOKEN, user.getToken());
        insertEmployeeFields(user);
    }

    @Override
    public void insertLoggedUserAsync(User user,InsertLoggedUser.Listener listener) {
        throw new IllegalArgumentException("There is no async version. Please use insertLoggedUser() instead.");
    }

    @Override
    public void deleteLoggedUser() {
        // Deletes through PreferenceHelper.clear rather than key by key, so its reach is whatever
        // that helper clears.
        PreferenceHelper.clear(mContext);
    }


    /* UPDATE */

    @Override
    public void updateLoggedUser(User user) {
        // Only non-empty strings overwrite, so a User with a null password keeps the stored one
        // while its username and token still change.
        updateIfValid(PREFERENCE_USER_NAME, user.getUsername());
        updateIfValid(PREFERENCE_USER_PASSWORD,user.getPassword());
        updateIfValid(PREFERENCE_USER_TOKEN,user.getToken());
        insertEmployeeFields(user);
    }

    /**
     * Non-Employee users skip this entirely. The id is written only when positive, so an Employee
     * with id 0 leaves the old id, while status and thumbnail are always overwritten.
     */
    protected void insertEmployeeFields(User user) {
        if(user instanceof Employee) {
            Employee employee = (Employee) user;
            updateIfValid(PREFERENCE_USER_ID, employee.getId());
            PreferenceHelper.putInt(mContext, PREFERENCE_USER_STATUS, employee.getStatus());
            PreferenceHelper.putString(mContext, PREFERENCE_USER_THUMBNAIL, employee.getThumbnailPath());
        }
    }

    /**
     * Skips null and "" so partial updates do not erase stored values.
     */
    private void updateIfValid(String preference,String value) {
        if(isValidString(value)) {
            PreferenceHelper.putString(mContext, preference, value);
        }
    }

    /**
     * Zero and negative values are skipped; for example 0 leaves the stored id unchanged and 7
     * replaces it.
     */
    private void updateIfValid(String preference,long value) {
        if(value > 0) {
            PreferenceHelper.putLong(mContext, preference, value);
        }
    }

    private boolean isValidString(String value) {
        return value != null && value.length() > 0;
    }

    @Override
    public void updateLoggedUserAsync(User user,UpdateLoggedUser.Listener listener) {
        throw new IllegalArgumentException("There is no async version. Please use insertLoggedUser() instead.");
    }

}
