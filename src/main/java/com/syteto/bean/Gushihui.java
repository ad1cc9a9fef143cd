package com.syteto.bean;

public class Gushihui {
    public String title;
    public String text;
    public String htmlText;
}
