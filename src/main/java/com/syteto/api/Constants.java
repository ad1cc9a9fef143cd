package com.syteto.api;

public class Constants {
    public static final String updateFileName = "update.apk";
    /** The story site's home page (see README). */
    public static String gushihuiUrl = "http://127.0.0.1:8000/index.html";
}
