package com.syteto.bean;

import java.io.Serializable;

public class Video implements Serializable {
    public String title;
    public String video_url;
    public String img_url;

    public String getImg_url() {
        return img_url;
    }
}
