/*
 * Profile actions whose names ActionClickListener logs as usage events.
 */
package com.jalladex.controller.service.events;

public enum UserProfileAction { ACCEPT, DECLINE, ADD_FRIEND, OPEN_REMOVE_FRIEND_DIALOG, OPEN_OTHER_USER_CHAT, OPEN_OTHER_OPTIONS, DIALOG_OPTION_BLOCK }
