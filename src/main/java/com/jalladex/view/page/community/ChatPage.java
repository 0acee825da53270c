package com.jalladex.view.page.community;

import android.view.View;
import android.widget.TextView;

import com.jalladex.controller.AppController;
import com.jalladex.controller.service.events.PageIdentifier;
import com.jalladex.studentlifemobileapi.resource.User;
import com.jalladex.studentlifemobileapi.resource.request.RequestCallBack;
import com.jalladex.view.PageContext;
import com.jalladex.view.page.Page;
import com.jalladex.view.page.profile.ProfileViews;
import com.oohlalamobilespc.R;

import java.util.List;

public class ChatPage extends Page {

    private final int userId;

    ChatPage(AppController controller, PageContext pageContext, int userId) {
        super(controller, pageContext);
        this.userId = userId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_chat;
    }

    @Override
    public void bindViews(View rootView) {
        final ProfileViews.OtherUserProfileView userView = new ProfileViews.OtherUserProfileView(rootView);
        final TextView messages = rootView.findViewById(R.id.chat_messages);
        final TextView input = rootView.findViewById(R.id.chat_input);
        final RequestCallBack<List<String>> showMessages = new RequestCallBack<List<String>>() {
            @Override
            protected void requestResult(List<String> conversation) {
                messages.setText(String.join("\n", conversation));
            }
        };

        pageContext.getApiManager().getUser(userId, new RequestCallBack<User>() {
            @Override
            protected void requestResult(User user) {
                ProfileViews.bindUser(pageContext, userView, user, false);
            }
        });
        pageContext.getApiManager().getMessages(userId, showMessages);
        rootView.findViewById(R.id.chat_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageContext.getApiManager().sendMessage(userId, input.getText().toString(), showMessages);
                input.setText(null);
            }
        });
    }

    @Override
    public int getTitle() {
        return R.string.chat;
    }

    @Override
    public PageIdentifier getPageType() {
        return PageIdentifier.CHAT;
    }
}
