package app.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** 帖子/评论内容（可能带 HTML）：列表里显示的纯文字，以及其中的图片地址。 */
public class ContentFormatter {

    private static final ContentFormatter INSTANCE = new ContentFormatter();
    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*?\\ssrc\\s*=\\s*[\"']?([^\"'\\s>]+)", Pattern.CASE_INSENSITIVE);
    private static final Pattern LINE_BREAK = Pattern.compile("<br\\s*/?>|</p>|</div>", Pattern.CASE_INSENSITIVE);
    private static final Pattern TAG = Pattern.compile("<[^>]*>");

    public static ContentFormatter getInstance() {
        return INSTANCE;
    }

    /** 去掉标签（换行标签变成换行）、还原常见实体、去掉首尾空白。 */
    public String format(String content) {
        if (content == null) {
            return "";
        }
        String text = LINE_BREAK.matcher(content).replaceAll("\n");
        text = TAG.matcher(text).replaceAll("");
        text = text.replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
        return text.trim();
    }

    /** 按出现顺序取出 &lt;img&gt; 的 src。 */
    public List<String> extractImages(String content) {
        List<String> images = new ArrayList<>();
        if (content == null) {
            return images;
        }
        Matcher matcher = IMG_SRC.matcher(content);
        while (matcher.find()) {
            images.add(matcher.group(1));
        }
        return images;
    }
}
