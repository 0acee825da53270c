package com.jalladex.view;

import android.app.Activity;
import android.os.Bundle;

import com.jalladex.controller.AppController;
import com.jalladex.model.Model;
import com.jalladex.studentlifemobileapi.ApiManager;
import com.jalladex.view.page.otheruserprofile.ProfilePage;

public class MainActivity extends Activity implements PageContext {

    public static final String EXTRA_USER_ID = "user_id";

    private final ApiManager apiManager = new ApiManager();
    private final Model model = new Model(this);
    private final AppController controller = new AppController(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller.openPage(new ProfilePage(controller, this, getIntent().getIntExtra(EXTRA_USER_ID, 0)));
    }

    @Override
    public void onBackPressed() {
        controller.closeTopPage();
    }

    @Override
    public MainActivity getMainActivity() {
        return this;
    }

    @Override
    public ApiManager getApiManager() {
        return apiManager;
    }

    @Override
    public Model getModel() {
        return model;
    }
}
