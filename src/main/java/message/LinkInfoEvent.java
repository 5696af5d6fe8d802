package message;

/**
 * Posted by the Flutter side with the chosen link's image URL, name and subtitle.
 */
public class LinkInfoEvent {
    private final String imageUrl;
    private final String name;
    private final String subtitle;

    public LinkInfoEvent(String imageUrl, String name, String subtitle) {
        this.imageUrl = imageUrl;
        this.name = name;
        this.subtitle = subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
