/*
 * Network exception whose only constructor sets the inherited notifyPage flag when it is created.
 */
package com.yy.ent.whistle.mobile.exceptions.exceptions;

public class NotAllowAccessNetworkWithoutWifiException extends NetworkException {

    public NotAllowAccessNetworkWithoutWifiException(boolean notifyPage) {
        super(notifyPage);
    }

}
