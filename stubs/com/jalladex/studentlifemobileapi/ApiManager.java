// Stand-in API library and server: answers from state loaded from stubs/server.json.
package com.jalladex.studentlifemobileapi;

import com.google.gson.Gson;
import com.jalladex.studentlifemobileapi.resource.FriendRequest;
import com.jalladex.studentlifemobileapi.resource.User;

import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ApiManager {

    public abstract static class RequestCallBack<T> {

        protected abstract void requestResult(T result, int requestCode, String requestMessage);
    }

    private static class State {
        HashMap<Integer, User> users;
        HashMap<Integer, List<String>> messages;
    }

    private final Gson gson = new Gson();
    private final State state;

    public ApiManager() {
        try (FileReader json = new FileReader("stubs/server.json")) {
            state = gson.fromJson(json, State.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public User getUser(int userId) {
        return gson.fromJson(gson.toJson(state.users.get(userId)), User.class);
    }

    public void removeFriend(int userId, RequestCallBack<User> callback) {
        state.users.get(userId).is_friend = false;
        callback.requestResult(getUser(userId), 200, "OK");
    }

    public void blockUser(int userId, RequestCallBack<User> callback) {
        state.users.get(userId).is_blocked = true;
        callback.requestResult(getUser(userId), 200, "OK");
    }

    public void unblockUser(int userId, RequestCallBack<User> callback) {
        state.users.get(userId).is_blocked = false;
        callback.requestResult(getUser(userId), 200, "OK");
    }

    public void sendFriendRequest(int userId, RequestCallBack<FriendRequest> callback) {
        User user = state.users.get(userId);
        if (user.is_blocked) {
            callback.requestResult(null, 403, "Forbidden");
        } else {
            user.pending_friend_request_sent = true;
            callback.requestResult(new FriendRequest(), 201, "Created");
        }
    }

    public void respondToFriendRequest(int userId, boolean accept, RequestCallBack<FriendRequest> callback) {
        User user = state.users.get(userId);
        if (!user.pending_friend_request_received) {
            callback.requestResult(null, 404, "Not Found");
        } else {
            user.pending_friend_request_received = false;
            user.is_friend = accept;
            callback.requestResult(new FriendRequest(), 200, "OK");
        }
    }

    public List<String> getMessages(int userId) {
        return new ArrayList<>(state.messages.get(userId));
    }

    public List<String> sendMessage(int userId, String text) {
        state.messages.get(userId).add("me: " + text);
        return getMessages(userId);
    }
}
