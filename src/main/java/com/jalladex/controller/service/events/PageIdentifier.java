/*
 * Kinds of page, as each Page reports from getPageType.
 */
package com.jalladex.controller.service.events;

public enum PageIdentifier { OTHER_USER_PROFILE, CHAT }
