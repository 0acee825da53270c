package com.jalladex.controller;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jalladex.view.MainActivity;
import com.jalladex.view.PageContext;
import com.jalladex.view.page.Page;

import java.util.ArrayList;

public class AppController {

    private final PageContext pageContext;
    private final ArrayList<Page> pages = new ArrayList<>();
    private final ArrayList<View> views = new ArrayList<>();

    public AppController(PageContext pageContext) {
        this.pageContext = pageContext;
    }

    public PageContext getPageContext() {
        return pageContext;
    }

    public void openPage(@NonNull Page page) {
        MainActivity activity = pageContext.getMainActivity();
        View rootView = activity.getLayoutInflater().inflate(page.getLayoutId(), (ViewGroup) activity.findViewById(android.R.id.content), false);
        pages.add(page);
        views.add(rootView);
        page.bindViews(rootView);
        Log.i("UsageEvent", page.getPageType().name());
        showTopPage();
    }

    public void closePage(@NonNull Page page) {
        int index = pages.indexOf(page);
        if (index < 0) return;
        pages.remove(index);
        views.remove(index);
        if (pages.isEmpty()) {
            pageContext.getMainActivity().finish();
        } else {
            showTopPage();
        }
    }

    public void closeTopPage() {
        if (!pages.isEmpty()) closePage(pages.get(pages.size() - 1));
    }

    private void showTopPage() {
        int top = pages.size() - 1;
        pageContext.getMainActivity().setContentView(views.get(top));
        pageContext.getMainActivity().setTitle(pages.get(top).getTitle());
    }
}
