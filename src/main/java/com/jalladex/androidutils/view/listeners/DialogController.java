/*
 * Lets a click handler report that its dialog flow has finished.
 */
package com.jalladex.androidutils.view.listeners;

public interface DialogController {
    void complete();
}
