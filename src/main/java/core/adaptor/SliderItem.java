package core.adaptor;

/**
 * One page of a slider: its picture and a description.
 */
public class SliderItem {
    /**
     * SliderAdapterExample draws only imageUrl; the description is not shown there.
     */
    private String description;
    private String imageUrl;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
