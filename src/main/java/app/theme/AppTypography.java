package app.theme;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.tv.material3.Typography;

public abstract class AppTypography {
    /**
     * In the default-argument mask 32255 only bit 9 is clear, so only the tenth style is supplied.
     */
    public static final Typography typography;

    static {
        FontFamily fontFamily = FontFamily.Companion.getDefault();
        FontWeight normal = FontWeight.Companion.getNormal();
        // 16sp text with a 24sp line height gives 1.5x spacing.
        long sp = TextUnitKt.getSp(16);
        long sp2 = TextUnitKt.getSp(24);
        long sp3 = TextUnitKt.getSp(0.5d);
        // Only the body-large style is overridden; the rest keep their defaults
        typography = new Typography(null, null, null, null, null, null, null, null, null, new TextStyle(0L, sp, normal, null, null, fontFamily, null, sp3, null, null, null, 0L, null, null, null, 0, 0, sp2, null, null, null, 0, 0, null, 16645977, null), null, null, null, null, null, 32255, null);
    }
}
