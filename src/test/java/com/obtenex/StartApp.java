/*
 * Renders the launcher screen at a fixed 360x640dp xhdpi size, writes what is drawn to
 * target/screen.png and prints every visible text. launch starts the welcome activity, lets
 * pending work run, draws its decor view into a bitmap and, if a dialog is showing, dims that
 * picture and draws the dialog centred on top. collect walks a view tree depth first, so screen
 * texts print before dialog texts, each in layout order.
 */
package com.obtenex;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtenex.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (see README): starts the server stand-in, launches the launcher activity,
 * saves a screenshot of what it shows to target/screen.png and prints the visible texts.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {

    @Test
    public void launch() throws Exception {
        Activity activity = start(WelcomeActivity.class);
        // The bitmap takes the decor view's current size, so the view must be laid out first;
        // createBitmap refuses a width or height of zero.
        settle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogRoot = dialog.getWindow().getDecorView();
            // Black at alpha 120 of 255 over the whole screen dims it before the dialog is drawn
            // on top.
            canvas.drawColor(Color.argb(120, 0, 0, 0));
            canvas.save();
            // Centres the dialog: on a 720 pixel wide screen (360dp at xhdpi) a 600 pixel wide
            // dialog is shifted by (720-600)/2 = 60 pixels; save and restore undo the shift
            // afterwards.
            canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
            canvas.restore();
            collect(dialogRoot, texts);
        }
        // A relative path, so the file lands in target under the working directory; that folder
        // must exist or FileOutputStream throws FileNotFoundException.
        File out = new File("target/screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " (screenshot " + out.getAbsolutePath() + ")");
        for (String text : texts) {
            System.out.println("  " + text);
        }
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Buttons are TextView subclasses, so their labels are collected too; empty texts are
        // dropped.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
