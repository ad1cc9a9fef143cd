package com.syteto.utils;

import android.os.AsyncTask;

import com.syteto.bean.Video;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.util.ArrayList;
import java.util.List;

/** Reads the links in a page's list (.list a): the categories, or a category's stories. */
public class GushihuiDetailListUtils {

    interface Listener<T> {
        void start();

        void loading();

        void error(String errMsg);

        void success(T data);
    }

    public interface LoadListener extends Listener<List<Video>> {
    }

    public void getVideoList(String url, LoadListener listener, Video category) {
        new Load<List<Video>>(listener) {
            @Override
            List<Video> parse(Document document) {
                List<Video> videos = new ArrayList<>();
                for (Element link : document.select(".list a")) {
                    Video video = new Video();
                    video.title = link.text();
                    video.video_url = link.absUrl("href");
                    video.img_url = link.select("img").attr("abs:src");
                    videos.add(video);
                }
                return videos;
            }
        }.execute(url);
    }

    abstract static class Load<T> extends AsyncTask<String, Void, Object> {
        private Listener<T> listener;

        Load(Listener<T> listener) {
            this.listener = listener;
            listener.start();
        }

        abstract T parse(Document document);

        @Override
        protected Object doInBackground(String... url) {
            try {
                return parse(Jsoup.connect(url[0]).get());
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            if (result instanceof Exception) {
                listener.error(result.toString());
            } else {
                listener.loading();
                listener.success((T) result);
            }
        }
    }
}
