// Stand-in API library: a friend request.
package com.jalladex.studentlifemobileapi.resource;

public class FriendRequest {
}
