/*
 * Holds the fully qualified class names of the app's module entry classes as constants and gathers
 * them into one array.
 */
package com.live.library_router_and_eventbus.config;

public class AppConfig {
    public static final String MAIN_APP="com.live.module_main.MainApp";
    public static final String HOME_APP="com.live.module_home.HomeApp";
    public static final String LOGIN="com.live.module_login.LoginApp";
    public static final String ROTER_EVENT_BUS="com.live.library_router_and_eventbus.RoterAndEventBusInit";
    public static final String VIDEO="com.example.module_video.VideoApp";
    public static final String PERSON="com.live.module_persion.PersonApp";
    public static final String IMPROVE="com.example.module_improve_profile.ImproveApp";
    public static final String CHAT_APP="com.example.module_message_chat.MessageChatApp";
    public static final String PAY_SERVICE="com.live.module_recharge.PayApp";


    /**
     * Holds all nine constants, each once, in this order: the router and event-bus entry comes
     * first, and MAIN_APP and IMPROVE come last.
     */
    public static String[] moduleApps = new String[]{
            ROTER_EVENT_BUS,
            LOGIN,
            CHAT_APP,
            VIDEO,
            HOME_APP,
            PERSON,
            PAY_SERVICE,
            MAIN_APP,
            IMPROVE
    };

}
