/*
 * Holds the activity references and the ad unit id arrays that every ad class in this package
 * reads. GetId picks one id from an array by the current weekday, so ad formats with two ids
 * switch between them from day to day.
 */
package com.cocos.game.ad;

import android.app.Activity;

import java.util.Calendar;
import java.util.Date;

public class AdConfig {
    public static Activity mActicity; // vivo获取 Acticity;
    public static Activity mCocosActicity;// 创建广告的Acticity
    public static Boolean isShowAd;

    public static String[] bannerMinId = {
        "YOUR_BANNER_MIN_ID_1", "YOUR_BANNER_MIN_ID_2"
    }; // 小banner ids
    public static String[] bannerMaxId = {
        "YOUR_BANNER_MAX_ID_1", "YOUR_BANNER_MAX_ID_2"
    }; // 大banner ids
    public static String[] NativeId = {
        "YOUR_NATIVE_ID_1", "YOUR_NATIVE_ID_2"
    }; // Native ids
    public static String[] viedoId = {
        "YOUR_VIDEO_ID_1", "YOUR_VIDEO_ID_2"
    }; // 视频 ids
    public static String[] InterstitialId = {
        "YOUR_INTERSTITIAL_ID"
    }; // 插屏 ids
    public static String[] SplashId = {
        "YOUR_SPLASH_ID"
    }; // 开屏 ids

    // 按星期几在两个id之间轮换
    public static String GetId(String[] weekId) {
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so w is 0 to 6 and the guard below
        // never changes it.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;  // 周日为0
        if (w < 0) w = 0;

        // Only index 0 or 1 is used, so the array needs at least two entries. Sunday, Tuesday,
        // Thursday and Saturday give index 0; Monday, Wednesday and Friday give index 1. For
        // example, Friday gives 6 - 1 = 5, and 5 % 2 = 1.
        return weekId[w % 2];
    }
}
