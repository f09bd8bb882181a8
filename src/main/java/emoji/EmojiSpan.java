/*
 * Draws one emoji glyph from the metadata list's typeface and shared char array, first filling any
 * background colour set by character styles over the same range.
 */
package emoji;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class EmojiSpan extends EmojiSpanBase {

    public TextPaint cachedPaint;

    public EmojiSpan(MetadataEntry metadataEntry) {
        super(metadataEntry);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Object obj;

        // A private copy of the paint is made only when the text carries character styles beyond
        // this span alone; otherwise the caller's paint is used if it is a TextPaint, and no paint
        // is chosen if it is not.
        if (text instanceof Spanned) {
            CharacterStyle[] characterStyleArr = ((Spanned) text).getSpans(start, end, CharacterStyle.class);
            if (characterStyleArr.length != 0) {
                int length = characterStyleArr.length;
                if (length != 1 || characterStyleArr[0] != this) {
                    TextPaint textPaint = this.cachedPaint;

                    if (textPaint == null) {
                        textPaint = new TextPaint();
                        this.cachedPaint = textPaint;
                    }

                    // The copy is reset from the caller's paint on each draw, so styles applied
                    // during an earlier draw never carry into this one.
                    textPaint.set(paint);

                    // Other spans may change colours; apply them to a copy of the paint.
                    for (int i = 0; i < length; i++) {
                        CharacterStyle characterStyle = characterStyleArr[i];
                        if (!(characterStyle instanceof MetricAffectingSpan)) {
                            characterStyle.updateDrawState(textPaint);
                        }
                    }

                    obj = textPaint;
                } else if (paint instanceof TextPaint) {
                    obj = (TextPaint) paint;
                } else {
                    obj = null;
                }
            } else if (paint instanceof TextPaint) {
                obj = (TextPaint) paint;
            } else {
                obj = null;
            }
        } else if (paint instanceof TextPaint) {
            obj = (TextPaint) paint;
        } else {
            obj = null;
        }

        TextPaint shaPaint = (TextPaint) obj;
        // A nonzero bgColor is painted as a rectangle from x to x plus the span's width and from
        // top to bottom; colour and style are restored afterwards so the glyph is drawn in the
        // text colour.
        if (shaPaint != null && shaPaint.bgColor != 0) {
            float right = x + width;
            int color = shaPaint.getColor();
            Paint.Style style = shaPaint.getStyle();
            shaPaint.setColor(shaPaint.bgColor);
            shaPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, (float) top, right, (float) bottom, shaPaint);
            shaPaint.setStyle(style);
            shaPaint.setColor(color);
        }

        androidx.emoji2.text.c_2.a().getClass();

        if (shaPaint != null) {
            paint = shaPaint;
        }

        MetadataEntry metadataEntry = metadata;
        MetadataList metadataList = metadataEntry.list;
        Typeface emojiTypeface = metadataList.typeface;
        // The typeface is swapped only for the glyph and then put back, since paint may be the
        // caller's own object.
        Typeface previousTypeface = paint.getTypeface();
        paint.setTypeface(emojiTypeface);
        // Each emoji takes two chars in the shared char array.
        int charIndex = metadataEntry.index * 2;
        canvas.drawText(metadataList.emojiChars, charIndex, 2, x, (float) y, paint);
        paint.setTypeface(previousTypeface);
    }
}
