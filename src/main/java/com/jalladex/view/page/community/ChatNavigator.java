package com.jalladex.view.page.community;

import com.jalladex.controller.AppController;

public class ChatNavigator {

    public static void openChatWithUser(AppController controller, int userId, int extra) {
        controller.openPage(new ChatPage(controller, userId));
    }
}
