/*
 * Single activity that shows one page at a time from a list used as a stack. openPage moves a page
 * to the top, inflates and binds its views, then sets the content and title. closePage drops a
 * page and reopens the new top, or finishes when none remain. The activity is also the PageContext
 * that pages use.
 */
package com.jalladex.controller;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.jalladex.controller.service.events.PageIdentifier;
import com.jalladex.model.Model;
import com.jalladex.studentlifemobileapi.ApiManager;
import com.jalladex.view.PageContext;
import com.jalladex.view.page.otheruserprofile.ProfileSubPage;

import java.util.ArrayList;

public class AppController extends Activity implements PageContext {

    public static final String EXTRA_USER_ID = "user_id";

    private final ApiManager apiManager = new ApiManager();
    private final ArrayList<Page> pages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives user id 0.
        openPage(ProfileSubPage.forUser(this, getIntent().getIntExtra(EXTRA_USER_ID, 0)));
    }

    public void openPage(Page page) {
        // Removing first moves an already listed page to the top rather than adding it twice.
        pages.remove(page);
        pages.add(page);
        // Inflated against the content frame for its layout parameters but not attached;
        // setContentView attaches it.
        View rootView = getLayoutInflater().inflate(page.getLayoutId(), findViewById(android.R.id.content), false);
        page.bindViews(rootView);
        page.onViewsBound(rootView);
        setContentView(rootView);
        setTitle(page.getTitle());
    }

    public void closePage(Page page) {
        pages.remove(page);
        if (pages.isEmpty()) {
            finish();
        } else {
            // The returning page has its views inflated and bound again.
            openPage(pages.get(pages.size() - 1));
        }
    }

    @Override
    public void onBackPressed() {
        closePage(pages.get(pages.size() - 1));
    }

    @Override
    public Activity getMainActivity() {
        return this;
    }

    @Override
    public ApiManager getApiManager() {
        return apiManager;
    }

    @Override
    public Model getModel() {
        // Each call builds a new Model over this activity.
        return new Model(this);
    }

    public abstract static class Page {

        protected final AppController controller;
        protected final PageContext pageContext;

        protected Page(AppController controller, PageContext pageContext) {
            this.controller = controller;
            this.pageContext = pageContext;
        }

        public abstract int getLayoutId();

        public abstract void bindViews(View rootView);

        public void onViewsBound(View rootView) {
        }

        public abstract int getTitle();

        public abstract PageIdentifier getPageType();
    }
}
