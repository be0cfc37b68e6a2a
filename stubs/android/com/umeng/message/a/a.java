/*
 * Stand-in for the Umeng push SDK's (obfuscated) message entity com.umeng.message.a.a: a push
 * message as the click handler receives it.
 */
package com.umeng.message.a;

public class a {

    /**
     * The message's custom payload, which WhistleNotificationClickHandler hands to AppNavigator.
     */
    public String n;
}
