// Stand-in for the Umeng push SDK's message entity (com.umeng.umsdk:push, not served): the fields the
// app and the click-handler stand-in read.
package com.umeng.message.entity;

import java.util.Map;

/** One push message as delivered to a notification click. */
public class UMessage {
    public String title;
    public String text;
    /** Page to open for "go_url". */
    public String url;
    /** Activity class name to open for "go_activity". */
    public String activity;
    /** Custom key/value pairs sent with the message. */
    public Map<String, String> extra;
}
