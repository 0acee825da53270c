package com.jalladex.view.page.community;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalladex.controller.AppController;
import com.jalladex.controller.service.events.PageIdentifier;
import com.jalladex.studentlifemobileapi.resource.User;
import com.jalladex.studentlifemobileapi.resource.request.RequestCallBack;
import com.jalladex.studentlifemobileapi.resource.request.edit.post.callback.PostRequestCallBack;
import com.jalladex.view.PageContext;
import com.jalladex.view.page.Page;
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
        final TextView username = rootView.findViewById(R.id.chat_username);
        final TextView messages = rootView.findViewById(R.id.chat_messages);
        final EditText input = rootView.findViewById(R.id.chat_input);

        pageContext.getApiManager().getUser(userId, new RequestCallBack<User>() {
            @Override
            protected void requestResult(@Nullable User user, int requestCode, String requestMessage) {
                if (user != null) username.setText(user.username);
            }
        });
        pageContext.getApiManager().getMessages(userId, new RequestCallBack<List<String>>() {
            @Override
            protected void requestResult(@Nullable List<String> r, int requestCode, String requestMessage) {
                if (r != null) for (String message : r) messages.append(message + "\n");
            }
        });

        rootView.findViewById(R.id.chat_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageContext.getApiManager().sendMessage(userId, input.getText().toString(), new PostRequestCallBack<String>() {
                    @Override
                    protected void requestResult(@Nullable String message, int requestCode, String requestMessage) {
                        if (message == null) return;
                        messages.append(message + "\n");
                        input.setText("");
                    }
                });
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
