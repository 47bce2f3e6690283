/*
 * Holds the fields of one share request (title, content, link, image URL and a position) in a
 * ViewModel, so they outlive configuration changes of its owner. Getters and setters read and
 * write the public fields with no checks. Strings start null, position starts at 0, and any value,
 * null included, is stored as given.
 */
package app.viewmodel;

public class ShareParamsViewModel extends androidx.lifecycle.ViewModel {
    public String title;
    public String content;
    public String link;
    public String imageUrl;
    public int position;

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public int getPosition() {
        return position;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getContent() {
        return content;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
