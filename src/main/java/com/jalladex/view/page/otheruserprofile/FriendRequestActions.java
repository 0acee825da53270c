package com.jalladex.view.page.otheruserprofile;

import com.jalladex.studentlifemobileapi.resource.FriendRequest;
import com.jalladex.studentlifemobileapi.resource.request.edit.put.callback.PutRequestCallBack;
import com.jalladex.utils.ResultCallback;
import com.jalladex.view.PageContext;

class FriendRequestActions {

    static void respondToFriendRequest(PageContext pageContext, int userId, boolean accept, final ResultCallback<Boolean> callback) {
        pageContext.getApiManager().respondToFriendRequest(userId, accept, new PutRequestCallBack<FriendRequest>() {
            @Override
            protected void requestResult(FriendRequest friendRequest) {
                callback.result(friendRequest != null);
            }
        });
    }
}
