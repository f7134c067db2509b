package com.cocos.game;

public class AppConfig {
    public static String AppID = "YOUR_APP_ID"; // vivo 游戏 AppID
    public static String AppMediaID = "YOUR_MEDIA_ID"; // vivo 广告 媒体ID
    public static boolean ADLog = false; // 广告SDK调试日志
}
