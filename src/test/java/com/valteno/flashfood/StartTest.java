package com.valteno.flashfood;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;


import com.valteno.flashfood.ui.activity.EmployeeLoginActivity;
import com.valteno.flashfood.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensTheEmptyLoginScreenWhenNobodyIsLoggedIn() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());

        Activity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(EmployeeLoginActivity.class.getName(), next.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(EmployeeLoginActivity.class, next).setup().get();
        assertEquals("", ((EditText) login.findViewById(R.id.login_et_user)).getText().toString());
        assertEquals("", ((EditText) login.findViewById(R.id.login_et_password)).getText().toString());
    }
}
