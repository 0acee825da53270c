package com.jalladex.view;

import android.os.Bundle;

import com.jalladex.controller.AppController;
import com.jalladex.view.page.otheruserprofile.ProfilePage;

public class MainActivity extends AppController {

    public static final String EXTRA_USER_ID = "user_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openPage(new ProfilePage(this, getIntent().getIntExtra(EXTRA_USER_ID, 0)));
    }
}
