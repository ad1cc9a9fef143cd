package com.syteto.utils;

import com.syteto.bean.Gushihui;
import com.syteto.bean.Video;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/** Reads one story page: its title and the story body (#content). */
public class GushihuiDetailUtils {

    public interface LoadParseListener extends GushihuiDetailListUtils.Listener<Gushihui> {
    }

    public static void getDetail(Video video, LoadParseListener listener) {
        new GushihuiDetailListUtils.Load<Gushihui>(listener) {
            @Override
            Gushihui parse(Document document) {
                Element body = document.getElementById("content");
                Gushihui gushihui = new Gushihui();
                gushihui.title = document.title();
                gushihui.htmlText = body.html();
                gushihui.text = body.text();
                return gushihui;
            }
        }.execute(video.video_url);
    }
}
