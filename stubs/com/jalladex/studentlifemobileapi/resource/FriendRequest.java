// Stand-in for the StudentLife mobile API library: a friend request, sent or answered.
package com.jalladex.studentlifemobileapi.resource;

public class FriendRequest {
}
