// Stand-in API library: a user as the signed-in user sees them.
package com.jalladex.studentlifemobileapi.resource;

public class User {
    public Integer id;
    public String username;
    public Boolean is_blocked = false;
    public Boolean is_friend = false;
    public Boolean pending_friend_request_received = false;
    public Boolean pending_friend_request_sent = false;
}
