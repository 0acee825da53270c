package com.jalladex.controller;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.jalladex.view.MainActivity;
import com.jalladex.view.PageContext;
import com.jalladex.view.page.Page;

import java.util.ArrayList;

public class AppController {

    private final PageContext pageContext;
    private final ArrayList<Page> pages = new ArrayList<>();

    public AppController(PageContext pageContext) {
        this.pageContext = pageContext;
    }

    public PageContext getPageContext() {
        return pageContext;
    }

    public void openPage(Page page) {
        pages.add(page);
        showPage(page);
    }

    public void closePage(Page page) {
        pages.remove(page);
        if (pages.isEmpty()) {
            pageContext.getMainActivity().finish();
        } else {
            showPage(pages.get(pages.size() - 1));
        }
    }

    public void closeTopPage() {
        closePage(pages.get(pages.size() - 1));
    }

    private void showPage(Page page) {
        MainActivity activity = pageContext.getMainActivity();
        View rootView = activity.getLayoutInflater().inflate(page.getLayoutId(), (ViewGroup) activity.findViewById(android.R.id.content), false);
        page.bindViews(rootView);
        activity.setContentView(rootView);
        activity.setTitle(page.getTitle());
        Log.i("UsageEvent", page.getPageType().name());
    }
}
