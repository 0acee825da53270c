// Stand-in for the StudentLife mobile API library and its server: it answers each call at once from state kept in
// memory, loaded from stubs/server.json (the users as the signed-in user sees them, with their conversations).
package com.jalladex.studentlifemobileapi;

import com.jalladex.studentlifemobileapi.resource.FriendRequest;
import com.jalladex.studentlifemobileapi.resource.User;
import com.jalladex.studentlifemobileapi.resource.request.RequestCallBack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class ApiManager {

    private final JSONObject users;

    public ApiManager() {
        try {
            users = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server.json"))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void getUser(int userId, RequestCallBack<User> callback) {
        JSONObject state = state(userId);
        if (state == null) {
            callback.answer(null, 404, "Not Found");
            return;
        }
        User user = new User();
        user.id = userId;
        user.username = state.optString("username");
        user.is_blocked = state.optBoolean("is_blocked");
        user.is_friend = state.optBoolean("is_friend");
        user.pending_friend_request_received = state.optBoolean("pending_friend_request_received");
        user.pending_friend_request_sent = state.optBoolean("pending_friend_request_sent");
        callback.answer(user, 200, "OK");
    }

    public void removeFriend(int userId, RequestCallBack<User> callback) {
        set(userId, "is_friend", false);
        getUser(userId, callback);
    }

    public void blockUser(int userId, RequestCallBack<User> callback) {
        set(userId, "is_blocked", true);
        getUser(userId, callback);
    }

    public void unblockUser(int userId, RequestCallBack<User> callback) {
        set(userId, "is_blocked", false);
        getUser(userId, callback);
    }

    public void sendFriendRequest(int userId, RequestCallBack<FriendRequest> callback) {
        if (state(userId).optBoolean("is_blocked")) {
            callback.answer(null, 403, "Forbidden");
        } else {
            set(userId, "pending_friend_request_sent", true);
            callback.answer(new FriendRequest(), 201, "Created");
        }
    }

    public void respondToFriendRequest(int userId, boolean accept, RequestCallBack<FriendRequest> callback) {
        if (!state(userId).optBoolean("pending_friend_request_received")) {
            callback.answer(null, 404, "Not Found");
        } else {
            set(userId, "pending_friend_request_received", false);
            set(userId, "is_friend", accept);
            callback.answer(new FriendRequest(), 200, "OK");
        }
    }

    public void getMessages(int userId, RequestCallBack<List<String>> callback) {
        JSONArray conversation = state(userId).optJSONArray("messages");
        List<String> messages = new ArrayList<>();
        for (int i = 0; i < conversation.length(); i++) messages.add(conversation.optString(i));
        callback.answer(messages, 200, "OK");
    }

    public void sendMessage(int userId, String text, RequestCallBack<List<String>> callback) {
        state(userId).optJSONArray("messages").put("me: " + text);
        getMessages(userId, callback);
    }

    private JSONObject state(int userId) {
        return users.optJSONObject(String.valueOf(userId));
    }

    private void set(int userId, String key, boolean value) {
        try {
            state(userId).put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
