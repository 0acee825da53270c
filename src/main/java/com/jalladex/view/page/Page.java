package com.jalladex.view.page;

import android.view.View;

import com.jalladex.controller.AppController;
import com.jalladex.controller.service.events.PageIdentifier;
import com.jalladex.view.PageContext;

public abstract class Page {

    protected final AppController controller;
    protected final PageContext pageContext;

    protected Page(AppController controller, PageContext pageContext) {
        this.controller = controller;
        this.pageContext = pageContext;
    }

    public abstract int getLayoutId();

    public abstract void bindViews(View rootView);

    public abstract int getTitle();

    public abstract PageIdentifier getPageType();
}
