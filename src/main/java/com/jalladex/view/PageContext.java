package com.jalladex.view;

import com.jalladex.model.Model;
import com.jalladex.studentlifemobileapi.ApiManager;

public interface PageContext {
    MainActivity getMainActivity();

    ApiManager getApiManager();

    Model getModel();
}
