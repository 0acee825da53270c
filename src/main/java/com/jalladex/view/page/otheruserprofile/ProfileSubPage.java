/*
 * Base for pages that show another user's profile. Once views are bound it finds the wait view,
 * wires the overflow button to the subclass's block dialog and loads the user. refreshUI fetches
 * the user between showing and hiding the wait view, then asks the subclass to redraw.
 * FriendRequestActions turns the API's friend-request reply into a true or false result.
 */
package com.jalladex.view.page.otheruserprofile;

import android.view.View;

import com.jalladex.androidutils.view.listeners.ActionClickListener;
import com.jalladex.androidutils.view.listeners.DialogController;
import com.jalladex.controller.AppController;
import com.jalladex.controller.service.events.UserProfileAction;
import com.jalladex.studentlifemobileapi.resource.FriendRequest;
import com.jalladex.studentlifemobileapi.resource.User;
import com.jalladex.studentlifemobileapi.resource.request.edit.put.callback.PutRequestCallBack;
import com.jalladex.utils.ResultCallback;
import com.jalladex.view.PageContext;
import com.oohlalamobilespc.R;

public abstract class ProfileSubPage extends AppController.Page {

    static class PageParams {
        final int userId;

        PageParams(int userId) {
            this.userId = userId;
        }
    }

    /**
     * Lets anonymous inner classes reach the page, where this means the inner object.
     */
    protected final ProfileSubPage profilePage = this;
    /**
     * Null until refreshUI has fetched it.
     */
    User user;

    private final int userId;
    private View waitView;

    ProfileSubPage(AppController controller, PageContext pageContext, PageParams params) {
        super(controller, pageContext);
        userId = params.userId;
    }

    public static AppController.Page forUser(AppController controller, int userId) {
        return new OtherUserProfilePage(controller, controller, new PageParams(userId));
    }

    public abstract void refreshProfile();

    /**
     * The dialogController is the overflow listener; calling complete() on it lets the button
     * respond again.
     */
    protected abstract void showBlockDialog(User user, DialogController dialogController);

    @Override
    public void onViewsBound(View rootView) {
        // Must be found before refreshUI, which toggles it.
        waitView = rootView.findViewById(R.id.profile_wait_view);
        rootView.findViewById(R.id.profile_overflow_button).setOnClickListener(new ActionClickListener(UserProfileAction.OPEN_OTHER_OPTIONS) {
            @Override
            public void onClickImpl(View v, DialogController dialogController) {
                if (user != null) showBlockDialog(user, dialogController);
            }
        });
        refreshUI();
    }

    /**
     * getUser returns its result directly, so the wait view is shown and hidden within this one
     * call.
     */
    void refreshUI() {
        setWaitViewVisible(true);
        user = pageContext.getApiManager().getUser(userId);
        setWaitViewVisible(false);
        refreshProfile();
    }

    void setWaitViewVisible(boolean visible) {
        waitView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the previous page, or finishes the activity if this was the last one.
     */
    void closeSubPage() {
        controller.closePage(this);
    }

    static class FriendRequestActions {

        static void respondToFriendRequest(PageContext pageContext, int userId, boolean accept, final ResultCallback<Boolean> callback) {
            pageContext.getApiManager().respondToFriendRequest(userId, accept, new PutRequestCallBack<FriendRequest>() {
                @Override
                protected void requestResult(FriendRequest friendRequest, int requestCode, String requestMessage) {
                    // A missing FriendRequest counts as failure; the request code and message are
                    // not passed on.
                    callback.result(friendRequest != null);
                }
            });
        }
    }
}
