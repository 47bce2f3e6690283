package app.common;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlHostParser {
    public static String parseHost(String url) {
        if (url == null) return null;
        Pattern pattern = Pattern.compile("https?://(.*?)/");
        Matcher matcher = pattern.matcher(url);
        return matcher.find() ? matcher.group(1) : null;
    }
}
