/*
 * What a page needs from its host: the activity, the API and the model.
 */
package com.jalladex.view;

import android.app.Activity;

import com.jalladex.model.Model;
import com.jalladex.studentlifemobileapi.ApiManager;

public interface PageContext {
    Activity getMainActivity();

    ApiManager getApiManager();

    Model getModel();
}
