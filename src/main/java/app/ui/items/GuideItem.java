package app.ui.items;

/**
 * One guide: its title in the list, its text on the detail screen, and a drawable id as its picture.
 */
public class GuideItem {
    public String title;
    public String text;
    public int image;

    /**
     * Arguments are stored without checks, so the getters may return null text.
     */
    public GuideItem(String title, String text, int image) {
        this.title = title;
        this.text = text;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public int getImage() {
        return image;
    }
}
