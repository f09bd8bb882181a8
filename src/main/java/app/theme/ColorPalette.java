package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorPalette {
    public static final long infoColor;
    public static final long successColor;
    public static final long warningColor;

    static {
        // Built once when the class first loads; the fields never change afterwards.
        warningColor = ColorKt.Color(4291869951L);
        successColor = ColorKt.Color(4291609308L);
        infoColor = ColorKt.Color(4293900488L);
        // Further palette colors are built but never stored
        ColorKt.Color(4284895396L);
        ColorKt.Color(4284636017L);
        ColorKt.Color(4286403168L);
    }
}
