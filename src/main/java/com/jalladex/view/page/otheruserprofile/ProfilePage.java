package com.jalladex.view.page.otheruserprofile;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalladex.androidutils.view.listeners.ActionClickListener;
import com.jalladex.androidutils.view.listeners.DialogController;
import com.jalladex.controller.AppController;
import com.jalladex.controller.service.events.PageIdentifier;
import com.jalladex.controller.service.events.UserProfileAction;
import com.jalladex.studentlifemobileapi.resource.User;
import com.oohlalamobilespc.R;

public class ProfilePage extends AppController.Page {

    @Nullable User user;

    private final int userId;
    private final ProfileSubPage subPage;
    private View waitView;

    public ProfilePage(AppController controller, int userId) {
        super(controller, controller);
        this.userId = userId;
        subPage = new OtherUserProfilePage(controller, controller, new ProfileSubPage.PageParams(this));
    }

    @Override
    public int getLayoutId() {
        return subPage.getLayoutId();
    }

    @Override
    public void bindViews(View rootView) {
        subPage.bindViews(rootView);
        waitView = rootView.findViewById(R.id.profile_wait_view);
        rootView.findViewById(R.id.profile_overflow_button).setOnClickListener(new ActionClickListener(UserProfileAction.OPEN_OTHER_OPTIONS) {
            @Override
            public void onClickImpl(View v, @NonNull DialogController dialogController) {
                if (user != null) subPage.showBlockDialog(user, dialogController);
            }
        });
        refreshUI();
    }

    @Override
    public int getTitle() {
        return subPage.getTitle();
    }

    @Override
    public PageIdentifier getPageType() {
        return subPage.getPageType();
    }

    void refreshUI() {
        setWaitViewVisible(true);
        user = pageContext.getApiManager().getUser(userId);
        setWaitViewVisible(false);
        subPage.refreshProfile();
    }

    void setWaitViewVisible(boolean visible) {
        waitView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    void closeSubPage() {
        controller.closePage(this);
    }
}
