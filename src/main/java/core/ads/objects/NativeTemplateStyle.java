package core.ads.objects;

/**
 * Look of a TemplateView; the app keeps the template's own.
 */
public class NativeTemplateStyle {

    public static class Builder {
        /**
         * Every build returns a new style with no settings.
         */
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
