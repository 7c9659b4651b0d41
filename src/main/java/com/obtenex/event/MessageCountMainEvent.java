/*
 * Wraps an Android Notification for a receiver. The field is package-private, so classes in this
 * package can also read it directly.
 */
package com.obtenex.event;

import android.app.Notification;

/*
* 推送
*
* */


public class MessageCountMainEvent {

    Notification uMessage;

    public MessageCountMainEvent(Notification uMessage) {
        this.uMessage = uMessage;
    }

    public Notification getuMessage() {
        return uMessage;
    }

    public void setuMessage(Notification uMessage) {
        this.uMessage = uMessage;
    }
}
