package com.jalladex.controller;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.jalladex.model.Model;
import com.jalladex.studentlifemobileapi.ApiManager;
import com.jalladex.view.MainActivity;
import com.jalladex.view.PageContext;
import com.jalladex.view.page.Page;

import java.util.ArrayList;

public class AppController implements PageContext {

    private final MainActivity activity;
    private final ApiManager apiManager = new ApiManager();
    private final Model model;
    private final ArrayList<Page> pages = new ArrayList<>();

    public AppController(MainActivity activity) {
        this.activity = activity;
        model = new Model(activity);
    }

    public void openPage(Page page) {
        pages.add(page);
        showPage(page);
    }

    public void closePage(Page page) {
        pages.remove(page);
        if (pages.isEmpty()) {
            activity.finish();
        } else {
            showPage(pages.get(pages.size() - 1));
        }
    }

    public void closeTopPage() {
        closePage(pages.get(pages.size() - 1));
    }

    private void showPage(Page page) {
        View rootView = activity.getLayoutInflater().inflate(page.getLayoutId(), (ViewGroup) activity.findViewById(android.R.id.content), false);
        page.bindViews(rootView);
        activity.setContentView(rootView);
        activity.setTitle(page.getTitle());
        Log.i("UsageEvent", page.getPageType().name());
    }

    @Override
    public MainActivity getMainActivity() {
        return activity;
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
