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

    public User getUser(int userId) {
        JSONObject state = users.optJSONObject(String.valueOf(userId));
        if (state == null) return null;
        User user = new User();
        user.id = userId;
        user.username = state.optString("username");
        user.is_blocked = state.optBoolean("is_blocked");
        user.is_friend = state.optBoolean("is_friend");
        user.pending_friend_request_received = state.optBoolean("pending_friend_request_received");
        user.pending_friend_request_sent = state.optBoolean("pending_friend_request_sent");
        return user;
    }

    public void removeFriend(int userId, RequestCallBack<User> callback) {
        set(userId, "is_friend", false);
        callback.answer(getUser(userId), 200, "OK");
    }

    public void blockUser(int userId, RequestCallBack<User> callback) {
        set(userId, "is_blocked", true);
        callback.answer(getUser(userId), 200, "OK");
    }

    public void unblockUser(int userId, RequestCallBack<User> callback) {
        set(userId, "is_blocked", false);
        callback.answer(getUser(userId), 200, "OK");
    }

    public void sendFriendRequest(int userId, RequestCallBack<FriendRequest> callback) {
        if (getUser(userId).is_blocked) {
            callback.answer(null, 403, "Forbidden");
        } else {
            set(userId, "pending_friend_request_sent", true);
            callback.answer(new FriendRequest(), 201, "Created");
        }
    }

    public void respondToFriendRequest(int userId, boolean accept, RequestCallBack<FriendRequest> callback) {
        if (!getUser(userId).pending_friend_request_received) {
            callback.answer(null, 404, "Not Found");
        } else {
            set(userId, "pending_friend_request_received", false);
            set(userId, "is_friend", accept);
            callback.answer(new FriendRequest(), 200, "OK");
        }
    }

    public List<String> getMessages(int userId) {
        JSONArray conversation = users.optJSONObject(String.valueOf(userId)).optJSONArray("messages");
        List<String> messages = new ArrayList<>();
        for (int i = 0; i < conversation.length(); i++) messages.add(conversation.optString(i));
        return messages;
    }

    public List<String> sendMessage(int userId, String text) {
        users.optJSONObject(String.valueOf(userId)).optJSONArray("messages").put("me: " + text);
        return getMessages(userId);
    }

    private void set(int userId, String key, boolean value) {
        try {
            users.getJSONObject(String.valueOf(userId)).put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
