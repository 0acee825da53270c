package com.jalladex.view;

import android.app.Activity;
import android.os.Bundle;

import com.jalladex.controller.AppController;
import com.jalladex.view.page.otheruserprofile.ProfilePage;

public class MainActivity extends Activity {

    public static final String EXTRA_USER_ID = "user_id";

    private final AppController controller = new AppController(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller.openPage(new ProfilePage(controller, getIntent().getIntExtra(EXTRA_USER_ID, 0)));
    }

    @Override
    public void onBackPressed() {
        controller.closeTopPage();
    }
}
