package com.obtenex.util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

/**
 * Card backgrounds with a soft shadow.
 */
public class DrawableUtil {

    /** Sides of the view that get the shadow. */
    public enum TypeEnum {
        All
    }

    /** Gives the view a white rounded card with a grey shadow rim on the chosen sides. */
    public static void setShadowDrawable(View view, TypeEnum type) {
        float density = view.getResources().getDisplayMetrics().density;
        // A 3dp shadow rim and a 6dp corner radius, converted to pixels.
        int shadow = (int) (3 * density);
        float radius = 6 * density;

        GradientDrawable rim = new GradientDrawable();
        rim.setColor(Color.parseColor("#1A000000"));
        // The rim radius grows by the inset so its curve stays concentric with the card's.
        rim.setCornerRadius(radius + shadow);
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.WHITE);
        card.setCornerRadius(radius);

        LayerDrawable layers = new LayerDrawable(new Drawable[]{rim, card});
        if (type == TypeEnum.All) {
            // Insetting the white card layer lets the translucent rim show around it on all four
            // sides.
            layers.setLayerInset(1, shadow, shadow, shadow, shadow);
        }
        view.setBackground(layers);
        // Padding equals the inset so content stays inside the white card. It replaces any padding
        // the view had.
        view.setPadding(shadow, shadow, shadow, shadow);
    }
}
