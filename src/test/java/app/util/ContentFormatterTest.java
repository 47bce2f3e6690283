package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class ContentFormatterTest {

    private final ContentFormatter formatter = ContentFormatter.getInstance();

    @Test
    public void listTextDropsTagsBreaksLinesAndDecodesEntities() {
        String html = "<p>攻略&nbsp;<b>更新</b></p><img src=\"https://img.example/a.png\"/><p>A &lt;B&gt; &amp; C<br/>完</p>  ";

        assertEquals("攻略 更新\nA <B> & C\n完", formatter.format(html));
        assertEquals("", formatter.format(null));
    }

    @Test
    public void imagesAreTheSourcesOfImgTagsInOrder() {
        String html = "<p>图</p><IMG class='x' src='https://img.example/1.jpg'><img alt=\"b\" src=\"https://img.example/2.png\" />";

        assertEquals(Arrays.asList("https://img.example/1.jpg", "https://img.example/2.png"), formatter.extractImages(html));
        assertTrue(formatter.extractImages("只有文字").isEmpty());
    }
}
