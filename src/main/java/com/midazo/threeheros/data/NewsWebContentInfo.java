/*
 * Public-field holder for title, content, uname, uhead and addtime, with no accessors.
 */
package com.midazo.threeheros.data;

public class NewsWebContentInfo {

    public String title;
    public String content;
    public String uname;
    public String uhead;
    public String addtime;
}
