package com.example.newss.network;

/**
 * One add-on as the API sends it (Gson fills the fields by name). The two constructors serve the
 * screens: a category of the home strip (label and icon) and one picture of the detail slider.
 */
public class Addons {
    private String title;
    private String text;
    private long dl;
    private String title_data_dl;
    private String originUrl;
    private String url, url1, url2, url3, url4, url5, url6, url7, url8;
    private int image;

    public Addons(String title, int image) {
        this.title = title;
        this.image = image;
    }

    public Addons(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    /** Size of the download in bytes. */
    public long getDl() {
        return dl;
    }

    /** Kind of the download, such as mcaddon or mcworld. */
    public String getTitle_data_dl() {
        return title_data_dl;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public int getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getUrl1() {
        return url1;
    }

    public String getUrl2() {
        return url2;
    }

    public String getUrl3() {
        return url3;
    }

    public String getUrl4() {
        return url4;
    }

    public String getUrl5() {
        return url5;
    }

    public String getUrl6() {
        return url6;
    }

    public String getUrl7() {
        return url7;
    }

    public String getUrl8() {
        return url8;
    }
}
