/*
 * Inflates the small native template into itself. setNativeAd writes the ad's headline and hands
 * the ad to the template's NativeAdView.
 */
package core.ads.objects;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import my.core.databinding.GntSmallTemplateViewBinding;

/**
 * Shows a native ad in the gnt_small_template_view template.
 */
public class TemplateView extends FrameLayout {
    private final GntSmallTemplateViewBinding binding;
    private NativeTemplateStyle styles;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With this as root, the inflated template is attached as the frame's child.
        binding = GntSmallTemplateViewBinding.inflate(LayoutInflater.from(context), this);
    }

    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(NativeAd nativeAd) {
        binding.primary.setText(nativeAd.getHeadline());
        // Registers the ad with its NativeAdView, the SDK's ad view.
        binding.nativeAdView.setNativeAd(nativeAd);
    }
}
