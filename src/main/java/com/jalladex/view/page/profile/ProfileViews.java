/*
 * Holds the header views of another user's profile and fills them from a User.
 */
package com.jalladex.view.page.profile;

import android.view.View;
import android.widget.TextView;

import com.jalladex.studentlifemobileapi.resource.User;
import com.jalladex.view.PageContext;
import com.oohlalamobilespc.R;

public class ProfileViews {

    public static class OtherUserProfileView {
        private final TextView username;

        public OtherUserProfileView(View rootView) {
            username = rootView.findViewById(R.id.profile_username);
        }
    }

    public static void bindUser(PageContext pageContext, OtherUserProfileView view, User user, boolean option) {
        // A null user sets null text, which a TextView shows as empty.
        view.username.setText(user == null ? null : user.username);
    }
}
