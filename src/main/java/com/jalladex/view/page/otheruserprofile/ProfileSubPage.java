package com.jalladex.view.page.otheruserprofile;

import androidx.annotation.NonNull;

import com.jalladex.androidutils.view.listeners.DialogController;
import com.jalladex.controller.AppController;
import com.jalladex.studentlifemobileapi.resource.User;
import com.jalladex.view.PageContext;

public abstract class ProfileSubPage extends AppController.Page {

    static class PageParams {
        final ProfilePage profilePage;

        PageParams(ProfilePage profilePage) {
            this.profilePage = profilePage;
        }
    }

    protected final ProfilePage profilePage;

    ProfileSubPage(AppController controller, PageContext pageContext, PageParams params) {
        super(controller, pageContext);
        profilePage = params.profilePage;
    }

    public abstract void refreshProfile();

    protected abstract void showBlockDialog(@NonNull User user, @NonNull DialogController dialogController);
}
