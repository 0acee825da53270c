/*
 * Opens a chat with one user on top of the controller's page stack. ChatPage shows the user's name
 * through ProfileViews and lists the conversation one message per line. On send it posts the input
 * text, redraws the whole list from the API's reply and clears the input.
 */
package com.jalladex.view.page.community;

import android.view.View;
import android.widget.TextView;

import com.jalladex.controller.AppController;
import com.jalladex.controller.service.events.PageIdentifier;
import com.jalladex.view.page.profile.ProfileViews;
import com.oohlalamobilespc.R;

public class ChatNavigator {

    public static void openChatWithUser(AppController controller, int userId, int extra) {
        controller.openPage(new ChatPage(controller, userId));
    }
}

class ChatPage extends AppController.Page {

    private final int userId;

    ChatPage(AppController controller, int userId) {
        // The controller doubles as the page context.
        super(controller, controller);
        this.userId = userId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_chat;
    }

    @Override
    public void bindViews(View rootView) {
        // Final so the send listener below can capture them.
        final TextView messages = rootView.findViewById(R.id.chat_messages);
        final TextView input = rootView.findViewById(R.id.chat_input);

        ProfileViews.bindUser(pageContext, new ProfileViews.OtherUserProfileView(rootView), pageContext.getApiManager().getUser(userId), false);
        // Messages arrive as a list of lines; an empty list gives empty text.
        messages.setText(String.join("\n", pageContext.getApiManager().getMessages(userId)));
        rootView.findViewById(R.id.chat_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sendMessage returns the full updated list, so the text is replaced rather than
                // appended to.
                messages.setText(String.join("\n", pageContext.getApiManager().sendMessage(userId, input.getText().toString())));
                input.setText(null);
            }
        });
    }

    @Override
    public int getTitle() {
        return R.string.message;
    }

    @Override
    public PageIdentifier getPageType() {
        return PageIdentifier.CHAT;
    }
}
