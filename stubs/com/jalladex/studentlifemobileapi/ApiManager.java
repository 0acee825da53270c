// Stand-in for the StudentLife mobile API library and its server: the server's state is kept in memory,
// loaded from stubs/server.json, and every call is answered from it at once, on the caller's thread.
package com.jalladex.studentlifemobileapi;

import androidx.annotation.Nullable;

import com.jalladex.studentlifemobileapi.resource.FriendRequest;
import com.jalladex.studentlifemobileapi.resource.User;
import com.jalladex.studentlifemobileapi.resource.request.RequestCallBack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class ApiManager {

    private final JSONObject users;
    private final JSONObject messages;

    public ApiManager() {
        try {
            JSONObject server = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server.json")), StandardCharsets.UTF_8));
            users = server.getJSONObject("users");
            messages = server.getJSONObject("messages");
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void getUser(int userId, RequestCallBack<User> callback) {
        answerUser(userId, null, false, callback);
    }

    public void removeFriend(int userId, RequestCallBack<User> callback) {
        answerUser(userId, "is_friend", false, callback);
    }

    public void blockUser(int userId, RequestCallBack<User> callback) {
        answerUser(userId, "is_blocked", true, callback);
    }

    public void unblockUser(int userId, RequestCallBack<User> callback) {
        answerUser(userId, "is_blocked", false, callback);
    }

    public void sendFriendRequest(int userId, RequestCallBack<FriendRequest> callback) {
        JSONObject user = users.optJSONObject(String.valueOf(userId));
        if (user == null) {
            callback.answer(null, 404, "Not Found");
        } else if (user.optBoolean("is_blocked")) {
            callback.answer(null, 403, "Forbidden");
        } else {
            put(user, "pending_friend_request_sent", true);
            callback.answer(new FriendRequest(), 201, "Created");
        }
    }

    public void respondToFriendRequest(int userId, boolean accept, RequestCallBack<FriendRequest> callback) {
        JSONObject user = users.optJSONObject(String.valueOf(userId));
        if (user == null || !user.optBoolean("pending_friend_request_received")) {
            callback.answer(null, 404, "Not Found");
            return;
        }
        put(user, "pending_friend_request_received", false);
        if (accept) put(user, "is_friend", true);
        callback.answer(new FriendRequest(), 200, "OK");
    }

    public void getMessages(int userId, RequestCallBack<List<String>> callback) {
        JSONArray conversation = messages.optJSONArray(String.valueOf(userId));
        List<String> result = new ArrayList<>();
        for (int i = 0; conversation != null && i < conversation.length(); i++) result.add(conversation.optString(i));
        callback.answer(result, 200, "OK");
    }

    public void sendMessage(int userId, String text, RequestCallBack<String> callback) {
        if (!users.has(String.valueOf(userId))) {
            callback.answer(null, 404, "Not Found");
            return;
        }
        JSONArray conversation = messages.optJSONArray(String.valueOf(userId));
        if (conversation == null) put(messages, String.valueOf(userId), conversation = new JSONArray());
        conversation.put("me: " + text);
        callback.answer("me: " + text, 201, "Created");
    }

    private void answerUser(int userId, @Nullable String key, boolean value, RequestCallBack<User> callback) {
        JSONObject state = users.optJSONObject(String.valueOf(userId));
        if (state == null) {
            callback.answer(null, 404, "Not Found");
            return;
        }
        if (key != null) put(state, key, value);
        User user = new User();
        user.id = userId;
        user.username = state.optString("username");
        user.is_blocked = state.optBoolean("is_blocked");
        user.is_friend = state.optBoolean("is_friend");
        user.pending_friend_request_received = state.optBoolean("pending_friend_request_received");
        user.pending_friend_request_sent = state.optBoolean("pending_friend_request_sent");
        callback.answer(user, 200, "OK");
    }

    private static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
