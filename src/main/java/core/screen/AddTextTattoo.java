/*
 * Keeps the chosen options as indexes into Config's arrays plus an alignment, and refills the
 * option strip llOptions for whichever editor button was pressed. Every choice calls preview,
 * which restyles the EditText from those indexes. The preview and the returned TextTattoo read the
 * same fields. done checks the text and packs the fields into the result.
 */
package core.screen;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Layout;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import core.common.Config;
import core.obj.TextTattoo;

import vn.talbenor.photo.tattoo.R;
import vn.talbenor.photo.tattoo.databinding.ItemFontStyleBinding;
import vn.talbenor.photo.tattoo.databinding.LayoutTextAlignBinding;
import vn.talbenor.photo.tattoo.databinding.LayoutTextEditorBinding;

/**
 * Text tattoo maker: the text, its font, colour, shadow or neon and alignment. Done returns it as
 * RESULT_TEXT_TATOO; empty text is refused.
 */
public class AddTextTattoo extends BaseLanguageActivity implements View.OnClickListener {
    private EditText edtText;
    private LinearLayout llOptions;
    /**
     * Indexes into Config.FontStyles, Config.Colors and Config.ColorEffects; all start at 0, the
     * first entry of each.
     */
    private int textStyle, textColor, textShadow, textNeon;
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_text_tattoo);
        edtText = findViewById(R.id.edt_text);
        llOptions = findViewById(R.id.ll_options);
        LayoutTextEditorBinding editor = LayoutTextEditorBinding.bind(findViewById(R.id.text_editor));
        editor.llTextStyle.setOnClickListener(this);
        editor.llTextColor.setOnClickListener(this);
        editor.llTextShadow.setOnClickListener(this);
        editor.llNeonFx.setOnClickListener(this);
        editor.llTextAlign.setOnClickListener(this);
        findViewById(R.id.ic_arrow_back).setOnClickListener(this);
        findViewById(R.id.tv_done).setOnClickListener(this);
        // The fonts are the options shown when the screen opens.
        showFonts();
        // Applies the default choices to the EditText before the user picks anything.
        preview();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llTextStyle:
                showFonts();
                break;
            case R.id.llTextColor:
                showSwatches(Config.Colors, R.id.llTextColor);
                break;
            case R.id.llTextShadow:
                showSwatches(Config.ColorEffects, R.id.llTextShadow);
                break;
            case R.id.llNeonFx:
                showSwatches(Config.ColorEffects, R.id.llNeonFx);
                break;
            case R.id.llTextAlign:
                showAlignments();
                break;
            case R.id.ic_arrow_back:
                finish();
                break;
            case R.id.tv_done:
                done();
                break;
        }
    }

    private void showFonts() {
        llOptions.removeAllViews();
        // One row for each entry of Config.FontStyles, each drawn in its own font so it shows how
        // it looks.
        for (int i = 0; i < Config.FontStyles.length; i++) {
            final int style = i;
            ItemFontStyleBinding item = ItemFontStyleBinding.inflate(getLayoutInflater(), llOptions, true);
            item.tvItemFontSize.setTypeface(Typeface.createFromAsset(getAssets(), Config.FontStyles[i]));
            item.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is stored, not the Typeface; preview and TextTattoo both work from
                    // the index.
                    textStyle = style;
                    preview();
                }
            });
        }
    }

    /**
     * The colours to choose from for the text (llTextColor), its shadow (llTextShadow) or its neon
     * (llNeonFx); a shadow takes the place of the neon and the other way round.
     */
    private void showSwatches(int[] colors, final int target) {
        llOptions.removeAllViews();
        // Example: density 3 makes each swatch 120 px square with 15 px margins from size/8.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < colors.length; i++) {
            final int index = i;
            TextView swatch = new TextView(this);
            // The arrays hold colour resource ids, which are turned into colours here.
            int color = getResources().getColor(colors[i]);
            swatch.setBackgroundColor(color);
            swatch.setGravity(Gravity.CENTER);
            // A fully transparent entry gets the none label, since its swatch would otherwise show
            // nothing.
            if (Color.alpha(color) == 0) {
                swatch.setText(R.string.none);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 8, size / 8, size / 8, size / 8);
            llOptions.addView(swatch, params);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (target == R.id.llTextColor) {
                        // The index is stored, not the colour.
                        textColor = index;
                    } else if (target == R.id.llTextShadow) {
                        textShadow = index;
                        // Zeroing the other effect leaves at most one of shadow and neon nonzero,
                        // which is what preview's comparison relies on.
                        textNeon = 0;
                    } else {
                        textNeon = index;
                        textShadow = 0;
                    }
                    preview();
                }
            });
        }
    }

    private void showAlignments() {
        llOptions.removeAllViews();
        LayoutTextAlignBinding align = LayoutTextAlignBinding.inflate(getLayoutInflater(), llOptions, true);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Left maps to ALIGN_NORMAL and right to ALIGN_OPPOSITE; any other view, the
                // centre button here, means centre.
                if (v.getId() == R.id.llTextAlignLeft) {
                    alignment = Layout.Alignment.ALIGN_NORMAL;
                } else if (v.getId() == R.id.llTextAlignRight) {
                    alignment = Layout.Alignment.ALIGN_OPPOSITE;
                } else {
                    alignment = Layout.Alignment.ALIGN_CENTER;
                }
                preview();
            }
        };
        align.llTextAlignLeft.setOnClickListener(listener);
        align.llTextAlignCenter.setOnClickListener(listener);
        align.llTextAlignRight.setOnClickListener(listener);
    }

    /**
     * Shows the text as the editor will draw it.
     */
    private void preview() {
        edtText.setTypeface(Typeface.createFromAsset(getAssets(), Config.FontStyles[textStyle]));
        edtText.setTextColor(getResources().getColor(Config.Colors[textColor]));
        // Whichever effect index is larger wins; with both at 0 the neon branch runs with effect
        // 0. Example: shadow 3 and neon 0 give a 2 px blur offset 2 px down and right.
        if (textShadow > textNeon) {
            edtText.setShadowLayer(2, 2, 2, getResources().getColor(Config.ColorEffects[textShadow]));
        } else {
            // Neon is an 8 px blur with no offset, so it glows evenly around the letters.
            edtText.setShadowLayer(8, 0, 0, getResources().getColor(Config.ColorEffects[textNeon]));
        }
        // The Layout alignment maps onto EditText gravity: normal to start, opposite to end,
        // centre to horizontal centre.
        edtText.setGravity(alignment == Layout.Alignment.ALIGN_NORMAL ? Gravity.START
                : alignment == Layout.Alignment.ALIGN_OPPOSITE ? Gravity.END : Gravity.CENTER_HORIZONTAL);
    }

    private void done() {
        String text = edtText.getText().toString();
        // Only blank text is refused; the text is kept untrimmed, so "  hi " is returned as typed.
        if (text.trim().isEmpty()) {
            Toast.makeText(this, R.string.text_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // TextTattoo is Serializable, which lets it go into the Intent as one extra.
        setResult(RESULT_OK, new Intent().putExtra("RESULT_TEXT_TATOO",
                new TextTattoo(text, textStyle, textColor, alignment, textShadow, textNeon)));
        finish();
    }
}
